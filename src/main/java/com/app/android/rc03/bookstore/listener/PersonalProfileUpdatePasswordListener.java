/*
 * Validates the change-password form on a click and, once every check passes, schedules the
 * password update to run three seconds later. The checks run in a fixed order and stop at the
 * first failure, each showing a short toast: original password empty, original password not equal
 * to the stored one, new password empty, confirmation empty, new password length outside 6 to 18,
 * and the two new entries differing.
 */
package com.app.android.rc03.bookstore.listener;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.PersonalProfileUpdatePasswordActivity;
import com.app.android.rc03.bookstore.handler.PersonalProfileUpdatePasswordHandler;

public class PersonalProfileUpdatePasswordListener implements View.OnClickListener {

    private PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity;
    private EditText alterEditText, newEditText, newAgainEditText;
    /**
     * Current password that the original-password field is compared against with equals, so the
     * match is exact and case-sensitive.
     */
    private String passWordUpdate;

    public PersonalProfileUpdatePasswordListener(PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity, EditText alterEditText, EditText newEditText, EditText newAgainEditText, String passWordUpdate) {
        this.personalProfileUpdatePasswordActivity = personalProfileUpdatePasswordActivity;
        this.alterEditText = alterEditText;
        this.newEditText = newEditText;
        this.newAgainEditText = newAgainEditText;
        this.passWordUpdate = passWordUpdate;
    }

    @Override
    public void onClick(View view) {
        if (alterEditText.getText().toString().isEmpty()) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入原密码", Toast.LENGTH_SHORT).show();
        } else if (!alterEditText.getText().toString().equals(passWordUpdate)) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "原密码输入错误", Toast.LENGTH_SHORT).show();
        } else if (newEditText.getText().toString().isEmpty()) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (newAgainEditText.getText().toString().isEmpty()) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        } else if (newEditText.getText().toString().length() < 6 || newEditText.getText().toString().length() > 18) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入6-18位的字符作为密码", Toast.LENGTH_SHORT).show();
        } else if (!newEditText.getText().toString().equals(newAgainEditText.getText().toString())) {
            Toast.makeText(personalProfileUpdatePasswordActivity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // The update handler gets the confirmation field, which by now equals the new
            // password; postDelayed runs it after 3000 ms on the looper of the thread that created
            // this Handler.
            new Handler().postDelayed(new PersonalProfileUpdatePasswordHandler(personalProfileUpdatePasswordActivity, newAgainEditText), 3000);//延迟时间毫秒数
        }
    }
}
