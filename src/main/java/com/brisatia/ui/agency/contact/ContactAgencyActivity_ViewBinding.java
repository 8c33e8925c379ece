/*
 * Connects the activity's annotated view fields and its send click handler to views found by id,
 * and clears them all again on unbind.
 */
package com.brisatia.ui.agency.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ContactAgencyActivity_ViewBinding implements Unbinder {
  private ContactAgencyActivity target;

  private View sendContactAgencyView;

  public ContactAgencyActivity_ViewBinding(ContactAgencyActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContactAgencyActivity_ViewBinding(final ContactAgencyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the given field description if the id is missing or the view has
    // another type.
    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", TextView.class);
    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.recycler_contact_agency = Utils.findRequiredViewAsType(source, R.id.recycler_contact_agency, "field 'recycler_contact_agency'", RecyclerView.class);
    target.input_contact_agency = Utils.findRequiredViewAsType(source, R.id.input_contact_agency, "field 'input_contact_agency'", AppCompatEditText.class);
    target.history_contact_agency = Utils.findRequiredViewAsType(source, R.id.history_contact_agency, "field 'history_contact_agency'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_contact_agency, "method 'send'");
    sendContactAgencyView = view;
    // The debouncing listener ignores extra clicks that come in quick succession, so a rapid
    // double tap reaches send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    ContactAgencyActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_title = null;
    target.include_header_back = null;
    target.recycler_contact_agency = null;
    target.input_contact_agency = null;
    target.history_contact_agency = null;

    // The listener is also removed, so the button no longer holds a reference back to the
    // activity.
    sendContactAgencyView.setOnClickListener(null);
    sendContactAgencyView = null;
  }
}
