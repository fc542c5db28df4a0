/*
 * Makes a six-digit verification code when the get-code button is clicked and starts a 60-second
 * SendTime countdown tied to the button. It stores the code on whichever of the register or
 * find-password activities owns this listener and shows the code in a toast. An empty phone field
 * only produces a prompt. The phone's format is not checked here but in
 * RegisterCheckInformationListener on submit.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.FindPasswordActivity;
import com.app.android.rc03.bookstore.activity.RegisterActivity;
import com.app.android.rc03.bookstore.timer.SendTime;

import java.security.SecureRandom;

public class RegisterObtainVerificationListener implements View.OnClickListener {
    private Button button;
    private EditText phone;
    private RegisterActivity registerActivity;
    private FindPasswordActivity findPasswordActivity;

    public RegisterObtainVerificationListener(RegisterActivity mContext, Button mButton, EditText mPhone) {
        registerActivity = mContext;
        button = mButton;
        phone = mPhone;
    }

    public RegisterObtainVerificationListener(FindPasswordActivity mContext, Button mButton, EditText mPhone) {
        findPasswordActivity = mContext;
        button = mButton;
        phone = mPhone;
    }

    @Override
    public void onClick(View view) {
        String str = phone.getText().toString();
        // Built by string concatenation; it stays empty when the phone field is empty, and in that
        // case nothing is stored.
        String verificationCode = "";
        if (str.equals("")) {
            if (registerActivity != null) {
                Toast.makeText(registerActivity, R.string.please_print_phone, Toast.LENGTH_SHORT).show();
            }
            if (findPasswordActivity != null) {
                Toast.makeText(findPasswordActivity, R.string.please_print_phone, Toast.LENGTH_SHORT).show();
            }
        } else {
            // 六位验证码，每位为 1-9
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 6; i++) {
                // nextInt(9) yields 0 to 8, so each digit is 1 to 9 and zero never appears; draws
                // 0, 4, 8, 2, 2, 7 give "159338". The right side is added as an int before it is
                // appended.
                verificationCode += random.nextInt(9) + 1;
            }
            // 参数1：总毫秒数   参数二：间隔毫秒数
            SendTime timer = new SendTime(60000, 1000, button);
            timer.start();
            if (registerActivity != null) {
                registerActivity.setVerificationCode(verificationCode);
            }
            if (findPasswordActivity != null) {
                findPasswordActivity.setVerificationCode(verificationCode);
            }
            //显示生成的验证码
            if (registerActivity != null) {
                Toast.makeText(registerActivity, verificationCode, Toast.LENGTH_SHORT).show();
            }
            if (findPasswordActivity != null) {
                Toast.makeText(findPasswordActivity, verificationCode, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
