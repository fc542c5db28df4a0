/*
 * Moves a ViewPager to a fixed page and recolours two header labels so the one for that page
 * stands out. Each instance keeps the index given at construction: 0 highlights the type label and
 * 1 highlights the time label.
 */
package com.app.android.rc03.bookstore.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TaoBookRelativeLayoutListener implements View.OnClickListener {
    private TextView typeTextView;
    private TextView timeTextView;
    private ViewPager viewPager;
    private int index;

    public TaoBookRelativeLayoutListener(TextView typeTextView, TextView timeTextView, ViewPager viewPager, int index) {
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
        this.viewPager = viewPager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            // #c83b3b marks the selected label and #343434 the other. For an index other than 0 or
            // 1 the colours stay as they are, but the pager still moves to that index.
            typeTextView.setTextColor(Color.parseColor("#c83b3b"));
            timeTextView.setTextColor(Color.parseColor("#343434"));
        } else if (index == 1) {
            typeTextView.setTextColor(Color.parseColor("#343434"));
            timeTextView.setTextColor(Color.parseColor("#c83b3b"));
        }
        viewPager.setCurrentItem(index);
    }
}
