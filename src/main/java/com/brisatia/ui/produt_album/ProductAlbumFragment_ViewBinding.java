/*
 * Attaches ProductAlbumFragment's flexbox, edit text and recycler view from the inflated fragment
 * layout with ButterKnife helpers, and forwards the edit text's editor actions to the fragment's
 * onEditorAction. The fragment's result is returned unchanged, so the fragment decides whether an
 * action is consumed. unbind clears the three fields and the listener, and throws if it is called
 * twice.
 */
package com.brisatia.ui.produt_album;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class ProductAlbumFragment_ViewBinding implements Unbinder {
    private ProductAlbumFragment target;

    private View editTextView;

    /**
     * source is the fragment's inflated root view, so all lookups stay inside the fragment's own
     * layout.
     */
    public ProductAlbumFragment_ViewBinding(ProductAlbumFragment target, View source) {
        this.target = target;

        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.product_album_flex, "field 'mFlexboxLayout'", FlexboxLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.product_album_edit, "field 'mEditText' and method 'onEditorAction'");
        target.mEditText = Utils.castView(view, R.id.product_album_edit, "field 'mEditText'", EditText.class);
        editTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return target.onEditorAction(textView, actionId, keyEvent);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductAlbumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.mFlexboxLayout = null;
        target.mEditText = null;
        target.mRecyclerView = null;

        ((TextView) editTextView).setOnEditorActionListener(null);
        editTextView = null;
    }
}
