/*
 * Binds the fragment's four views by id and attaches debounced click handlers to the back and gift
 * buttons. It keeps the clicked views so they can be detached later. unbind clears every bound
 * field and listener, and it throws if it is called a second time.
 */
package com.brisatia.ui.send_vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SendVipFragment_ViewBinding implements Unbinder {
  private SendVipFragment target;

  private View includeHeaderBackView;

  private View sendVipGiftView;

  public SendVipFragment_ViewBinding(final SendVipFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error if the id is missing or has another type. The description
    // string names the field or method in that error.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.send_vip_seek, "field 'mSeekBar'", ProgressBar.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.send_vip_person, "field 'mPersonTv'", TextView.class);
    target.locationIv = Utils.findRequiredViewAsType(source, R.id.send_vip_location, "field 'locationIv'", ImageView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.send_vip_day, "field 'dayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackView = view;
    // The debouncing listener drops clicks that come too soon after a previous one, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_vip_gift, "method 'onGiftClick'");
    sendVipGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.mSeekBar = null;
    target.mPersonTv = null;
    target.locationIv = null;
    target.dayTv = null;

    // Removing the listeners stops the views from holding the fragment after unbind.
    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
    sendVipGiftView.setOnClickListener(null);
    sendVipGiftView = null;
  }
}
