/*
 * Binds the identity form's views from an inflated layout into the fields of a
 * PersonIdentityFragment, and wires six click listeners to the fragment's handler methods. The
 * constructor looks up every view by id before the fragment uses its fields. It keeps each
 * clickable view in its own field so that unbind can detach the listeners later. unbind reverses
 * the constructor: it nulls the fragment's view fields and then removes and drops the stored
 * listener views, so it can run only once per binding.
 */
package com.brisatia.ui.person_identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class PersonIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, and that null is what makes a second
   * unbind call throw.
   */
  private PersonIdentityFragment target;

  /**
   * Each of the six View fields keeps one view that received a click listener, so unbind can clear
   * that listener without looking the view up again.
   */
  private View view7f090558;

  private View view7f09054b;

  private View view7f090550;

  private View view7f090545;

  private View view7f090548;

  private View view7f09055a;

  /**
   * The source must already hold every id used below: findRequiredView and findRequiredViewAsType
   * throw when an id is missing, and castView throws when the view has the wrong type.
   */
  public PersonIdentityFragment_ViewBinding(final PersonIdentityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.identity_form_role_text, "field 'textRole' and method 'onRoleClick'");
    target.textRole = Utils.castView(view, R.id.identity_form_role_text, "field 'textRole'", TextView.class);
    view7f090558 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before its re-enable post runs, so
    // a quick double tap calls onRoleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleClick();
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.identity_form_name_text, "field 'editName'", LastInputEditText.class);
    target.editWechat = Utils.findRequiredViewAsType(source, R.id.identity_form_wechat_text, "field 'editWechat'", LastInputEditText.class);
    target.editMail = Utils.findRequiredViewAsType(source, R.id.identity_form_mail_text, "field 'editMail'", LastInputEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.identity_form_phone_text, "field 'editPhone'", LastInputEditText.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.identity_form_product_title, "field 'productTitle'", TextView.class);
    target.editProduct = Utils.findRequiredViewAsType(source, R.id.identity_form_product_text, "field 'editProduct'", LastInputEditText.class);
    target.productArrowIv = Utils.findRequiredViewAsType(source, R.id.identity_form_product_arrow, "field 'productArrowIv'", ImageView.class);
    target.businessLl = Utils.findRequiredViewAsType(source, R.id.identity_form_business, "field 'businessLl'", LinearLayout.class);
    target.editBusiness = Utils.findRequiredViewAsType(source, R.id.identity_form_business_text, "field 'editBusiness'", LastInputEditText.class);
    target.hangyeLl = Utils.findRequiredViewAsType(source, R.id.identity_form_hangye, "field 'hangyeLl'", LinearLayout.class);
    // The industry field is a LastInputEditText that also acts as a button, because a click here
    // calls onHangyeClick.
    view = Utils.findRequiredView(source, R.id.identity_form_hangye_text, "field 'editHangye' and method 'onHangyeClick'");
    target.editHangye = Utils.castView(view, R.id.identity_form_hangye_text, "field 'editHangye'", LastInputEditText.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHangyeClick();
      }
    });
    target.introduceLl = Utils.findRequiredViewAsType(source, R.id.identity_form_introduce, "field 'introduceLl'", LinearLayout.class);
    target.editIntroduce = Utils.findRequiredViewAsType(source, R.id.identity_form_introduce_text, "field 'editIntroduce'", LastInputEditText.class);
    target.logoLl = Utils.findRequiredViewAsType(source, R.id.identity_form_logo, "field 'logoLl'", LinearLayout.class);
    // The logo image view both shows a value and opens the logo flow when clicked.
    view = Utils.findRequiredView(source, R.id.identity_form_logo_iv, "field 'logoIv' and method 'onLogoClick'");
    target.logoIv = Utils.castView(view, R.id.identity_form_logo_iv, "field 'logoIv'", ImageView.class);
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoClick();
      }
    });
    target.editJob = Utils.findRequiredViewAsType(source, R.id.identity_form_job_text, "field 'editJob'", LastInputEditText.class);
    target.position_person_identity = Utils.findRequiredViewAsType(source, R.id.position_person_identity, "field 'position_person_identity'", TextView.class);
    // The card image and the card text below it have separate listeners that both call
    // onCardClick, so tapping either one starts the same action.
    view = Utils.findRequiredView(source, R.id.identity_form_card_card, "field 'cardFront' and method 'onCardClick'");
    target.cardFront = Utils.castView(view, R.id.identity_form_card_card, "field 'cardFront'", ImageView.class);
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_form_card_text, "field 'cardTv' and method 'onCardClick'");
    target.cardTv = Utils.castView(view, R.id.identity_form_card_text, "field 'cardTv'", TextView.class);
    view7f090548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    // The submit text is bound last; its click calls onSubmitClick.
    view = Utils.findRequiredView(source, R.id.identity_submit_text, "field 'identitySubmit' and method 'onSubmitClick'");
    target.identitySubmit = Utils.castView(view, R.id.identity_submit_text, "field 'identitySubmit'", TextView.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonIdentityFragment target = this.target;
    // Reading target into a local and then clearing the field means a repeated unbind fails fast
    // here instead of running against nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer holds its views after
    // unbind.
    target.textRole = null;
    target.editName = null;
    target.editWechat = null;
    target.editMail = null;
    target.editPhone = null;
    target.productTitle = null;
    target.editProduct = null;
    target.productArrowIv = null;
    target.businessLl = null;
    target.editBusiness = null;
    target.hangyeLl = null;
    target.editHangye = null;
    target.introduceLl = null;
    target.editIntroduce = null;
    target.logoLl = null;
    target.logoIv = null;
    target.editJob = null;
    target.position_person_identity = null;
    target.cardFront = null;
    target.cardTv = null;
    target.identitySubmit = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f090548.setOnClickListener(null);
    view7f090548 = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
  }
}
