package com.syvozo.citylife.server;

/** A failure answer: the envelope gets this code and description (and data as resultMap, if any), success false. */
public final class Fail extends Exception {
    public static final String BAD_INPUT = "C00001";
    public static final String LOGIN_EXPIRED = "C00995";

    public final String code;
    public final Object data;

    public Fail(String code, String description) {
        this(code, description, null);
    }

    public Fail(String code, String description, Object data) {
        super(description);
        this.code = code;
        this.data = data;
    }
}
