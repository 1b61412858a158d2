/*
 * Exercises DelegatingAdapter, BaseBindableAdapter and SectionBindableAdapter purely through the
 * RecyclerView notifications they emit. A Recorder registered as an observer turns each
 * notification into a short string, and take() drains those strings between steps. Delegates pair
 * a data class with a view class and a layout id, and the view type reported for an item equals
 * its delegate's layout id. The tests cover registration conflicts, failures on a missing
 * delegate, diffing with and without a DiffDelegate, empty-state callbacks and how section headers
 * claim rows.
 */
package com.sydato.bindableadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydato.bindableadapter.exception.DelegateAlreadyRegisteredException;
import com.sydato.bindableadapter.exception.DelegateDataTypeConflictException;
import com.sydato.bindableadapter.exception.DelegateLayoutResourceConflictException;
import com.sydato.bindableadapter.exception.DelegateNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the list adapters rest on, observed through the notifications each adapter sends.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class AdapterRulesTest {

    static class Row extends TextView implements BindableView<String> {
        Row(Context context) {
            super(context);
        }

        @Override
        public void bindObject(String s) {
            setText(s);
        }
    }

    /** Records every notification an adapter sends. */
    static class Recorder extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        Recorder(RecyclerView.Adapter adapter) {
            adapter.registerAdapterDataObserver(this);
        }

        @Override public void onChanged() { events.add("changed"); }
        @Override public void onItemRangeChanged(int start, int count) { events.add("change " + start + " " + count); }
        /**
         * The payload variant forwards to the plain one, so a change with a payload records the
         * same string.
         */
        @Override public void onItemRangeChanged(int start, int count, Object payload) { onItemRangeChanged(start, count); }
        @Override public void onItemRangeInserted(int start, int count) { events.add("insert " + start + " " + count); }
        @Override public void onItemRangeRemoved(int start, int count) { events.add("remove " + start + " " + count); }
        /**
         * A move records only its from and to positions, never its count.
         */
        @Override public void onItemRangeMoved(int from, int to, int count) { events.add("move " + from + " " + to); }

        /**
         * Returns the events recorded so far and clears them, so each assertion sees only what
         * happened since the previous take.
         */
        List<String> take() {
            List<String> copy = new ArrayList<>(events);
            events.clear();
            return copy;
        }
    }

    private static BindableDelegate<String, Row> stringDelegate(int layout) {
        return new BindableDelegate<>(String.class, Row.class, layout);
    }

    @Test
    public void delegateRegistrationConflictsLeaveNothingHalfAdded() {
        BindableDelegate<String, Row> strings = stringDelegate(1);
        DelegatingAdapter<Object> adapter = new DelegatingAdapter<>(strings);

        try {
            adapter.registerDelegate(strings);
            fail();
        } catch (DelegateAlreadyRegisteredException expected) {
        }
        try {
            adapter.registerDelegate(stringDelegate(2));
            fail();
        } catch (DelegateDataTypeConflictException expected) {
        }
        try {
            adapter.registerDelegate(new BindableDelegate(Number.class, Row.class, 1));
            fail();
        } catch (DelegateLayoutResourceConflictException expected) {
        }

        // The rejected Number delegate was not kept under its data class either.
        try {
            // An Integer item with no delegate for Number or Integer is refused, and the item
            // count stays 0.
            adapter.addItem(7);
            fail();
        } catch (DelegateNotFoundException expected) {
        }
        assertEquals(0, adapter.getItemCount());

        // Layout 2 was only refused with the String data class, so it is still free.
        adapter.registerDelegate(new BindableDelegate(Number.class, Row.class, 2));
        adapter.addItem(7);
        // Integer is a subclass of Number, so item 7 uses the Number delegate. Its view type is
        // that delegate's layout id, 2.
        assertEquals("a subclass item uses its superclass's delegate", 2, adapter.getItemViewType(0));
    }

    @Test
    public void missingDelegateOnSetItemsChangesNothingWhileAddItemsKeepsEarlierItems() {
        DelegatingAdapter<Object> adapter = new DelegatingAdapter<>(stringDelegate(1));
        adapter.setItems(Arrays.<Object>asList("a"));
        Recorder recorder = new Recorder(adapter);

        try {
            // setItems is all or nothing: after the failure on 3, the adapter still holds only
            // "a", whose view type is 1.
            adapter.setItems(Arrays.<Object>asList("b", 3));
            fail();
        } catch (DelegateNotFoundException expected) {
        }
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));

        try {
            // addItems keeps "b", added before the failure on 3, which brings the count to 2, yet
            // no notification is sent for it.
            adapter.addItems(Arrays.<Object>asList("b", 3));
            fail();
        } catch (DelegateNotFoundException expected) {
        }
        assertEquals(2, adapter.getItemCount());
        assertTrue(recorder.take().isEmpty());

        // "c" and "d" are inserted at positions 2 and 3. Removing "b" at index 1 gives "remove 1
        // 1", a missing item sends nothing, and clear removes the remaining three rows from 0.
        adapter.addItems(Arrays.<Object>asList("c", "d"));
        adapter.removeItem("b");
        adapter.removeItem("missing");
        adapter.clear();
        assertEquals(Arrays.asList("insert 2 2", "remove 1 1", "remove 0 3"), recorder.take());
    }

    @Test
    public void delegatingAdapterDiffsOnlyWithADiffDelegate() {
        DelegatingAdapter<Object> adapter = new DelegatingAdapter<>(stringDelegate(1));
        adapter.setItems(Arrays.<Object>asList("a:1", "b:1"));
        Recorder recorder = new Recorder(adapter);

        // Without a DiffDelegate, setItems sends a single "changed". With byKey, "a:3" matches
        // "a:2" by key but differs in content, giving "change 0 1", and "c:1" is new, giving
        // "insert 2 1".
        adapter.setItems(Arrays.<Object>asList("a:2", "b:1"));
        assertEquals(Arrays.asList("changed"), recorder.take());

        adapter.setDiffDelegate(byKey());
        adapter.setItems(Arrays.<Object>asList("a:3", "b:1", "c:1"));
        assertEquals(Arrays.asList("insert 2 1", "change 0 1"), recorder.take());
    }

    // Items are the same when the part before ':' matches, and have the same contents only when
    // the whole strings are equal. For example, "a:2" and "a:3" are the same item with different
    // contents.
    private static <T> BaseBindableAdapter.DiffDelegate<T> byKey() {
        return new BaseBindableAdapter.DiffDelegate<T>() {
            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                return oldItem.toString().split(":")[0].equals(newItem.toString().split(":")[0]);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    @Test
    public void baseAdapterNotifiesPositionsOfEachChange() {
        BaseBindableAdapter<String, Row> adapter = new BaseBindableAdapter<>(1);
        Recorder recorder = new Recorder(adapter);

        // Trace: "a" inserts at 0, and "b" and "c" insert at 1 and 2. Removing "b" removes row 1,
        // and removeItemAt(1) then removes "c", which has moved to row 1. setItems(null) removes
        // the lone "a", "d" inserts at 0, and clear sends "changed".
        adapter.addItem("a");
        adapter.addItems(Arrays.asList("b", "c"));
        adapter.removeItem("b");
        adapter.removeItem("missing");
        adapter.removeItemAt(1);
        adapter.setItems(null);
        adapter.addItem("d");
        adapter.clear();
        assertEquals(Arrays.asList("insert 0 1", "insert 1 2", "remove 1 1", "remove 1 1",
                "remove 0 1", "insert 0 1", "changed"), recorder.take());
    }

    @Test
    public void baseAdapterSetItemsDiffsByEqualsOrByItsDiffDelegate() {
        BaseBindableAdapter<String, Row> adapter = new BaseBindableAdapter<>(1);
        adapter.setItems(new ArrayList<>(Arrays.asList("a:1", "b:1")));
        Recorder recorder = new Recorder(adapter);

        // Compared by equals, "a:1" and "a:2" differ, so row 0 is reported as a removal and an
        // insertion, in an order the test does not fix.
        adapter.setItems(new ArrayList<>(Arrays.asList("a:2", "b:1")));
        List<String> byEquals = recorder.take();
        assertTrue(byEquals.toString(), byEquals.contains("remove 0 1") && byEquals.contains("insert 0 1"));

        adapter.setDiffDelegate(byKey());
        // With byKey, the same key at row 0 yields one change, and the adapter holds the new
        // string.
        adapter.setItems(new ArrayList<>(Arrays.asList("a:3", "b:1")));
        assertEquals(Arrays.asList("change 0 1"), recorder.take());
        assertEquals("a:3", adapter.getItemAt(0));
    }

    @Test
    public void emptyStateListenersHearTheStateAtOnceAndAfterObservedChanges() {
        BaseBindableAdapter<String, Row> adapter = new BaseBindableAdapter<>(1);
        final List<Boolean> heard = new ArrayList<>();
        // The listener hears true at once on registration. After that it hears the state after
        // each observed change: false for each add and for the removal, true after clear.
        adapter.addEmptyStateListener(new BaseBindableAdapter.EmptyStateListener() {
            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                heard.add(isEmpty);
            }
        });

        adapter.addItem("a:1");
        adapter.addItem("b:1");
        adapter.setDiffDelegate(byKey());
        // A content change is not observed, so the listener hears nothing.
        adapter.setItems(new ArrayList<>(Arrays.asList("a:2", "b:1")));
        adapter.removeItemAt(0);
        adapter.clear();
        assertEquals(Arrays.asList(true, false, false, false, true), heard);
    }

    @Test
    public void sectionsTakeRowsOnlyOnceTheyHoldItems() {
        SectionBindableAdapter<String, Row> adapter = new SectionBindableAdapter<>(1, 2);
        Recorder recorder = new Recorder(adapter);
        adapter.addSectionHeader("A");
        adapter.addSectionHeader("B");
        adapter.addSectionHeader("C");
        assertEquals(0, adapter.getItemCount());
        assertEquals(-1, adapter.getHeaderPosition(1));

        // Section 1 fills first, inserting header B and two items at row 0. Section 0 then inserts
        // header A and "a1" at row 0, and an empty list adds nothing.
        adapter.addItems(1, Arrays.asList("b1", "b2"));
        adapter.addItems(0, Arrays.asList("a1"));
        adapter.addItems(2, new ArrayList<String>());
        assertEquals(Arrays.asList("insert 0 3", "insert 0 2"), recorder.take());

        // Rows: 0 A, 1 a1, 2 B, 3 b1, 4 b2.
        assertEquals(5, adapter.getItemCount());
        assertEquals(2, adapter.getHeaderPosition(1));
        assertTrue(adapter.isSectionHeader(0));
        assertTrue(adapter.isSectionHeader(2));
        assertFalse(adapter.isSectionHeader(3));
        assertEquals(0, adapter.getItemViewType(2));
        assertEquals(1, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemSection(4));
        assertEquals(0, adapter.getItemSection(1));

        // Headers and the row above each header get no divider.
        assertFalse(adapter.shouldDecorate(0));
        assertFalse(adapter.shouldDecorate(1));
        assertFalse(adapter.shouldDecorate(2));
        assertTrue(adapter.shouldDecorate(3));
        assertTrue(adapter.shouldDecorate(4));

        // "b3" goes after "b2" at row 5. "c1" is section 2's first item, so header C and "c1"
        // insert together at row 6.
        adapter.addItem(1, "b3");
        adapter.addItem(2, "c1");
        assertEquals(Arrays.asList("insert 5 1", "insert 6 2"), recorder.take());
        assertEquals(6, adapter.getHeaderPosition(2));
    }

    @Test
    public void replacingASectionsItemsRemovesItsHeaderAndInsertsItAgain() {
        SectionBindableAdapter<String, Row> adapter = new SectionBindableAdapter<>(1, 2);
        adapter.addSectionHeader("A");
        adapter.addSectionHeader("B");
        adapter.addSectionHeader("C");
        adapter.addItems(0, Arrays.asList("a1"));
        adapter.addItems(1, Arrays.asList("b1", "b2"));
        adapter.addItems(2, Arrays.asList("c1"));
        Recorder recorder = new Recorder(adapter);

        // Replacing section 1's items removes B, "b1" and "b2" (three rows from 2), then inserts B
        // and "x" as two rows at 2.
        adapter.setItems(1, Arrays.asList("x"));
        assertEquals(Arrays.asList("remove 2 3", "insert 2 2"), recorder.take());
        // Rows: 0 A, 1 a1, 2 B, 3 x, 4 C, 5 c1.
        assertEquals(4, adapter.getHeaderPosition(2));
        assertEquals(6, adapter.getItemCount());

        // A null list empties section 0, so its header and "a1" go and header B moves to row 0.
        // Row 1, "x", now sits above header C, so it is not decorated.
        adapter.setItems(0, null);
        assertEquals(Arrays.asList("remove 0 2"), recorder.take());
        assertEquals(-1, adapter.getHeaderPosition(0));
        assertEquals(0, adapter.getHeaderPosition(1));
        assertFalse(adapter.shouldDecorate(1));

        // Clearing the section adapter sends a single "changed" rather than a removal range.
        adapter.clear();
        assertEquals(Arrays.asList("changed"), recorder.take());
        assertEquals(0, adapter.getItemCount());
    }
}
