/*
 * Connects NewVoiceFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and attaches debounced listeners that call the fragment's
 * click handlers. The six clickable views are also kept here so unbind can detach them. unbind
 * nulls the fragment's view fields, removes those listeners, and may run only once per binding.
 */
package com.brisatia.ui.main.new_voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.youth.banner.Banner;

public class NewVoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target is how a repeated unbind is detected.
   */
  private NewVoiceFragment target;

  /**
   * Kept only so unbind can remove click listeners. Three of these (the search bar, topic and
   * finance headers) aren't held by the fragment at all.
   */
  private View activityAllView;
  private View ceoAllView;
  private View vcAllView;
  private View searchBarView;
  private View topicAllView;
  private View financeAllView;

  /**
   * Each required lookup throws, naming the quoted field or method in its message, when source
   * lacks the id, so fragment_new_voice must contain all of them.
   */
  public NewVoiceFragment_ViewBinding(final NewVoiceFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.voice_banner, "field 'mBanner'", Banner.class);
    target.mActivityAllLl = Utils.findRequiredViewAsType(source, R.id.voice_activity_all, "field 'mActivityAllLl'", LinearLayout.class);
    // view is a scratch variable: each castView line also captures the raw view so it can be
    // stored and given a listener.
    View view;
    target.mActivityAll = Utils.castView(view = Utils.findRequiredView(source, 
        R.id.voice_group_activity_all, "field 'mActivityAll' and method 'onActivityAllClick'"), 
        R.id.voice_group_activity_all, "field 'mActivityAll'", LinearLayout.class);
    activityAllView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityAllClick();
      }
    });
    target.mActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_activity_recycler, "field 'mActivityRecyclerView'", RecyclerView.class);
    target.mCeoAllLl = Utils.findRequiredViewAsType(source, R.id.voice_ceo_all, "field 'mCeoAllLl'", LinearLayout.class);
    target.mCeoAll = Utils.castView(view = Utils.findRequiredView(source, 
        R.id.voice_group_ceo_all, "field 'mCeoAll' and method 'onCeoClick'"), 
        R.id.voice_group_ceo_all, "field 'mCeoAll'", LinearLayout.class);
    ceoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCeoClick();
      }
    });
    target.mCeoRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_ceo_recycler, "field 'mCeoRecyclerView'", RecyclerView.class);
    target.mVcAllLl = Utils.findRequiredViewAsType(source, R.id.voice_vc_all, "field 'mVcAllLl'", LinearLayout.class);
    target.mVcAll = Utils.castView(view = Utils.findRequiredView(source, 
        R.id.voice_group_vc_all, "field 'mVcAll' and method 'onVcAllClick'"), 
        R.id.voice_group_vc_all, "field 'mVcAll'", LinearLayout.class);
    vcAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVcAllClick();
      }
    });
    target.mVcRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_vc_recycler, "field 'mVcRecyclerView'", RecyclerView.class);
    target.voice_topic_all = Utils.findRequiredViewAsType(source, R.id.voice_topic_all, "field 'voice_topic_all'", LinearLayout.class);
    target.voice_topic_recycler = Utils.findRequiredViewAsType(source, R.id.voice_topic_recycler, "field 'voice_topic_recycler'", RecyclerView.class);
    target.voice_finance_all = Utils.findRequiredViewAsType(source, R.id.voice_finance_all, "field 'voice_finance_all'", LinearLayout.class);
    target.voice_finance_recycler = Utils.findRequiredViewAsType(source, R.id.voice_finance_recycler, "field 'voice_finance_recycler'", RecyclerView.class);
    target.club_new_voice = Utils.findRequiredViewAsType(source, R.id.club_new_voice, "field 'club_new_voice'", ImageView.class);
    // view_top_club is only shown or hidden, so it is bound as a plain View.
    target.view_top_club = Utils.findRequiredView(source, R.id.view_top_club, "field 'view_top_club'");
    // These ids are looked up only for click handlers; the fragment declares no field for them.
    view = Utils.findRequiredView(source, R.id.search_bar_view, "method 'onSearchClick'");
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_group_topic_all, "method 'onTopicClick'");
    topicAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_group_finance_all, "method 'onFinanceClick'");
    financeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinanceClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewVoiceFragment target = this.target;
    // A second unbind throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later, such as the club
    // image callback, must check before use.
    target.mBanner = null;
    target.mActivityAllLl = null;
    target.mActivityAll = null;
    target.mActivityRecyclerView = null;
    target.mCeoAllLl = null;
    target.mCeoAll = null;
    target.mCeoRecyclerView = null;
    target.mVcAllLl = null;
    target.mVcAll = null;
    target.mVcRecyclerView = null;
    target.voice_topic_all = null;
    target.voice_topic_recycler = null;
    target.voice_finance_all = null;
    target.voice_finance_recycler = null;
    target.club_new_voice = null;
    target.view_top_club = null;

    // Each listener captures the fragment, so removing them both stops callbacks and releases the
    // fragment from the views.
    activityAllView.setOnClickListener(null);
    activityAllView = null;
    ceoAllView.setOnClickListener(null);
    ceoAllView = null;
    vcAllView.setOnClickListener(null);
    vcAllView = null;
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    topicAllView.setOnClickListener(null);
    topicAllView = null;
    financeAllView.setOnClickListener(null);
    financeAllView = null;
  }
}
