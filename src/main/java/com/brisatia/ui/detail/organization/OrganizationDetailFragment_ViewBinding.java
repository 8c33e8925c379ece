/*
 * Binds the fragment's annotated fields to views in the inflated layout and wires its two floating
 * buttons to onFabClick and onFabSecondClick. The constructor looks up each view by id and casts
 * it to the field's type. unbind later clears those fields and removes the button listeners, and a
 * second unbind throws.
 */
package com.brisatia.ui.detail.organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;

public class OrganizationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrganizationDetailFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090471;

  private View view7f090472;

  public OrganizationDetailFragment_ViewBinding(final OrganizationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception, and the quoted text names the
    // field in the error message.
    target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.project_detail_header, "field 'content'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The fab view is looked up once and then used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    view7f090471 = view;
    // The debouncing listener drops a click that comes right after another, and it then calls the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_second, "field 'mSecondFab' and method 'onFabSecondClick'");
    target.mSecondFab = Utils.castView(view, R.id.fab_second, "field 'mSecondFab'", FloatingActionButton.class);
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabSecondClick();
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomView'", LinearLayout.class);
    target.collectionLl = Utils.findRequiredViewAsType(source, R.id.bottom_collection, "field 'collectionLl'", LinearLayout.class);
    target.collectionIv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_img, "field 'collectionIv'", ImageView.class);
    target.collectionTv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_text, "field 'collectionTv'", TextView.class);
    target.feedLl = Utils.findRequiredViewAsType(source, R.id.bottom_feed, "field 'feedLl'", LinearLayout.class);
    target.workContact = Utils.findRequiredViewAsType(source, R.id.bottom_contact, "field 'workContact'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.bottom_share, "field 'share'", LinearLayout.class);
    target.bottomRecoomendProject = Utils.findRequiredViewAsType(source, R.id.bottom_recoomend_project, "field 'bottomRecoomendProject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrganizationDetailFragment target = this.target;
    // A second unbind fails instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding the views after unbinding.
    target.navbar = null;
    target.title = null;
    target.back = null;
    target.logoView = null;
    target.content = null;
    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mViewPager = null;
    target.mFloatingActionButton = null;
    target.mSecondFab = null;
    target.bottomView = null;
    target.collectionLl = null;
    target.collectionIv = null;
    target.collectionTv = null;
    target.feedLl = null;
    target.workContact = null;
    target.share = null;
    target.bottomRecoomendProject = null;

    // Removing the listeners drops the references from the views back to the fragment.
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
