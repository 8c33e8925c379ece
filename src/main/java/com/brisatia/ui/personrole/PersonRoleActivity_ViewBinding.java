/*
 * Binds the role screen's header title, back button, pager and tab layout into PersonRoleActivity,
 * and links the back button's click to onBackClick. The one-argument constructor searches the
 * activity's decor view. unbind clears the bound fields and the back button's listener, and it can
 * run only once.
 */
package com.brisatia.ui.personrole;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class PersonRoleActivity_ViewBinding implements Unbinder {
  private PersonRoleActivity target;

  private View view7f090570;

  public PersonRoleActivity_ViewBinding(PersonRoleActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonRoleActivity_ViewBinding(final PersonRoleActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    // The back view is both stored in a field and given a click listener; it is kept in
    // view7f090570 so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.include_header_back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.include_header_back, "field 'back'", ImageView.class);
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.personVP = Utils.findRequiredViewAsType(source, R.id.personViewPager, "field 'personVP'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.person_role_tab, "field 'mTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    PersonRoleActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.personVP = null;
    target.mTabLayout = null;

    // Removing the listener stops a late click from calling onBackClick on the activity after
    // unbind.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
