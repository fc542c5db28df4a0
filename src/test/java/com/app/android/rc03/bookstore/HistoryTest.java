/*
 * Robolectric tests for the account-area history screens: account balance, borrow history,
 * consumption history and its detail, favorites, and the short-message list with its read markers.
 * Before each test a fixed phone number is saved as the signed-in user, and most assertions
 * compare on-screen text against it or against fixed sample data. Shared helpers start an activity
 * and let posted work run, drive date-picker dialogs, and feed synthetic touch events to a list so
 * the pull-down header can be checked through its top margin and label. checkRange runs the same
 * date-range checks on any screen whose ids follow the prefix_begin_date, prefix_finish_date and
 * prefix_inquire pattern.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.AccountBalanceActivity;
import com.app.android.rc03.bookstore.activity.BorrowHistoryActivity;
import com.app.android.rc03.bookstore.activity.ConsumptionHistoryActivity;
import com.app.android.rc03.bookstore.activity.ConsumptionHistoryDetailActivity;
import com.app.android.rc03.bookstore.activity.FavoriteActivity;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.ShortMessageListActivity;
import com.app.android.rc03.bookstore.activity.ShortMessageServiceDetailsActivity;
import com.app.android.rc03.bookstore.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Saved as the signed-in phone. The balance, borrow-history and favorites screens are expected
     * to show it, while the consumption-history screen shows a different number.
     */
    private static final String PHONE = "13812345678";

    /**
     * Runs before each test. Robolectric gives every test a fresh application, so this login is
     * the only saved user a test sees.
     */
    @Before
    public void logIn() {
        Utils.saveUserInfo(RuntimeEnvironment.getApplication(), PHONE, "secret1", null, null, null);
    }

    /**
     * setup() drives the activity up to resumed and visible, and App.idle then runs work posted
     * during startup so the first asserts see loaded lists and texts.
     */
    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        App.idle();
        return activity;
    }

    /**
     * Fails with ClassCastException when the id names a view that is not a TextView, and with
     * NullPointerException when the id is absent from the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Relies on the click opening a DatePickerDialog as the most recent dialog. Months are
     * zero-based as in DatePicker, so a month of 5 is shown as June, which is why checkRange
     * expects 2020-06-10 from (2020, 5, 10).
     */
    private static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** begin after finish warns, begin not after finish does not. */
    private static void checkRange(Activity a, String prefix) {
        // Begin is set to 2020-06-10 and finish to 2020-05-30, so finish precedes begin and the
        // inquiry must warn. The recorded toasts are reset before the equal-date inquiry, so the
        // final null check covers both that inquiry and the one with finish at 2021-01-01.
        int begin = id(a, prefix + "_begin_date"), finish = id(a, prefix + "_finish_date");
        int inquire = id(a, prefix + "_inquire");
        pickDate(a, begin, 2020, 5, 10);
        pickDate(a, finish, 2020, 4, 30);
        assertEquals("2020-06-10", text(a, begin));
        assertEquals("2020-05-30", text(a, finish));
        a.findViewById(inquire).performClick();
        assertEquals(a.getString(R.string.finish_greater_than_begin), App.toast());
        pickDate(a, finish, 2020, 5, 10);
        ShadowToast.reset();
        a.findViewById(inquire).performClick();
        pickDate(a, finish, 2021, 0, 1);
        a.findViewById(inquire).performClick();
        assertNull(App.toast());
    }

    /**
     * Resolves an id by resource name so checkRange can serve screens with different id prefixes.
     * getIdentifier returns 0 for an unknown name, and the later findViewById then yields null.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /**
     * Builds an event at x = 50 with the current time as both down time and event time, and
     * dispatches it straight to the view. Recycling returns the event to MotionEvent's pool once
     * the view has handled it.
     */
    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 50, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * The header is searched inside refreshable_view, the container that wraps the list and holds
     * the pull-down header.
     */
    private static View header(Activity a) {
        return a.findViewById(R.id.refreshable_view).findViewById(R.id.refreshable_view_header);
    }

    /**
     * The tests read the header's pull state from this value: below zero while hidden above the
     * list, above zero when dragged far, and zero while refreshing.
     */
    private static int margin(View header) {
        return ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin;
    }

    private static String headerText(Activity a) {
        return text(a, R.id.refreshable_view_description);
    }

    /**
     * The fourth footer button (index 3) opens the My tab, and idling lets its fragment appear
     * before the account-balance entry is clicked. For this new user both balances are zero and
     * the history button shows a toast.
     */
    @Test
    public void accountBalanceFromMyTab() {
        MainActivity main = App.startMain();
        RadioGroup foot = main.findViewById(R.id.foot);
        foot.getChildAt(3).performClick();
        App.idle();
        main.findViewById(R.id.fragment_my_account_balance).performClick();
        AccountBalanceActivity a = App.next(main, AccountBalanceActivity.class);
        assertTrue(text(a, R.id.activity_account_balance_balance).endsWith(PHONE));
        assertEquals("账户余额：0元", text(a, R.id.activity_account_balance_stored_balance));
        assertEquals("积分余额：0元", text(a, R.id.activity_account_balance_integral_balance));
        a.findViewById(R.id.activity_account_balance_select_history_button).performClick();
        assertEquals("您还没有消费历史", App.toast());
    }

    /**
     * Covers the date-range checks and a full pull-to-refresh cycle on the borrow list, timed with
     * the wall clock.
     */
    @Test
    public void borrowHistoryRangeAndPullToRefresh() throws Exception {
        BorrowHistoryActivity a = start(BorrowHistoryActivity.class);
        assertEquals("当前账户：" + PHONE, text(a, R.id.activity_borrow_history_current_account));
        assertEquals("累计：0册", text(a, R.id.activity_borrow_history_accumulated_borrow));
        checkRange(a, "activity_borrow_history");

        View header = header(a);
        int hidden = margin(header);
        assertTrue(hidden < 0);
        ListView list = a.findViewById(R.id.activity_borrow_history_listView);
        // A drag from y = 10 to y = 400 moves 390 px, far enough for the margin to pass zero and
        // the label to switch to the release prompt.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 400);
        assertTrue(margin(header) > 0);
        assertEquals("释放立即刷新", headerText(a));
        // Release must return in under a second, with the header pinned at margin 0 and the
        // refreshing label showing.
        long started = System.currentTimeMillis();
        touch(list, MotionEvent.ACTION_UP, 400);
        assertTrue(System.currentTimeMillis() - started < 1000);
        assertEquals(0, margin(header));
        assertEquals("正在刷新…", headerText(a));
        // Sleeping on real time and then idling the main looper lets the header's return run. The
        // 8000 ms cap ends the loop if the header never hides, so the next assert fails instead of
        // the test hanging.
        while (margin(header) != hidden && System.currentTimeMillis() - started < 8000) {
            Thread.sleep(50);
            App.idle();
        }
        assertEquals(hidden, margin(header));
        // The header may hide only after about three seconds of refreshing; 2900 ms leaves 100 ms
        // of slack.
        assertTrue(System.currentTimeMillis() - started >= 2900);
    }

    /**
     * This screen reuses the borrow-history ids for its account and total lines. Its account
     * number and total differ from the saved login, so they come from the screen's own data.
     */
    @Test
    public void consumptionHistoryAndDetail() {
        ConsumptionHistoryActivity a = start(ConsumptionHistoryActivity.class);
        assertEquals("当前账户：13100000000", text(a, R.id.activity_borrow_history_current_account));
        assertEquals("累计：1000元", text(a, R.id.activity_borrow_history_accumulated_borrow));
        ListView list = a.findViewById(R.id.activity_consumption_history_listView);
        // There are two consumption rows. Row 1 shows 100, which is also the amount the detail
        // screen must report after that row is clicked.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("100元", text(list.getChildAt(1), R.id.item_consumption_history_money));
        checkRange(a, "activity_consumption_history");

        list.performItemClick(list.getChildAt(1), 1, 1);
        ConsumptionHistoryDetailActivity d = App.next(a, ConsumptionHistoryDetailActivity.class);
        assertEquals("消费金额：100元", text(d, R.id.activity_consumption_detail_amount));
        ListView detail = d.findViewById(R.id.activity_consumption_detail_list);
        // The detail list has one header view, so a getCount of 3 means two book rows, at child
        // indices 1 and 2. The second book's count of 2 at 50 each gives 2 × 50 = 100, matching
        // the consumption amount.
        assertEquals(1, detail.getHeaderViewsCount());
        assertEquals(3, detail.getCount());
        assertEquals("梁 上缘一", text(detail.getChildAt(1), R.id.item_consumption_detail_book_name));
        assertEquals("2", text(detail.getChildAt(2), R.id.item_consumption_detail_book_count));
        assertEquals("50元", text(detail.getChildAt(2), R.id.item_consumption_detail_book_price));
    }

    /**
     * Same lookup as the activity overload but scoped to one list row, so an id repeated in every
     * row resolves to that row's view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Nothing is asserted after clearing an empty favorites list. The test passes when the click
     * and the idle that follows throw nothing.
     */
    @Test
    public void favoriteClear() {
        FavoriteActivity a = start(FavoriteActivity.class);
        assertEquals("当前账户：" + PHONE, text(a, R.id.activity_favorite_current_account));
        assertEquals("累计收藏：0本", text(a, R.id.activity_favorite_accumulated_borrow));
        a.findViewById(R.id.activity_favorite_clear).performClick();
        App.idle();
    }

    /**
     * Checks that the list shows today's date, that long titles stay clear of the time, and that
     * opening a message clears only its own unread marker.
     */
    @Test
    public void shortMessagesReadState() {
        ShortMessageListActivity a = start(ShortMessageListActivity.class);
        ListView list = a.findViewById(R.id.activity_short_message_list_listView);
        assertEquals(2, list.getChildCount());
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        String time = text(list.getChildAt(0), R.id.item_activity_short_message_list_time_textView);
        assertTrue(time.startsWith(today));
        View row = list.getChildAt(0);
        TextView title = row.findViewById(R.id.item_activity_short_message_list_title_textView);
        // A new char[400] holds 400 NUL characters, so the replace yields 400 copies of one wide
        // character, far more than a 320 px row can fit.
        title.setText(new String(new char[400]).replace('\0', '书'));
        // The row is measured at exactly 320 px wide with unbounded height, then laid out. The
        // title must wrap or clip rather than extend past the time view's left edge.
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 320, row.getMeasuredHeight());
        assertTrue(title.getRight() <= row.findViewById(R.id.item_activity_short_message_list_time_textView).getLeft());

        list.performItemClick(list.getChildAt(0), 0, 0);
        ShortMessageServiceDetailsActivity d = App.next(a, ShortMessageServiceDetailsActivity.class);
        assertEquals("欢迎使用慧淘图书软件", text(d, R.id.activity_short_message_service_detail_title));
        assertTrue(text(d, R.id.activity_short_message_service_detail_time).startsWith(today));
        assertTrue(text(d, R.id.activity_short_message_service_detail_content).startsWith("欢迎您使用"));
        // Back finishes the detail. Idling then lets the list rebind, so the first row's marker
        // turns invisible while the unopened second row keeps its marker.
        d.findViewById(R.id.head_back).performClick();
        assertTrue(d.isFinishing());
        App.idle();
        int img = R.id.item_activity_short_message_list_have_imageView;
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(img).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(img).getVisibility());
    }

    /**
     * A 50 px drag, from y = 10 to y = 60, moves the header down without bringing its margin to
     * zero, so only the pull label shows. Releasing there snaps it back without refreshing. Idling
     * a second with no started activity shows the drag was not taken as a row click.
     */
    @Test
    public void shortPullOrPushUpNeitherRefreshesNorClicksButTapDoes() {
        ShortMessageListActivity a = start(ShortMessageListActivity.class);
        ListView list = a.findViewById(R.id.activity_short_message_list_listView);
        View header = header(a);
        int hidden = margin(header);
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 60);
        assertTrue(margin(header) > hidden && margin(header) < 0);
        assertEquals("下拉可以刷新", headerText(a));
        touch(list, MotionEvent.ACTION_UP, 60);
        assertEquals(hidden, margin(header));
        assertFalse("正在刷新…".equals(headerText(a)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(a).getNextStartedActivity());
        // pushing up never moves the header
        touch(list, MotionEvent.ACTION_DOWN, 400);
        touch(list, MotionEvent.ACTION_MOVE, 10);
        touch(list, MotionEvent.ACTION_UP, 10);
        assertEquals(hidden, margin(header));
        // A down and an up at the same point make a tap. After idling a second, the message detail
        // screen must have started.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_UP, 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        App.next(a, ShortMessageServiceDetailsActivity.class);
    }
}
