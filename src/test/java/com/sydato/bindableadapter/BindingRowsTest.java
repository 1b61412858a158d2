/*
 * Builds a sectioned adapter with two titled sections and fills them out of order. It then lays
 * the adapter out in a real RecyclerView under Robolectric and checks each row's text by adapter
 * position. The list helper attaches the adapter and a linear layout manager, and layout forces
 * the measure and layout pass that inflates and binds rows. The row and name helpers then read
 * those bound views, so they only work after layout has run.
 */
package com.sydato.bindableadapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydato.android.R;
import com.sydato.android.spaces.Subspace;
import com.sydato.android.spaces.search.SubspaceItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The sectioned adapter inflates and binds real rows (the space search row, whose root is a
 * BindableView) under its headers in a laid-out list. The single-type adapter binds the location
 * rows of LocationSelectionActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRowsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sectionAdapterBindsHeadersAndItems() {
        // The first layout is used for item rows and the second for header rows, which are read
        // back as TextViews because simple_list_item_1's root is a TextView.
        SectionBindableAdapter<Subspace, SubspaceItemView> adapter =
                new SectionBindableAdapter<>(R.layout.view_space_search_item, android.R.layout.simple_list_item_1);
        RecyclerView list = list(adapter);
        adapter.addSectionHeader("Events");
        adapter.addSectionHeader("Places");
        // City Guides goes into section 1 before section 0 gets its two items, yet the expected
        // order is Events, Expo Network, Expo Partners, Places, City Guides, so rows are grouped
        // by section rather than by insertion order.
        adapter.addItems(1, Arrays.asList(space("City Guides")));
        adapter.addItems(0, Arrays.asList(space("Expo Network"), space("Expo Partners")));
        // A section inserted before them, still empty, takes no row and leaves their titles.
        adapter.addSectionHeader(0, "Today");
        // Until this pass no view holders exist, so every findViewHolderForAdapterPosition call
        // would return null.
        layout(list);

        assertEquals("Events", ((TextView) row(list, 0)).getText().toString());
        assertEquals("Expo Network", name(list, 1));
        assertEquals("Expo Partners", name(list, 2));
        assertEquals("Places", ((TextView) row(list, 3)).getText().toString());
        assertEquals("City Guides", name(list, 4));
    }

    private RecyclerView list(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    private static void layout(RecyclerView list) {
        // EXACTLY specs fix the size at 480 by 1600 because the list has no parent to size it, and
        // the height must leave room for all five rows to get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private static Subspace space(String name) {
        Subspace space = new Subspace();
        space.name = name;
        return space;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for any position that was not laid out, in which case this throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.spaceName)).getText().toString();
    }
}
