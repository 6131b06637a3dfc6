package com.torroria.uires.router.providers;

/**
 * Declared in Java so implementers may take the codes and messages as nullable or not.
 */
public interface RouteCallback {
    /**
     * code defaults to "0" and message to null; onFail needs both values.
     */
    void onSuccess(String code, String message);

    default void onSuccess() {
        onSuccess("0", null);
    }

    void onFail(String code, String message);
}
