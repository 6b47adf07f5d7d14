/*
 * Fills the second pager page with the list passed under "number2", shown as white text cells in a
 * grid. It inflates its own layout, activity_numberlist2, and otherwise follows the same steps in
 * the same order as the first list fragment: read the arguments, start the ad load, then attach
 * the adapter. It reads its arguments right away, so it must be created with a Bundle that holds
 * this key.
 */
package com.dorsalia.numerology;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class NumberList2Fragment extends Fragment {
    private AdView adView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This key has to match the one set for position 1 in NumberPagerAdapter.getItem.
        ArrayList<String> numbers2 = getArguments().getStringArrayList("number2");
        View rootView = inflater.inflate(R.layout.activity_numberlist2, container, false);
        GridView gridView = (GridView)rootView.findViewById(R.id.numbDisplay);
        try{
            // An ad failure is logged and does not stop the grid from being set up.
            adView = (AdView)rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }catch(Exception e){
            Log.d("...",e.getMessage());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, numbers2){

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells come back from super.getView, so the white background and padding
                // are applied again on each call.
                View view = super.getView(position,convertView, parent);
                String value = getItem(position);
                view.setBackgroundColor(Color.WHITE);
                // The cast holds because simple_list_item_1 has a TextView as its root.
                TextView textView = (TextView) view;
                textView.setPadding(8, 2, 2, 2);
                return view;
            }
        };
        gridView.setAdapter(adapter);

        return rootView;
    }
}
