// Stand-in for JPush (cn.jpush): the result of a JPush command (such as a vendor channel's token, cmd 10000).
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
