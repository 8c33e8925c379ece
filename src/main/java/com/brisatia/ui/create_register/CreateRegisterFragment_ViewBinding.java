/*
 * Connects CreateRegisterFragment to its inflated layout. The constructor looks up each required
 * view under the source view, casts it to the widget type it expects and stores it in a field of
 * the fragment. For six of those views it also attaches a debounced click listener that forwards
 * taps to the fragment's handlers. unbind() reverses this by clearing every field it set and
 * removing those six listeners, so it must follow construction and may run only once per instance.
 */
package com.brisatia.ui.create_register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class CreateRegisterFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind() sets it to null, which is how a second unbind()
     * call is detected.
     */
    private CreateRegisterFragment target;

    /**
     * Views that got click listeners, kept here so unbind() can still reach them after the
     * fragment's fields are cleared; cardIvClickView and cardTvClickView lead to the same handler.
     */
    private View productClickView;
    private View hangyeClickView;
    private View logoClickView;
    private View bottomClickView;
    private View cardIvClickView;
    private View cardTvClickView;

    /**
     * source must contain every id looked up below. A missing id makes the lookup throw with the
     * quoted description naming the field. A view of the wrong class fails in the cast with that
     * field name.
     */
    public CreateRegisterFragment_ViewBinding(final CreateRegisterFragment target,
                                              View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.create_register_product, "field 'productLl' and method 'onProductClick'");
        target.productLl = Utils.castView(view, R.id.create_register_product, "field 'productLl'", LinearLayout.class);
        productClickView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap calls
        // onProductClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProductClick();
            }
        });
        target.productValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_product_value, "field 'productValueTv'", TextView.class);
        target.businessLl = Utils.findRequiredViewAsType(source, R.id.create_register_business, "field 'businessLl'", LinearLayout.class);
        target.businessValueEt = Utils.findRequiredViewAsType(source, R.id.create_register_business_value, "field 'businessValueEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.create_register_hangye, "field 'hangyeLl' and method 'onHangyeClick'");
        target.hangyeLl = Utils.castView(view, R.id.create_register_hangye, "field 'hangyeLl'", LinearLayout.class);
        hangyeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHangyeClick();
            }
        });
        target.hangyeValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_hangye_value, "field 'hangyeValueTv'", TextView.class);
        target.wordLl = Utils.findRequiredViewAsType(source, R.id.create_register_word, "field 'wordLl'", LinearLayout.class);
        // The lookup casts to EditText, so the fragment's wordValueTv field must be declared as
        // EditText or one of its supertypes.
        target.wordValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_word_value, "field 'wordValueTv'", EditText.class);
        target.logoLl = Utils.findRequiredViewAsType(source, R.id.create_register_logo, "field 'logoLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.create_register_logo_value, "field 'logoValueIv' and method 'onLogoClick'");
        target.logoValueIv = Utils.castView(view, R.id.create_register_logo_value, "field 'logoValueIv'", ImageView.class);
        logoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoClick();
            }
        });
        // The lookup succeeds only if the view at this id is a LastInputEditText or a subclass of
        // it.
        target.nickNameView = Utils.findRequiredViewAsType(source, R.id.claim_register_nick_name_value, "field 'nickNameView'", LastInputEditText.class);
        // Each radio group is bound together with its four buttons, indexed 0 to 3, so the
        // fragment can read or set a selection through either the group or a single button.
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
        view = Utils.findRequiredView(source, R.id.claim_register_bottom, "field 'bottomView' and method 'onBottomClick'");
        target.bottomView = Utils.castView(view, R.id.claim_register_bottom, "field 'bottomView'", TextView.class);
        bottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, onBottomClick receives the tapped view.
                target.onBottomClick(v);
            }
        });
        // This card image and the card text below both call onCardClick, so tapping either one
        // starts the same action.
        view = Utils.findRequiredView(source, R.id.claim_register_card_card, "field 'cardIv' and method 'onCardClick'");
        target.cardIv = Utils.castView(view, R.id.claim_register_card_card,"field 'cardIv'", ImageView.class);
        cardIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.claim_register_card_text, "field 'cardTv' and method 'onCardClick'");
        target.cardTv = Utils.castView(view, R.id.claim_register_card_text,"field 'cardTv'", TextView.class);
        cardTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardClick();
            }
        });
        target.serviceTv = Utils.findRequiredViewAsType(source, R.id.claim_register_service, "field 'serviceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fragment's fields
        // can still be reset after the guard marks the binding as cleared.
        CreateRegisterFragment target = this.target;
        if (target == null) {
            // A second unbind() finds target null and throws instead of touching views that were
            // already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, fragment code that runs later sees null rather than a view from the released
        // layout.
        target.productLl = null;
        target.productValueTv = null;
        target.businessLl = null;
        target.businessValueEt = null;
        target.hangyeLl = null;
        target.hangyeValueTv = null;
        target.wordLl = null;
        target.wordValueTv = null;
        target.logoLl = null;
        target.logoValueIv = null;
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

        // Listeners are removed through the saved views because the fragment fields were just
        // nulled. Removing them stops the anonymous listeners, which reference the fragment, from
        // calling its handlers after unbind.
        productClickView.setOnClickListener(null);
        productClickView = null;
        hangyeClickView.setOnClickListener(null);
        hangyeClickView = null;
        logoClickView.setOnClickListener(null);
        logoClickView = null;
        bottomClickView.setOnClickListener(null);
        bottomClickView = null;
        cardIvClickView.setOnClickListener(null);
        cardIvClickView = null;
        cardTvClickView.setOnClickListener(null);
        cardTvClickView = null;
    }
}
