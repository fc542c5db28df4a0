/*
 * Colours a two-tab header to match a ViewPager. When page 0 or 1 is selected, the two indicator
 * views and the two tab labels switch between a highlight colour and a muted one, so the selected
 * tab stands out. The scroll callbacks do nothing.
 */
package com.app.android.rc03.bookstore.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class IndicatorNavigationBarListener implements ViewPager.OnPageChangeListener {
    private View focusIndicator;
    private View noFocusIndicator;
    private TextView typeTextView;
    private TextView timeTextView;

    public IndicatorNavigationBarListener(View focusIndicator, View noFocusIndicator, TextView typeTextView, TextView timeTextView) {
        this.focusIndicator = focusIndicator;
        this.noFocusIndicator = noFocusIndicator;
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only pages 0 and 1 are handled; any other position leaves the colours as they were.
        switch (position) {
            case 0:
                // Page 0 highlights the focus indicator and the type label and mutes the other
                // pair.
                focusIndicator.setBackgroundColor(Color.parseColor("#c83b3b"));
                noFocusIndicator.setBackgroundColor(Color.parseColor("#bbbbbb"));
                typeTextView.setTextColor(Color.parseColor("#c83b3b"));
                timeTextView.setTextColor(Color.parseColor("#343434"));
                break;
            case 1:
                // Page 1 is the mirror image: the second indicator and the time label take the
                // highlight.
                focusIndicator.setBackgroundColor(Color.parseColor("#bbbbbb"));
                noFocusIndicator.setBackgroundColor(Color.parseColor("#c83b3b"));
                typeTextView.setTextColor(Color.parseColor("#343434"));
                timeTextView.setTextColor(Color.parseColor("#c83b3b"));
                break;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
