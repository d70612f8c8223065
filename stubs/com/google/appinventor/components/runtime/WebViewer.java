// Stand-in for the blocks runtime's WebViewer: a WebView that raises ProgressChanged.
package com.google.appinventor.components.runtime;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends WebView implements Component {
  private final Form form;

  public WebViewer(Form container) {
    super(container);
    form = container;
    setWebViewClient(new WebViewClient());
    setWebChromeClient(new WebChromeClient() {
      public void onProgressChanged(WebView view, int progress) {
        EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", progress);
      }
    });
    container.layout.addView(this);
  }

  public Form getForm() {
    return form;
  }

  /**
   * Only loads the page, while App Inventor's WebViewer also keeps it as the home URL and clears
   * the history.
   */
  public void HomeUrl(String url) {
    loadUrl(url);
  }

  public String CurrentUrl() {
    return getUrl();
  }

  public boolean CanGoBack() {
    return canGoBack();
  }

  public void GoBack() {
    goBack();
  }

  public void Reload() {
    reload();
  }
}
