/*
 * Starts the user feedback screen from the settings activity on click, with an explicit intent and
 * no extras.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.SettingActivity;
import com.app.android.rc03.bookstore.activity.UserFeedbackActivity;

/**
 *  本类功能：
 *
 *  跳转到 建议反馈界面
 *
 * */
public class IntentUserFeedBackActivityListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public IntentUserFeedBackActivityListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(settingActivity, UserFeedbackActivity.class);
        // The settings activity is not finished, so pressing back in the feedback screen returns
        // to it.
        settingActivity.startActivity(intent);
    }
}
