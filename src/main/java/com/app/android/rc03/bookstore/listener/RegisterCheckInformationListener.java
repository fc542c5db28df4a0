/*
 * Checks the phone, verification code and password fields for either the registration screen or
 * the find-password screen. When all of them pass, it shows a success toast, waits one second,
 * opens the login screen and closes the current one. Which screen is served depends on the
 * constructor used: each one sets only one of the two activity fields, and onClick runs the block
 * whose activity is non-null. Both blocks apply the same ordered checks and stop at the first
 * failure, and only registration also needs the agreement checkbox. The expected code is read from
 * the activity, where RegisterObtainVerificationListener stores it.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.FindPasswordActivity;
import com.app.android.rc03.bookstore.activity.LogInActivity;
import com.app.android.rc03.bookstore.activity.RegisterActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterCheckInformationListener implements View.OnClickListener {
    /**
     * Set only by the registration constructor; exactly one of this and findPasswordActivity is
     * non-null per instance.
     */
    private RegisterActivity registerActivity;
    private FindPasswordActivity findPasswordActivity;
    private EditText registerPhone;
    private EditText registerVerification;
    private EditText registerPassword;
    private EditText registerRePassword;
    /**
     * Read only on the registration path; the find-password constructor leaves it null.
     */
    private CheckBox registerCheckBox;

    /**
     * Find-password constructor; it leaves registerActivity and registerCheckBox null, so only the
     * second block of onClick runs.
     */
    public RegisterCheckInformationListener(FindPasswordActivity mFindPasswordActivity, EditText mRegisterPhone, EditText mRegisterVerification, EditText mRegisterPassword, EditText mRegisterRePassword) {
        registerPhone = mRegisterPhone;
        findPasswordActivity = mFindPasswordActivity;
        registerVerification = mRegisterVerification;
        registerPassword = mRegisterPassword;
        registerRePassword = mRegisterRePassword;
    }

    public RegisterCheckInformationListener(RegisterActivity mContext, EditText mRegisterPhone, EditText mRegisterVerification, EditText mRegisterPassword, EditText mRegisterRePassword, CheckBox mRegisterCheckBox) {
        registerPhone = mRegisterPhone;
        registerActivity = mContext;
        registerVerification = mRegisterVerification;
        registerPassword = mRegisterPassword;
        registerRePassword = mRegisterRePassword;
        registerCheckBox = mRegisterCheckBox;
    }

    @Override
    public void onClick(View view) {
        // The four texts are read once up front and shared by both blocks below.
        String phone = registerPhone.getText().toString();
        String verification = registerVerification.getText().toString();
        String password = registerPassword.getText().toString();
        String rePassword = registerRePassword.getText().toString();
        // A "1", then one of 3, 5 or 8, then nine more digits, eleven in all: "13812345678"
        // matches, while "12812345678" and the ten-digit "1381234567" do not, since matches()
        // needs the whole string to fit.
        String strPattern = "[1][358]\\d{9}";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(phone);
        if (registerActivity != null) {
            // The empty checks come before the format checks, so an empty phone field gives
            // phone_not_null rather than phone_form_error.
            if (phone.equals("")) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.phone_not_null), Toast.LENGTH_SHORT).show();
            } else if (verification.equals("")) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.verification_not_null), Toast.LENGTH_SHORT).show();
            } else if (password.equals("")) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.password_not_null), Toast.LENGTH_SHORT).show();
            } else if (rePassword.equals("")) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.sure_password_not_null), Toast.LENGTH_SHORT).show();
            } else if (!m.matches()) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.phone_form_error), Toast.LENGTH_SHORT).show();
            } else if (!verification.equals(registerActivity.getVerificationCode())) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.verification_error), Toast.LENGTH_LONG).show();
            } else if (password.length() < 6 || password.length() > 18) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.password_check_length), Toast.LENGTH_SHORT).show();
            } else if (!password.equals(rePassword)) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.contrast_password), Toast.LENGTH_SHORT).show();
            } else if (!registerCheckBox.isChecked()) {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.register_check_box), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(registerActivity, registerActivity.getString(R.string.register_succeed), Toast.LENGTH_SHORT).show();
                // The success toast is shown first, then the sleep holds the thread running
                // onClick for one second before LogInActivity is started.
                try {
                    Thread.sleep(1000);//休息1秒钟
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setClass(registerActivity, LogInActivity.class);
                registerActivity.startActivity(intent);
                // Finishing removes the registration screen, so Back from the login screen does
                // not return to it.
                registerActivity.finish();
            }
        }
        // A plain if rather than else-if; because only one activity field is set, only one of the
        // two blocks ever runs.
        if (findPasswordActivity != null) {
            if (phone.equals("")) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.phone_not_null), Toast.LENGTH_SHORT).show();
            } else if (verification.equals("")) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.verification_not_null), Toast.LENGTH_SHORT).show();
            } else if (password.equals("")) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.password_not_null), Toast.LENGTH_SHORT).show();
            } else if (rePassword.equals("")) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.sure_password_not_null), Toast.LENGTH_SHORT).show();
            } else if (!m.matches()) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.phone_form_error), Toast.LENGTH_SHORT).show();
            } else if (!verification.equals(findPasswordActivity.getVerificationCode())) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.verification_error), Toast.LENGTH_LONG).show();
            } else if (password.length() < 6 || password.length() > 18) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.password_check_length), Toast.LENGTH_SHORT).show();
            } else if (!password.equals(rePassword)) {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.contrast_password), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(findPasswordActivity, findPasswordActivity.getString(R.string.modification_password_succeed), Toast.LENGTH_SHORT).show();
                try {
                    Thread.sleep(1000);//休息1秒钟
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setClass(findPasswordActivity, LogInActivity.class);
                findPasswordActivity.startActivity(intent);
                findPasswordActivity.finish();
            }
        }
    }
}
