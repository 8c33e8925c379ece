/*
 * Connects LargeImageActivity's six view fields to their views by id and clears them again. The
 * one-argument constructor searches the activity window's decor view; each lookup throws if the id
 * is missing or the view has another type, naming the field in the message. unbind nulls the same
 * six fields and may be called only once per binding.
 */
package com.brisatia.ui.large_image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class LargeImageActivity_ViewBinding implements Unbinder {
    private LargeImageActivity target;

    public LargeImageActivity_ViewBinding(LargeImageActivity target) {
        // Uses the whole window as the search root, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public LargeImageActivity_ViewBinding(LargeImageActivity target, View source) {
        this.target = target;

        target.largeImage = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'largeImage'", LargeImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.large_back, "field 'back'", ImageView.class);
        target.wechatSession = Utils.findRequiredViewAsType(source, R.id.large_wechat_session, "field 'wechatSession'", ImageView.class);
        target.wechatTimeLine = Utils.findRequiredViewAsType(source, R.id.large_wechat_timeline, "field 'wechatTimeLine'", ImageView.class);
        target.wechatFavorite = Utils.findRequiredViewAsType(source, R.id.large_wechat_favorite, "field 'wechatFavorite'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.large_save, "field 'save'", ImageView.class);
    }

    @Override
    public void unbind() {
        LargeImageActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.largeImage = null;
        target.back = null;
        target.wechatSession = null;
        target.wechatTimeLine = null;
        target.wechatFavorite = null;
        target.save = null;
    }
}
