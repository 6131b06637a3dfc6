package com.syvozo.citylife.server;

/** A failure answer: the envelope gets this code and description, success false. */
public final class Fail extends Exception {
    public static final String BAD_INPUT = "C00001";
    public static final String LOGIN_EXPIRED = "C00995";

    public final String code;

    public Fail(String code, String description) {
        super(description);
        this.code = code;
    }
}
