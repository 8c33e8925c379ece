/*
 * Binds the activity's header title and list fields and its header back click, and undoes all of
 * these in unbind. The one-argument constructor binds against the window's decor view. Each
 * required view lookup fails with the quoted field or method name if its id is missing. unbind may
 * run only once; a second call throws.
 */
package com.brisatia.ui.phone_country;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ChooseCountryCodeActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which also marks the bindings as already released.
     */
    private ChooseCountryCodeActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View backView;

    public ChooseCountryCodeActivity_ViewBinding(ChooseCountryCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCountryCodeActivity_ViewBinding(ChooseCountryCodeActivity target, View view) {
        this.target = target;
        target.include_header_title = Utils.findRequiredViewAsType(view, R.id.include_header_title, "field 'include_header_title'", TextView.class);
        target.recycler_country_code = Utils.findRequiredViewAsType(view, R.id.recycler_country_code, "field 'recycler_country_code'", RecyclerView.class);

        View view1 = Utils.findRequiredView(view, R.id.include_header_back, "method 'back'");
        this.backView = view1;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls back()
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseCountryCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.include_header_title = null;
        target.recycler_country_code = null;
        // Removing the listener drops the view's reference to the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
