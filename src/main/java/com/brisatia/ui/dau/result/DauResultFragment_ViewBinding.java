/*
 * Connects the fragment's annotated fields and handlers to its inflated view. The constructor
 * finds each required view by id, casts and assigns it, and wires the editor action to
 * onEditorAction and the cancel click to onCancelClick; unbind later clears those fields and
 * listeners. It keeps the target and both listened views so unbind can detach exactly what it
 * attached.
 */
package com.brisatia.ui.dau.result;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class DauResultFragment_ViewBinding implements Unbinder {
    private DauResultFragment target;

    private View searchEditView;
    private View searchCancelView;

    public DauResultFragment_ViewBinding(final DauResultFragment target, android.view.View source) {
        this.target = target;

        android.view.View view;
        // The description text names the field and method so a missing id fails with a readable
        // message.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'mEditText' and method 'onEditorAction'");
        target.mEditText = Utils.castView(view, R.id.search_edit, "field 'mEditText'", LastInputEditText.class);
        // Kept so unbind can remove this listener later.
        searchEditView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The fragment's return value is passed through, so it decides whether the action
                // is consumed.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dau_result_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.noValueView = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'noValueView'", ConstraintLayout.class);
        target.noValueTv = Utils.findRequiredViewAsType(source, R.id.no_result_txt, "field 'noValueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
        searchCancelView = view;
        // ButterKnife's debouncing listener drops clicks that arrive too close together, so a
        // quick double tap runs cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        DauResultFragment target = this.target;
        // A cleared target marks an earlier unbind, so a second call throws instead of running
        // twice.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mRecyclerView = null;
        target.noValueView = null;
        target.noValueTv = null;

        ((TextView) searchEditView).setOnEditorActionListener(null);
        searchEditView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
