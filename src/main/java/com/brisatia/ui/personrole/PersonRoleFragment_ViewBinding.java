/*
 * Binds the person-role fragment's recycler view and empty-state view out of a source view, and on
 * unbind nulls both fields so the fragment no longer holds them.
 */
package com.brisatia.ui.personrole;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PersonRoleFragment_ViewBinding implements Unbinder {
    private PersonRoleFragment target;

    public PersonRoleFragment_ViewBinding(PersonRoleFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_role_recycler, "field 'recyclerView'", RecyclerView.class);
        target.noValue = Utils.findRequiredView(source, R.id.person_role_novalue, "field 'noValue'");
    }

    @Override
    public void unbind() {
        PersonRoleFragment target = this.target;
        // A second unbind call fails fast here, because target is cleared to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noValue = null;
    }
}
