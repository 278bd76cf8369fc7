/*
 * A WebView client that returns false from shouldOverrideUrlLoading, so the WebView loads every
 * link navigation itself.
 */
package ru.cysaria.new101ru.ui.view;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebView extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
