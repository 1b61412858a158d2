/*
 * Hosts a WebFragment in the content area, passes the launching intent's extras through as its
 * arguments, and opens SignInActivity when the avatar menu item is chosen.
 */
package com.sydato.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.sydato.android.R;
import com.sydato.android.app.fragment.WebFragment;

/**
 * Shows one WebFragment, whose arguments are this activity's intent extras.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment with its arguments, so a new
        // one is made only on first creation.
        if (savedInstanceState == null) {
            WebFragment fragment = new WebFragment();
            fragment.setArguments(getIntent().getExtras());
            // Lets the fragment add its own items to this activity's options menu.
            fragment.setHasOptionsMenu(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.avatar) {
            // Started without asking for a result, so this screen is not told when sign-in
            // finishes.
            startActivity(new Intent(this, SignInActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
