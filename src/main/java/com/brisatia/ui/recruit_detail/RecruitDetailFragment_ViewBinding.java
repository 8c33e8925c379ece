/*
 * Binds the fragment's layout views to its fields and the back button to onBack, then clears them
 * again on unbind. The constructor runs when ButterKnife.bind is called in onCreateView. Every
 * lookup is a required one, so a layout missing one of these ids fails at bind time instead of
 * leaving a null field. unbind undoes exactly the same set of fields and the one click listener.
 */
package com.brisatia.ui.recruit_detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brisatia.R;

public class RecruitDetailFragment_ViewBinding implements Unbinder {
  private RecruitDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view7f0905d8;

  public RecruitDetailFragment_ViewBinding(final RecruitDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup casts the found view to the field's type. The quoted text names the field in the
    // failure message.
    target.appbar_recruit_detail = Utils.findRequiredViewAsType(source, R.id.appbar_recruit_detail, "field 'appbar_recruit_detail'", AppBarLayout.class);
    target.tv_title_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_title_recruit_detail, "field 'tv_title_recruit_detail'", AppCompatTextView.class);
    target.tv_position_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_position_recruit_detail, "field 'tv_position_recruit_detail'", AppCompatTextView.class);
    target.iv_collect_recruit_detail = Utils.findRequiredViewAsType(source, R.id.iv_collect_recruit_detail, "field 'iv_collect_recruit_detail'", AppCompatImageView.class);
    target.tv_money_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_money_recruit_detail, "field 'tv_money_recruit_detail'", AppCompatTextView.class);
    target.tv_year_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_year_recruit_detail, "field 'tv_year_recruit_detail'", AppCompatTextView.class);
    target.tv_edu_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_edu_recruit_detail, "field 'tv_edu_recruit_detail'", AppCompatTextView.class);
    target.tv_area_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_area_recruit_detail, "field 'tv_area_recruit_detail'", AppCompatTextView.class);
    target.iv_head_recruit_detail = Utils.findRequiredViewAsType(source, R.id.iv_head_recruit_detail, "field 'iv_head_recruit_detail'", AppCompatImageView.class);
    target.tv_name_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tv_name_recruit_detail, "field 'tv_name_recruit_detail'", AppCompatTextView.class);
    // A plain View field, so no cast is needed.
    target.v_chat_recruit_detail = Utils.findRequiredView(source, R.id.v_chat_recruit_detail, "field 'v_chat_recruit_detail'");
    target.tag_recruit_detail = Utils.findRequiredViewAsType(source, R.id.tag_recruit_detail, "field 'tag_recruit_detail'", RecyclerView.class);
    target.type_recruit_detail = Utils.findRequiredViewAsType(source, R.id.type_recruit_detail, "field 'type_recruit_detail'", AppCompatTextView.class);
    target.sparkle_recruit_detail = Utils.findRequiredViewAsType(source, R.id.sparkle_recruit_detail, "field 'sparkle_recruit_detail'", AppCompatTextView.class);
    target.content_recruit_detail = Utils.findRequiredViewAsType(source, R.id.content_recruit_detail, "field 'content_recruit_detail'", AppCompatTextView.class);
    target.area_recruit_detail = Utils.findRequiredViewAsType(source, R.id.area_recruit_detail, "field 'area_recruit_detail'", AppCompatTextView.class);
    target.btn_send_recruit_detail = Utils.findRequiredViewAsType(source, R.id.btn_send_recruit_detail, "field 'btn_send_recruit_detail'", AppCompatTextView.class);
    target.title_a_recruit_detail = Utils.findRequiredViewAsType(source, R.id.title_a_recruit_detail, "field 'title_a_recruit_detail'", AppCompatTextView.class);
    target.title_b_recruit_detail = Utils.findRequiredViewAsType(source, R.id.title_b_recruit_detail, "field 'title_b_recruit_detail'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_recruit_detail, "method 'onBack'");
    view7f0905d8 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.appbar_recruit_detail = null;
    target.tv_title_recruit_detail = null;
    target.tv_position_recruit_detail = null;
    target.iv_collect_recruit_detail = null;
    target.tv_money_recruit_detail = null;
    target.tv_year_recruit_detail = null;
    target.tv_edu_recruit_detail = null;
    target.tv_area_recruit_detail = null;
    target.iv_head_recruit_detail = null;
    target.tv_name_recruit_detail = null;
    target.v_chat_recruit_detail = null;
    target.tag_recruit_detail = null;
    target.type_recruit_detail = null;
    target.sparkle_recruit_detail = null;
    target.content_recruit_detail = null;
    target.area_recruit_detail = null;
    target.btn_send_recruit_detail = null;
    target.title_a_recruit_detail = null;
    target.title_b_recruit_detail = null;

    // The listener is detached too, because it holds the fragment through target.
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
