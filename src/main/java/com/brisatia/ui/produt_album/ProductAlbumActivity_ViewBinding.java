/*
 * Connects ProductAlbumActivity's header views and click handlers to its layout with ButterKnife
 * helpers, and undoes that link in unbind. The constructor looks up each required view by id,
 * stores the title and right-hand text views in the activity's fields, and routes clicks on the
 * right text and back views to onRightClick and onBackClick through debouncing listeners. It keeps
 * both clickable views so unbind can detach their listeners.
 */
package com.brisatia.ui.produt_album;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProductAlbumActivity_ViewBinding implements Unbinder {
    private ProductAlbumActivity target;

    private View rightTextViewBinding;
    private View backView;

    /**
     * With no source view given, lookups start from the window's decor view, so the whole activity
     * hierarchy is searched.
     */
    public ProductAlbumActivity_ViewBinding(ProductAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductAlbumActivity_ViewBinding(final ProductAlbumActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the description string goes into
        // the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightView' and method 'onRightClick'");

        target.rightView = Utils.castView(view, R.id.include_header_right_text, "field 'rightView'", TextView.class);
        rightTextViewBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductAlbumActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.rightView = null;

        rightTextViewBinding.setOnClickListener(null);
        rightTextViewBinding = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
