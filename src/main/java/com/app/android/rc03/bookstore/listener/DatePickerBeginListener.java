/*
 * Handles the date chosen as the start of a range. It shows the date in the TextView as
 * year-month-day and stores the same digits on the activity as a long begin value.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.app.android.rc03.bookstore.base.BaseActivity;

public class DatePickerBeginListener implements DatePickerDialog.OnDateSetListener {
    private TextView textView;
    private BaseActivity activity;

    public DatePickerBeginListener(TextView textView, BaseActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String newMonth,newDayOfMonth,newTime;
        // The picker's month is zero-based, so one is added; month index 2 and day 5 become "03"
        // and "05" after padding.
        int currentMonth=monthOfYear+1;
        if (currentMonth<10){
            newMonth="0"+currentMonth;
        }else {
            newMonth=""+currentMonth;
        }
        if (dayOfMonth<10){
            newDayOfMonth="0"+dayOfMonth;
        }else {
            newDayOfMonth=""+dayOfMonth;
        }
        newTime=""+year+"-"+newMonth+"-"+newDayOfMonth;
        // Concatenating the padded year, month and day gives a yyyyMMdd number, so comparing two
        // such numbers orders them by date.
        activity.setCompareBeginDate(Long.parseLong(year+newMonth+newDayOfMonth));
        textView.setText(newTime);
    }
}
