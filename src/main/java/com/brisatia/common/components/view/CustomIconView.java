/*
 * Shows an icon as either a loaded image or a one-character text badge. The setters only store the
 * image path, label and shape type, and nothing is displayed until show() is called. show() uses
 * the image when a path is present, otherwise the first character of the label. With neither, it
 * falls back to the image loaders with the empty path. The layout is inflated into this
 * LinearLayout itself in the constructor.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.Random;

public class CustomIconView extends LinearLayout {

    private ImageView iconIv;
    private TextView iconTv;
    /**
     * 图片路径地址
     */
    private String icon;
    /**
     * 图标名称
     */
    private String text;
    /**
     * Shape used by show(); it stays ICON_TYPE_DEFAULT when setIconType is never called.
     */
    private IconType mIconType = IconType.ICON_TYPE_DEFAULT;

    public CustomIconView(Context context) {
        this(context, null);
    }

    public CustomIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Passing this as the root attaches the custom_icom_item layout as children of this view,
        // so findViewById finds the image and text views inside it.
        View view = inflate(context, R.layout.custom_icom_item, this);
        iconIv = view.findViewById(R.id.custom_icon_iv);
        iconTv = view.findViewById(R.id.custom_icon_tv);
    }

    public CustomIconView setIconIv(String iconIv) {
        this.icon = iconIv;
        return this;
    }

    public CustomIconView setText(String text) {
        this.text = text;
        return this;
    }

    public CustomIconView setIconType(IconType iconType) {
        this.mIconType = iconType;
        return this;
    }

    public void show() {
        // A non-empty path takes priority over the label: the image view is shown and the text
        // view hidden, and the corner, circle and person shapes also get a matching background
        // drawable behind the image.
        if (!TextUtils.isEmpty(icon)) {
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);

            switch (mIconType) {
                case ICON_TYPE_CORNER:
                    GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon);
                    break;
                case ICON_TYPE_CIRCLE:
                    GlideUtils.getGlideUtils().circleTransformation(icon, iconIv);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon_circle);
                    break;
                case ICON_TYPE_PERSON:
                    GlideUtils.getGlideUtils().personIcon(icon, iconIv, R.drawable.default_user_icon);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon_circle);
                    break;
                case ICON_TYPE_DEFAULT:
                    GlideUtils.getGlideUtils().defaultImage(icon, iconIv);
                    break;
            }
        } else if (!TextUtils.isEmpty(text)) {
            iconIv.setVisibility(View.GONE);
            iconTv.setVisibility(View.VISIBLE);

            switch (mIconType) {
                case ICON_TYPE_CORNER:
                case ICON_TYPE_DEFAULT:
                    // Only the first char of the label is shown, e.g. "Docs" becomes "D"; the
                    // corner and default shapes use the rectangle background, and circle and
                    // person use the oval one.
                    iconTv.setText(text.substring(0, 1));
                    // nextInt(10) gives an index from 0 to 9, so the background is picked afresh
                    // on every show() call and may differ between calls for the same label.
                    iconTv.setBackground(ContextCompat.getDrawable(getContext(), TextColorUtils.getTextColorUtils().getRectColor(new Random().nextInt(10))));
                    break;
                case ICON_TYPE_CIRCLE:
                case ICON_TYPE_PERSON:
                    iconTv.setText(text.substring(0, 1));
                    iconTv.setBackground(ContextCompat.getDrawable(getContext(), TextColorUtils.getTextColorUtils().getOvalColor(new Random().nextInt(10))));
                    break;
            }
        } else {
            // With neither path nor label, the image view is still shown and the loader is called
            // with the empty or null path, without any background drawable being set.
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);

            switch (mIconType) {
                case ICON_TYPE_CORNER:
                    GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
                    break;
                case ICON_TYPE_CIRCLE:
                    GlideUtils.getGlideUtils().circleTransformation(icon, iconIv);
                    break;
                case ICON_TYPE_PERSON:
                    GlideUtils.getGlideUtils().personIcon(icon, iconIv, R.drawable.default_user_icon);
                    break;
                case ICON_TYPE_DEFAULT:
                    GlideUtils.getGlideUtils().defaultImage(icon, iconIv);
                    break;
            }
        }
    }

    public enum IconType {
        ICON_TYPE_CIRCLE, ICON_TYPE_CORNER, ICON_TYPE_PERSON, ICON_TYPE_DEFAULT
    }
}
