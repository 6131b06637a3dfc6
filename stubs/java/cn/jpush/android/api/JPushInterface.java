// Stand-in for JPush (cn.jpush, Android client not served on Maven Central): a push service this machine can't
// reach. The registration id comes from system property stub.jpush.registrationId (empty when unset, as before a
// real registration ends); the alias set and the stopped state are kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias = "";
    private static boolean stopped;
    private static boolean initialised;

    /** Starts the push service (the stand-in only notes it). */
    public static void init(Context context) {
        initialised = true;
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("stub.jpush.registrationId", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last set (stand-in only: the real SDK reports it to its receiver). */
    public static String getAlias() {
        return alias;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
