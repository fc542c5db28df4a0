/*
 * Opens FavoriteActivity on click, with the same FragmentActivity as the intent's source and
 * launcher.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.FavoriteActivity;

/**
 *  本类功能：
 *
 *        跳转到我的收藏界面
 *
 * */
public class MyFragmentCollectOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentCollectOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, FavoriteActivity.class);
        // No extras are attached, so the favorites screen starts with nothing from this click.
        fragmentActivity.startActivity(intent);
    }
}
