/*
 * Settings screen that keeps no state of its own. init links each row to the screen it opens.
 * About us, user feedback and terms of service use dedicated listeners built with this activity.
 * Privacy policy and user agreement use inline lambdas that start the activity directly. The
 * SwitchView reports changes to SwitchPropellingMovementListener, and the logout button uses
 * LogoutListener.
 */
package com.app.android.rc03.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.IntentAboutUsActivityListener;
import com.app.android.rc03.bookstore.listener.IntentTermServiceActivityListener;
import com.app.android.rc03.bookstore.listener.IntentUserFeedBackActivityListener;
import com.app.android.rc03.bookstore.listener.LogoutListener;
import com.app.android.rc03.bookstore.listener.SwitchPropellingMovementListener;
import com.app.android.rc03.bookstore.view.SwitchView;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_setting);
        // The title is the setting resource.
        setTitle(getString(R.string.setting));

        // init must run after setContentView, since all its lookups need the inflated layout.
        init();
    }

    /**
     * Every listener built here gets this activity, so the screens it opens are started from this
     * one.
     */
    private void init() {
        // 关于我们
        RelativeLayout aboutUs = findViewById(R.id.activity_setting_about_us_relativeLayout);

        // 设置关于我们跳转监听器
        aboutUs.setOnClickListener(new IntentAboutUsActivityListener(this));

        // 消息推送开关
        SwitchView switchView = findViewById(R.id.activity_setting_switchView);

        // 设置开关监听器
        switchView.setOnCheckedChangeListener(new SwitchPropellingMovementListener(this));

        // 用户反馈
        RelativeLayout userFeedBack = findViewById(R.id.activity_setting_user_feedback_relativeLayout);

        // 设置用户反馈跳转监听器
        userFeedBack.setOnClickListener(new IntentUserFeedBackActivityListener(this));

        // 服务条款
        findViewById(R.id.activity_setting_term_service_relativeLayout).setOnClickListener(new IntentTermServiceActivityListener(this));

        // 设置隐私政策和用户协议点击事件
        findViewById(R.id.PrivacyPolicy).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, PrivacyPolicyActivity.class)));
        // The lambdas use SettingActivity.this for the Intent, because inside the lambda the
        // listener's View argument is not a Context.
        findViewById(R.id.UserAgreement).setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, UserAgreementActivity.class)));

        // 退出登录按钮
        Button logout = findViewById(R.id.activity_setting_logout_button);

        // 设置注销登录监听器
        logout.setOnClickListener(new LogoutListener(this));
    }

}
