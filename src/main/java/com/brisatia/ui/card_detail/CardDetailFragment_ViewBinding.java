/*
 * Connects a CardDetailFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. For clickable views it attaches debounced
 * click listeners that call the fragment's handler methods. It also copies one color and several
 * strings from resources into the fragment. unbind reverses the view work by nulling the
 * fragment's view fields and detaching every listener the constructor attached. unbind can succeed
 * only once per instance, because a second call finds the target already cleared and throws.
 */
package com.brisatia.ui.card_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;
import com.youth.banner.Banner;

public class CardDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private CardDetailFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields, so unbind can remove the
   * listener later without going through the fragment's nulled fields.
   */
  private View view7f090570;

  private View view7f090574;

  private View view7f090573;

  private View view7f0901e0;

  private View view7f0901ed;

  private View view7f0901dd;

  public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast into the
    // fragment field, saved here, and then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.card_detail_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.include_header_back, "field 'backView'", ImageView.class);
    view7f090570 = view;
    // DebouncingOnClickListener forwards a click to doClick but drops a click that comes right
    // after another one, so a quick double tap runs onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTextView' and method 'onHeaderRightClick'");
    target.rightTextView = Utils.castView(view, R.id.include_header_right_text, "field 'rightTextView'", TextView.class);
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_left_text, "field 'leftTextView' and method 'onHeaderLeftClick'");
    target.leftTextView = Utils.castView(view, R.id.include_header_left_text, "field 'leftTextView'", TextView.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderLeftClick();
      }
    });
    // The six editable value fields get no listeners, so unbind only has to null them.
    target.nameValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_name_value, "field 'nameValueView'", LastInputEditText.class);
    target.phoneValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_phone_value, "field 'phoneValueView'", LastInputEditText.class);
    target.companyValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_company_value, "field 'companyValueView'", LastInputEditText.class);
    target.positionValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_position_value, "field 'positionValueView'", LastInputEditText.class);
    target.emailValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_email_value, "field 'emailValueView'", LastInputEditText.class);
    target.wechatValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_wechat_value, "field 'wechatValueView'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.card_detail_phone_view, "field 'phoneView' and method 'onPhoneClick'");
    target.phoneView = Utils.castView(view, R.id.card_detail_phone_view, "field 'phoneView'", TextView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_wechat_view, "field 'wechatView' and method 'onWechatClick'");
    target.wechatView = Utils.castView(view, R.id.card_detail_wechat_view, "field 'wechatView'", TextView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_email_view, "field 'emailView' and method 'onEmailClick'");
    target.emailView = Utils.castView(view, R.id.card_detail_email_view, "field 'emailView'", TextView.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });

    // Resources are read once here, from the source view's context; these fragment fields keep the
    // values from bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.blueColor = ContextCompat.getColor(context, R.color.text_color);
    target.editString = res.getString(R.string.edit);
    target.completeString = res.getString(R.string.complete);
    target.cancelString = res.getString(R.string.cancel);
    target.detailTitle = res.getString(R.string.card_detail_title);
    target.editTitle = res.getString(R.string.card_detail_title_edit);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind hits
    // the null check and throws instead of clearing twice.
    CardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.backView = null;
    target.titleView = null;
    target.rightTextView = null;
    target.leftTextView = null;
    target.nameValueView = null;
    target.phoneValueView = null;
    target.companyValueView = null;
    target.positionValueView = null;
    target.emailValueView = null;
    target.wechatValueView = null;
    target.phoneView = null;
    target.wechatView = null;
    target.emailView = null;

    // Listeners are removed through the saved views because the fragment's fields were already
    // nulled above; each saved view is then dropped.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
  }
}
