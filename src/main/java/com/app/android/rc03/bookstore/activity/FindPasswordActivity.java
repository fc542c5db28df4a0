/*
 * Reuses the registration layout as a password-reset screen. init hides the agreement row, swaps
 * the password hints and the button label, then attaches the same two listeners that
 * RegisterActivity uses. The get-code button gets RegisterObtainVerificationListener with the
 * phone field. The confirm button gets RegisterCheckInformationListener with the four inputs but
 * no agreement checkbox. The received code is kept in one field with a public getter and setter,
 * and both listeners are given this activity.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.RegisterCheckInformationListener;
import com.app.android.rc03.bookstore.listener.RegisterObtainVerificationListener;

/**
 * 忘记密码
 */
public class FindPasswordActivity extends BaseActivity {
    // 验证码
    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_register);
        // The title comes from find_password, so the shared register layout is shown under a reset
        // title.
        setTitle(getString(R.string.find_password));

        // init must follow setContentView, because findViewById finds nothing before the layout is
        // inflated, and every setter in init would then fail on a null view.
        init();

    }

    /**
     * 初始化
     */
    public void init(){
        // 注册协议
        LinearLayout registerProtocol = findViewById(R.id.activity_register_linearLayout_register_protocol);
        // 手机号
        EditText phone = findViewById(R.id.activity_register_phone);
        // 验证码
        EditText verification = findViewById(R.id.activity_register_verification);
        // 密码
        EditText password = findViewById(R.id.activity_register_password);
        // 重写密码
        EditText rewritePassword = findViewById(R.id.activity_register_rewrite_password);
        // 获取验证码按钮
        Button verificationBtn = findViewById(R.id.activity_register_obtain_verification);
        // 注册按钮
        Button register = findViewById(R.id.activity_register_button);

        // 设置注册协议不可见
        registerProtocol.setVisibility(View.GONE);
        // 设置登录密码hint
        password.setHint(getString(R.string.new_log_in_password));
        // 设置重写登录密码hint
        rewritePassword.setHint(getString(R.string.new_rewrite_log_in_password));
        // 设置注册按钮为确定
        register.setText(getString(R.string.sure));

        // 设置获取验证码按钮的监听器
        verificationBtn.setOnClickListener(new RegisterObtainVerificationListener(this, verificationBtn, phone));

        // 设置注册按钮的监听器
        register.setOnClickListener(new RegisterCheckInformationListener(this, phone, verification, password
                , rewritePassword));
    }

    /**
     * 获取验证码
     */
    public String getVerificationCode() {
        // Returns null until setVerificationCode has been called at least once on this instance.
        return verificationCode;
    }

    /**
     * 设置验证码
     */
    public void setVerificationCode(String verificationCode) {
        // Each call replaces the previous code, so only the latest one is kept for checking.
        this.verificationCode = verificationCode;
    }

}
