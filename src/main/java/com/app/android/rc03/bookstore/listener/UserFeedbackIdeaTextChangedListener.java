/*
 * Shows the current character count of the feedback text in a separate text view after every edit.
 */
package com.app.android.rc03.bookstore.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 *  本类功能：
 *
 *  用户输入意见时，显示已输入的字数
 *
 * */
public class UserFeedbackIdeaTextChangedListener implements TextWatcher {
    private TextView textCount;

    public UserFeedbackIdeaTextChangedListener(TextView textCount) {
        this.textCount = textCount;
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts every character, spaces included, so "ab c" shows 4.
        textCount.setText(String.valueOf(s.length()));
    }
}
