package com.sydato.android.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.sydato.android.R;
import com.sydato.android.home.search.KeylineItem;
import com.sydato.bindableadapter.BindableView;

/**
 * A thin line in the row keyline color, as high as its layout makes it; as a list row it stands
 * for a KeylineItem, which carries nothing to show.
 */
public class Keyline extends View implements BindableView<KeylineItem> {

    public Keyline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.row_keyline));
    }

    @Override
    public void bindObject(KeylineItem item) {
    }
}
