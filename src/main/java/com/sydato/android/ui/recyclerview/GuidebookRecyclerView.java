/*
 * Vertical RecyclerView that reserves space below rows and draws a colored keyline there. It keeps
 * two Divider decorations, each handling only the rows it owns, so a row gets at most one line.
 * The setters recolor the decorations' paints and ask for a redraw; before any setter is called,
 * both use the row keyline color.
 */
package com.sydato.android.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.sydato.android.R;
import com.sydato.bindableadapter.DecorationFilter;

/**
 * A vertical list that draws a keyline below each row: one decoration below every row but the
 * last, another below the last. A row is skipped when the adapter is a DecorationFilter that
 * says no for its position.
 */
public class GuidebookRecyclerView extends RecyclerView {

    /**
     * Owns every row except the last; protected so subclasses can reach its paint.
     */
    protected Divider dividerItemDecoration;
    /**
     * Owns only the row at the adapter's last position.
     */
    protected Divider lastDividerItemDecoration;

    public GuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout manager set from XML attributes during super's constructor is kept; a
        // LinearLayoutManager is only the fallback.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        // Both dividers share this pixel height, which is both the gap reserved below a row and
        // the line's thickness.
        int height = getResources().getDimensionPixelSize(R.dimen.base_keyline_width);
        int color = ContextCompat.getColor(context, R.color.row_keyline);
        dividerItemDecoration = new Divider(false, height, color);
        lastDividerItemDecoration = new Divider(true, height, color);
        // Order does not matter, since the two decorations never claim the same row.
        addItemDecoration(dividerItemDecoration);
        addItemDecoration(lastDividerItemDecoration);
    }

    public void setDivider(int color) {
        dividerItemDecoration.paint.setColor(color);
        // Changing the paint alone would not redraw; this also recomputes offsets and requests a
        // new layout.
        invalidateItemDecorations();
    }

    public void setLastDivider(int color) {
        lastDividerItemDecoration.paint.setColor(color);
        invalidateItemDecorations();
    }

    /** Recolors both dividers. */
    public void setDividerColor(int color) {
        dividerItemDecoration.paint.setColor(color);
        lastDividerItemDecoration.paint.setColor(color);
        invalidateItemDecorations();
    }

    protected static class Divider extends ItemDecoration {
        private final boolean last;
        private final int height;
        private final Paint paint = new Paint();

        /**
         * last chooses which rows this divider claims; see divides.
         */
        Divider(boolean last, int height, int color) {
            this.last = last;
            this.height = height;
            paint.setColor(color);
        }

        private boolean divides(View row, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(row);
            Adapter adapter = parent.getAdapter();
            // Rows without an adapter position, such as ones being removed, and lists without an
            // adapter get no line. With five items, position 4 is last, so only the last-row
            // divider claims it; position 2 is claimed only by the other one.
            if (position == NO_POSITION || adapter == null
                    || (position == adapter.getItemCount() - 1) != last) {
                return false;
            }
            // An adapter that is no DecorationFilter decorates every claimed row; a filter can
            // only remove lines, not add them.
            return !(adapter instanceof DecorationFilter) || ((DecorationFilter) adapter).shouldDecorate(position);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Reserves height pixels below a claimed row and nothing elsewhere; this runs for
            // every row, so the two decorations together cover all of them.
            outRect.set(0, 0, 0, divides(view, parent) ? height : 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
            // Only children attached now are visited, so off-screen rows cost nothing.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View row = parent.getChildAt(i);
                if (divides(row, parent)) {
                    // getBottom ignores translationY, so adding it keeps the line under the row
                    // while an item animation moves it.
                    int top = row.getBottom() + Math.round(row.getTranslationY());
                    // Spans the list's inner width between its paddings and fills exactly the gap
                    // getItemOffsets reserved.
                    canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
                }
            }
        }
    }
}
