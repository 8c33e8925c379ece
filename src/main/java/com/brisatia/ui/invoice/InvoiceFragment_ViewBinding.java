/*
 * ButterKnife binding for the invoice fragment, built on the root view the fragment inflates. The
 * constructor assigns every annotated field. It adds text watchers to the company and tax fields
 * that forward onTextChanged to onCompanyChange and onTaxChange. It attaches debounced click
 * listeners that call onBottomClick, onCompanyClearClick and onTaxClearClick. Every view that gets
 * a listener is also kept in a field of this class, so unbind can detach exactly what was
 * attached. unbind nulls the target's fields and then removes the watchers and listeners; it
 * throws if called twice.
 */
package com.brisatia.ui.invoice;

import android.text.Editable;
import android.text.TextWatcher;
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

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  /**
   * View and watcher are stored as a pair so unbind removes the same watcher instance it added.
   */
  private View view2131297502;

  private TextWatcher view2131297502TextWatcher;

  private View view2131297530;

  private TextWatcher view2131297530TextWatcher;

  private View view2131297646;

  private View view2131297503;

  private View view2131297528;

  /**
   * The fragment calls this through ButterKnife.bind with its inflated root; all lookups are
   * scoped to that view.
   */
  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.header_type, "field 'mRadioGroup'", RadioGroup.class);
    target.companyButton = Utils.findRequiredViewAsType(source, R.id.type_company, "field 'companyButton'", RadioButton.class);
    target.personButton = Utils.findRequiredViewAsType(source, R.id.type_person, "field 'personButton'", RadioButton.class);
    // One lookup serves both the field and the listener. findRequiredView throws if the id is
    // missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.head_company, "field 'headCompanyEt' and method 'onCompanyChange'");
    target.headCompanyEt = Utils.castView(view, R.id.head_company, "field 'headCompanyEt'", EditText.class);
    view2131297502 = view;
    view2131297502TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards. castParam casts the CharSequence to Editable, which holds
        // for an EditText's text. The before and after callbacks stay empty.
        target.onCompanyChange(Utils.castParam(p0, "onTextChanged", 0, "onCompanyChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297502TextWatcher);
    // Same pattern as the company field: the lookup, cast and watcher registration for the tax
    // number.
    view = Utils.findRequiredView(source, R.id.head_tax_num, "field 'taxNumEt' and method 'onTaxChange'");
    target.taxNumEt = Utils.castView(view, R.id.head_tax_num, "field 'taxNumEt'", EditText.class);
    view2131297530 = view;
    view2131297530TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTaxChange(Utils.castParam(p0, "onTextChanged", 0, "onTaxChange", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297530TextWatcher);
    // These views have no listeners, so only the field is assigned and no view reference is kept.
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.head_money, "field 'moneyTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.head_email, "field 'emailTv'", EditText.class);
    target.headTaxLl = Utils.findRequiredViewAsType(source, R.id.head_tax_ll, "field 'headTaxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_bottom_text, "field 'bottomTv' and method 'onBottomClick'");
    target.bottomTv = Utils.castView(view, R.id.include_bottom_text, "field 'bottomTv'", TextView.class);
    view2131297646 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onBottomClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
    // The clear icons get their own listeners; the fragment toggles their visibility from its
    // watchers.
    view = Utils.findRequiredView(source, R.id.head_company_clear, "field 'companyClearView' and method 'onCompanyClearClick'");
    target.companyClearView = Utils.castView(view, R.id.head_company_clear, "field 'companyClearView'", ImageView.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClearClick();
      }
    });
    target.companyMatchView = Utils.findRequiredViewAsType(source, R.id.head_company_match, "field 'companyMatchView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tax_clear, "field 'taxClearView' and method 'onTaxClearClick'");
    target.taxClearView = Utils.castView(view, R.id.head_tax_clear, "field 'taxClearView'", ImageView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaxClearClick();
      }
    });
    // The anchor view for the company-search popup.
    target.companyLl = Utils.findRequiredViewAsType(source, R.id.head_company_ll, "field 'companyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    // Capturing target and nulling this.target first means any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment holds no views after its view is destroyed.
    target.mRadioGroup = null;
    target.companyButton = null;
    target.personButton = null;
    target.headCompanyEt = null;
    target.taxNumEt = null;
    target.moneyTv = null;
    target.emailTv = null;
    target.headTaxLl = null;
    target.bottomTv = null;
    target.companyClearView = null;
    target.companyMatchView = null;
    target.taxClearView = null;
    target.companyLl = null;

    ((TextView) view2131297502).removeTextChangedListener(view2131297502TextWatcher);
    // The watcher is removed above before its reference is dropped; otherwise it would keep
    // calling into the fragment.
    view2131297502TextWatcher = null;
    view2131297502 = null;
    ((TextView) view2131297530).removeTextChangedListener(view2131297530TextWatcher);
    view2131297530TextWatcher = null;
    view2131297530 = null;
    // Detaching click listeners breaks the listeners' references back to the fragment.
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
  }
}
