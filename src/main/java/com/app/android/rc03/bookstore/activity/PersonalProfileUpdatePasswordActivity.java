/*
 * Password-change screen that finds the old-password field and the two new-password fields. It
 * reads the "passWordUpdate" string extra from the starting intent. The confirm button gets
 * PersonalProfileUpdatePasswordListener with the three fields and that string.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.PersonalProfileUpdatePasswordListener;

/**
 * 修改密码
 */
public class PersonalProfileUpdatePasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_personal_profile_update_password);
        // The title is the update_login_password resource.
        setTitle(getString(R.string.update_login_password));

        init();
    }

    /**
     * The extra is read once here and passed on as it is; it is null if the caller did not put it.
     */
    private void init(){
        // 旧密码输入框
        EditText alter = findViewById(R.id.activity_personal_profile_update_password_alter_editText);

        // 新密码输入框
        EditText newPassword = findViewById(R.id.activity_personal_profile_update_password_new_editText);

        // 再次输入新密码
        EditText newPasswordAgain = findViewById(R.id.activity_personal_profile_update_password_new_again_editText);

        // passWordUpdate
        String passWordUpdate = getIntent().getStringExtra("passWordUpdate");

        // 确认按钮
        Button makeSure = findViewById(R.id.activity_personal_profile_update_password_make_sure_button);
        // The EditText views are passed instead of their text, since the fields are still empty
        // when init runs.
        makeSure.setOnClickListener(new PersonalProfileUpdatePasswordListener(this, alter, newPassword, newPasswordAgain, passWordUpdate));
    }
}
