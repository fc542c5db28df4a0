/*
 * Opens the message list screen on click through an explicit intent from the stored
 * FragmentActivity, with no extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.ShortMessageListActivity;

/**
 *  本类功能：
 *
 *        跳转到消息列表界面
 *
 * */
public class MyFragmentShortMessageOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentShortMessageOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, ShortMessageListActivity.class);
        // The host stays on the back stack, so back from the list returns to it.
        fragmentActivity.startActivity(intent);
    }
}
