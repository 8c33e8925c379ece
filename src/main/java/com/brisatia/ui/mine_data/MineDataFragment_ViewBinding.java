/*
 * Connects MineDataFragment's annotated fields and click handlers to views in the fragment's
 * inflated layout. The constructor finds each required view and casts it to the declared type. For
 * the four contact rows that are both fields and click targets, a single lookup serves both the
 * field and the listener. Each clickable view gets a debounced listener that calls the matching
 * fragment method, and its reference is kept in a private field. unbind nulls the fragment's
 * fields, detaches and drops every listener, and refuses to run a second time.
 */
package com.brisatia.ui.mine_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineDataFragment_ViewBinding implements Unbinder {
  private MineDataFragment target;

  /**
   * These ten view fields each hold one clickable view so unbind can remove its listener. They are
   * assigned out of declaration order; the position row, for example, goes into the sixth declared
   * field. Match a field to its view by its assignment in the constructor, not by its place here.
   */
  private View view7f0905a0;

  private View view7f0905ad;

  private View view7f09059e;

  private View view7f0905a2;

  private View view7f090619;

  private View view7f09061b;

  private View view7f09061d;

  private View view7f090615;

  private View view7f090617;

  private View view7f090613;

  /**
   * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong
   * type, and the error names the field or method from the description string. The layout and the
   * annotated fields therefore have to stay in step.
   */
  public MineDataFragment_ViewBinding(final MineDataFragment target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.inform_image, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.inform_name, "field 'tvName'", TextView.class);
    target.nameRow = Utils.findRequiredViewAsType(source, R.id.inform_right_row2, "field 'nameRow'", ImageView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.inform_wechat, "field 'tvWechat'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.inform_mail, "field 'tvMail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.inform_phone, "field 'tvPhone'", TextView.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.inform_image_content, "field 'imageContent'", ConstraintLayout.class);
    // One lookup serves both roles: castView types the view for the field, and the same view then
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.inform_name_content, "field 'nameContent' and method 'onNameClick'");
    target.nameContent = Utils.castView(view, R.id.inform_name_content, "field 'nameContent'", ConstraintLayout.class);
    view7f0905a0 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the next main-thread pass, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_wechat_content, "field 'wechatContent' and method 'onWechatClick'");
    target.wechatContent = Utils.castView(view, R.id.inform_wechat_content, "field 'wechatContent'", ConstraintLayout.class);
    view7f0905ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_mail_content, "field 'mailContent' and method 'onMailClick'");
    target.mailContent = Utils.castView(view, R.id.inform_mail_content, "field 'mailContent'", ConstraintLayout.class);
    view7f09059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_phone_content, "field 'phoneContent' and method 'onPhoneClick'");
    target.phoneContent = Utils.castView(view, R.id.inform_phone_content, "field 'phoneContent'", ConstraintLayout.class);
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    // These text views are display-only and are filled by updateCardInfo; the parent rows bound
    // below receive the clicks.
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_company_text, "field 'companyTextView'", TextView.class);
    target.fullCompanyTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_full_company_text, "field 'fullCompanyTextView'", TextView.class);
    target.schoolTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_shool_text, "field 'schoolTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_position_text, "field 'positionTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_city_text, "field 'cityTextView'", TextView.class);
    target.hometownTextView = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_hometown_text, "field 'hometownTextView'", TextView.class);
    // The hometown, company, full company, school, position and city rows have no fragment field;
    // the view reference kept for each one exists only for unbind.
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_hometown, "method 'onHometownClick'");
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHometownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_company, "method 'onCompanyClick'");
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_full_company, "method 'onFullCompanyClick'");
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullCompanyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_shool, "method 'onSchoolClick'");
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_position, "method 'onPositionClick'");
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_mine_city, "method 'onCityClick'");
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
  }

  /**
   * Runs once, after the view is gone; a second call throws because target has already been set to
   * null.
   */
  @Override
  public void unbind() {
    MineDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references into the old view tree, so the
    // fragment no longer holds those views.
    target.ivIcon = null;
    target.tvName = null;
    target.nameRow = null;
    target.tvWechat = null;
    target.tvMail = null;
    target.tvPhone = null;
    target.imageContent = null;
    target.nameContent = null;
    target.wechatContent = null;
    target.mailContent = null;
    target.phoneContent = null;
    target.companyTextView = null;
    target.fullCompanyTextView = null;
    target.schoolTextView = null;
    target.positionTextView = null;
    target.cityTextView = null;
    target.hometownTextView = null;

    // Each listener is removed before its reference is cleared, so a view that outlives this
    // binding can no longer call into the fragment.
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
    view7f09059e.setOnClickListener(null);
    view7f09059e = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
  }
}
