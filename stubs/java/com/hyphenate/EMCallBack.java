// Stand-in for Easemob chat (com.hyphenate; served, but its engine is native Android code): the result of a call
// such as login or sending a message.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
