/*
 * Opens IntegralShopActivity on click from the FragmentActivity passed to the constructor, with no
 * extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.IntegralShopActivity;

/**
 *  本类功能：
 *
 *        跳转到积分商店界面
 *
 * */
public class MyFragmentIntegralShopOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentIntegralShopOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, IntegralShopActivity.class);
        // The host activity is left running, so back from the shop returns to it.
        fragmentActivity.startActivity(intent);
    }
}
