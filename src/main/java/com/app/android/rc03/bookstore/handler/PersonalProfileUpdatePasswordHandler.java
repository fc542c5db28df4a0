/*
 * Runnable that completes a password change. It shows a long toast, returns the text of the
 * repeated new-password field as the activity result, and then finishes the activity.
 */
package com.app.android.rc03.bookstore.handler;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;
import com.app.android.rc03.bookstore.activity.PersonalProfileUpdatePasswordActivity;

public class PersonalProfileUpdatePasswordHandler implements Runnable {

    private PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity;
    private EditText newAgainEditText;
    public PersonalProfileUpdatePasswordHandler(PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity, EditText newAgainEditText) {
        this.personalProfileUpdatePasswordActivity=personalProfileUpdatePasswordActivity;
        this.newAgainEditText=newAgainEditText;
    }

    @Override
    public void run() {
        Toast.makeText(personalProfileUpdatePasswordActivity, "修改成功", Toast.LENGTH_LONG).show();
        // The activity's own starting intent is reused as the result data, so any extras it
        // already carries go back along with the added password extra.
        Intent i = personalProfileUpdatePasswordActivity.getIntent();
        i.putExtra("password", newAgainEditText.getText().toString());
        personalProfileUpdatePasswordActivity.setResult(PersonalProfileActivity.CODE_PASSWORD, i);//用setResult方法回调信息；参数1返回码为CODE_PASSWORD，参数2：是传递data来进行信息的回调
        // setResult has to come before finish, or the caller does not receive the code and data.
        personalProfileUpdatePasswordActivity.finish();
    }
}
