/*
 * Connects NewsCommentFragment's fields to views found by id under the given root view. It also
 * sends five clickable views to the fragment's handlers: the comment tab, forward tab, media
 * header, subscribe button and like button. Each lookup is required, so a missing id or wrong type
 * throws while binding. unbind reverses everything and may run once.
 */
package com.brisatia.ui.news_comment;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomTextView;

public class NewsCommentFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already gone.
     */
    private NewsCommentFragment target;

    /**
     * One field for each view given a click listener, kept only so unbind can detach the listener.
     */
    private View view2131298160;
    private View view2131298162;
    private View view2131298173;
    private View view2131298171;
    private View view2131296875;

    /**
     * The caller supplies the root view that every id is searched under.
     */
    public NewsCommentFragment_ViewBinding(final NewsCommentFragment target, View source) {
        this.target = target;

        // Reused for each view that is both looked up and given a listener.
        View view;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.news_comment_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.news_comment_scroll, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
        target.scrollLl = Utils.findRequiredViewAsType(source, R.id.news_comment_scroll_linear, "field 'scrollLl'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.mews_comment_web, "field 'webView'", WebView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.comment_news_time, "field 'timeTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.comment_news_desc, "field 'descTv'", TextView.class);
        target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.comment_news_image, "field 'imageRecycler'", RecyclerView.class);
        target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_comment_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // Found once as a plain View, then cast to the field's type. The description names both
        // the field and the method so a failure message shows both uses.
        view = Utils.findRequiredView(source, R.id.news_comment_comment, "field 'commentListTv' and method 'onCommentListClick'");
        target.commentListTv = Utils.castView(view, R.id.news_comment_comment, "field 'commentListTv'", CustomTextView.class);
        view2131298160 = view;
        // Debouncing drops rapid repeat taps, so switching to the comment list fires once per tap
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.news_comment_forward, "field 'forwardListTv' and method 'onForwardListClick'");
        target.forwardListTv = Utils.castView(view, R.id.news_comment_forward, "field 'forwardListTv'", CustomTextView.class);
        view2131298162 = view;
        // Same pattern for the forward tab, which calls onForwardListClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForwardListClick();
            }
        });
        // These two are stored as plain View with no cast, so any view type under that id is
        // accepted.
        target.dynamicView = Utils.findRequiredView(source, R.id.news_comment_dynamic, "field 'dynamicView'");
        target.shareView = Utils.findRequiredView(source, R.id.comment_default_share, "field 'shareView'");
        target.bottomHintView = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom_text, "field 'bottomHintView'", TextView.class);
        target.defaultBottomLl = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom, "field 'defaultBottomLl'", LinearLayout.class);
        target.awesomeImageView = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_img, "field 'awesomeImageView'", ImageView.class);
        target.awesomeTv = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_text, "field 'awesomeTv'", TextView.class);
        target.commentCl = Utils.findRequiredViewAsType(source, R.id.comment_default_comment, "field 'commentCl'", ConstraintLayout.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_default_comment_text, "field 'commentTv'", TextView.class);
        target.forwardCl = Utils.findRequiredViewAsType(source, R.id.comment_default_forward, "field 'forwardCl'", ConstraintLayout.class);
        target.forwardTv = Utils.findRequiredViewAsType(source, R.id.comment_default_forward_text, "field 'forwardTv'", TextView.class);
        target.commandLl = Utils.findRequiredViewAsType(source, R.id.news_comment_command_ll, "field 'commandLl'", LinearLayout.class);
        target.newsCommandView = Utils.findRequiredViewAsType(source, R.id.news_comment_command, "field 'newsCommandView'", RecyclerView.class);
        // The media header is both a stored ConstraintLayout field and a click target routed to
        // onMediaClick.
        view = Utils.findRequiredView(source, R.id.news_media_cl, "field 'mediaCl' and method 'onMediaClick'");
        target.mediaCl = Utils.castView(view, R.id.news_media_cl, "field 'mediaCl'", ConstraintLayout.class);
        view2131298171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMediaClick();
            }
        });
        target.mMediaIconView = Utils.findRequiredViewAsType(source, R.id.news_media_icon, "field 'mMediaIconView'", CustomIconView.class);
        // The subscribe text view is stored and also routed to onSubscribeClick.
        view = Utils.findRequiredView(source, R.id.news_media_subscribe, "field 'mMediaSucScribeTv' and method 'onSubscribeClick'");
        target.mMediaSucScribeTv = Utils.castView(view, R.id.news_media_subscribe, "field 'mMediaSucScribeTv'", TextView.class);
        view2131298173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeClick();
            }
        });
        target.mMediaTimeTv = Utils.findRequiredViewAsType(source, R.id.news_media_time, "field 'mMediaTimeTv'", TextView.class);
        target.mMediaTitleTv = Utils.findRequiredViewAsType(source, R.id.news_media_title, "field 'mMediaTitleTv'", TextView.class);
        // The like button has no field and is looked up only to attach onLikeClick. Its stored
        // reference exists solely for unbind.
        view = Utils.findRequiredView(source, R.id.comment_default_awesome, "method 'onLikeClick'");
        view2131296875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLikeClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewsCommentFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the fragment keeps no reference to these views
        // after unbind. Any later use of a field sees null.
        target.mProgressBar = null;
        target.mHorizontalScrollView = null;
        target.scrollLl = null;
        target.webView = null;
        target.timeTv = null;
        target.descTv = null;
        target.imageRecycler = null;
        target.linkLl = null;
        target.mRecyclerView = null;
        target.commentListTv = null;
        target.forwardListTv = null;
        target.dynamicView = null;
        target.shareView = null;
        target.bottomHintView = null;
        target.defaultBottomLl = null;
        target.awesomeImageView = null;
        target.awesomeTv = null;
        target.commentCl = null;
        target.commentTv = null;
        target.forwardCl = null;
        target.forwardTv = null;
        target.commandLl = null;
        target.newsCommandView = null;
        target.mediaCl = null;
        target.mMediaIconView = null;
        target.mMediaSucScribeTv = null;
        target.mMediaTimeTv = null;
        target.mMediaTitleTv = null;

        // Each clickable view loses its listener and its stored reference. After this the bindings
        // hold nothing from the view tree.
        view2131298160.setOnClickListener(null);
        view2131298160 = null;
        view2131298162.setOnClickListener(null);
        view2131298162 = null;
        view2131298171.setOnClickListener(null);
        view2131298171 = null;
        view2131298173.setOnClickListener(null);
        view2131298173 = null;
        view2131296875.setOnClickListener(null);
        view2131296875 = null;
    }
}
