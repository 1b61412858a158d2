package com.sydato.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.sydato.android.app.fragment.WebFragment;

/**
 * Lets a web page's file input pick a file: opens a chooser from the fragment and hands the
 * chosen file, or null when none was chosen, back to the page.
 */
public class WebFragmentUploadHandler {

    private final Fragment fragment;
    private ValueCallback<Uri> callback;

    public WebFragmentUploadHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        fragment.startActivityForResult(Intent.createChooser(intent, null), WebFragment.FILE_SELECTED_REQUEST_CODE);
    }

    public void onResult(int resultCode, Intent intent) {
        if (callback != null) {
            callback.onReceiveValue(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
            callback = null;
        }
    }
}
