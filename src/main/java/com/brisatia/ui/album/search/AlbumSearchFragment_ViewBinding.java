/*
 * Connects AlbumSearchFragment's annotated fields and handler methods to the views in its layout.
 * The constructor finds each required view by id, assigns it to the fragment's field and installs
 * listeners that forward editor actions, text changes and clicks to the fragment. It keeps those
 * views and the text watcher so that unbind can detach exactly those listeners and null the
 * fragment's fields. unbind works once; a second call throws.
 */
package com.brisatia.ui.album.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.brisatia.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumSearchFragment_ViewBinding implements Unbinder {
    private AlbumSearchFragment target;

    private View viewSearchEdit;
    /**
     * Kept so unbind can remove this exact watcher, since removeTextChangedListener needs the same
     * instance that was added.
     */
    private TextWatcher viewSearchEditTextWatcher;
    private View viewSearchClear;
    private View viewSearchCancel;

    @UiThread
    public AlbumSearchFragment_ViewBinding(final AlbumSearchFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and methods in that error.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        viewSearchEdit = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returning the fragment's result tells the TextView whether the action was
                // consumed.
                return target.onEditorAction(textView, actionId, event);
            }
        });
        viewSearchEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback is forwarded, and the CharSequence is cast to Editable to
                // match the fragment's handler parameter.
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewSearchEditTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        viewSearchClear = view;
        // The debouncing listener drops rapid repeat clicks, so onClearClick runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClearClick();
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The cancel view has no field in the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
        viewSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumSearchFragment target = this.target;
        // Clearing target first makes a second unbind fail at once instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.edit = null;
        target.clear = null;
        target.mSmartRefreshLayout = null;

        ((TextView) viewSearchEdit).setOnEditorActionListener(null);
        ((TextView) viewSearchEdit).removeTextChangedListener(viewSearchEditTextWatcher);
        viewSearchEditTextWatcher = null;
        viewSearchEdit = null;
        viewSearchClear.setOnClickListener(null);
        viewSearchClear = null;
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
    }
}
