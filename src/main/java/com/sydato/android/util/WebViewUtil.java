package com.sydato.android.util;

import android.net.Uri;
import android.webkit.WebView;

import com.sydato.android.persistence.SessionState;
import com.sydato.android.rest.RetrofitProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads pages in a web view, signed with the session's token where the page is the backend's.
 */
public class WebViewUtil {

    public static void loadWithJwt(WebView webView, String url) {
        loadWithJwt(webView, url, new HashMap<String, String>());
    }

    /**
     * Loads url with the given headers, leaving out those without a value, plus the session's
     * token as Authorization when shouldIncludeJwt says so and someone is signed in.
     */
    public static void loadWithJwt(WebView webView, String url, Map<String, String> headers) {
        Map<String, String> sent = new HashMap<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                sent.put(header.getKey(), header.getValue());
            }
        }
        String jwt = SessionState.getInstance(webView.getContext()).getData();
        if (jwt != null && shouldIncludeJwt(url)) {
            sent.put("Authorization", jwt);
        }
        webView.loadUrl(url, sent);
    }

    /** Whether url is served by the backend, whose base URL the app's setting names. */
    public static boolean shouldIncludeJwt(String url) {
        String baseUrl = System.getProperty(RetrofitProvider.BASE_URL_SETTING);
        if (baseUrl == null || url == null) {
            return false;
        }
        Uri backend = Uri.parse(baseUrl);
        Uri page = Uri.parse(url);
        return backend.getScheme().equals(page.getScheme())
                && backend.getHost().equalsIgnoreCase(String.valueOf(page.getHost()))
                && backend.getPort() == page.getPort();
    }
}
