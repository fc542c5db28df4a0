/*
 * Answers the push switch in settings with a toast, "推送" (push) when it is turned on and "不推送" (no
 * push) when it is turned off. No setting is saved here.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.SettingActivity;
import com.app.android.rc03.bookstore.view.SwitchView;

public class SwitchPropellingMovementListener implements SwitchView.OnCheckedChangeListener {

    private SettingActivity settingActivity;

    public SwitchPropellingMovementListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        if (isChecked) {
            Toast.makeText(settingActivity, "推送", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(settingActivity, "不推送", Toast.LENGTH_SHORT).show();
        }
    }
}
