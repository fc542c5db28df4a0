/*
 * On click, asks the user in an alert dialog to confirm logging out. The cancel button's listener
 * does nothing of its own, and the confirm button is handled by a listener that receives this
 * activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.AlertDialog;
import android.view.View;

import com.app.android.rc03.bookstore.activity.SettingActivity;

/**
 *  本类功能：
 *
 *  实现用户注销功能
 *
 * */
public class LogoutListener implements View.OnClickListener {
    private SettingActivity activity;

    public LogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // Tapping outside the dialog does not close it; the user has to press a button or use
        // back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("注销");
        dialog.setMessage("是否确定注销？");
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new NegativeDialogInterfaceListener());
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new PositiveDialogInterfaceListener(activity));
        dialog.show();
    }
}
