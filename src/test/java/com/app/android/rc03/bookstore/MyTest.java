/*
 * Robolectric tests for the My tab and the personal profile. They check that the ten My-tab
 * entries open their screens and that signing in twice counts once. They check that name, sex and
 * birthday edits are saved to user info and shown again on reopening, and the notices from the
 * save, stage and password buttons. They also cover the order of the change-password checks with
 * its delayed return, and a fresh install with no saved user. Helpers reach the My tab through the
 * fourth footer button, open the profile from it, and open the sex dialog with an optional radio
 * choice.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.*;
import com.app.android.rc03.bookstore.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyTest {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Index 3 of the footer group is the My tab. Idling lets its fragment attach before any entry
     * is clicked.
     */
    private static MainActivity myTab() {
        MainActivity main = App.startMain();
        RadioGroup foot = main.findViewById(R.id.foot);
        foot.getChildAt(3).performClick();
        App.idle();
        return main;
    }

    private static PersonalProfileActivity profile(MainActivity main) {
        main.findViewById(R.id.fragment_my_personal_profile).performClick();
        return App.next(main, PersonalProfileActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A checkId of 0 leaves the choice untouched, since 0 is never a valid resource id. The dialog
     * must be the latest one and already showing.
     */
    private static Dialog sexDialog(PersonalProfileActivity p, int checkId) {
        p.findViewById(R.id.activity_personal_profile_sex_relativeLayout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        if (checkId != 0) ((RadioButton) d.findViewById(checkId)).setChecked(true);
        return d;
    }

    /**
     * The first six entries are checked only by the intent they start. The last four, indices 6 to
     * 9, open a shared text page whose title comes from titles[i - 6] and whose body is the same
     * not-yet-open notice.
     */
    @Test
    public void myTabEntriesOpenTheirScreensAndSignInCountsOnce() {
        MainActivity main = myTab();
        int[] ids = {R.id.fragment_my_personal_profile, R.id.fragment_my_account_balance, R.id.fragment_my_borrow_history,
                R.id.fragment_my_collect, R.id.fragment_my_short_message, R.id.fragment_my_common_issue,
                R.id.fragment_my_integral_shop, R.id.fragment_my_lucky_turntable, R.id.fragment_my_task_hall,
                R.id.fragment_my_wonderful_exercise};
        Class<?>[] types = {PersonalProfileActivity.class, AccountBalanceActivity.class, BorrowHistoryActivity.class,
                FavoriteActivity.class, ShortMessageListActivity.class, CommonIssueActivity.class,
                IntegralShopActivity.class, LuckyTurntableActivity.class, TaskHallActivity.class,
                WonderfulExerciseActivity.class};
        String[] titles = {"积分商城", "幸运转盘", "任务大厅", "精彩活动"};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            if (i < 6) {
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(types[i].getName(), next.getComponent().getClassName());
                continue;
            }
            Activity page = App.next(main, types[i].asSubclass(Activity.class));
            assertEquals(titles[i - 6], text(page, R.id.head_title));
            assertEquals("暂未开放，敬请期待", text(page, R.id.activity_text_page_content));
        }

        TextView signIn = main.findViewById(R.id.fragment_my_sign_in_textView);
        assertEquals("您已经连续签到：0天", signIn.getText().toString());
        View button = main.findViewById(R.id.fragment_my_sign_in_button);
        // The first click raises the count from 0 to 1. The span check over characters 8 to 10
        // finds one colour span on the digit and the character after it. A second click leaves the
        // count at 1, so one day counts once.
        button.performClick();
        assertEquals("您已经连续签到：1天", signIn.getText().toString());
        assertEquals(1, ((Spanned) signIn.getText()).getSpans(8, 10, ForegroundColorSpan.class).length);
        button.performClick();
        assertEquals("您已经连续签到：1天", signIn.getText().toString());
    }

    @Test
    public void profileEditsAreShownStoredAndReshown() {
        // Saves a phone so the profile's membership card has a value to show.
        Utils.saveUserInfo(ctx(), "13812345678", "secret1", null, null, null);
        MainActivity main = myTab();
        PersonalProfileActivity p = profile(main);
        assertEquals("13812345678", text(p, R.id.activity_personal_profile_membership_card));

        p.findViewById(R.id.activity_personal_profile_name_relativeLayout).performClick();
        PersonalProfileUpdateNameActivity name = App.next(p, PersonalProfileUpdateNameActivity.class);
        // Confirming with an empty name only toasts and keeps the screen open.
        name.findViewById(R.id.activity_personal_profile_update_name_make_sure_button).performClick();
        assertEquals("名字不能为空", App.toast());
        assertFalse(name.isFinishing());
        ((EditText) name.findViewById(R.id.activity_personal_profile_update_name_editText)).setText("张三");
        name.findViewById(R.id.activity_personal_profile_update_name_make_sure_button).performClick();
        // A valid name finishes the screen with result code CODE_NAME.
        assertTrue(name.isFinishing());
        assertEquals(PersonalProfileActivity.CODE_NAME, shadowOf(name).getResultCode());
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // profile by hand.
        shadowOf(p).receiveResult(name.getIntent(), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("张三", text(p, R.id.activity_personal_profile_name_textView));

        // Cancelling after choosing a sex must close the dialog and leave both the shown text and
        // the stored sex empty. Only the confirm button saves.
        Dialog d = sexDialog(p, R.id.activity_personal_profile_update_sex_woman_radioButton);
        d.findViewById(R.id.activity_personal_profile_update_cancel_Button).performClick();
        assertFalse(d.isShowing());
        assertEquals("", text(p, R.id.activity_personal_profile_sex_textView));
        assertEquals("", Utils.readUserInfo(ctx()).get("sex"));
        d = sexDialog(p, R.id.activity_personal_profile_update_sex_woman_radioButton);
        d.findViewById(R.id.activity_personal_profile_update_make_sure_Button).performClick();
        assertFalse(d.isShowing());
        assertEquals("女", text(p, R.id.activity_personal_profile_sex_textView));

        p.findViewById(R.id.activity_personal_profile_birthday_relativeLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 1 is shown as 2. The profile writes the date
        // without zero padding: 2001-2-3.
        picker.updateDate(2001, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals("2001-2-3", text(p, R.id.activity_personal_profile_birthday_textView));

        // Reading user info again proves each edit was stored. Opening a second profile screen
        // proves the screen loads them back.
        assertEquals("张三", Utils.readUserInfo(ctx()).get("name"));
        assertEquals("女", Utils.readUserInfo(ctx()).get("sex"));
        assertEquals("2001-2-3", Utils.readUserInfo(ctx()).get("date"));
        PersonalProfileActivity again = profile(main);
        assertEquals("张三", text(again, R.id.activity_personal_profile_name_textView));
        assertEquals("女", text(again, R.id.activity_personal_profile_sex_textView));
        assertEquals("2001-2-3", text(again, R.id.activity_personal_profile_birthday_textView));
    }

    /**
     * The save button shows a success toast and reveals the first-completion notice, whose single
     * colour span covers exactly the points figure. The stage row and the password button only
     * toast, and the null started activity confirms neither opens a screen.
     */
    @Test
    public void profileSaveStageAndPasswordButtonsGiveTheirNotices() {
        Utils.saveUserInfo(ctx(), "13812345678", "secret1", null, null, null);
        PersonalProfileActivity p = profile(myTab());
        TextView first = p.findViewById(R.id.activity_personal_profile_first_view_textView);
        assertEquals(View.INVISIBLE, first.getVisibility());
        p.findViewById(R.id.activity_personal_profile_keep_button).performClick();
        assertEquals("设置成功", App.toast());
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("首次完善资料将获得20点积分", first.getText().toString());
        Spanned s = (Spanned) first.getText();
        ForegroundColorSpan span = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        assertEquals("20", s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString());

        p.findViewById(R.id.activity_personal_profile_stage_relativeLayout).performClick();
        assertEquals("跳转接口", App.toast());
        p.findViewById(R.id.activity_personal_profile_update_password_button).performClick();
        assertEquals("请到店完成注册后，在进行此操作", App.toast());
        assertEquals(null, shadowOf(p).getNextStartedActivity());
    }

    /**
     * The current password arrives as the passWordUpdate extra, which the screen compares the
     * old-password field against.
     */
    @Test
    public void changePasswordChecksInOrderThenReturnsAfterThreeSeconds() {
        Intent intent = new Intent(ctx(), PersonalProfileUpdatePasswordActivity.class).putExtra("passWordUpdate", "secret1");
        PersonalProfileUpdatePasswordActivity a = Robolectric.buildActivity(PersonalProfileUpdatePasswordActivity.class, intent).setup().get();
        assertEquals("修改登录密码", text(a, R.id.head_title));
        EditText alter = a.findViewById(R.id.activity_personal_profile_update_password_alter_editText);
        EditText new1 = a.findViewById(R.id.activity_personal_profile_update_password_new_editText);
        EditText new2 = a.findViewById(R.id.activity_personal_profile_update_password_new_again_editText);
        View sure = a.findViewById(R.id.activity_personal_profile_update_password_make_sure_button);
        // Each row is old, new, repeat and the expected toast. The rows are ordered so every row
        // passes the earlier checks and trips exactly the next one. The length rows use 5 and 19
        // characters, one below and one above the 6 to 18 range named in the message.
        String[][] steps = {{"", "", "", "请输入原密码"}, {"secret2", "", "", "原密码输入错误"},
                {"secret1", "", "", "请输入新密码"}, {"secret1", "abcdefg", "", "请再次输入新密码"},
                {"secret1", "abcde", "abcde", "请输入6-18位的字符作为密码"},
                {"secret1", "abcdefghijklmnopqrs", "abcdefghijklmnopqrs", "请输入6-18位的字符作为密码"},
                {"secret1", "newpass1", "newpass2", "两次输入的密码不一致"}};
        for (String[] s : steps) {
            alter.setText(s[0]);
            new1.setText(s[1]);
            new2.setText(s[2]);
            sure.performClick();
            assertEquals(s[3], App.toast());
        }
        // The old-password field still holds the correct password from the last row, so only the
        // new fields need valid, matching values.
        new1.setText("newpass1");
        new2.setText("newpass1");
        sure.performClick();
        // After 2900 ms the screen is still open; 200 ms more, 3100 in all, brings the success
        // toast and the finish, so the return fires between those two points. The result carries
        // CODE_PASSWORD and the new password as the password extra.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("修改成功", App.toast());
        assertTrue(a.isFinishing());
        assertEquals(PersonalProfileActivity.CODE_PASSWORD, shadowOf(a).getResultCode());
        assertEquals("newpass1", shadowOf(a).getResultIntent().getStringExtra("password"));
    }

    /**
     * No user is saved here, and Robolectric starts each test with a fresh application, so the
     * profile fields are empty. Confirming the sex dialog with nothing checked still closes it,
     * but no sex is stored or shown.
     */
    @Test
    public void rules_newInstallProfileOpensEmptyAndSexConfirmWithoutChoiceKeepsText() {
        PersonalProfileActivity p = profile(myTab());
        assertEquals("", text(p, R.id.activity_personal_profile_membership_card));
        assertEquals("", text(p, R.id.activity_personal_profile_name_textView));
        Dialog d = sexDialog(p, 0);
        d.findViewById(R.id.activity_personal_profile_update_make_sure_Button).performClick();
        assertFalse(d.isShowing());
        assertEquals("", text(p, R.id.activity_personal_profile_sex_textView));
        assertEquals("", Utils.readUserInfo(ctx()).get("sex"));
    }
}
