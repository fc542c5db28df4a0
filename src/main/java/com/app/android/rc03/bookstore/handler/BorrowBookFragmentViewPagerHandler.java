/*
 * Drives an auto-advancing ViewPager. Each message moves the pager one page forward, and while
 * isRunning is true it queues the next empty message 2000 ms later, so a single initial message
 * starts a repeating loop.
 */
package com.app.android.rc03.bookstore.handler;

import android.os.Handler;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

public class BorrowBookFragmentViewPagerHandler extends Handler {

    ViewPager viewPager;
    boolean isRunning;
    public BorrowBookFragmentViewPagerHandler(ViewPager viewPager,boolean isRunning){
        this.viewPager=viewPager;
        this.isRunning=isRunning;
    }
    @Override
    public void handleMessage(Message msg) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        if (isRunning){
            sendEmptyMessageDelayed(0, 2000);
        }
    }
}
