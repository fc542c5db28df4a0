/*
 * Opens a birthday date picker dialog on click, giving it the profile activity and the text view
 * that shows the birthday.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.TextView;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;
import com.app.android.rc03.bookstore.dialog.BirthdayCheckDataDialog;

/**
 *  本类功能：
 *
 *        弹出选择生日的日期dialog
 *
 * */
public class UpdateBirthdayPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;
    private TextView birthdayTextView;

    public UpdateBirthdayPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView birthdayTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.birthdayTextView = birthdayTextView;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click, so no picker state carries over between taps.
        new BirthdayCheckDataDialog(personalProfileActivity, birthdayTextView).selectTime();
    }
}
