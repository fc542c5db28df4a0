/*
 * Puts the activity window back to full opacity by setting its alpha to 1.0 whenever the popup it
 * listens to is dismissed.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public class PopupWindowBackDarkListener implements PopupWindow.OnDismissListener {

    private FragmentActivity fragmentActivity;

    /**
     * onDismiss reads fragmentActivity's window, so only the constructor that takes an activity
     * gives a listener that works.
     */
    public PopupWindowBackDarkListener() {
    }

    public PopupWindowBackDarkListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onDismiss() {
        // The params are read, changed and written back, because the window picks up the new alpha
        // only through setAttributes.
        WindowManager.LayoutParams layoutParams = fragmentActivity.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        fragmentActivity.getWindow().setAttributes(layoutParams);
    }
}
