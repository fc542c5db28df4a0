/*
 * Keeps a row of RadioButtons in step with a ViewPager: when a page is selected, the matching
 * button is checked. The scroll callbacks do nothing.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BorrowBookFragmentViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private List<View> imageList=new ArrayList<>();
    private List<RadioButton> radioButtons;
    public BorrowBookFragmentViewPagerOnPageChangeListener(List<RadioButton> radioButtons,List<View> imageList) {
        this.radioButtons=radioButtons;
        this.imageList=imageList;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Wraps the page index onto the image count, so page 7 with 3 images checks button 1. An
        // empty imageList throws ArithmeticException, and radioButtons needs at least as many
        // entries as imageList.
        int newPosition = position % imageList.size();
        radioButtons.get(newPosition).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
