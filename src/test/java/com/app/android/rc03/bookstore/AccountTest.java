/*
 * Robolectric tests that drive the account screens: log-in, register, find-password, settings,
 * logout, feedback and common issues. Each test builds an activity with open, fills fields with
 * type, presses views with click, and then checks the latest toast through App.toast and the next
 * started intent through App.next. For the validation tests, each rejected input must show one
 * specific message and start no activity, and the cases are ordered so that each one gets past the
 * checks before it. Idling the main looper after each step lets posted work finish before the
 * assertions run.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.*;
import com.app.android.rc03.bookstore.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * setup drives the activity through create, start and resume, and the idle then runs work
     * posted to the main looper, so views and listeners are ready before the test uses them.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        App.idle();
        return a;
    }

    /**
     * Idling after the click runs any handler work the click posted, for example toasts or delayed
     * starts, before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        App.idle();
    }

    /**
     * Only sets the text and does not idle; listeners attached to the field still fire
     * synchronously, which the feedback counter test depends on.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.head_title)).getText().toString();
    }

    /**
     * Register and find-password share these field ids, so one helper fills both screens.
     */
    private static void fillRegister(Activity a, String phone, String code, String psw, String re) {
        type(a, R.id.activity_register_phone, phone);
        type(a, R.id.activity_register_verification, code);
        type(a, R.id.activity_register_password, psw);
        type(a, R.id.activity_register_rewrite_password, re);
    }

    @Test
    public void logInChecksFieldsThenStoresAccountAndOpensMain() {
        LogInActivity a = open(LogInActivity.class);
        assertEquals("登录", title(a));
        // Each row holds a phone, a password and the expected toast. The rows are an empty phone,
        // a number starting 128, a five-character password and a nineteen-character password, and
        // both password rows expect the same length message.
        String[][] bad = {{"", "secret1", a.getString(R.string.phone_password_no_null)},
                {"12812345678", "secret1", a.getString(R.string.phone_form_error)},
                {"13812345678", "12345", a.getString(R.string.password_check_length)},
                {"13812345678", "1234567890123456789", a.getString(R.string.password_check_length)}};
        for (String[] b : bad) {
            type(a, R.id.activity_log_in_phone, b[0]);
            type(a, R.id.activity_log_in_password, b[1]);
            click(a, R.id.activity_log_in_log_in);
            assertEquals(b[2], App.toast());
            // getNextStartedActivity removes the intent it returns, so a null here means this
            // attempt started nothing.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // The phone field still holds "13812345678" from the last bad row, so only the password
        // has to be replaced for the successful log-in.
        type(a, R.id.activity_log_in_password, "secret1");
        click(a, R.id.activity_log_in_log_in);
        App.next(a, MainActivity.class);
        // A successful log-in must leave both the phone and the password readable through
        // Utils.readUserInfo.
        assertEquals("13812345678", Utils.readUserInfo(a).get("phone"));
        assertEquals("secret1", Utils.readUserInfo(a).get("psw"));
    }

    @Test
    public void logInLinksOpenRegisterAndFindPassword() {
        LogInActivity a = open(LogInActivity.class);
        click(a, R.id.activity_log_in_free_register);
        // App.next takes the register intent off the queue, so the next App.next checks only what
        // the second click started.
        assertEquals("注册", title(App.next(a, RegisterActivity.class)));
        click(a, R.id.activity_log_in_forget_password);
        assertEquals("找回密码", title(App.next(a, FindPasswordActivity.class)));
    }

    @Test
    public void registerCodeCountsDownAndChecksRunInOrder() throws Exception {
        RegisterActivity a = open(RegisterActivity.class);
        Button get = a.findViewById(R.id.activity_register_obtain_verification);
        click(a, R.id.activity_register_obtain_verification);
        // With no phone, the button shows a prompt and stays enabled, which means no countdown has
        // started.
        assertEquals(a.getString(R.string.please_print_phone), App.toast());
        assertTrue(get.isEnabled());

        type(a, R.id.activity_register_phone, "13812345678");
        click(a, R.id.activity_register_obtain_verification);
        // The generated code is read back from the toast, and it has to be six digits from 1 to 9
        // before later steps reuse it.
        String code = App.toast();
        assertTrue(code, code.matches("[1-9]{6}"));
        // After 2 s of looper time the button is disabled and its label begins with a number in
        // the fifties followed by 秒, so the countdown started near 60.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(get.isEnabled());
        assertTrue(get.getText().toString(), get.getText().toString().matches("5[0-9]秒.*"));
        // Another 60 s runs the countdown to the end, and that end must enable the button again
        // and restore its original label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(get.isEnabled());
        assertEquals("获取验证码", get.getText().toString());

        // Each row fills in or corrects one more field than the row before, so the expected toast
        // shows which check runs first. For example, the fifth row fills every field but gives a
        // ten-digit phone, so the format check must come after all the empty checks. The last row
        // is valid except for the unticked agreement box.
        Object[][] steps = {{"", "", "", "", R.string.phone_not_null},
                {"13812345678", "", "", "", R.string.verification_not_null},
                {"13812345678", code, "", "", R.string.password_not_null},
                {"13812345678", code, "secret1", "", R.string.sure_password_not_null},
                {"1381234567", code, "secret1", "secret1", R.string.phone_form_error},
                {"13812345678", "000000", "secret1", "secret1", R.string.verification_error},
                {"13812345678", code, "12345", "12345", R.string.password_check_length},
                {"13812345678", code, "secret1", "secret2", R.string.contrast_password},
                {"13812345678", code, "secret1", "secret1", R.string.register_check_box}};
        for (Object[] s : steps) {
            fillRegister(a, (String) s[0], (String) s[1], (String) s[2], (String) s[3]);
            click(a, R.id.activity_register_button);
            assertEquals(a.getString((Integer) s[4]), App.toast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        ((CheckBox) a.findViewById(R.id.activity_register_check_box)).setChecked(true);
        click(a, R.id.activity_register_button);
        assertEquals(a.getString(R.string.register_succeed), App.toast());
        App.next(a, LogInActivity.class);
        // After a successful registration, the register screen starts log-in and finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerProtocolLinkOpensAgreement() {
        RegisterActivity a = open(RegisterActivity.class);
        click(a, R.id.activity_register_register_protocol);
        RegisterProtocolActivity p = App.next(a, RegisterProtocolActivity.class);
        assertEquals("会员协议", title(p));
        assertFalse(((TextView) p.findViewById(R.id.activity_text_page_content)).getText().toString().isEmpty());
    }

    @Test
    public void findPasswordHidesAgreementAndReturnsToLogIn() {
        FindPasswordActivity a = open(FindPasswordActivity.class);
        // Find-password uses the register layout: the agreement row must be GONE, and the password
        // hint and button label are replaced.
        assertEquals(View.GONE, a.findViewById(R.id.activity_register_linearLayout_register_protocol).getVisibility());
        assertEquals(a.getString(R.string.new_log_in_password),
                ((EditText) a.findViewById(R.id.activity_register_password)).getHint().toString());
        assertEquals("确定", ((Button) a.findViewById(R.id.activity_register_button)).getText().toString());
        type(a, R.id.activity_register_phone, "13812345678");
        click(a, R.id.activity_register_obtain_verification);
        String code = App.toast();
        // The mismatched confirmation is rejected first. The matching retry then reuses the same
        // code, so the code stays valid across attempts.
        fillRegister(a, "13812345678", code, "secret1", "secret2");
        click(a, R.id.activity_register_button);
        assertEquals(a.getString(R.string.contrast_password), App.toast());
        fillRegister(a, "13812345678", code, "secret2", "secret2");
        click(a, R.id.activity_register_button);
        assertEquals(a.getString(R.string.modification_password_succeed), App.toast());
        App.next(a, LogInActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingRowsOpenPagesAndSwitchFlips() {
        SettingActivity a = open(SettingActivity.class);
        assertEquals("设置", title(a));
        click(a, R.id.activity_setting_about_us_relativeLayout);
        assertEquals("关于我们", title(App.next(a, AboutUsActivity.class)));
        click(a, R.id.activity_setting_user_feedback_relativeLayout);
        App.next(a, UserFeedbackActivity.class);
        click(a, R.id.activity_setting_term_service_relativeLayout);
        // The terms-of-service row only shows a toast and starts nothing.
        assertEquals("暂未开放", App.toast());
        click(a, R.id.PrivacyPolicy);
        App.next(a, PrivacyPolicyActivity.class);
        click(a, R.id.UserAgreement);
        App.next(a, UserAgreementActivity.class);
        // The switch starts off, so the first click must toast "推送" and the second click must
        // toast "不推送".
        click(a, R.id.activity_setting_switchView);
        assertEquals("推送", App.toast());
        click(a, R.id.activity_setting_switchView);
        assertEquals("不推送", App.toast());
    }

    @Test
    public void logoutCancelStaysConfirmOpensLogInOnNewTask() {
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.activity_setting_logout_button);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel has to close the dialog without finishing the screen or starting anything.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        click(a, R.id.activity_setting_logout_button);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        // peekNextStartedActivity leaves the intent in the queue, so App.next below can still take
        // and check it.
        Intent next = shadowOf(a).peekNextStartedActivity();
        // Confirming logout must start log-in with FLAG_ACTIVITY_CLEAR_TASK and finish settings.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        App.next(a, LogInActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackCountsPromptsAndThanks() {
        UserFeedbackActivity a = open(UserFeedbackActivity.class);
        TextView count = a.findViewById(R.id.activity_user_feedback_text_count);
        // The counter counts characters, so the five-character idea must show 5.
        assertEquals("0", count.getText().toString());
        type(a, R.id.activity_user_feedback_idea, "借书很方便");
        assertEquals("5", count.getText().toString());
        // Input made only of spaces counts as empty: it is rejected and the screen stays open.
        type(a, R.id.activity_user_feedback_idea, "   ");
        click(a, R.id.activity_user_feedback_commit);
        assertEquals(a.getString(R.string.user_feedback_not_null), App.toast());
        assertFalse(a.isFinishing());
        type(a, R.id.activity_user_feedback_idea, "借书很方便");
        click(a, R.id.activity_user_feedback_commit);
        assertEquals(a.getString(R.string.user_feedback_thanks), App.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackHintLeavesOnFocusAndReturnsOnBlur() {
        UserFeedbackActivity a = open(UserFeedbackActivity.class);
        EditText idea = a.findViewById(R.id.activity_user_feedback_idea);
        // The focus listener is called directly, without moving real focus: gaining focus removes
        // the hint and losing it puts the hint back.
        idea.getOnFocusChangeListener().onFocusChange(idea, true);
        assertNull(idea.getHint());
        idea.getOnFocusChangeListener().onFocusChange(idea, false);
        assertEquals(a.getString(R.string.user_feedback_idea_hint), idea.getHint().toString());
    }

    @Test
    public void helpOpensFeedbackAndDialsOnceCallPermissionGranted() {
        CommonIssueActivity a = open(CommonIssueActivity.class);
        assertEquals("常见问题", title(a));
        click(a, R.id.feedback);
        App.next(a, UserFeedbackActivity.class);
        click(a, R.id.toPhone);
        // Without the permission, the first tap must request CALL_PHONE, and whatever it started
        // must not be a dial intent.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
        // Once CALL_PHONE is granted, the same tap must dial tel:13000000000.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a, R.id.toPhone);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }
}
