/*
 * Connects a SearchRootFragment to its inflated layout. The constructor looks up each required
 * view under source by id and casts it into the matching fragment field. It also attaches
 * listeners that forward clicks, editor actions, text changes and list item taps to the fragment's
 * handler methods. The views that carry listeners, and the text watcher, are kept in fields so
 * that unbind can detach exactly those listeners. unbind may run only once per binding; a second
 * call throws.
 */
package com.brisatia.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;
import com.youth.banner.Banner;

public class SearchRootFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here marks the bindings as already cleared.
     */
    private SearchRootFragment target;
    private View cancelView;
    private View editView;
    /**
     * Kept so unbind can pass this same instance to removeTextChangedListener; a new watcher
     * object would not match the one that was added.
     */
    private TextWatcher editTextWatcher;
    private View clearView;
    private View tipView;

    public SearchRootFragment_ViewBinding(final SearchRootFragment target, View source) {
        this.target = target;

        // The description names the field and the method that need this view, so a missing id
        // fails with a message pointing at them.
        View view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view2, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        editView = view2;
        // Used as a plain TextView because both the editor action listener and the text watcher
        // are TextView APIs.
        TextView textView = (TextView) view2;
        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The boolean goes back to the framework and tells it whether the fragment
                // consumed the action.
                return target.onEditorAction(v, actionId, event);
            }
        });
        editTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only this callback forwards anything. castParam hands the CharSequence to the
            // fragment's handler as an Editable and reports onTextChanged in its error if the cast
            // fails.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }
        };
        textView.addTextChangedListener(editTextWatcher);
        View view3 = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view3, R.id.search_clear, "field 'clear'", ImageView.class);
        clearView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClearClick();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.search_tip, "field 'tip' and method 'onTipItemClick'");
        target.tip = Utils.castView(view4, R.id.search_tip, "field 'tip'", ListView.class);
        tipView = view4;
        ((AdapterView) view4).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onTipItemClick(parent, itemView, position, id);
            }
        });
        // These two views get a field but no listener, so unbind needs no View reference for them.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_linear, "field 'searchLayout'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_recommend_banner, "field 'mBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        SearchRootFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a repeated unbind hits the exception above
        // rather than dereferencing views already set to null.
        this.target = null;

        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.tip = null;
        target.searchLayout = null;
        target.mBanner = null;

        // Listeners are removed from the views themselves, not only dropped here, so the views
        // stop calling into the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        ((TextView) editView).setOnEditorActionListener(null);
        ((TextView) editView).removeTextChangedListener(editTextWatcher);
        editTextWatcher = null;
        editView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        ((AdapterView) tipView).setOnItemClickListener(null);
        tipView = null;
    }
}
