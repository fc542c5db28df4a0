/*
 * Picks the first screen at start-up. If the private "huitao" preferences already contain the key
 * "up", it launches the main activity and finishes itself. Otherwise it shows the privacy policy
 * dialog and hands cancelling of that dialog to a listener that receives this activity.
 */
package com.app.android.rc03.bookstore.activity;

import android.content.Context;
import android.os.Bundle;

import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.dialog.PrivacyPolicyDialog;
import com.app.android.rc03.bookstore.listener.PrivacyPolicyCancelListener;

/**
 * 启动页：未同意隐私政策时显示隐私政策对话框，否则进入主界面
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("huitao", Context.MODE_PRIVATE).contains("up")) {
            MainActivity.launchActivity(this);
            // finish removes the splash screen from the back stack, so pressing back on the main
            // screen does not return here.
            finish();
        } else {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
            dialog.setOnCancelListener(new PrivacyPolicyCancelListener(this));
            dialog.show();
        }
    }
}
