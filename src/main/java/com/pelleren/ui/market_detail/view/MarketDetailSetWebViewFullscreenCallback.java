/*
 * Adapts MarketDetailView to VideoEnabledWebChromeClient.ToggledFullscreenCallback. Each time the
 * chrome client reports a fullscreen change, toggledFullscreen passes the flag through unchanged
 * to the bound view's _lambda$setWebView$8, so true and false both reach the view as given.
 */
package com.pelleren.ui.market_detail.view;

import com.pelleren.control.webview.VideoEnabledWebChromeClient;

final class MarketDetailSetWebViewFullscreenCallback
    implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {

  private final MarketDetailView view;

  private MarketDetailSetWebViewFullscreenCallback(final MarketDetailView view) {
    this.view = view;
  }

  private static VideoEnabledWebChromeClient.ToggledFullscreenCallback getLambda(
      final MarketDetailView view) {
    return new MarketDetailSetWebViewFullscreenCallback(view);
  }

  @Override public void toggledFullscreen(final boolean fullscreen) {
    view._lambda$setWebView$8(fullscreen);
  }

  /**
   * Creates a new callback per call; each holds its own reference to the given view.
   */
  public static VideoEnabledWebChromeClient.ToggledFullscreenCallback lambdaFactory$(
      final MarketDetailView view) {
    return new MarketDetailSetWebViewFullscreenCallback(view);
  }
}
