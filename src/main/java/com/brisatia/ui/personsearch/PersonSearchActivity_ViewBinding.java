/*
 * Binds PersonSearchActivity's title, list and empty-state views from a source view and wires the
 * header back button to the activity's back method. On unbind it nulls those fields and detaches
 * the click listener. resultTotal and resultTotalContent are not bound here, because the activity
 * builds them itself.
 */
package com.brisatia.ui.personsearch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PersonSearchActivity_ViewBinding implements Unbinder {
    private PersonSearchActivity target;

    private View headerBackView;

    /**
     * The one-argument form searches the activity's whole window decor view.
     */
    public PersonSearchActivity_ViewBinding(PersonSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonSearchActivity_ViewBinding(final PersonSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails at bind time rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_serach_recycle, "field 'recyclerView'", RecyclerView.class);
        target.notFind = Utils.findRequiredViewAsType(source, R.id.not_find, "field 'notFind'", ConstraintLayout.class);
        target.notFindText = Utils.findRequiredViewAsType(source, R.id.not_find_touch, "field 'notFindText'", TextView.class);
        target.notResult = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'notResult'", ConstraintLayout.class);
        target.notResultText = Utils.findRequiredViewAsType(source, R.id.not_result_touch, "field 'notResultText'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
        // The back view is kept in a field only so unbind can remove its listener.
        headerBackView = view;
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a
        // double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PersonSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.notFind = null;
        target.notFindText = null;
        target.notResult = null;
        target.notResultText = null;

        // Removing the listener drops the anonymous listener's reference to the activity held by
        // the view.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
