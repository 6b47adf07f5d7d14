/*
 * Builds the pager's pages by mapping positions 0, 1 and 2 to the three list fragments, each given
 * its own list in an arguments Bundle. The constructor stores the page count and the three lists,
 * and getItem reads them when the pager asks for a page. getCount returns the caller's pageCount,
 * and only positions 0 to 2 produce a fragment.
 */
package com.dorsalia.numerology;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class NumberPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces these initial empty lists with the caller's lists.
     */
    ArrayList<String> numbers1 = new ArrayList<String>();
    ArrayList<String> numbers2 = new ArrayList<String>();
    ArrayList<String> numbers3 = new ArrayList<String>();
    int pageCount;
    public NumberPagerAdapter(FragmentManager fm, int pageCount, ArrayList<String> num1, ArrayList<String> num2, ArrayList<String> num3) {
        super(fm);
        this.pageCount= pageCount;
        numbers1 = num1;
        numbers2 = num2;
        numbers3 = num3;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment already exists for the position, so
     * each list is bound when its page is first created.
     */
    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0: // Page 0 - first number list
                NumberList1Fragment fragment1  = new NumberList1Fragment();
                Bundle bundle1 = new Bundle();
                // The key "number1" has to match what NumberList1Fragment reads. For example, with
                // pageCount 3, positions 0, 1 and 2 each get their matching list.
                bundle1.putStringArrayList("number1", numbers1);
                fragment1.setArguments(bundle1);
                return fragment1;
            case 1: // Page 1 - second number list
                NumberList2Fragment fragment2  = new NumberList2Fragment();
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("number2", numbers2);
                fragment2.setArguments(bundle2);
                return fragment2;
            case 2: // Page 2 - third number list
                NumberList3Fragment fragment3  = new NumberList3Fragment();
                Bundle bundle3 = new Bundle();
                bundle3.putStringArrayList("number3", numbers3);
                fragment3.setArguments(bundle3);
                return fragment3;
            // Only positions 0, 1 and 2 produce a page, and any other position returns null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The number of pages is set by the caller, not worked out from the lists.
        return pageCount;
    }
}
