package com.dorsalia.numerology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Results screen: the category, then the three number lists as pages. While a page is on screen,
 * the lucky number that its list matched is shown; the lists and lucky numbers share dTop order.
 */
public class Numberdisplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numberdisplay);
        Intent intent = getIntent();
        final ArrayList<String> luckNumber = intent.getStringArrayListExtra("luckNumber");
        final TextView luckyNumberView = (TextView) findViewById(R.id.luckyNumber);
        ((TextView) findViewById(R.id.cat)).setText(intent.getStringExtra("cat"));
        luckyNumberView.setText(luckNumber.get(0));

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new NumberPagerAdapter(getSupportFragmentManager(), 3,
                intent.getStringArrayListExtra("name1"), intent.getStringArrayListExtra("name2"),
                intent.getStringArrayListExtra("name3")));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                luckyNumberView.setText(luckNumber.get(position));
            }
        });
    }
}
