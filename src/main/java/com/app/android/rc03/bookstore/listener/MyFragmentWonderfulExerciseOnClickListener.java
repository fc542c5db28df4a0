/*
 * Opens WonderfulExerciseActivity on click from the host FragmentActivity, passing no data.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.WonderfulExerciseActivity;

/**
 *  本类功能：
 *
 *        跳转到精彩活动界面
 *
 * */
public class MyFragmentWonderfulExerciseOnClickListener implements View.OnClickListener {
    /**
     * Used only as the intent's source context and to call startActivity.
     */
    private FragmentActivity fragmentActivity;

    public MyFragmentWonderfulExerciseOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, WonderfulExerciseActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
