/*
 * Looks up every view the form fragment uses under the given root and assigns each one to the
 * fragment's matching field. It also wires the submit view and both image-pick views to their
 * click handlers. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once.
 */
package com.brisatia.ui.claim_register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class ClaimRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; unbind then sets it to null, which marks
   * the binding as cleared.
   */
  private ClaimRegisterFragment target;

  /**
   * Clickable views are kept here as well as in the fragment, so their listeners can still be
   * removed after the fragment's fields are nulled.
   */
  private View view7f080100;

  private View view7f080101;

  private View view7f080107;

  public ClaimRegisterFragment_ViewBinding(final ClaimRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, and it names the field in the message.
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.claim_register_nick_name_value, "field 'nickNameView'", LastInputEditText.class);
    target.positionRadioGroup = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio_group, "field 'positionRadioGroup'", RadioGroup.class);
    target.positionRadio0 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio0, "field 'positionRadio0'", RadioButton.class);
    target.positionRadio1 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio1, "field 'positionRadio1'", RadioButton.class);
    target.positionRadio2 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio2, "field 'positionRadio2'", RadioButton.class);
    target.positionRadio3 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio3, "field 'positionRadio3'", RadioButton.class);
    target.reasonRadioGroup = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio_group, "field 'reasonRadioGroup'", RadioGroup.class);
    target.reasonRadio0 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio0, "field 'reasonRadio0'", RadioButton.class);
    target.reasonRadio1 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio1, "field 'reasonRadio1'", RadioButton.class);
    target.reasonRadio2 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio2, "field 'reasonRadio2'", RadioButton.class);
    target.reasonRadio3 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio3, "field 'reasonRadio3'", RadioButton.class);
    // The view is found once as a plain View and then cast, because it serves both a field and a
    // click method.
    view = Utils.findRequiredView(source, R.id.claim_register_bottom, "field 'bottomView' and method 'onBottomClick'");
    target.bottomView = Utils.castView(view, R.id.claim_register_bottom, "field 'bottomView'", TextView.class);
    view7f080100 = view;
    // Debouncing ignores a repeated tap in quick succession, which keeps one press from submitting
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
    // The image and its caption share onCardClick, so tapping either one starts the picker flow.
    view = Utils.findRequiredView(source, R.id.claim_register_card_card, "field 'cardIv' and method 'onCardClick'");
    target.cardIv = Utils.castView(view, R.id.claim_register_card_card, "field 'cardIv'", ImageView.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_register_card_text, "field 'cardTv' and method 'onCardClick'");
    target.cardTv = Utils.castView(view, R.id.claim_register_card_text, "field 'cardTv'", TextView.class);
    view7f080107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
    // The service text is bound as a field only, with no click handler attached.
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.claim_register_service, "field 'serviceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRegisterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no view references once its view is gone.
    target.nickNameView = null;
    target.positionRadioGroup = null;
    target.positionRadio0 = null;
    target.positionRadio1 = null;
    target.positionRadio2 = null;
    target.positionRadio3 = null;
    target.reasonRadioGroup = null;
    target.reasonRadio0 = null;
    target.reasonRadio1 = null;
    target.reasonRadio2 = null;
    target.reasonRadio3 = null;
    target.bottomView = null;
    target.cardIv = null;
    target.cardTv = null;
    target.serviceTv = null;

    // Listeners are cleared because each anonymous listener holds a reference to the fragment.
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
  }
}
