/*
 * Shows the stored user's profile, read through Utils.readUserInfo. The "phone" value fills the
 * membership-card line, and name, sex and "date" fill the matching rows. init binds the views and
 * gives each row its own listener, most of them with this activity. Results from started screens
 * come back to onActivityResult. A name result is saved with Utils.saveUserInfo and shown, and a
 * password result updates the password field and is saved. The password field is loaded from "psw"
 * at creation and exposed through a getter and setter.
 */
package com.app.android.rc03.bookstore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.IntentStagePersonalProfileListener;
import com.app.android.rc03.bookstore.listener.KeepPersonalProfileListener;
import com.app.android.rc03.bookstore.listener.UpdateBirthdayPersonalProfileListener;
import com.app.android.rc03.bookstore.listener.UpdateNamePersonalProfileListener;
import com.app.android.rc03.bookstore.listener.UpdateSexPersonalProfileListener;
import com.app.android.rc03.bookstore.utils.Utils;

/**
 * 个人资料
 */
public class PersonalProfileActivity extends BaseActivity {

    // 修改姓名返回时调用的code
    public static final int CODE_NAME = 2;
    /**
     * Request and result code for password changes; onActivityResult reacts only when both codes
     * equal the same constant.
     */
    public static final int CODE_PASSWORD = 3;

    // 会员卡号
    private TextView membershipCardTextView;
    // 姓名
    private TextView nameTextView;
    // 性别
    private TextView sexTextView;
    // 生日
    private TextView birthdayTextView;
    // 首次查看
    private TextView firstViewTextView;

    // 登录密码
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_personal_profile);

        setTitle(getResources().getString(R.string.personal_profile));
        // The password is loaded before init, so it is already set when the listeners get this
        // activity.
        setPassword((String) Utils.readUserInfo(this).get("psw"));

        init();
        // This must follow init, because personalProfileString writes into the TextView fields
        // that init assigns. readUserInfo is called once per value, four times in all, and each
        // result is cast to String.
        personalProfileString((String) Utils.readUserInfo(this).get("phone"), (String) Utils.readUserInfo(this).get("name"), (String) Utils.readUserInfo(this).get("sex"), (String) Utils.readUserInfo(this).get("date"));
    }

    /**
     * 初始化
     */
    private void init() {
        // 会员卡号
        membershipCardTextView = findViewById(R.id.activity_personal_profile_membership_card);

        // 姓名
        nameTextView = findViewById(R.id.activity_personal_profile_name_textView);

        // 性别
        sexTextView = findViewById(R.id.activity_personal_profile_sex_textView);

        // 生日
        birthdayTextView = findViewById(R.id.activity_personal_profile_birthday_textView);

        // 首次查看
        firstViewTextView = findViewById(R.id.activity_personal_profile_first_view_textView);
        // INVISIBLE hides the hint but keeps its space in the layout, unlike GONE. The save
        // listener is given this view.
        firstViewTextView.setVisibility(View.INVISIBLE);

        // 修改姓名按钮
        RelativeLayout updateName = findViewById(R.id.activity_personal_profile_name_relativeLayout);
        // The name listener gets only the activity, and the new name comes back through
        // onActivityResult with CODE_NAME. The sex and birthday listeners instead get their
        // TextView.
        updateName.setOnClickListener(new UpdateNamePersonalProfileListener(this));

        // 修改性别按钮
        RelativeLayout updateSex = findViewById(R.id.activity_personal_profile_sex_relativeLayout);
        updateSex.setOnClickListener(new UpdateSexPersonalProfileListener(this, sexTextView));

        // 修改生日按钮
        RelativeLayout updateBirthday = findViewById(R.id.activity_personal_profile_birthday_relativeLayout);
        updateBirthday.setOnClickListener(new UpdateBirthdayPersonalProfileListener(this, birthdayTextView));

        // vip跳转
        RelativeLayout stages = findViewById(R.id.activity_personal_profile_stage_relativeLayout);
        stages.setOnClickListener(new IntentStagePersonalProfileListener(this));

        // 保存
        Button keep = findViewById(R.id.activity_personal_profile_keep_button);
        keep.setOnClickListener(new KeepPersonalProfileListener(this, firstViewTextView));

        // 修改密码按钮
        Button updatePassword = findViewById(R.id.activity_personal_profile_update_password_button);
        updatePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only shows a toast; it starts no activity.
                Toast.makeText(PersonalProfileActivity.this, "请到店完成注册后，在进行此操作", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置个人资料字符串
     */
    private void personalProfileString(String cardNo, String userName, String sex, String birthday) {
        // 会员卡号
        SpannableStringBuilder cardNoBuilder = new SpannableStringBuilder(cardNo);
        // Each value is wrapped in a SpannableStringBuilder, whose constructor reads the text's
        // length, so a null value from the stored info throws here.
        membershipCardTextView.setText(cardNoBuilder);

        // 姓名
        SpannableStringBuilder userNameBuilder = new SpannableStringBuilder(userName);
        nameTextView.setText(userNameBuilder);

        // 性别
        SpannableStringBuilder sexBuilder = new SpannableStringBuilder(sex);
        sexTextView.setText(sexBuilder);

        // 生日
        SpannableStringBuilder birthdayBuilder = new SpannableStringBuilder(birthday);
        birthdayTextView.setText(birthdayBuilder);

        // 首次查看
        String string = getResources().getString(R.string.activity_personal_profile_first_view);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
        // Only two characters turn red: the span runs from length-5 up to length-3, end excluded.
        // For a 10-character string that colours indices 5 and 6. A string shorter than 5
        // characters gives a negative start, which setSpan rejects.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#c43838")), string.length() - 5, string.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstViewTextView.setText(stringBuilder);
    }

    /**
     * startActivityForResult回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must be CODE_NAME, so the caller has to return that constant as its result
        // code rather than RESULT_OK.
        if (requestCode == CODE_NAME && resultCode == CODE_NAME) {
            // 获取返回回来的内容
            String name = intent.getExtras().getString("name");
            // 本地保存
            Utils.saveUserInfo(this, null, null, name, null, null);
            // 更新姓名字符串
            nameTextView.setText(name);
        } else if (requestCode == CODE_PASSWORD && resultCode == CODE_PASSWORD) {
            // This shadows the field, so setPassword is needed to update the stored field.
            String password = intent.getStringExtra("password");
            // The field is updated before the save, so getPassword returns the new value right
            // away. Only the second argument of saveUserInfo is non-null here, as only the fourth
            // is in the name branch.
            setPassword(password);
            // 本地保存
            Utils.saveUserInfo(this, null, password, null, null, null);
        }
    }

    /**
     * 获取密码
     */
    public String getPassword() {
        // Holds the "psw" value from creation, or the latest CODE_PASSWORD result.
        return password;
    }

    /**
     * 设置密码
     */
    public void setPassword(String password) {
        this.password = password;
    }


}
