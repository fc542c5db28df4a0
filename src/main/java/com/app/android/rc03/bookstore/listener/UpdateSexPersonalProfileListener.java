/*
 * Shows a sex selection dialog on click, handing it the profile activity and the text view that
 * displays the current value.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.TextView;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;
import com.app.android.rc03.bookstore.dialog.UpdateSexPersonalProfileDialog;

/**
 *  本类功能：
 *
 *        弹出修改性别的dialog
 *
 * */
public class UpdateSexPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;
    /**
     * Passed through to the dialog unchanged.
     */
    private TextView sexTextView;

    public UpdateSexPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView sexTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.sexTextView = sexTextView;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click; showDialog is what makes it visible.
        UpdateSexPersonalProfileDialog dialog = new UpdateSexPersonalProfileDialog(personalProfileActivity, sexTextView);
        dialog.showDialog();
    }
}
