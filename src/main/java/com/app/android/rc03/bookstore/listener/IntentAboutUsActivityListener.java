/*
 * Click handler on SettingActivity that opens AboutUsActivity with an explicit intent. Each click
 * calls startActivity once from the settings screen.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.AboutUsActivity;
import com.app.android.rc03.bookstore.activity.SettingActivity;

public class IntentAboutUsActivityListener implements View.OnClickListener {

    private SettingActivity settingActivity;

    public IntentAboutUsActivityListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(settingActivity, AboutUsActivity.class);
        settingActivity.startActivity(intent);
    }
}
