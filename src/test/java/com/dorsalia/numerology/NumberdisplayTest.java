/*
 * Starts Numberdisplay from an intent carrying the five extras that Numerology_Home sends, then
 * checks the category label, the first two pages' grids and the lucky number label as the pager
 * moves. The page helper reaches each page's fragment through the fragment manager and reads its
 * grid adapter item by item, so a page can be checked only once its fragment has been created.
 */
package com.dorsalia.numerology;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberdisplayTest {

    @Test
    public void showsTheCategoryAndEachPageBesideItsLuckyNumber() {
        // Built as Numerology_Home builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Numberdisplay.class);
        intent.putExtra("cat", "LUCKY VEHICLE NUMBERS");
        intent.putExtra("name1", new ArrayList<>(Arrays.asList("KA 9", "KA 18")));
        intent.putExtra("name2", new ArrayList<>(Arrays.asList("KA 1", "KA 10", "KA 19")));
        intent.putExtra("name3", new ArrayList<>(Arrays.asList("KA 2")));
        // The three lucky numbers line up by index with name1, name2 and name3, so page 0 must
        // show "3" and page 1 must show "4".
        intent.putExtra("luckNumber", new ArrayList<>(Arrays.asList("3", "4", "5")));
        Numberdisplay display = Robolectric.buildActivity(Numberdisplay.class, intent).setup().get();

        assertEquals("LUCKY VEHICLE NUMBERS", text(display, R.id.cat));
        assertEquals(Arrays.asList("KA 9", "KA 18"), page(display, 0));
        assertEquals("3", text(display, R.id.luckyNumber));

        ((ViewPager) display.findViewById(R.id.pager)).setCurrentItem(1);
        // Runs the queued main-thread work so the page change reaches the activity's listener
        // before the label is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("KA 1", "KA 10", "KA 19"), page(display, 1));
        assertEquals("4", text(display, R.id.luckyNumber));
    }

    private static String text(Numberdisplay display, int id) {
        return ((TextView) display.findViewById(id)).getText().toString();
    }

    /** The grid of the page's fragment, which FragmentPagerAdapter tags by pager and position. */
    private static List<String> page(Numberdisplay display, int position) {
        GridView grid = (GridView) display.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position)
                .getView().findViewById(R.id.numbDisplay);
        ListAdapter adapter = grid.getAdapter();
        List<String> numbers = new ArrayList<>();
        // Copies the adapter's items in order, so the comparison also checks the order in which
        // the grid shows them.
        for (int i = 0; i < adapter.getCount(); i++) {
            numbers.add((String) adapter.getItem(i));
        }
        return numbers;
    }
}
