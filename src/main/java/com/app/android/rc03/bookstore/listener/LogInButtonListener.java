/*
 * Checks the phone number and password typed in the two fields; when both pass, it stores them and
 * opens the main screen. The checks run in a fixed order and stop at the first failure, each with
 * its own toast.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  本类功能：
 *
 *  用户输入手机号和密码后，判断是否进入系统
 *
 * */
public class LogInButtonListener implements View.OnClickListener {
    /**
     * Both fields are read again on every click, so edits made after construction are picked up.
     */
    private EditText userPhone, password;
    private Activity activity;

    public LogInButtonListener(Activity activity, EditText userPhone, EditText password) {
        this.userPhone = userPhone;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = userPhone.getText().toString();
        String pwd = password.getText().toString();

        //获取手机号正则表达式
        Pattern pattern = Pattern.compile("[1][358]\\d{9}");
        //比对手机号正则表达式
        Matcher matcher = pattern.matcher(phone);

        // An empty field is reported before format or length. The pattern must match all eleven
        // characters: a 1, then 3, 5 or 8, then nine digits. So "13812345678" passes, while
        // "12812345678" and "1381234567" fail. The password may be 6 to 18 characters inclusive,
        // so length 5 fails and length 18 passes.
        if (phone.equals("") || pwd.equals("")) {
            //用户名或者密码不能是null值
            Toast.makeText(activity, activity.getString(R.string.phone_password_no_null), Toast.LENGTH_SHORT).show();
        } else if (!matcher.matches()) {
            //手机号码不符合规范
            Toast.makeText(activity, activity.getString(R.string.phone_form_error), Toast.LENGTH_SHORT).show();
        } else if (pwd.length() < 6 || pwd.length() > 18) {
            //密码长度不合法
            Toast.makeText(activity, activity.getString(R.string.password_check_length), Toast.LENGTH_SHORT).show();
        } else {
            //保存登录的手机号和密码
            Utils.saveUserInfo(activity, phone, pwd, null, null, null);
            //跳转到主界面
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            // MainActivity is started on top of the login activity, which is not finished here, so
            // back can return to the login form.
            activity.startActivity(intent);
        }
    }
}
