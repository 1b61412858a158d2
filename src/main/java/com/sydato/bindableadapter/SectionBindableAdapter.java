/*
 * Shows items grouped under text headers, with header rows and item rows sharing one run of
 * adapter positions. SectionManager holds the sections and their items and reports changes through
 * the SectionListener methods this adapter inherits from RecyclerView.Adapter; view type 0 marks a
 * header and 1 an item. As a DecorationFilter it lets decorations skip header rows and the row
 * just above each header.
 */
package com.sydato.bindableadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class SectionBindableAdapter<DATA, VIEW extends View & BindableView<DATA>>
        extends BaseBindableAdapter<DATA, VIEW> implements SectionManager.SectionListener,
        DecorationFilter {

    /**
     * Used for displaying section headers
     */
    private class SectionViewHolder extends BindableViewHolder {
        private TextView headerView;

        public SectionViewHolder(TextView itemView) {
            super(itemView);
            headerView = itemView;
        }

        public void setHeaderText(CharSequence text) {
            headerView.setText(text);
        }
    }

    private final SectionManager<DATA> manager = new SectionManager<>(this);
    private int sectionHeaderLayout;

    /**
     * Creates a new SectionBindableAdapter.
     *
     * @param itemLayout A layout resource used to inflate new items.
     */
    public SectionBindableAdapter(int itemLayout, int sectionHeaderLayout) {
        super(itemLayout);
        this.sectionHeaderLayout = sectionHeaderLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeader(position)) {
            onBindSectionViewHolder((SectionViewHolder) holder, position);
        } else {
            onBindItemViewHolder((BindableViewHolder<DATA,VIEW>) holder, position);
        }
        ((BindableViewHolder) holder).setPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (manager.isItemViewType(viewType)) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            // The header layout's root must be a TextView, or this cast throws.
            TextView headerView =
                    (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(sectionHeaderLayout, parent, false);
            return new SectionViewHolder(headerView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return manager.getItemViewType(position);
    }

    /**
     * A new section gets no row until items are added to it; until then getHeaderPosition reports
     * -1 for it.
     */
    public void addSectionHeader(CharSequence header) {
        manager.addSection(header.toString());
    }

    public void addSectionHeader(int section, CharSequence header) {
        manager.insertSection(section, header.toString());
    }

    public void addItem(int section, DATA item) {
        manager.insertItem(section, item);
    }

    public void addItems(int section, List<DATA> items) {
        manager.insertItems(section, items);
    }

    public void setItems(int section, List<DATA> items) {
        manager.setItems(section, items);
    }

    public int getHeaderPosition(int section) {
        return manager.getSectionPosition(section);
    }

    @Override
    public int getItemCount() {
        return manager.getItemCount();
    }

    public boolean isSectionHeader(int position) {
        return manager.isSectionHeader(position);
    }

    /**
     * Returns the last section whose header sits above the given position.
     */
    public int getItemSection(int itemPosition) {
        return manager.findSectionBefore(itemPosition);
    }


    @Override
    public boolean shouldDecorate(int position) {
        return manager.shouldDecorate(position);
    }

    /**
     * Clears the manager's sections and items and reports a full data change.
     */
    @Override
    public void clear() {
        manager.clear();
    }

    /**
     * The section argument is the header's adapter position, which getSectionTitle maps to a
     * section index through the header index.
     */
    protected void onBindSectionViewHolder(SectionViewHolder holder, int section) {
        holder.setHeaderText(manager.getSectionTitle(section));
    }

    /**
     * The manager turns the position into a section and an offset past its header; e.g. with a
     * header at 4, position 6 is that section's item 1.
     */
    protected void onBindItemViewHolder(BindableViewHolder<DATA, VIEW> holder, int position) {
        holder.bindObject(manager.getItem(position));
    }
}
