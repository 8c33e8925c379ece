/*
 * Wires VoiceSignFragment to its form. For each of the five required edit texts, the constructor
 * finds the view, casts it into its field and adds its own TextWatcher whose afterTextChanged
 * forwards to afterNameChange. The two profile fields are only assigned. The submit view gets a
 * debounced click listener that calls onBottomClick. Each watched view and its watcher sit in
 * paired fields so unbind can remove exactly the listener it added; unbind nulls the fragment's
 * fields, then detaches the watchers and the click listener, and throws if run twice.
 */
package com.brisatia.ui.voice.voice_sign;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class VoiceSignFragment_ViewBinding implements Unbinder {
  private VoiceSignFragment target;

  /**
   * View and watcher pairs, one per watched edit text, in the order name, company, phone, position
   * and reason. removeTextChangedListener needs the same watcher instance that was added, so each
   * one is kept here.
   */
  private View view7f090a39;

  private TextWatcher view7f090a39TextWatcher;

  private View view7f090a38;

  private TextWatcher view7f090a38TextWatcher;

  private View view7f090a3b;

  private TextWatcher view7f090a3bTextWatcher;

  private View view7f090a3c;

  private TextWatcher view7f090a3cTextWatcher;

  private View view7f090a3e;

  private TextWatcher view7f090a3eTextWatcher;

  /**
   * The submit view, kept so unbind can clear its click listener.
   */
  private View view7f090c01;

  public VoiceSignFragment_ViewBinding(final VoiceSignFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once, then castView checks it is a LastInputEditText; both calls throw
    // with the field and method named if the id is missing or the type differs. The same reference
    // is later cast to TextView to attach the watcher.
    view = Utils.findRequiredView(source, R.id.sign_name, "field 'signName' and method 'afterNameChange'");
    target.signName = Utils.castView(view, R.id.sign_name, "field 'signName'", LastInputEditText.class);
    view7f090a39 = view;
    // Only afterTextChanged does work, which matches the AFTER_TEXT_CHANGED callback declared on
    // afterNameChange; the other two callbacks are empty.
    view7f090a39TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090a39TextWatcher);
    // Company follows the same pattern, with its own watcher instance, so removing it later does
    // not affect the other fields.
    view = Utils.findRequiredView(source, R.id.sign_company, "field 'signCompany' and method 'afterNameChange'");
    target.signCompany = Utils.castView(view, R.id.sign_company, "field 'signCompany'", LastInputEditText.class);
    view7f090a38 = view;
    view7f090a38TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090a38TextWatcher);
    // Phone gets its own watcher; any edit here also re-runs the enable check for the submit view.
    view = Utils.findRequiredView(source, R.id.sign_phone, "field 'signPhone' and method 'afterNameChange'");
    target.signPhone = Utils.castView(view, R.id.sign_phone, "field 'signPhone'", LastInputEditText.class);
    view7f090a3b = view;
    view7f090a3bTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090a3bTextWatcher);
    // The personal profile field is only looked up and type-checked; it gets no watcher, so typing
    // in it never calls afterNameChange.
    target.personProfile = Utils.findRequiredViewAsType(source, R.id.sign_person_profile, "field 'personProfile'", LastInputEditText.class);
    // Position is bound after the personal profile field, which is why the pairs are not in layout
    // order; each watcher still belongs to the view stored beside it.
    view = Utils.findRequiredView(source, R.id.sign_position, "field 'sigPosition' and method 'afterNameChange'");
    target.sigPosition = Utils.castView(view, R.id.sign_position, "field 'sigPosition'", LastInputEditText.class);
    view7f090a3c = view;
    view7f090a3cTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090a3cTextWatcher);
    // The project profile field, like the personal profile, is assigned without a watcher.
    target.projectProfile = Utils.findRequiredViewAsType(source, R.id.sign_project_profile, "field 'projectProfile'", LastInputEditText.class);
    // Reason is the last watched field; its watcher completes the five inputs that feed the enable
    // check.
    view = Utils.findRequiredView(source, R.id.sign_reason, "field 'signReason' and method 'afterNameChange'");
    target.signReason = Utils.castView(view, R.id.sign_reason, "field 'signReason'", LastInputEditText.class);
    view7f090a3e = view;
    view7f090a3eTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090a3eTextWatcher);
    // The submit view needs both a field, so the fragment can toggle it enabled, and a click
    // handler, so it is found once and cast.
    view = Utils.findRequiredView(source, R.id.voice_sign_bottom, "field 'bottomView' and method 'onBottomClick'");
    target.bottomView = Utils.castView(view, R.id.voice_sign_bottom, "field 'bottomView'", TextView.class);
    view7f090c01 = view;
    // Later clicks are dropped until the listener's posted reset has run, which limits repeated
    // onBottomClick calls from a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSignFragment target = this.target;
    // A null target means unbind already ran; the call throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the watchers can still be removed afterwards
    // because their references are held by this binding, not by the fragment.
    target.signName = null;
    target.signCompany = null;
    target.signPhone = null;
    target.personProfile = null;
    target.sigPosition = null;
    target.projectProfile = null;
    target.signReason = null;
    target.bottomView = null;

    ((TextView) view7f090a39).removeTextChangedListener(view7f090a39TextWatcher);
    // Dropping the watcher and view references after removal means this binding no longer keeps
    // the edit texts reachable.
    view7f090a39TextWatcher = null;
    view7f090a39 = null;
    ((TextView) view7f090a38).removeTextChangedListener(view7f090a38TextWatcher);
    view7f090a38TextWatcher = null;
    view7f090a38 = null;
    ((TextView) view7f090a3b).removeTextChangedListener(view7f090a3bTextWatcher);
    view7f090a3bTextWatcher = null;
    view7f090a3b = null;
    ((TextView) view7f090a3c).removeTextChangedListener(view7f090a3cTextWatcher);
    view7f090a3cTextWatcher = null;
    view7f090a3c = null;
    ((TextView) view7f090a3e).removeTextChangedListener(view7f090a3eTextWatcher);
    view7f090a3eTextWatcher = null;
    view7f090a3e = null;

    // The submit listener is detached last, after all text watchers are gone.
    view7f090c01.setOnClickListener(null);
    view7f090c01 = null;
  }
}
