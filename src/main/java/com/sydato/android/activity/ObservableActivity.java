package com.sydato.android.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens that observe events while they are in the foreground.
 */
public abstract class ObservableActivity extends AppCompatActivity {
}
