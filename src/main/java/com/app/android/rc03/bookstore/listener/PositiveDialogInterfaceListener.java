/*
 * Handles the confirming button of the settings screen's dialog: it opens the login screen in a
 * cleared task and then finishes the settings activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.android.rc03.bookstore.activity.LogInActivity;
import com.app.android.rc03.bookstore.activity.SettingActivity;

/**
 *  本类功能：
 *
 *  用户点击确定按钮，注销登录并跳转到登录界面
 *
 * */
public class PositiveDialogInterfaceListener implements DialogInterface.OnClickListener {
    private SettingActivity settingActivity;

    public PositiveDialogInterfaceListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * 清空任务栈后打开登录界面，返回键不会回到之前的界面
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are not read, so every button using this listener acts the same way.
        Intent intent = new Intent();
        intent.setClass(settingActivity, LogInActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        settingActivity.startActivity(intent);
        settingActivity.finish();
    }
}
