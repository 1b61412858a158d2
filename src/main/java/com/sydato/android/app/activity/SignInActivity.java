/*
 * Puts an EmailSignInFragment in the activity's content area, tagged with the fragment's own tag.
 */
package com.sydato.android.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sydato.android.app.fragment.EmailSignInFragment;

/**
 * Shows the sign-in page; finishes with RESULT_OK once the user is signed in.
 */
public class SignInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            EmailSignInFragment fragment = new EmailSignInFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, fragment.getFragmentTag())
                    .commit();
        }
    }
}
