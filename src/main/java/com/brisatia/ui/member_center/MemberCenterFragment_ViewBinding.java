/*
 * ButterKnife binding for MemberCenterFragment: the constructor finds every listed view, writes
 * the fields, and wires six click listeners that call the fragment's handlers. Each view that gets
 * a listener is also kept in this binding, so unbind can remove the listeners after clearing the
 * fragment's fields. Two of them, the VIP service and clear views, have no fragment field and are
 * reachable only through this binding.
 */
package com.brisatia.ui.member_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * ButterKnife binding for the member center: the three tier cards, their texts, the bottom buy
 * text and the header links. Clicked views are kept so unbind can detach their listeners.
 */
public class MemberCenterFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds null and throws.
   */
  private MemberCenterFragment target;
  /**
   * Each of these six views holds a listener that refers to the target until unbind removes it.
   */
  private View bottomTvView;
  private View memberVipClView;
  private View memberSvipClView;
  private View memberCvipClView;
  private View vipServiceView;
  private View clearClickView;

  public MemberCenterFragment_ViewBinding(final MemberCenterFragment target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found untyped first, then cast, so the same View object can
    // be stored, given a listener and assigned to the field.
    view = Utils.findRequiredView(source, R.id.member_bottom_text, "field 'bottomTv' and method 'onBottomClick'");
    // castView throws if the view is not a TextView.
    target.bottomTv = Utils.castView(view, R.id.member_bottom_text, "field 'bottomTv'", TextView.class);
    bottomTvView = view;
    // DebouncingOnClickListener drops a click that follows another within the same main-thread
    // pass, and that guard is shared by all such listeners, so none of the six handlers can fire
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
    // Bound without a listener, like the header, title, discount, price, image and marquee views
    // below.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.member_image, "field 'mImageView'", SubsamplingScaleImageView.class);
    // The three tier cards follow the same pattern, each click reaching its own handler on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.member_vip, "field 'memberVipCl' and method 'onMemberVipClick'");
    target.memberVipCl = Utils.castView(view, R.id.member_vip, "field 'memberVipCl'", ConstraintLayout.class);
    memberVipClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberVipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_svip, "field 'memberSvipCl' and method 'onMemberSvipClick'");
    target.memberSvipCl = Utils.castView(view, R.id.member_svip, "field 'memberSvipCl'", ConstraintLayout.class);
    memberSvipClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberSvipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_cvip, "field 'memberCvipCl' and method 'onMemberCvipClick'");
    target.memberCvipCl = Utils.castView(view, R.id.member_cvip, "field 'memberCvipCl'", ConstraintLayout.class);
    memberCvipClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberCvipClick();
      }
    });
    // Plain field bindings: for each of the three tier cards a title, discount and price text plus
    // two images, then the marquee text.
    target.memberHeader = Utils.findRequiredViewAsType(source, R.id.member_center_header, "field 'memberHeader'", LinearLayout.class);
    target.vipTitleTv = Utils.findRequiredViewAsType(source, R.id.member_vip_title, "field 'vipTitleTv'", TextView.class);
    target.vipDiscountTv = Utils.findRequiredViewAsType(source, R.id.member_vip_discount, "field 'vipDiscountTv'", TextView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.member_vip_price, "field 'vipPriceTv'", TextView.class);
    target.vipDiscountIv = Utils.findRequiredViewAsType(source, R.id.member_vip_discount_image, "field 'vipDiscountIv'", ImageView.class);
    target.vipActivityIv = Utils.findRequiredViewAsType(source, R.id.member_vip_activity, "field 'vipActivityIv'", ImageView.class);
    target.sVipTitleTv = Utils.findRequiredViewAsType(source, R.id.member_svip_title, "field 'sVipTitleTv'", TextView.class);
    target.sVipDiscountTv = Utils.findRequiredViewAsType(source, R.id.member_svip_discount, "field 'sVipDiscountTv'", TextView.class);
    target.sVipPriceTv = Utils.findRequiredViewAsType(source, R.id.member_svip_price, "field 'sVipPriceTv'", TextView.class);
    target.sVipDiscountIv = Utils.findRequiredViewAsType(source, R.id.member_svip_discount_image, "field 'sVipDiscountIv'", ImageView.class);
    target.sVipActivityIv = Utils.findRequiredViewAsType(source, R.id.member_svip_activity, "field 'sVipActivityIv'", ImageView.class);
    target.cVipTitleTv = Utils.findRequiredViewAsType(source, R.id.member_cvip_title, "field 'cVipTitleTv'", TextView.class);
    target.cVipDiscountTv = Utils.findRequiredViewAsType(source, R.id.member_cvip_discount, "field 'cVipDiscountTv'", TextView.class);
    target.cVipPriceTv = Utils.findRequiredViewAsType(source, R.id.member_cvip_price, "field 'cVipPriceTv'", TextView.class);
    target.cVipDiscountIv = Utils.findRequiredViewAsType(source, R.id.member_cvip_discount_image, "field 'cVipDiscountIv'", ImageView.class);
    target.cVipActivityIv = Utils.findRequiredViewAsType(source, R.id.member_cvip_activity, "field 'cVipActivityIv'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.member_center_marquee, "field 'marqueeView'", TextView.class);
    // Bound only for its click method, so the kept view is the only reference this binding holds
    // for it.
    view = Utils.findRequiredView(source, R.id.member_vip_service, "method 'onVipService'");
    vipServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipService();
      }
    });
    // Like the service view, kept only in this binding.
    view = Utils.findRequiredView(source, R.id.member_clear, "method 'onClearClick'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    MemberCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching a released
    // fragment.
    this.target = null;

    // Every field set in the constructor is nulled so the fragment stops referencing these views.
    target.bottomTv = null;
    target.mImageView = null;
    target.memberVipCl = null;
    target.memberSvipCl = null;
    target.memberCvipCl = null;
    target.memberHeader = null;
    target.vipTitleTv = null;
    target.vipDiscountTv = null;
    target.vipPriceTv = null;
    target.vipDiscountIv = null;
    target.vipActivityIv = null;
    target.sVipTitleTv = null;
    target.sVipDiscountTv = null;
    target.sVipPriceTv = null;
    target.sVipDiscountIv = null;
    target.sVipActivityIv = null;
    target.cVipTitleTv = null;
    target.cVipDiscountTv = null;
    target.cVipPriceTv = null;
    target.cVipDiscountIv = null;
    target.cVipActivityIv = null;
    target.marqueeView = null;

    // Listeners are removed through the views kept here, which the fragment may no longer
    // reference; otherwise each view would keep the fragment reachable through its listener.
    bottomTvView.setOnClickListener(null);
    bottomTvView = null;
    memberVipClView.setOnClickListener(null);
    memberVipClView = null;
    memberSvipClView.setOnClickListener(null);
    memberSvipClView = null;
    memberCvipClView.setOnClickListener(null);
    memberCvipClView = null;
    vipServiceView.setOnClickListener(null);
    vipServiceView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
