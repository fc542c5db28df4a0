/*
 * Hides the feedback box's hint while it has focus and restores the hint resource when focus
 * leaves.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.EditText;

import com.app.android.rc03.R;

/**
 *  本类功能：
 *
 *  意见输入框获得焦点时隐藏提示，失去焦点时恢复提示
 *
 * */
public class UserFeedbackIdeaOnFocusChangeListener implements View.OnFocusChangeListener {
    private EditText idea;

    public UserFeedbackIdeaOnFocusChangeListener(EditText idea) {
        this.idea = idea;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // A null hint removes it while the user types.
            idea.setHint(null);
        } else {
            idea.setHint(R.string.user_feedback_idea_hint);
        }
    }
}
