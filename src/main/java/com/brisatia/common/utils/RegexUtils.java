/*
 * Validates strings against fixed patterns, strips HTML tags, and builds an input filter that
 * rejects emoji as they are typed.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * 短信验证码：4 到 6 位数字
     */
    private static final String REGEX_CODE = "^\\d{4,6}$";
    /**
     * 以 http:// 或 https:// 开头的网址
     */
    private static final String REGEX_URL = "^https?://[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#]*[\\w\\-@?^=%&/~+#])?$";
    /**
     * Removes each run from < to the next >; entities such as &amp; are left as they are.
     */
    private static final String REGEX_HTML_TAG = "<[^>]+>";
    /**
     * 表情：补充平面字符（代理对）及杂项符号、装饰符号区
     */
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FBFF}]|[\\u2600-\\u27bf]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public static boolean isCodeExact(CharSequence input) {
        return isMatch(REGEX_CODE, input);
    }

    public static boolean isUrlExact(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        // An empty regex, or null or empty input, gives false; Pattern.matches compiles the regex
        // on every call and must match the whole input.
        return !TextUtils.isEmpty(regex) && input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /**
     * 去掉 html 标签，null 返回 ""
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        return htmlStr.replaceAll(REGEX_HTML_TAG, "");
    }

    /**
     * 拦截表情输入
     */
    public static InputFilter getEmojiFilter(Context context) {
        // An InputFilter that returns "" drops the inserted text and one that returns null keeps
        // it, so a paste containing a single emoji is rejected whole; a toast shows each time.
        return (source, start, end, dest, dstart, dend) -> {
            if (EMOJI.matcher(source.subSequence(start, end)).find()) {
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        };
    }
}
