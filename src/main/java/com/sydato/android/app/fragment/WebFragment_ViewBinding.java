/*
 * Binds WebFragment's annotated fields and click handlers to views in the inflated layout. The
 * constructor finds each required view by id, casts it into the matching fragment field and, for
 * the four buttons, installs debouncing listeners that call the fragment's click methods. unbind
 * reverses this: it nulls the fragment's fields, detaches the listeners and drops the references,
 * and it may run only once.
 */
package com.sydato.android.app.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydato.android.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * The four button views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View backButtonView;
  private View forwardButtonView;
  private View refreshButtonView;
  private View openPdfButtonView;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'back' and method 'onBackPressed'");
    target.back = Utils.castView(view, R.id.backButton, "field 'back'",ImageView.class);
    backButtonView = view;
    // The debouncing listener collapses rapid repeated taps into a single call of the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardButton, "field 'forward' and method 'onForwardPressed'");
    target.forward = Utils.castView(view, R.id.forwardButton, "field 'forward'",ImageView.class);
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshButton, "field 'refresh' and method 'onRefreshPressed'");
    target.refresh = Utils.castView(view, R.id.refreshButton, "field 'refresh'",ImageView.class);
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.openPdfButton, "field 'openPdfButton' and method 'onOpenPDFPressed'");
    // Declared as a plain View in the fragment, so no cast is needed.
    target.openPdfButton = view;
    openPdfButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenPDFPressed();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webviewDisplay, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.busyIndicator, "field 'loading'", ProgressBar.class);
    target.navLayout = Utils.findRequiredViewAsType(source, R.id.navLayout, "field 'navLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // The target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.forward = null;
    target.refresh = null;
    target.openPdfButton = null;
    target.webView = null;
    target.loading = null;
    target.navLayout = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    openPdfButtonView.setOnClickListener(null);
    openPdfButtonView = null;
  }
}
