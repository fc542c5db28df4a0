/*
 * Shows one name field and a confirm button under the update-name title. onCreate does no handling
 * of the name itself. The confirm button's listener receives this activity and the edit text, so
 * all reading and passing on of the typed name happens in that listener.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.MakeSurePersonalProfileUpdateNameListener;

/**
 * 修改姓名
 */
public class PersonalProfileUpdateNameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_personal_profile_update_name);
        setTitle(R.string.update_name);
        // The settings button lives in the shared head, so it is hidden here and the head shows
        // only back and title.
        findViewById(R.id.head_setting_imageButton).setVisibility(View.GONE);

        // 姓名输入框
        EditText updateName = findViewById(R.id.activity_personal_profile_update_name_editText);

        // 确定按钮：把姓名返回给个人资料界面
        Button makeSure = findViewById(R.id.activity_personal_profile_update_name_make_sure_button);
        makeSure.setOnClickListener(new MakeSurePersonalProfileUpdateNameListener(this, updateName));
    }
}
