/*
 * Connects CardDetailUneditFragment's view fields and click methods to the views of its inflated
 * layout, and later disconnects them. The constructor looks up each view by id in the source view
 * and stores it in the fragment's field. For clickable views it installs a
 * DebouncingOnClickListener that calls the matching fragment method. unbind reverses this and may
 * run only once: it nulls the fragment's view fields and removes each listener, so neither side
 * keeps hold of the other.
 */
package com.brisatia.ui.card_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CardDetailUneditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CardDetailUneditFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * have been nulled.
   */
  private View backClickView;
  private View projectValueClickView;
  private View nameValueClickView;
  private View phoneValueClickView;
  private View companyValueClickView;
  private View emailValueClickView;
  private View wechatValueClickView;
  private View headerRightClickView;

  public CardDetailUneditFragment_ViewBinding(final CardDetailUneditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.include_header_back, "field 'backView' and method 'onBackClick'");
    // castView checks that the found view is an ImageView before it is stored in the fragment.
    target.backView = Utils.castView(view, R.id.include_header_back, "field 'backView'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the previous click, so a rapid double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Views with no click method are only looked up and cast, so they get no entry among the click
    // fields.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'include_header_right_text' and method 'feedBack'");
    target.include_header_right_text = Utils.castView(view, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
    headerRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack();
      }
    });
    target.projectLayout = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_project, "field 'projectLayout'", LinearLayout.class);
    target.projectKeyView = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_project_key, "field 'projectKeyView'", TextView.class);
    // The project and company value views get separate listeners, but both fragment handlers end
    // in moveToDetail.
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_project_value, "field 'projectValueView' and method 'onProjectClick'");
    target.projectValueView = Utils.castView(view, R.id.card_detail_unedit_project_value, "field 'projectValueView'", TextView.class);
    projectValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClick();
      }
    });
    // The name view always gets a listener, but onNameClick acts only for exchange cards.
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_name_value, "field 'nameValueView' and method 'onNameClick'");
    target.nameValueView = Utils.castView(view, R.id.card_detail_unedit_name_value, "field 'nameValueView'", TextView.class);
    nameValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_phone_value, "field 'phoneValueView' and method 'onPhoneClick'");
    target.phoneValueView = Utils.castView(view, R.id.card_detail_unedit_phone_value, "field 'phoneValueView'", TextView.class);
    phoneValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_company, "field 'companyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_company_value, "field 'companyValueView' and method 'onCompanyClick'");
    target.companyValueView = Utils.castView(view, R.id.card_detail_unedit_company_value, "field 'companyValueView'", TextView.class);
    companyValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClick();
      }
    });
    // Position is display-only, so no listener is attached.
    target.positionValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_position_value, "field 'positionValueView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_email_value, "field 'emailValueView' and method 'onEmailClick'");
    target.emailValueView = Utils.castView(view, R.id.card_detail_unedit_email_value, "field 'emailValueView'", TextView.class);
    emailValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_unedit_wechat_value, "field 'wechatValueView' and method 'onWechatClick'");
    target.wechatValueView = Utils.castView(view, R.id.card_detail_unedit_wechat_value, "field 'wechatValueView'", TextView.class);
    wechatValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailUneditFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on any later call.
    this.target = null;

    // Nulling the view fields stops the fragment from holding the view tree after unbind.
    target.backView = null;
    target.titleView = null;
    target.include_header_right_text = null;
    target.projectLayout = null;
    target.projectKeyView = null;
    target.projectValueView = null;
    target.nameValueView = null;
    target.phoneValueView = null;
    target.companyLayout = null;
    target.companyValueView = null;
    target.positionValueView = null;
    target.emailValueView = null;
    target.wechatValueView = null;

    // The listeners reach target through their closures, so they are removed as well as the stored
    // view references.
    backClickView.setOnClickListener(null);
    backClickView = null;
    headerRightClickView.setOnClickListener(null);
    headerRightClickView = null;
    projectValueClickView.setOnClickListener(null);
    projectValueClickView = null;
    nameValueClickView.setOnClickListener(null);
    nameValueClickView = null;
    phoneValueClickView.setOnClickListener(null);
    phoneValueClickView = null;
    companyValueClickView.setOnClickListener(null);
    companyValueClickView = null;
    emailValueClickView.setOnClickListener(null);
    emailValueClickView = null;
    wechatValueClickView.setOnClickListener(null);
    wechatValueClickView = null;
  }
}
