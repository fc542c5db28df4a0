/*
 * Opens the borrow history screen on click with an explicit intent and no extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.BorrowHistoryActivity;

/**
 *  本类功能：
 *
 *        跳转到借阅历史界面
 *
 * */
public class MyFragmentBorrowHistoryOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentBorrowHistoryOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, BorrowHistoryActivity.class);
        // The host activity stays underneath, so back from the history screen returns to it.
        fragmentActivity.startActivity(intent);
    }
}
