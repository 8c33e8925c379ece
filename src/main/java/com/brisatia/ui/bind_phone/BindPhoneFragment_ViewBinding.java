/*
 * Connects BindPhoneFragment to its inflated layout. Each field is looked up by id and cast, and
 * text watchers forward edits in the phone and code inputs to onNumberChange and onCodeChange.
 * Click listeners route the two clear icons, submit and the country chooser to the fragment's
 * methods, and two strings are read from resources. The views that received listeners are kept so
 * unbind can detach them. Unbind may run once; it nulls the view fields but leaves the strings.
 */
package com.brisatia.ui.bind_phone;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  /**
   * Each view that gets a listener is held here, with its watcher where there is one, so unbind
   * can remove exactly those listeners; plain fields need no reference.
   */
  private View numberViewRef;
  private TextWatcher numberWatcher;
  private View clearViewRef;
  private View codeViewRef;
  private TextWatcher codeWatcher;
  private View codeClearViewRef;
  private View submitViewRef;
  private View chooseViewRef;

  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message,
    // and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.bind_phone_number, "field 'numberView' and method 'onNumberChange'");
    target.numberView = Utils.castView(view, R.id.bind_phone_number, "field 'numberView'", LastInputEditText.class);
    numberViewRef = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing. castParam turns the
    // CharSequence into the Editable the fragment method expects and fails with an error naming
    // both methods if it cannot.
    numberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNumberChange(Utils.castParam(p0, "onTextChanged", 0, "onNumberChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numberWatcher);
    view = Utils.findRequiredView(source, R.id.bind_phone_clear, "field 'clearView' and method 'onClearClick'");
    target.clearView = Utils.castView(view, R.id.bind_phone_clear, "field 'clearView'", ImageView.class);
    clearViewRef = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not each reach
    // onClearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_code, "field 'codeView' and method 'onCodeChange'");
    target.codeView = Utils.castView(view, R.id.bind_phone_code, "field 'codeView'", LastInputEditText.class);
    codeViewRef = view;
    // Same forwarding as the number watcher, sending code edits to onCodeChange, which re-checks
    // submit.
    codeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange(Utils.castParam(p0, "onTextChanged", 0, "onCodeChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher);
    view = Utils.findRequiredView(source, R.id.bind_phone_code_clear, "field 'codeClearIv' and method 'onCodeClearClick'");
    target.codeClearIv = Utils.castView(view, R.id.bind_phone_code_clear, "field 'codeClearIv'", ImageView.class);
    codeClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClearClick();
      }
    });
    // These views get no listeners, so they are bound by type directly and need no stored
    // reference.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.bind_phone_time, "field 'timeView'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.bind_phone_company, "field 'company'", LastInputEditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.bind_phone_zhiwei, "field 'position'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.bind_phone_submit, "field 'submit'", TextView.class);
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.role = Utils.findRequiredViewAsType(source, R.id.bind_phone_role, "field 'role'", LinearLayout.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_text, "field 'roleView'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_group, "field 'mRadioGroup'", RadioGroup.class);
    target.investView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_invest, "field 'investView'", RadioButton.class);
    target.cyzView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_cyz, "field 'cyzView'", RadioButton.class);
    target.faView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_fa, "field 'faView'", RadioButton.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_other, "field 'otherView'", RadioButton.class);
    target.phone_bind_phone = Utils.findRequiredViewAsType(source, R.id.phone_bind_phone, "field 'phone_bind_phone'", TextView.class);
    // This view has only a click handler and no field, so it is found without a cast and kept only
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.choose_bind_phone, "method 'chooseCode'");
    chooseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCode();
      }
    });
    // Both strings are resolved once from the source view's context; later resource changes are
    // not picked up until the next bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.loginString = res.getString(R.string.login);
    target.recaptureString = res.getString(R.string.bind_phone_recapture);
  }

  @Override
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberView = null;
    target.clearView = null;
    target.codeView = null;
    target.codeClearIv = null;
    target.timeView = null;
    target.company = null;
    target.position = null;
    target.submit = null;
    target.role = null;
    target.roleView = null;
    target.mRadioGroup = null;
    target.investView = null;
    target.cyzView = null;
    target.faView = null;
    target.otherView = null;
    target.phone_bind_phone = null;

    ((TextView) numberViewRef).removeTextChangedListener(numberWatcher);
    numberWatcher = null;
    numberViewRef = null;
    clearViewRef.setOnClickListener(null);
    clearViewRef = null;
    ((TextView) codeViewRef).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    codeViewRef = null;
    codeClearViewRef.setOnClickListener(null);
    codeClearViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
    // The chooser's listener is cleared last, and with it every stored view reference is released.
    chooseViewRef.setOnClickListener(null);
    chooseViewRef = null;
  }
}
