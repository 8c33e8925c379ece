/*
 * Binds PdfFragment's five views under the inflated root and sets one click listener, on the
 * offline notice, which calls onWifiViewClick. PdfFragment keeps this object as mUnbinder. unbind
 * sets the view fields to null and detaches the listener, and a second call throws because the
 * target was already cleared.
 */
package com.brisatia.ui.pdf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.brisatia.R;

public class PdfFragment_ViewBinding implements Unbinder {
  private PdfFragment target;

  private View view7f0a0285;

  @UiThread
  public PdfFragment_ViewBinding(final PdfFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view class makes Utils throw with the quoted field description.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bp_pdf_progress, "field 'progressBar'", ProgressBar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.no_wifi_view, "field 'noWifiView' and method 'onWifiViewClick'");
    target.noWifiView = Utils.castView(view, R.id.no_wifi_view, "field 'noWifiView'", TextView.class);
    view7f0a0285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWifiViewClick();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.no_support = Utils.findRequiredViewAsType(source, R.id.no_support, "field 'no_support'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.pdfView = null;
    target.noWifiView = null;
    target.mWebView = null;
    target.no_support = null;

    // The stored view lets the listener be removed after the fields are cleared.
    view7f0a0285.setOnClickListener(null);
    view7f0a0285 = null;
  }
}
