/*
 * Loads the sign-in page into the fragment's AuthenticationWebView, at the base URL held in a
 * system property followed by the sign-in path.
 */
package com.sydato.android.app.fragment;

import android.view.View;

import com.sydato.android.R;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.ui.view.AuthenticationWebView;

/**
 * Signs in through the backend's sign-in page.
 */
public class EmailSignInFragment extends WebViewSignInFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_web_sign_in;
    }

    /**
     * The view passed in must be an AuthenticationWebView, or the cast fails.
     */
    @Override
    protected void setUpView(View view) {
        ((AuthenticationWebView) view).loadUrl(System.getProperty(RetrofitProvider.BASE_URL_SETTING) + AuthenticationWebView.SIGN_IN_PATH);
    }
}
