/*
 * Opens PersonalProfileActivity on click from the host FragmentActivity with an explicit intent.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;

/**
 *  本类功能：
 *
 *        跳转到个人资料界面
 *
 * */
public class MyFragmentPersonalProfileOnClickLiatener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentPersonalProfileOnClickLiatener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(fragmentActivity, PersonalProfileActivity.class);
        // This is plain startActivity, not startActivityForResult, so no result comes back to this
        // host.
        fragmentActivity.startActivity(intent);
    }
}
