/*
 * Opens TaskHallActivity on click with an explicit intent from the stored FragmentActivity and no
 * extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.TaskHallActivity;

/**
 *  本类功能：
 *
 *        跳转到任务大厅界面
 *
 * */
public class MyFragmentTaskHallOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentTaskHallOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, TaskHallActivity.class);
        // The host activity keeps running underneath, so back returns to it.
        fragmentActivity.startActivity(intent);
    }
}
