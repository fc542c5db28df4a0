/*
 * Lets the user pick a date through a system DatePickerDialog and writes the result into a
 * caller-supplied TextView and the saved user info. The outer Dialog only moves its own window to
 * the bottom. selectTime opens the picker, seeded from the last chosen date or from today. The
 * listener then stores the choice in the year, month and day fields before updateDate formats and
 * saves it.
 */
package com.app.android.rc03.bookstore.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.android.rc03.bookstore.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

//  日期Dialog
public class BirthdayCheckDataDialog extends Dialog {

    private TextView textView;

    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * These are read once, at construction, so a new dialog starts the picker at today until a
     * date is chosen. The month is 0-based, as Calendar gives it.
     */
    private int year = calendar.get(Calendar.YEAR);
    private int month = calendar.get(Calendar.MONTH);
    private int day = calendar.get(Calendar.DAY_OF_MONTH);

    public BirthdayCheckDataDialog(@NonNull Context context, TextView textView) {
        super(context);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 显示在底部
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        this.textView = textView;
    }

    public void selectTime() {
        DatePickerDialog dialog = new DatePickerDialog(getContext(),dateSetListener,year,month,day);
        dialog.show();
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.
            OnDateSetListener(){
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            BirthdayCheckDataDialog.this.year = year;
            BirthdayCheckDataDialog.this.month = month;
            BirthdayCheckDataDialog.this.day = dayOfMonth;
            updateDate();
        }
    };

    // 更新日期
    private void updateDate() {
        // Calendar months are 0-based, hence month + 1, and there is no zero padding: a picked
        // month index 0 with day 5 shows as year-1-5.
        textView.setText(year + "-" + (month + 1) + "-" + day);

        // Passes null for the first four fields and the displayed text as the last one, so the
        // saved string is exactly what the TextView shows.
        Utils.saveUserInfo(this.getContext(),null,null,null,null,textView.getText().toString());
    }
}
