/*
 * Opens LuckyTurntableActivity on click with an explicit intent built from the stored
 * FragmentActivity.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.LuckyTurntableActivity;

/**
 *  本类功能：
 *
 *        跳转到幸运转盘界面
 *
 * */
public class MyFragmentLuckyTurntableOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentLuckyTurntableOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, LuckyTurntableActivity.class);
        // Nothing is passed to the new screen and no result is awaited from it.
        fragmentActivity.startActivity(intent);
    }
}
