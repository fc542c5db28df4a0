/*
 * Checks the feedback text on submit: blank input only shows a prompt and keeps the screen open,
 * while any other input shows a thanks message and finishes the activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.UserFeedbackActivity;

/**
 *  本类功能：
 *
 *  提交意见：内容为空时提示输入，否则感谢反馈并关闭界面
 *
 * */
public class UserFeedbackCommitOnClickListener implements View.OnClickListener {
    private EditText idea;
    private UserFeedbackActivity userFeedbackActivity;

    public UserFeedbackCommitOnClickListener(EditText idea, UserFeedbackActivity userFeedbackActivity) {
        this.idea = idea;
        this.userFeedbackActivity = userFeedbackActivity;
    }

    @Override
    public void onClick(View v) {
        // trim makes whitespace-only input count as empty; for example, "   " becomes "".
        if (idea.getText().toString().trim().equals("")) {
            Toast.makeText(userFeedbackActivity, R.string.user_feedback_not_null, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(userFeedbackActivity, R.string.user_feedback_thanks, Toast.LENGTH_SHORT).show();
            // The toast is created before finish, so it still shows after the screen closes.
            userFeedbackActivity.finish();
        }
    }
}
