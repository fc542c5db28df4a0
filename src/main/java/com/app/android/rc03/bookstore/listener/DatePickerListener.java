/*
 * Click handler that shows the dialog passed at construction. Each click calls show on that same
 * dialog instance.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DatePickerListener implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    public DatePickerListener(Activity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}
