/*
 * Binds a ProjectDetailFragment's view fields to views found by id under a root view, and routes
 * clicks on its two floating action buttons to the fragment's handlers. The constructor looks up
 * each view with ButterKnife's Utils, which throws if an id is missing or the view has the wrong
 * type, then stores it on the fragment. The two button views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind reverses everything and may be called
 * only once; a second call throws.
 */
package com.brisatia.ui.detail.project;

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

public class ProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ProjectDetailFragment target;

  /**
   * Kept apart from the fragment's button field because unbind nulls that field before it removes
   * this view's click listener.
   */
  private View fabView;

  private View secondFabView;

  public ProjectDetailFragment_ViewBinding(final ProjectDetailFragment target, View source) {
    this.target = target;

    View view;
    target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.project_detail_header, "field 'content'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Looks up an untyped view and then casts it, instead of using findRequiredViewAsType, because
    // the plain view is also saved and given a listener. The text names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // doClick. The anonymous class captures the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    // Same lookup, saving and listener steps as for the first button, calling onFabSecondClick
    // instead.
    view = Utils.findRequiredView(source, R.id.fab_second, "field 'mSecondFab' and method 'onFabSecondClick'");
    target.mSecondFab = Utils.castView(view, R.id.fab_second, "field 'mSecondFab'", FloatingActionButton.class);
    secondFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabSecondClick();
      }
    });

    // The bottom bar views are only assigned to fields here and get no listeners from this class.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomView'", LinearLayout.class);
    target.collectionLl = Utils.findRequiredViewAsType(source, R.id.bottom_collection, "field 'collectionLl'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.bottom_message, "field 'message'", LinearLayout.class);
    target.collectionIv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_img, "field 'collectionIv'", ImageView.class);
    target.collectionTv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_text, "field 'collectionTv'", TextView.class);
    target.feedLl = Utils.findRequiredViewAsType(source, R.id.bottom_feed, "field 'feedLl'", LinearLayout.class);
    target.workContact = Utils.findRequiredViewAsType(source, R.id.bottom_contact, "field 'workContact'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.bottom_share, "field 'share'", LinearLayout.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'service'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the fragment into a local so the field can be cleared first; a null here means unbind
    // has already run.
    ProjectDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.message = null;
    target.collectionIv = null;
    target.collectionTv = null;
    target.feedLl = null;
    target.workContact = null;
    target.share = null;
    target.service = null;

    // Listeners are removed through the saved views, since the fragment's button fields are
    // already null. This drops the references the anonymous listeners hold to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
    secondFabView.setOnClickListener(null);
    secondFabView = null;
  }
}
