package com.sydato.android.spaces.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.spaces.Subspace;
import com.sydato.android.spaces.view.SpaceIconView;
import com.sydato.bindableadapter.BindableView;

/**
 * A space search row: the space's icon and name.
 */
public class SubspaceItemView extends LinearLayout implements BindableView<Subspace> {

    public SubspaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindObject(Subspace space) {
        ((SpaceIconView) findViewById(R.id.spaceIcon)).setSpace(space);
        ((TextView) findViewById(R.id.spaceName)).setText(space.name);
    }
}
