/*
 * Shows a long toast on the settings screen when clicked and starts no activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.SettingActivity;

/**
 *  本类功能：
 *
 *  服务条款界面暂未开放，弹出提示
 *
 * */
public class IntentTermServiceActivityListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public IntentTermServiceActivityListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        // LENGTH_LONG keeps this notice up longer than the short toasts used by other listeners
        // here.
        Toast.makeText(settingActivity, "暂未开放", Toast.LENGTH_LONG).show();
    }
}
