// Stands in for New Relic's WebView hooks
// (com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks); Maven Central does not
// serve the agent. Page loads are recorded in memory.
package com.newrelic.agent.android.webView;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WebViewInstrumentationCallbacks {
    /** URLs whose page load finished, in order. */
    public static final List<String> finishedPages = Collections.synchronizedList(new ArrayList<>());

    private WebViewInstrumentationCallbacks() {}

    public static void onPageFinishedCalled(WebViewClient client, WebView view, String url) {
        finishedPages.add(url);
    }
}
