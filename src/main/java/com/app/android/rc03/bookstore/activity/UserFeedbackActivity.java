/*
 * Feedback form. The header title is set in code, and a TextWatcher updates the character-count
 * TextView. The watcher is added before setText(""), and setText fires it, so the count is
 * refreshed for the empty text from the start. The focus listener and the commit listener both get
 * the input field, and the commit listener also gets this activity.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.UserFeedbackCommitOnClickListener;
import com.app.android.rc03.bookstore.listener.UserFeedbackIdeaOnFocusChangeListener;
import com.app.android.rc03.bookstore.listener.UserFeedbackIdeaTextChangedListener;

/**
 * 意见和问题反馈界面
 *
 */
public class UserFeedbackActivity extends BaseActivity {
    /**
     * All views are found right after setContentView, since the listeners below need them at
     * construction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_user_feedback);

        // 标题
        TextView headTitle = findViewById(R.id.head_title);

        // 意见输入框
        EditText idea = findViewById(R.id.activity_user_feedback_idea);

        // 输入字数
        TextView textCount = findViewById(R.id.activity_user_feedback_text_count);

        // 提交按钮
        TextView commit = findViewById(R.id.activity_user_feedback_commit);


        // 设置标题
        headTitle.setText("意见和问题反馈");

        // 设置文本改变监听器
        idea.addTextChangedListener(new UserFeedbackIdeaTextChangedListener(textCount));

        // 设置默认显示字符串
        idea.setText("");

        // 设置焦点监听器
        idea.setOnFocusChangeListener(new UserFeedbackIdeaOnFocusChangeListener(idea));

        // 设置按钮监听器
        commit.setOnClickListener(new UserFeedbackCommitOnClickListener(idea, this));
    }
}
