/*
 * Robolectric tests for the main screen and the borrow flow: the tabs and exit dialog, the
 * carousel timing, actions on the borrow list, ISBN entry, book details, the delayed close after
 * adding a favourite, and pull-to-refresh and load-more. The helpers chain one after another:
 * App.startMain opens the main screen, scanning presses its add button, details submits a fixed
 * ISBN, and addBorrow confirms the borrow, each following the started intent with App.next. Timed
 * behaviour is pinned by waiting just under and just over a delay, for example 1900 ms and then
 * 200 ms more around a 2 s step. List checks read the adapter with any header and footer wrapper
 * removed.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.AddBorrowActivity;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.ScanningBorrowActivity;
import com.app.android.rc03.bookstore.activity.SettingActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;
import com.app.android.rc03.bookstore.fragment.MultipleShopFragment;
import com.app.android.rc03.bookstore.fragment.MyFragment;
import com.app.android.rc03.bookstore.fragment.TaoBookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class BorrowTest {

    /**
     * Takes a root view rather than an activity, so one helper works on list rows and on decor
     * views.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        App.idle();
    }

    /**
     * ListView wraps its adapter once header or footer views are added. Unwrapping gives counts
     * and items for the data rows only.
     */
    private static ListAdapter data(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static String name(ListView listView, int i) {
        return ((AddBorrowData) data(listView).getItem(i)).getBookName();
    }

    /**
     * The 20 ms wait lets the list lay out its children. The index is a child position, so it
     * counts header views and covers only rows that are on screen.
     */
    private static View row(ListView listView, int i) {
        App.wait(20);
        return listView.getChildAt(i);
    }

    private static ScanningBorrowActivity scanning(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.fragment_borrow_book_add_button);
        return App.next(main, ScanningBorrowActivity.class);
    }

    private static BooksDetailsActivity details() {
        ScanningBorrowActivity scanning = scanning(App.startMain());
        ((EditText) scanning.findViewById(R.id.activity_scanning_borrow_editText)).setText("9787020002207");
        click(scanning.getWindow().getDecorView(), R.id.activity_scanning_borrow_commit_button);
        return App.next(scanning, BooksDetailsActivity.class);
    }

    private static AddBorrowActivity addBorrow() {
        BooksDetailsActivity details = details();
        click(details.getWindow().getDecorView(), R.id.activity_books_details_make_sure_borrow_textView);
        return App.next(details, AddBorrowActivity.class);
    }

    /**
     * Returns whichever fragment currently fills the main container.
     */
    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
    }

    @Test
    public void mainScreenTabsAndBack() {
        MainActivity main = App.startMain();
        assertTrue(page(main) instanceof BorrowBookFragment);
        // Tabs and expected fragments are paired by index, and the loop ends back on the borrow
        // tab where it started.
        int[] tabs = {R.id.tao_book, R.id.multiple_shop, R.id.my, R.id.borrow_book};
        Class<?>[] pages = {TaoBookFragment.class, MultipleShopFragment.class, MyFragment.class, BorrowBookFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(R.id.foot), tabs[i]);
            assertEquals(pages[i], page(main).getClass());
        }
        // Back shows a confirm dialog. The negative button must keep the activity open and the
        // positive button must finish it.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要离开吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertTrue(main.isFinishing());
        // After a recreate, the container must hold exactly one child, so the fragment is not
        // added a second time.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.recreate();
        App.idle();
        assertEquals(1, ((ViewGroup) c.get().findViewById(R.id.activity_main_fragment)).getChildCount());
    }

    @Test
    public void carouselTurnsWithDotsAndStopsWhenPageGoes() {
        MainActivity main = App.startMain();
        ViewPager pager = main.findViewById(R.id.fragment_borrow_book_viewPager);
        RadioButton dot1 = main.findViewById(R.id.fragment_borrow_book_dot1_radioButton);
        RadioButton dot2 = main.findViewById(R.id.fragment_borrow_book_dot2_radioButton);
        RadioButton dot3 = main.findViewById(R.id.fragment_borrow_book_dot3_radioButton);
        // The start page is read rather than assumed, since the pager need not begin at 0.
        int start = pager.getCurrentItem();
        assertTrue(dot1.isChecked());
        // The page is unchanged at 1.9 s and has moved at 2.1 s, so the turn interval is about 2
        // s. Four more seconds gives start+3, and with three dots the indicator wraps back to
        // dot1.
        App.wait(1900);
        assertEquals(start, pager.getCurrentItem());
        App.wait(200);
        assertEquals(start + 1, pager.getCurrentItem());
        assertTrue(dot2.isChecked());
        App.wait(4000);
        assertEquals(start + 3, pager.getCurrentItem());
        assertTrue(dot1.isChecked());
        assertFalse(dot3.isChecked());
        pager.getChildAt(0).performClick();
        assertEquals("暂未开放，敬请期待", App.toast());
        // Leaving the borrow tab must stop the turning: the page stays the same for 6 s.
        click(main.findViewById(R.id.foot), R.id.tao_book);
        int left = pager.getCurrentItem();
        App.wait(6000);
        assertEquals(left, pager.getCurrentItem());
    }

    @Test
    public void borrowListDeleteRenewSettingsAndAdd() {
        MainActivity main = App.startMain();
        ListView listView = main.findViewById(R.id.fragment_borrow_book_listView);
        assertEquals(3, data(listView).getCount());
        // The delay button only shows a toast. The delete that follows removes the first row,
        // leaving 围城 and 黄金岁月.
        click(row(listView, 0), R.id.item_borrow_book_fragment_delay_button);
        assertEquals("延期", App.toast());
        click(row(listView, 0), R.id.item_borrow_book_fragment_delete_relativeLayout);
        assertEquals("删除成功", App.toast());
        assertEquals(2, data(listView).getCount());
        assertEquals("围城", name(listView, 0));
        assertEquals("黄金岁月", name(listView, 1));
        click(row(listView, 0), R.id.item_borrow_book_fragment_delete_relativeLayout);
        assertEquals(1, data(listView).getCount());
        assertEquals("黄金岁月", name(listView, 0));

        click(main.getWindow().getDecorView(), R.id.head_setting_imageButton);
        App.next(main, SettingActivity.class);
        // The add button must open scanning and also show the "功能尚不完善" toast.
        scanning(main);
        assertEquals("功能尚不完善", App.toast());
    }

    @Test
    public void isbnEntry() {
        ScanningBorrowActivity scanning = scanning(App.startMain());
        EditText editText = scanning.findViewById(R.id.activity_scanning_borrow_editText);
        // Submitting an empty ISBN shows the prompt and starts nothing.
        click(scanning.getWindow().getDecorView(), R.id.activity_scanning_borrow_commit_button);
        assertEquals(scanning.getString(R.string.write_ISBN), App.toast());
        assertNull(org.robolectric.Shadows.shadowOf(scanning).getNextStartedActivity());
        // Focus removes the hint, and clearing focus must put the ISBN prompt back.
        editText.requestFocus();
        assertNull(editText.getHint());
        editText.clearFocus();
        assertEquals(scanning.getString(R.string.write_ISBN), editText.getHint().toString());
        editText.setText("9787020002207");
        click(scanning.getWindow().getDecorView(), R.id.activity_scanning_borrow_commit_button);
        App.next(scanning, BooksDetailsActivity.class);
    }

    @Test
    public void bookDetailsShowAndBorrow() {
        BooksDetailsActivity details = details();
        TextView book = details.findViewById(R.id.item_activity_books_details_head_book_detail_textView);
        // The detail text has three lines, one colour span and three size spans.
        assertEquals("秘密花园、魔法森林\n￥63.00\n已借阅60次", book.getText().toString());
        Spanned spanned = (Spanned) book.getText();
        assertEquals(1, spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class).length);
        assertEquals(3, spanned.getSpans(0, spanned.length(), AbsoluteSizeSpan.class).length);
        assertEquals("作者：林木舟", ((TextView) details.findViewById(R.id.item_activity_books_details_head_author_name_textView)).getText().toString());
        assertEquals("出版社：北京出版社", ((TextView) details.findViewById(R.id.item_activity_books_details_head_publishing_company_textView)).getText().toString());
        ListView listView = details.findViewById(R.id.activity_books_details_listView);
        assertEquals(2, data(listView).getCount());
        // The adapter has two rows, but child 2 shows branch B, so child 0 is a header view.
        View row = row(listView, 2);
        assertEquals("B", ((TextView) row.findViewById(R.id.item_activity_books_details_branch_office_name_textView)).getText().toString());
        assertEquals("20", ((TextView) row.findViewById(R.id.item_activity_books_details_stock_balance_number_textView)).getText().toString());
        click(details.getWindow().getDecorView(), R.id.activity_books_details_make_sure_borrow_textView);
        App.next(details, AddBorrowActivity.class);
    }

    @Test
    public void favouriteClosesDetailsAfterTwoSeconds() {
        BooksDetailsActivity details = details();
        // Adding a favourite shows a toast at once, and the details screen finishes between 1.9 s
        // and 2.1 s later.
        click(details.getWindow().getDecorView(), R.id.activity_books_details_append_favorite_textView);
        assertEquals("已加入收藏", App.toast());
        App.wait(1900);
        assertFalse(details.isFinishing());
        App.wait(200);
        assertTrue(details.isFinishing());
    }

    @Test
    public void addBorrowListConfirmRefreshLoadAndOpen() {
        AddBorrowActivity add = addBorrow();
        assertEquals("可用余额500元", ((TextView) add.findViewById(R.id.activity_add_borrow_available_balance_textView)).getText().toString());
        ListView listView = add.findViewById(R.id.activity_add_borrow_listView);
        assertEquals(3, data(listView).getCount());
        // Dragging up from y=300 to 50 triggers load-more, which appends 围城 as the fourth row
        // after about 2 s.
        App.drag(listView, 300, 50);
        App.wait(1900);
        assertEquals(3, data(listView).getCount());
        App.wait(200);
        assertEquals(4, data(listView).getCount());
        assertEquals("围城", name(listView, 3));
        // The list is scrolled to the top so that the drag down from 20 to 320 counts as a
        // pull-to-refresh. Here that adds a fifth row, 黄金岁月, at the end.
        listView.setSelection(0);
        App.drag(listView, 20, 320);
        App.wait(2100);
        assertEquals(5, data(listView).getCount());
        assertEquals("黄金岁月", name(listView, 4));
        listView.setSelection(0);
        // Borrowing from a row shows a toast and removes one row, so the count goes from 5 to 4.
        click(row(listView, 2), R.id.item_add_borrow_button);
        assertEquals("借阅成功", App.toast());
        assertEquals(4, data(listView).getCount());
        assertEquals("梁 上缘一", name(listView, 0));
        assertEquals("围城", name(listView, 2));
        // Clicking a row item opens the details screen again.
        listView.performItemClick(row(listView, 1), 1, 0);
        App.next(add, BooksDetailsActivity.class);
    }

    @Test
    public void pullAndLoadStayBusyUntilComplete() {
        AddBorrowActivity add = addBorrow();
        ListView listView = add.findViewById(R.id.activity_add_borrow_listView);
        // Drags of only 40 px and 30 px must not refresh, so the count stays 3 even after 3 s.
        App.drag(listView, 20, 60);
        App.drag(listView, 20, 50);
        App.wait(3000);
        assertEquals(3, data(listView).getCount());
        // Two pulls in a row add one row, not two, because a refresh in progress ignores further
        // pulls until it completes.
        App.drag(listView, 20, 320);
        App.drag(listView, 20, 320);
        App.wait(2100);
        assertEquals(4, data(listView).getCount());
        listView.setSelection(0);
        App.drag(listView, 20, 320);
        App.wait(2100);
        assertEquals(5, data(listView).getCount());
        // Three load-more drags in a row add one row in total, since a load still running ignores
        // the later drags.
        for (int i = 0; i < 3; i++) {
            App.drag(listView, 300, 50);
        }
        App.wait(2100);
        assertEquals(6, data(listView).getCount());
    }
}
