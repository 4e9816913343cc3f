package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.AppUtils;

/**
 * Shows a web page in the app, titled by the Intent. Links to other hosts than the page's open in
 * the browser.
 */
public class WebViewActivity extends BaseActivity {
    /** Extra: the URL to show. */
    public static final String EXTRA_URL = AppUtils.buildArgumentKey(WebViewActivity.class, "url");
    /** Extra: the host whose pages stay in the app. */
    public static final String EXTRA_HOST = AppUtils.buildArgumentKey(WebViewActivity.class, "host");
    /** Extra: the screen's title. */
    public static final String EXTRA_TITLE = AppUtils.buildArgumentKey(WebViewActivity.class, "title");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        String host = getIntent().getStringExtra(EXTRA_HOST);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (host != null && host.equals(url.getHost())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
