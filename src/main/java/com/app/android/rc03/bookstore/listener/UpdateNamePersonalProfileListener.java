/*
 * Launches the name editing screen from the profile activity with a request code, so the result
 * goes back to that activity rather than to this listener.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;
import com.app.android.rc03.bookstore.activity.PersonalProfileUpdateNameActivity;

/**
 *  本类功能：
 *
 *        跳转到修改姓名界面，返回的姓名由个人资料界面的 onActivityResult 接收
 *
 * */
public class UpdateNamePersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;

    public UpdateNamePersonalProfileListener(PersonalProfileActivity personalProfileActivity) {
        this.personalProfileActivity = personalProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(personalProfileActivity, PersonalProfileUpdateNameActivity.class);
        // CODE_NAME is the request code the profile activity matches when the result returns.
        personalProfileActivity.startActivityForResult(intent, PersonalProfileActivity.CODE_NAME);
    }
}
