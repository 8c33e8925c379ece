/*
 * Connects the fragment's annotated fields and handlers to views found in the given root. The
 * constructor looks up each view by id, casts it and stores it on the fragment. It then attaches
 * click, editor action and text change listeners that forward to the fragment's methods. It keeps
 * its own references to those views and the text watcher, so unbind can detach each listener and
 * null the fragment's fields. unbind runs once; a second call throws.
 */
package com.brisatia.ui.race_search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class RaceSearchFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, which is how a repeated unbind is detected.
     */
    private RaceSearchFragment target;

    /**
     * Views held only so their listeners can be removed in unbind.
     */
    private View view7f090963;
    private View view7f090969;
    /**
     * Kept because removing a text watcher needs the same instance that was added.
     */
    private TextWatcher view7f090969TextWatcher;
    private View view7f090964;

    public RaceSearchFragment_ViewBinding(final RaceSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is not in the layout, so
        // each bound view must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        view7f090963 = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a fast double
        // tap on cancel calls onCancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        view7f090969 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The fragment's boolean is returned as is, so true from it consumes the editor
                // action.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view7f090969TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only this callback is forwarded; castParam casts the text to Editable and names
                // the method and parameter if the cast fails.
                target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090969TextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        view7f090964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        // The list has no handlers, so only the field is bound and no view reference is kept for
        // unbind.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.race_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RaceSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no views after unbind.
        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the views' references to the fragment captured by the
        // anonymous classes.
        view7f090963.setOnClickListener(null);
        view7f090963 = null;
        ((TextView) view7f090969).setOnEditorActionListener(null);
        ((TextView) view7f090969).removeTextChangedListener(view7f090969TextWatcher);
        view7f090969TextWatcher = null;
        view7f090969 = null;
        view7f090964.setOnClickListener(null);
        view7f090964 = null;
    }
}
