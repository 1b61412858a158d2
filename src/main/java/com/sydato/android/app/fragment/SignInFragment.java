package com.sydato.android.app.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sydato.android.persistence.SessionState;

/**
 * A screen that signs the user in. The token it gets goes into the session state it gives.
 */
public abstract class SignInFragment extends Fragment {

    public SessionState getState() {
        return SessionState.getInstance(getContext());
    }

    /** Starts the sign-in in the fragment's view. */
    protected abstract void setUpView(View view);

    public abstract String getFragmentTag();

    /** Called once the user is signed in: the screen is done. */
    public void onSignedIn() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
