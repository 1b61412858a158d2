/*
 * Runs the sign-in page with JavaScript on and watches every navigation for the done path carrying
 * a token. setState and setFragment must both be called before that navigation, since the token
 * handling uses both. Account lookup is asynchronous; on success it sets the global user,
 * registration and likes before telling the fragment, and on any failure it clears the stored
 * token without telling the fragment.
 */
package com.sydato.android.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydato.android.app.fragment.SignInFragment;
import com.sydato.android.attendance.util.RegisterUserManager;
import com.sydato.android.persistence.SessionState;
import com.sydato.android.rest.RetrofitProvider;
import com.sydato.android.rest.api.AccountApi;
import com.sydato.android.sync.LikeSync;
import com.sydato.android.util.GlobalsUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the backend's sign-in page. When the page hands the token back, by going to
 * {@link #DONE_PATH}?token=..., the token goes into the session state, the account into
 * GlobalsUtil.CURRENT_USER, the likes are synced and the fragment is told.
 */
public class AuthenticationWebView extends WebView {

    public static final String SIGN_IN_PATH = "signin/";
    public static final String DONE_PATH = "/signin/done";

    private SessionState state;
    private SignInFragment fragment;

    public AuthenticationWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // The path must match exactly: a path /signin/done with query token=abc calls
                // onToken with abc, while /signin/done/ or a missing token parameter loads
                // normally.
                if (DONE_PATH.equals(uri.getPath()) && uri.getQueryParameter("token") != null) {
                    onToken(uri.getQueryParameter("token"));
                    return true;
                }
                return false;
            }
        });
    }

    public void setState(SessionState state) {
        this.state = state;
    }

    public void setFragment(SignInFragment fragment) {
        this.fragment = fragment;
    }

    private void onToken(String token) {
        // The token is stored first and the request reads it back from the state, so both use the
        // same value.
        state.setData(token);
        RetrofitProvider.newBuilderApi(AccountApi.class).getAccount(state.getData()).enqueue(new Callback<AccountApi.Account>() {
            @Override
            public void onResponse(Call<AccountApi.Account> call, Response<AccountApi.Account> response) {
                AccountApi.Account account = response.body();
                // A non-success status or empty body removes the token, so the session does not
                // keep one that failed to fetch an account.
                if (!response.isSuccessful() || account == null) {
                    state.clearData();
                    return;
                }
                // The user is set before the likes sync and the fragment callback, so both can
                // already read it.
                GlobalsUtil.CURRENT_USER = new GlobalsUtil.User(account.id, account.email);
                RegisterUserManager.get().setRegistration(account.attendee_id, account.import_id);
                LikeSync.syncLikes(getContext());
                fragment.onSignedIn();
            }

            @Override
            public void onFailure(Call<AccountApi.Account> call, Throwable t) {
                // A network or parsing failure also removes the token, and the fragment is not
                // called.
                state.clearData();
            }
        });
    }
}
