/*
 * Robolectric tests that drive a ComponentSearchView through its EditText and clear button. They
 * advance the paused main looper's clock to fire its debounce, and record every listener callback
 * as a tagged string in one list, so both the set of events and their order are compared exactly.
 * setUp fixes a 500 ms debounce and a 3-character minimum, and each test starts from an empty
 * record.
 */
package com.sydato.android.admin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;

import com.sydato.android.R;
import com.sydato.android.admin.notifications.ui.ComponentSearchView;
import com.sydato.android.admin.notifications.ui.SearchViewPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search bar's rules: debounce, minimum length, and clear dropping a pending query.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentSearchViewTest {

    /**
     * Each callback appends a prefixed string here, so one equality check covers which events
     * fired and in what order.
     */
    private final List<String> heard = new ArrayList<>();
    private ComponentSearchView searchView;
    private EditText editText;

    @Before
    public void setUp() {
        searchView = new ComponentSearchView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat), null);
        searchView.setDebounceMillis(500);
        searchView.setMinCharacters(3);
        searchView.addSearchListener(new SearchViewPresenter.SearchListener() {
            @Override
            public void onQueryChanged(String query) {
                heard.add("query " + query);
            }

            @Override
            public void onQuerySubmitted(String query) {
                heard.add("submit " + query);
            }

            @Override
            public void onClear() {
                heard.add("clear");
            }

            @Override
            public void onBack() {
                heard.add("back");
            }
        });
        // The length listener gets its own prefix, so length reports can be told apart from query
        // reports.
        searchView.setQueryLengthListener(length -> heard.add("length " + length));
        editText = searchView.findViewById(R.id.searchEditText);
    }

    @Test
    public void reportsTheLastQueryAfterTheDebounceAndSearchesFromTheMinimumLength() {
        editText.setText("a");
        // After 'a', 300 ms, 'ab' and 499 ms, 799 ms have passed since 'a' yet nothing is heard,
        // which shows that each edit restarts the timer and 'a' never fires.
        idle(300);
        editText.setText("ab");
        idle(499);
        assertTrue(heard.isEmpty());

        // This millisecond completes 500 ms after 'ab'. Only the length is reported because 2 is
        // below the 3-character minimum, and the progress indicator stays hidden.
        idle(1);
        assertEquals(Arrays.asList("length 2"), heard);
        assertEquals(View.GONE, searchView.findViewById(R.id.searchProgress).getVisibility());

        heard.clear();
        // 'abc' reaches the minimum, so the length report is followed by the query and the
        // progress indicator shows.
        editText.setText("abc");
        idle(500);
        assertEquals(Arrays.asList("length 3", "query abc"), heard);
        assertEquals(View.VISIBLE, searchView.findViewById(R.id.searchProgress).getVisibility());
    }

    @Test
    public void clearDropsThePendingQuery() {
        editText.setText("abcd");
        idle(200);
        // The clear happens 200 ms into the debounce, and the following 1000 ms prove that the
        // pending 'abcd' query never fires and that emptying the text brings no length report.
        searchView.findViewById(R.id.searchClear).performClick();
        idle(1000);

        assertEquals(Arrays.asList("clear"), heard);
        assertEquals("", editText.getText().toString());
    }

    /**
     * Advances the main looper's clock by millis and runs any posted callbacks that fall due in
     * that span, such as the debounce timer.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
