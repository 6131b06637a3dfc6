/*
 * Banner targets keep the jump type as its string value and the parameters as Gson JSON; jump()
 * parses both back and dispatches: an outside jump opens the web page at its URL, a mini-program
 * jump opens the WeChat applet, an inside jump hands its map to the subclass's insideJump, and
 * NOT_JUMP does nothing.
 */
package com.torroria.uires.utils.jump;

import com.torroria.rxpanda.utils.GsonUtil;
import com.torroria.uires.common.html.HtmlActivity;
import com.torroria.uires.wechat.WechatUtils;

import java.util.HashMap;

/**
 * Description: Banner跳转实现类
 * Declared in Java so subclasses may take the inside-jump map as nullable or not, and callers may
 * use jumpType / jumpParam as properties.
 */
public abstract class Jumper {
    private String jumpType = JumpType.NOT_JUMP.getValue();
    private String jumpParam = null;

    public void setJumpType(JumpType type) {
        this.jumpType = type.getValue();
    }

    public JumpType getJumpType() {
        // Any stored string matching none of the three values reads as NOT_JUMP.
        if (JumpType.INSIDE.getValue().equals(jumpType)) return JumpType.INSIDE;
        if (JumpType.OUTSIDE.getValue().equals(jumpType)) return JumpType.OUTSIDE;
        if (JumpType.MINI_PROGRAM.getValue().equals(jumpType)) return JumpType.MINI_PROGRAM;
        return JumpType.NOT_JUMP;
    }

    public void setJumpParam(JumpParam params) {
        this.jumpParam = GsonUtil.INSTANCE.gson().toJson(params);
    }

    public JumpParam getJumpParam() {
        // Null or malformed JSON yields a JumpParam of three nulls, so callers never receive null.
        try {
            JumpParam param = GsonUtil.INSTANCE.gson().fromJson(jumpParam, JumpParam.class);
            return param != null ? param : new JumpParam(null, null, null);
        } catch (Exception e) {
            return new JumpParam(null, null, null);
        }
    }

    public void jump() {
        JumpType type = getJumpType();
        if (type == JumpType.OUTSIDE) {
            OutsideParam outside = getJumpParam().getOutsideJump();
            HtmlActivity.Companion.start("", outside != null ? outside.getOutsideJumpUrl() : null);
        } else if (type == JumpType.MINI_PROGRAM) {
            MiniProgramParam mini = getJumpParam().getMiniProgramJump();
            WechatUtils.INSTANCE.openAppLet(String.valueOf(mini != null ? mini.getMiniProgramId() : null),
                    mini != null ? mini.getMiniProgramPath() : null, new HashMap<>());
        } else if (type == JumpType.INSIDE) {
            insideJump(getJumpParam().getInsideJump());
        }
    }

    /**
     * Gets the inside map parsed from the stored JSON, which is null when it held none.
     */
    public abstract void insideJump(HashMap<String, String> insideJump);
}
