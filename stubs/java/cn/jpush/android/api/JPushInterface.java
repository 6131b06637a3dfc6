// Stand-in for JPush (cn.jpush, Android client not served on Maven Central): a push service this machine can't
// reach. The registration id comes from system property stub.jpush.registrationId (empty when unset, as before a
// real registration ends); the stopped state is kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static boolean initialised;

    /** Starts the push service (the stand-in only notes it). */
    public static void init(Context context) {
        initialised = true;
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("stub.jpush.registrationId", "");
    }

    /** Names this device for pushes (nothing here sends pushes, so the stand-in keeps nothing). */
    public static void setAlias(Context context, int sequence, String alias) {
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
