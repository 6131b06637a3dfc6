// Stand-in for Bugly (com.tencent.bugly; served, but native and reporting to Tencent's servers): keeps the user id
// crash reports would carry and reports nothing.
package com.tencent.bugly.crashreport;

public class CrashReport {
    private static String userId;

    public static void setUserId(String id) {
        userId = id;
    }
}
