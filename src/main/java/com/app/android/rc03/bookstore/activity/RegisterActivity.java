/*
 * Registration screen on activity_register, which binds phone, code, password, repeat-password,
 * the agreement checkbox and the agreement link. The link opens RegisterProtocolActivity through
 * IntentActivityListener. The get-code button gets RegisterObtainVerificationListener with the
 * phone field. The register button gets RegisterCheckInformationListener with all four inputs plus
 * the checkbox. FindPasswordActivity uses the same layout and listener pair but calls the check
 * listener without the checkbox. The received code is kept in a field with a public getter and
 * setter, and both listeners are given this activity.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.IntentActivityListener;
import com.app.android.rc03.bookstore.listener.RegisterCheckInformationListener;
import com.app.android.rc03.bookstore.listener.RegisterObtainVerificationListener;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity {

    // 验证码
    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_register);
        // The register title is set on the layout that FindPasswordActivity also uses.
        setTitle(getString(R.string.register));

        // init needs the inflated layout, so it runs after setContentView.
        init();

    }


    /**
     * 初始化
     */
    public void init(){
        // 手机号
        EditText phone = findViewById(R.id.activity_register_phone);
        // 验证码
        EditText verification = findViewById(R.id.activity_register_verification);
        // 密码
        EditText password = findViewById(R.id.activity_register_password);
        // 重写密码
        EditText rewritePassword = findViewById(R.id.activity_register_rewrite_password);
        // 注册协议同意复选框
        CheckBox checkBox = findViewById(R.id.activity_register_check_box);
        // 注册协议
        TextView registerProtocol = findViewById(R.id.activity_register_register_protocol);
        // 获取验证码
        Button verificationBtn = findViewById(R.id.activity_register_obtain_verification);
        // 注册按钮
        Button register = findViewById(R.id.activity_register_button);

        // 设置会员协议的监听器
        registerProtocol.setOnClickListener(new IntentActivityListener(this, RegisterProtocolActivity.class));

        // 设置获取验证码的监听器
        verificationBtn.setOnClickListener(new RegisterObtainVerificationListener(this, verificationBtn, phone));

        // 设置注册按钮的监听器
        register.setOnClickListener(new RegisterCheckInformationListener(this, phone, verification, password
                , rewritePassword, checkBox));
    }

    /**
     * 获取验证码
     */
    public String getVerificationCode() {
        // Returns null until setVerificationCode has been called on this instance.
        return verificationCode;
    }

    /**
     * 设置验证码
     */
    public void setVerificationCode(String verificationCode) {
        // A new code replaces the old one, so only the latest one is kept for checking.
        this.verificationCode = verificationCode;
    }

}
