/*
 * Binds SecuritiesDetailFragment's annotated views and click handlers for Butter Knife. The
 * constructor looks up each required view in the fragment's root view and assigns it to the
 * matching field. It attaches debounced listeners that forward taps to onRightClick, onAllClick,
 * onBackClick and onMenuClick. The four clicked views are kept in fields so unbind can remove
 * their listeners. unbind then nulls every view field it set. The binding can be cleared only
 * once: a second call throws IllegalStateException. The ids and field names here must match the
 * fragment's annotations and its layout, because the find calls require each view to be present.
 */
package com.brisatia.ui.detail.securities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Holds the fragment until unbind; a null target means the bindings were already cleared.
 */
public class SecuritiesDetailFragment_ViewBinding implements Unbinder {
  private SecuritiesDetailFragment target;

  /**
   * Each of these four fields keeps a view that got a click listener, so unbind can detach it.
   */
  private View view7f090574;

  private View view7f0903b7;

  private View view7f090570;

  private View view7f0909bf;

  /**
   * The only constructor takes the source view explicitly, because a fragment's views live under
   * its own root view, not the activity window.
   */
  public SecuritiesDetailFragment_ViewBinding(final SecuritiesDetailFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.include_header_time, "field 'timeView'", TextView.class);
    // The header's right text is bound both as the rightTv field and as the trigger for
    // onRightClick, using a single lookup.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    target.chgTv = Utils.findRequiredViewAsType(source, R.id.securities_chg, "field 'chgTv'", TextView.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.securities_change, "field 'changeTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.securities_close, "field 'closeTv'", TextView.class);
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.securities_today_num, "field 'todayTv'", TextView.class);
    target.yesterdayTv = Utils.findRequiredViewAsType(source, R.id.securities_yesterday_num, "field 'yesterdayTv'", TextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.securities_market_num, "field 'marketTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.securities_stock_num, "field 'stockTv'", TextView.class);
    target.moneyTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_text, "field 'moneyTitleTv'", TextView.class);
    target.moneyTitleAllTv = Utils.findRequiredViewAsType(source, R.id.detail_title_all_text, "field 'moneyTitleAllTv'", TextView.class);
    // The "all" container is both the moneyTitleAllCl field and the tap target for onAllClick.
    view = Utils.findRequiredView(source, R.id.detail_title_all, "field 'moneyTitleAllCl' and method 'onAllClick'");
    target.moneyTitleAllCl = Utils.castView(view, R.id.detail_title_all, "field 'moneyTitleAllCl'", ConstraintLayout.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.securities_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mChartLl = Utils.findRequiredViewAsType(source, R.id.securities_chart, "field 'mChartLl'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.securities_ll, "field 'mLinearLayout'", LinearLayout.class);
    // The back button has no field and is found only to attach the onBackClick listener.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The securities menu view likewise exists here only as the click target for onMenuClick.
    view = Utils.findRequiredView(source, R.id.securities_menu, "method 'onMenuClick'");
    view7f0909bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecuritiesDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener fields after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.timeView = null;
    target.rightTv = null;
    target.chgTv = null;
    target.changeTv = null;
    target.closeTv = null;
    target.todayTv = null;
    target.yesterdayTv = null;
    target.marketTv = null;
    target.stockTv = null;
    target.moneyTitleTv = null;
    target.moneyTitleAllTv = null;
    target.moneyTitleAllCl = null;
    target.mRecyclerView = null;
    target.mChartLl = null;
    target.mLinearLayout = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f0909bf.setOnClickListener(null);
    view7f0909bf = null;
  }
}
