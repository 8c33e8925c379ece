/*
 * Connects EditProductFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's fields and attaches click listeners that call the fragment's
 * handlers; unbind undoes all of this. The fragment gets this object through ButterKnife.bind in
 * onCreateView. findRequiredView throws when an id is missing, so the layout must contain every id
 * used here.
 */
package com.brisatia.ui.edit_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditProductFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private EditProductFragment target;

    /**
     * Views that hold a listener, kept so unbind can remove it; the recycler and the value text
     * views get no listener and are not kept here.
     */
    private View logoImgView;
    private View addAwardClickView;
    private View topAddAwardClickView;
    private View webView;
    private View hangyeView;
    private View wordView;
    private View introduceView;

    @UiThread
    public EditProductFragment_ViewBinding(EditProductFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edit_logo_img, "field 'logoIv' and method 'onLogoClick'");
        target.logoIv = Utils.castView(view, R.id.edit_logo_img, "field 'logoIv'", ImageView.class);
        logoImgView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap does not run onLogoClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoClick();
            }
        });

        target.webTv = Utils.findRequiredViewAsType(source, R.id.edit_web_value, "field 'webTv'", TextView.class);
        target.wordValueTv = Utils.findRequiredViewAsType(source, R.id.edit_word_value, "field 'wordValueTv'", TextView.class);
        target.hangyeValueTv = Utils.findRequiredViewAsType(source, R.id.edit_hangye_value, "field 'hangyeValueTv'", TextView.class);
        target.introduceValueTv = Utils.findRequiredViewAsType(source, R.id.edit_introduce_value, "field 'introduceValueTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_award_recycler, "field 'mRecyclerView'", RecyclerView.class);

        // The bottom add button is both a fragment field, toggled by showNoValueView and
        // showRecyclerView, and a click target.
        view = Utils.findRequiredView(source, R.id.edit_add_award, "field 'addAwardView' and method 'onAddAwardClick'");
        target.addAwardView = view;
        addAwardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAwardClick();
            }
        });

        // The top add button calls the same handler, so both buttons open the award editor in the
        // same way.
        view = Utils.findRequiredView(source, R.id.edit_award_top_add, "field 'topAddAwardView' and method 'onAddAwardClick'");
        target.topAddAwardView = view;
        topAddAwardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAwardClick();
            }
        });

        // The rows edit_web, edit_hangye, edit_word and edit_introduce are only click targets;
        // their values are shown in the separate text views bound above.
        view = Utils.findRequiredView(source, R.id.edit_web, "method 'onWebClick'");
        webView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWebClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_hangye, "method 'onHangyeClick'");
        hangyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHangyeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_word, "method 'onWordClick'");
        wordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWordClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_introduce, "method 'onIntroduceClick'");
        introduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIntroduceClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditProductFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here the fragment's view fields are null until the next bind.
        target.logoIv = null;
        target.webTv = null;
        target.wordValueTv = null;
        target.hangyeValueTv = null;
        target.introduceValueTv = null;
        target.mRecyclerView = null;
        target.addAwardView = null;
        target.topAddAwardView = null;

        // Removing the listeners drops the views' references back to the fragment through these
        // listener objects.
        logoImgView.setOnClickListener(null);
        logoImgView = null;

        addAwardClickView.setOnClickListener(null);
        addAwardClickView = null;

        topAddAwardClickView.setOnClickListener(null);
        topAddAwardClickView = null;

        webView.setOnClickListener(null);
        webView = null;

        hangyeView.setOnClickListener(null);
        hangyeView = null;

        wordView.setOnClickListener(null);
        wordView = null;

        introduceView.setOnClickListener(null);
        introduceView = null;
    }
}
