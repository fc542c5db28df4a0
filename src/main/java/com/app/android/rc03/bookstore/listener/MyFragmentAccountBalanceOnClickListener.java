/*
 * Opens the account balance screen from the hosting FragmentActivity on click, passing no extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.AccountBalanceActivity;

/**
 *  本类功能：
 *
 *        跳转到账户余额展示界面
 *
 * */
public class MyFragmentAccountBalanceOnClickListener implements View.OnClickListener {
    /**
     * Any FragmentActivity works, since it is only the intent's source and the object that starts
     * it.
     */
    private FragmentActivity fragmentActivity;

    public MyFragmentAccountBalanceOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, AccountBalanceActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
