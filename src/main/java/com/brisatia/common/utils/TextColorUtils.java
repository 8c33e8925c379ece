/*
 * Hands out rotating background drawables for text icons and colors highlighted keywords in a
 * TextView. A lazily built shared instance returns rectangle and oval drawable ids either by a
 * given index or from one counter shared by both no-argument getters, wrapping with modulo.
 * setTextHighLight takes the keywords wrapped in <em></em> from one string and colors every
 * occurrence of them in another.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 作用: 文字颜色与高亮工具
 */
public class TextColorUtils {
    /**
     * Both arrays have six entries, so index 7 maps to entry 1 (7 % 6).
     */
    private  int[] rectangleColors = {R.drawable.rectangle_text_icon_1,
            R.drawable.rectangle_text_icon_2, R.drawable.rectangle_text_icon_3,
            R.drawable.rectangle_text_icon_4, R.drawable.rectangle_text_icon_5,
            R.drawable.rectangle_text_icon_6};

    private int[] ovalColors = {R.drawable.oval_text_icon_1, R.drawable.oval_text_icon_2,
            R.drawable.oval_text_icon_3, R.drawable.oval_text_icon_4, R.drawable.oval_text_icon_5,
            R.drawable.oval_text_icon_6};

    private static TextColorUtils colors;
    /**
     * Shared by getRectColor() and getOvalColor(), so mixing the two calls advances one counter
     * for both arrays.
     */
    private int staticIndex = 0;

    private TextColorUtils() {

    }

    public synchronized static TextColorUtils getTextColorUtils() {
        if (colors == null) {
            colors = new TextColorUtils();
        }
        return colors;
    }

    public int getRectColor(int index) {
        // index must be non-negative; a negative value gives a negative remainder and an
        // out-of-bounds access.
        return rectangleColors[index % rectangleColors.length];
    }

    public int getOvalColor(int index) {
        return ovalColors[index % ovalColors.length];
    }
    public int getRectColor() {
        return rectangleColors[staticIndex ++ % rectangleColors.length];
    }

    public int getOvalColor() {
        return ovalColors[staticIndex++ % ovalColors.length];
    }


    public static void setTextHighLight(Context context, TextView textView, String eKey, String input) {

        //识别位于<em></em>之间的字符  typeFaceKeys为查询内容的list
        List<String> typeFaceKeys = new ArrayList<>();
        while (eKey.contains("<em>") && eKey.contains("</em>")) {
            // Takes the text between the first "<em>" (4 characters) and the first "</em>", e.g.
            // "a<em>java</em>b" yields "java".
            String typeKey = eKey.substring(eKey.indexOf("<em>") + 4, eKey.indexOf("</em>"));
            typeFaceKeys.add(typeKey);
            eKey = eKey.substring(eKey.indexOf("</em>") + 4);
        }
        SpannableString spannable = new SpannableString(input);

        for (int j = 0; j < typeFaceKeys.size(); j++) {
            String mTypeFaceKey = typeFaceKeys.get(j);
            //空关键字无法推进查找位置，跳过
            if (!mTypeFaceKey.isEmpty() && input.contains(mTypeFaceKey)) {
                int index;
                int start = input.indexOf(mTypeFaceKey);
                while (start != -1) {
                    index = start + mTypeFaceKey.length();
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)), start, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Searching resumes at the end of each match, so overlaps are not colored: key
                    // "aa" in "aaa" colors only 0–2.
                    start = input.indexOf(mTypeFaceKey, index);
                }
            }
        }
        textView.setText(spannable);
    }
}
