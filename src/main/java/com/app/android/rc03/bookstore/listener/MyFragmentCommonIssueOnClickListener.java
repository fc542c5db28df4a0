/*
 * Starts the common issue screen on click through an explicit intent from the stored
 * FragmentActivity.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.CommonIssueActivity;

/**
 *  本类功能：
 *
 *        跳转到常见问题界面
 *
 * */
public class MyFragmentCommonIssueOnClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and kept for as long as the view holds this listener.
     */
    private FragmentActivity fragmentActivity;

    public MyFragmentCommonIssueOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, CommonIssueActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
