package com.brisatia.ui.detail.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, the binding counts as cleared.
   */
  private PersonDetailActivity target;

  /**
   * Kept apart from target.chat so unbind can still remove the click listener after that field has
   * been nulled.
   */
  private View chatView;

  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Using the window's decor view as the root lets the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so every id here must exist in the layout.
    target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'scrollContent'", CustomNestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.detail_refresh, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.business_other, "field 'otherView'", ConstraintLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomView'", LinearLayout.class);
    target.workFollow = Utils.findRequiredViewAsType(source, R.id.bottom_focus, "field 'workFollow'", LinearLayout.class);
    target.workFollowIv = Utils.findRequiredViewAsType(source, R.id.bottom_focus_img, "field 'workFollowIv'", ImageView.class);
    target.workFollowTv = Utils.findRequiredViewAsType(source, R.id.bottom_focus_text, "field 'workFollowTv'", TextView.class);
    target.feed = Utils.findRequiredViewAsType(source, R.id.bottom_feed, "field 'feed'", LinearLayout.class);
    // The view is looked up once and then cast, because the same view backs both the chat field
    // and the onChatClick handler.
    view = Utils.findRequiredView(source, R.id.bottom_chat, "field 'chat' and method 'onChatClick'");
    target.chat = Utils.castView(view, R.id.bottom_chat, "field 'chat'", LinearLayout.class);
    chatView = view;
    // The debouncing listener ignores clicks that arrive right after one it has handled, so a
    // quick double tap calls onChatClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
    target.service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'service'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonDetailActivity target = this.target;
    // A second call fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbar = null;
    target.title = null;
    target.back = null;
    target.logoView = null;
    target.scrollContent = null;
    target.mRefreshLayout = null;
    target.content = null;
    target.otherView = null;
    target.bottomView = null;
    target.workFollow = null;
    target.workFollowIv = null;
    target.workFollowTv = null;
    target.feed = null;
    target.chat = null;
    target.service = null;

    // chatView is always set by the constructor, so it is non-null on the first unbind.
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
