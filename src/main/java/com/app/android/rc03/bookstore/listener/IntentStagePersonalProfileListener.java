/*
 * On click, shows a short toast on the personal profile screen. No intent is built and no screen
 * is opened.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;

/**
 *  本类功能：
 *
 *  在个人资料界面点击后提示跳转接口
 *
 * */
public class IntentStagePersonalProfileListener implements View.OnClickListener {
    /**
     * Package-private, set once by the constructor and used only as the toast's context.
     */
    PersonalProfileActivity personalProfileActivity;

    public IntentStagePersonalProfileListener(PersonalProfileActivity personalProfileActivity) {
        this.personalProfileActivity = personalProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(personalProfileActivity, "跳转接口", Toast.LENGTH_SHORT).show();
    }
}
