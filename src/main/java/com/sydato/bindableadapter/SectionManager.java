package com.sydato.bindableadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Maps a flat list of adapter positions onto sections. A section with items contributes one header
 * row followed by its items. A section without items has position -1 and takes no rows.
 */
public class SectionManager<DATA> {

    private class Section {

        private String title;
        private int position;

        public Section(String title, int position) {
            this.title = title;
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public interface SectionListener {
        void notifyDataSetChanged();
        void notifyItemRangeInserted(int position, int count);
        void notifyItemRangeRemoved(int position, int count);
    }

    private SectionListener listener;

    private List<Section> sections = new ArrayList<>();
    /**
     * Reverse lookup from a header's adapter position to its section index. It is rebuilt after
     * every insertion and removal.
     */
    private HashMap<Integer, Integer> headerIndex = new LinkedHashMap<>();
    /**
     * Rows that get no divider: each header, and the row directly above it.
     */
    private Set<Integer> undecoratedPositions = new HashSet<>();

    private List<List<DATA>> sectionItems = new ArrayList<>();

    public SectionManager(SectionListener listener) {
        this.listener = listener;
    }

    public DATA getItem(int position) {
        int section = findSectionBefore(position);
        // Example: a header at position 4 and adapter position 6 give item index 1.
        int item = toItemIndex(section, position);
        return sectionItems.get(section).get(item);
    }

    public String getSectionTitle(int position) {
        int index = sectionIndexOf(position);
        return sections.get(index).getTitle();
    }

    public int getItemViewType(int position) {
        // 0 marks headers and 1 marks items; this must stay in line with isItemViewType.
        return isSectionHeader(position) ? 0 : 1;
    }

    public void addSection(String title) {
        insertSection(sections.size(), title);
    }

    public void insertSection(int section, String title) {
        // New sections start at -1 and get a position only when their first items are inserted.
        sections.add(section, new Section(title, -1));
        sectionItems.add(section, new ArrayList<DATA>());
        // The sections after it move up one index.
        rebuildHeaderIndex();
    }

    public void insertItem(int section, DATA item) {
        if (item == null) return;

        sectionItems.get(section).add(item);
        onItemsInserted(section, 1);
    }

    public void insertItems(int section, List<DATA> items) {
        // Null or empty input returns early, so no empty section is registered and no zero-length
        // range is notified.
        if (items == null || items.size() == 0) return;

        sectionItems.get(section).addAll(items);
        onItemsInserted(section, items.size());
    }

    public void setItems(int section, List<DATA> items) {
        int oldSize = sectionItems.get(section).size();

        // Removal is reported before insertion, so the section drops its header and registers it
        // again. Example: 3 old items and 2 new ones remove 4 rows, then insert 3.
        if (oldSize > 0) {
            sectionItems.get(section).clear();
            onItemsRemoved(section, 0, oldSize);
        }

        if (items == null || items.size() == 0) return;

        sectionItems.get(section).addAll(items);
        onItemsInserted(section, items.size());
    }

    public int getSectionPosition(int section) {
        return sections.get(section).getPosition();
    }

    public int getItemCount() {
        return countSections() + countItems();
    }

    public boolean isSectionHeader(int position) {
        return headerIndex.keySet().contains(position);
    }

    /**
     * Finds the first section header, positioned before the item in question.
     * @param itemPosition Position of the item for which you want to find the first section header.
     * @return A section index of the first valid section before the specified range.
     */
    public int findSectionBefore(int itemPosition) {
        // Return the last position before the item position
        for (int i = sections.size() - 1; i >= 0; i--) {
            int sectionPosition = sections.get(i).getPosition();
            // Sections at -1 are skipped. The test is strictly less than, so a header's own
            // position resolves to the registered section before it.
            if (sectionPosition > -1 && sectionPosition < itemPosition) {
                return i;
            }
        }

        // If there's nothing to return, return the last section (could be invalid position)
        return sections.size() - 1;

    }

    public boolean shouldDecorate(int position) {
        return !undecoratedPositions.contains(position);
    }

    public void clear() {
        clearData();
        listener.notifyDataSetChanged();
    }

    protected void clearData() {
        sectionItems.clear();
        sections.clear();
    }

    public boolean isItemViewType(int viewType) {
        return viewType == 1;
    }


    private int countSections() {
        int sectionCount = 0;

        // Count the number of valid sections
        for (Section section : sections) {
            if (section.getPosition() > -1) {
                sectionCount++;
            }
        }

        return sectionCount;
    }

    private int countItems() {
        int itemCount = 0;

        for (List<DATA> items : sectionItems) {
            itemCount += items.size();
        }

        return itemCount;
    }

    private int sectionIndexOf(int position) {
        if (headerIndex.keySet().contains(position)) {
            return headerIndex.get(position);
        }

        return -1;
    }

    /**
     * Updates positions of sections based on items that have been added to a specific section.
     * @param section Section to which new items have been added
     * @param count Number of items that have been added
     */
    private void onItemsInserted(int section, int count) {
        // Redefine the update range to include a newly registered section
        int updatePosition;
        int rangeCount = count;
        // First items in this section: it is placed right after the last registered earlier
        // section's header and items, or at 0 if there is none. Example: a section at 0 with 3
        // items places this one at 4.
        if (sections.get(section).getPosition() < 0) {
            int sectionPosition = 0;
            for (int i = 0; i < section; i++) {
                Section sec = sections.get(i);

                if (sec.getPosition() > -1) {
                    sectionPosition = sec.getPosition() + 1 + sectionItems.get(i).size();
                }
            }
            sections.get(section).setPosition(sectionPosition);
            updatePosition = sectionPosition;

            // Add 1, because we're adding a registered section
            rangeCount++;
        } else {
            // New items follow the header and the items that were already in the section
            int sectionPosition = sections.get(section).getPosition();
            // The items are already added, so count is subtracted. Example: header at 4, size now
            // 5 after adding 2, gives 4 + 1 + 5 - 2 = 8.
            updatePosition = sectionPosition + 1 + sectionItems.get(section).size() - count;
        }

        // Re-index the sections
        for (int i = section + 1; i < sections.size(); i++) {
            if (sections.get(i).getPosition() > -1) {
                sections.get(i).setPosition(sections.get(i).getPosition() + rangeCount);
            }
        }

        // Rebuild the reversed indices
        rebuildHeaderIndex();
        rebuildUndecorated();

        // Notify the listener of the inserted range
        listener.notifyItemRangeInserted(updatePosition, rangeCount);
    }

    private void rebuildHeaderIndex() {
        headerIndex.clear();

        for (int i = 0; i < sections.size(); i++) {
            headerIndex.put(sections.get(i).getPosition(), i);
        }
    }

    private void rebuildUndecorated() {
        undecoratedPositions.clear();

        // Add all the section NO dividers
        for (Section section : sections) {
            if (section.getPosition() > -1) {
                // A header at position 0 has no row above it.
                if (section.getPosition() > 0) {
                    undecoratedPositions.add(section.getPosition() - 1);
                }
                undecoratedPositions.add(section.getPosition());
            }
        }
    }

    /**
     * Called when items in a section have been removed. If all items of a section have been removed,
     * the section is invalidated and removed from registered sections.
     * @param section Section index, from which the items are to be removed.
     * @param startIx Start index of items to remove.
     * @param count Number of items to remove (starting at the start index).
     */
    private void onItemsRemoved(int section, int startIx, int count) {
        int updatePosition;
        int rangeCount = count;
        // The items are already gone from the list. An emptied section loses its header too, so
        // the range grows by one and the section goes back to -1.
        if (sectionItems.get(section).size() == 0) {
            updatePosition = sections.get(section).getPosition();
            rangeCount++;
            sections.get(section).setPosition(-1);
        } else {
            updatePosition = sections.get(section).getPosition() + startIx;
        }

        // Update the positions of all sections, after the one, from which the items were removed
        for (int i = section + 1; i < sections.size(); i++) {
            if (sections.get(i).getPosition() > -1) {
                sections.get(i).setPosition(sections.get(i).getPosition() - rangeCount);
            }
        }

        // Rebuild the reversed indices
        rebuildHeaderIndex();
        rebuildUndecorated();

        // Notify the listener of the removed range
        listener.notifyItemRangeRemoved(updatePosition, rangeCount);
    }

    private int toItemIndex(int section, int position) {
        // Example: a header at 4 and position 5 give item index 0.
        return position - sections.get(section).getPosition() - 1;
    }
}
