/*
 * Limits typed text to a decimal number with capped integer and fraction digit counts. filter
 * rebuilds the text the edit would produce and keeps the edit only if that whole text matches the
 * pattern compiled in the constructor. A lone dot typed into empty text is turned into 0. instead.
 */
package com.syvozo.component_infomation;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 限制编辑输入框输入位数和保留小数，可以动态配置保留位数
public class DecimalDigitsInputFilter implements InputFilter {
    Pattern mPattern;

    // digitsBeforeZero-整数位数上限 digitsAfterZero-小数位数上限
    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // With arguments 3 and 2, 123.45 and 12. match but 1234 and 1.234 do not; the possessive +
        // after the first range stops backtracking into the integer digits.
        mPattern = Pattern.compile(String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", digitsBeforeZero, digitsAfterZero));
    }

    // 空输入框中首先输入.时自动补0，不符合格式的输入将被拒绝
    @Nullable
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (".".contentEquals(source) && "".equals(dest.toString())) {
            return "0.";
        }

        StringBuilder stringBuilder = new StringBuilder(dest);
        if ("".contentEquals(source)) {
            stringBuilder.replace(dstart, dend, "");
        } else {
            stringBuilder.replace(dstart, dend, source.toString());
        }

        Matcher matcher = mPattern.matcher(stringBuilder.toString());
        // Null keeps the edit unchanged; an empty string replaces the inserted text with nothing.
        return matcher.matches() ? null : "";
    }

}
