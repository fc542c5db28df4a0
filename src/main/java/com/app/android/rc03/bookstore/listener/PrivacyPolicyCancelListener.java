package com.app.android.rc03.bookstore.listener;

import android.content.DialogInterface;

import com.app.android.rc03.bookstore.activity.SplashActivity;

public class PrivacyPolicyCancelListener implements DialogInterface.OnCancelListener {

    private SplashActivity splashActivity;

    public PrivacyPolicyCancelListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Back on the privacy dialog closes the start screen with it, so no blank screen is left.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        splashActivity.finish();
    }
}
