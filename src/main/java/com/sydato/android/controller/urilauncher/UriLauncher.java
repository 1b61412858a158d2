package com.sydato.android.controller.urilauncher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URI whose scheme the app does not show itself in whatever activity handles it.
 */
public class UriLauncher {

    /**
     * @return true when an activity took the URI, false when nothing handles it.
     */
    public static boolean launch(String uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
