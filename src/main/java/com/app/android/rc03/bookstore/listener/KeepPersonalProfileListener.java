/*
 * On click, shows a success toast and makes visible the TextView given at construction. Nothing is
 * written or stored here.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;

/**
 *  本类功能：
 *
 *  保存个人资料，提示设置成功并显示对应文本
 *
 * */
public class KeepPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;
    private TextView firstViewTextView;

    public KeepPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView firstViewTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.firstViewTextView = firstViewTextView;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(personalProfileActivity, "设置成功", Toast.LENGTH_SHORT).show();

        // The TextView's text is not touched, so whatever it already holds becomes visible.
        firstViewTextView.setVisibility(View.VISIBLE);
    }
}
