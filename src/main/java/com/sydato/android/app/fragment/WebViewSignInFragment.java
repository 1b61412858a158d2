/*
 * Sign-in screen whose subclass chooses the layout. onCreateView inflates that layout, takes its
 * AuthenticationWebView with id content, passes it the sign-in state and this fragment, and then
 * lets setUpView configure it.
 */
package com.sydato.android.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydato.android.ui.view.AuthenticationWebView;
import com.sydato.iah2018.android.R;

public abstract class WebViewSignInFragment extends SignInFragment {

    protected static final String TAG = "WebViewSignInFragment";

    protected abstract int getLayout();

    private AuthenticationWebView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);
        // The layout from getLayout must contain an AuthenticationWebView with id content.
        view = v.findViewById(R.id.content);
        view.setState(getState());
        view.setFragment(this);
        setUpView(view);
        return v;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

}
