/*
 * Login screen that binds the phone and password fields and three clickable views. Two text links
 * open RegisterActivity or FindPasswordActivity through IntentActivityListener, which is given the
 * target class. The login button hands both EditText views to LogInButtonListener.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.IntentActivityListener;
import com.app.android.rc03.bookstore.listener.LogInButtonListener;

/**
 * 登录界面
 */
public class LogInActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_log_in);

        // The title is set after the layout is bound and before the listeners are wired.
        setTitle(getString(R.string.log_in));

        // init looks up views, so it has to run after setContentView or every lookup would be
        // null.
        init();
    }

    /**
     * 初始化
     */
    public void init(){
        // 手机号
        EditText username = findViewById(R.id.activity_log_in_phone);

        // 密码
        EditText password = findViewById(R.id.activity_log_in_password);

        // 免费注册
        TextView freeRegister = findViewById(R.id.activity_log_in_free_register);

        // 忘记密码
        TextView findPassword = findViewById(R.id.activity_log_in_forget_password);

        // 登录按钮
        Button logIn = findViewById(R.id.activity_log_in_log_in);

        // 设置免费注册监听器
        freeRegister.setOnClickListener(new IntentActivityListener(this, RegisterActivity.class));

        // 设置忘记密码监听器
        findPassword.setOnClickListener(new IntentActivityListener(this, FindPasswordActivity.class));

        // 设置登录按钮监听器
        logIn.setOnClickListener(new LogInButtonListener(this, username, password));
    }
}
