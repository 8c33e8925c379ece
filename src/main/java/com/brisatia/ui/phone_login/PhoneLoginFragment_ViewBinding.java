/*
 * Connects PhoneLoginFragment's annotated fields and handlers to the inflated layout. The
 * constructor looks up each view in source, casts it into the fragment's field, and attaches a
 * text watcher or click listener that calls the matching fragment method; it also resolves the
 * recapture string. It keeps its own reference to every view that got a listener, so unbind() can
 * detach exactly those listeners, clear the fragment's fields and make the fragment drop its view
 * references.
 */
package com.brisatia.ui.phone_login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  private View phoneEditView;
  private TextWatcher phoneEditTextWatcher;
  private View codeEditView;
  private TextWatcher codeEditTextWatcher;
  private View phoneClearView;
  private View codeClearView;
  private View timeView;
  private View loginView;
  private View countryCodeView;

  /**
   * source must be the root view inflated in onCreateView; every lookup here is required, so a
   * layout missing any of these ids fails during binding rather than later.
   */
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // when the id is absent; castView does the same if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.phone_login_phone, "field 'phoneEdit' and method 'onNumberChange'");
    target.phoneEdit = Utils.castView(view, R.id.phone_login_phone, "field 'phoneEdit'", EditText.class);
    phoneEditView = view;
    // Only onTextChanged is forwarded; p0 is cast to Editable, which holds because an EditText's
    // text is an Editable.
    phoneEditTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_login_verify_code, "field 'codeEdit' and method 'onCodeChange'");
    target.codeEdit = Utils.castView(view, R.id.phone_login_verify_code, "field 'codeEdit'", EditText.class);
    codeEditView = view;
    codeEditTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(codeEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_login_clear, "field 'phoneClearIv' and method 'onPhoneClearClick'");
    target.phoneClearIv = Utils.castView(view, R.id.phone_login_clear, "field 'phoneClearIv'", ImageView.class);
    phoneClearView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onPhoneClearClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_code_clear, "field 'codeClearIv' and method 'onCodeClearClick'");
    target.codeClearIv = Utils.castView(view, R.id.phone_login_code_clear, "field 'codeClearIv'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_get_code, "field 'timeTv' and method 'onTimeClick'");
    target.timeTv = Utils.castView(view, R.id.phone_login_get_code, "field 'timeTv'", TextView.class);
    timeView = view;
    // The same debouncing keeps a double tap from sending two code requests through onTimeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_login, "field 'phoneLoginTv' and method 'onLoginClick'");
    target.phoneLoginTv = Utils.castView(view, R.id.phone_login_login, "field 'phoneLoginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // These three views need no handlers, so they are only looked up, cast and assigned.
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.phone_login_privacy, "field 'privacyTv'", TextView.class);
    target.phone_login_code = Utils.findRequiredViewAsType(source, R.id.phone_login_code, "field 'phone_login_code'", TextView.class);
    target.phone_login_check = Utils.findRequiredViewAsType(source, R.id.phone_login_check, "field 'phone_login_check'", CheckBox.class);
    // choose_country_code has a click handler but no field, so only the view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.choose_country_code, "method 'onChangeCountry'");
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCountry();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from the source view's resources and is not refreshed afterwards.
    target.recaptureString = res.getString(R.string.bind_phone_recapture);
  }

  @Override
  public void unbind() {
    PhoneLoginFragment target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before any
    // other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are then detached through the view references kept
    // here, since the fragment's own fields no longer point at the views.
    target.phoneEdit = null;
    target.codeEdit = null;
    target.phoneClearIv = null;
    target.codeClearIv = null;
    target.timeTv = null;
    target.phoneLoginTv = null;
    target.privacyTv = null;
    target.phone_login_code = null;
    target.phone_login_check = null;

    ((TextView) phoneEditView).removeTextChangedListener(phoneEditTextWatcher);
    phoneEditTextWatcher = null;
    phoneEditView = null;
    ((TextView) codeEditView).removeTextChangedListener(codeEditTextWatcher);
    codeEditTextWatcher = null;
    codeEditView = null;
    // Click listeners are cleared so the views stop holding the anonymous listeners that reference
    // the fragment.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
  }
}
