/*
 * Wraps GuidebookRecyclerView so that each divider setter does nothing until its matching item
 * decoration exists.
 */
package com.sydato.android.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.android.ui.recyclerview.GuidebookRecyclerView;

public class GBGuidebookRecyclerView extends GuidebookRecyclerView {

    public GBGuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public void setDivider(int color) {
        if (dividerItemDecoration == null) {
            return;
        }
        // Both setDivider and setLastDivider end in the same setDividerColor call; they differ
        // only in which decoration must be non-null.
        super.setDividerColor(color);
    }

    @Override
    public void setLastDivider(int color) {
        if (lastDividerItemDecoration == null) {
            return;
        }
        super.setDividerColor(color);
    }
}
