// Stand-in for JPush (cn.jpush): a notification that arrived (none arrive from the stand-in).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
