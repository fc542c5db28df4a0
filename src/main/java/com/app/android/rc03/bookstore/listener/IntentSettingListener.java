/*
 * Opens the settings screen on click. The fragment's context is both the intent's source and the
 * object that starts the activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.SettingActivity;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;

/**
 *  本类功能：
 *
 *  跳转到设置界面
 *
 * */
public class IntentSettingListener implements View.OnClickListener {
    private BorrowBookFragment borrowBookFragment;

    public IntentSettingListener(BorrowBookFragment borrowBookFragment) {
        this.borrowBookFragment = borrowBookFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        // getContext() returns null while the fragment is detached, so this listener must only
        // fire while the fragment is attached to its host.
        intent.setClass(borrowBookFragment.getContext(), SettingActivity.class);
        borrowBookFragment.getContext().startActivity(intent);
    }
}
