/*
 * Robolectric tests for the book-browsing tab, with its rank pager, spinner popups and more page,
 * and for the shops tab, with its pull-to-refresh list and storefront detail. Each test starts
 * MainActivity and switches tabs through the footer ids. pick drives a spinner end to end. It
 * checks that the window dims to 0.7 alpha while the popup shows and returns to 1.0 once an item
 * is chosen. shops counts only the data rows, since the list adapter wraps them with header and
 * footer views.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.AddBorrowActivity;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.StorefrontDetailActivity;
import com.app.android.rc03.bookstore.data.MultipleShopFragmentData;
import com.app.android.rc03.bookstore.fragment.TaoBookRankTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class TaoBookTest {
    /**
     * RED marks the selected rank tab's text and its indicator; DARK is the unselected tab's text
     * colour.
     */
    private static final int RED = Color.parseColor("#c83b3b"), DARK = Color.parseColor("#343434");

    private static MainActivity tab(int id) {
        MainActivity m = App.startMain();
        click(m, id);
        App.wait(20);
        return m;
    }

    /**
     * Idling after each click runs work the click posted, so the asserts that follow see its
     * result.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        App.idle();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Robolectric records the most recent popup window shown anywhere in the application, which
     * here is the spinner popup just opened.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pick(Activity a, int spinner, int position) {
        click(a, spinner);
        PopupWindow p = popup();
        assertTrue(p.isShowing());
        assertEquals(0.7f, a.getWindow().getAttributes().alpha, 0.01f);
        ListView list = p.getContentView().findViewById(R.id.fragment_tao_book_spinner_popup_listView);
        // A null view is passed, so the selection rests on the position alone.
        list.performItemClick(null, position, position);
        App.idle();
        assertFalse(p.isShowing());
        assertEquals(1.0f, a.getWindow().getAttributes().alpha, 0.01f);
    }

    private static int color(View v) {
        // Fails with ClassCastException unless the background is a plain colour drawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static int shops(ListView l) {
        // Counting the wrapped adapter skips header and footer views. The list's position 0 is a
        // header, which is why the first shop sits at getItemAtPosition(1).
        return ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Clicking the time tab turns the pager to page 1 and colours its text and the no_focus
     * indicator red. Turning back to page 0 restores the type tab's red, darkens the time tab, and
     * colours the focus indicator red.
     */
    @Test
    public void rankTabsTurnPagesAndColours() {
        MainActivity m = tab(R.id.tao_book);
        ViewPager pager = m.findViewById(R.id.fragment_tao_book_rank_viewPager);
        TextView type = text(m, R.id.fragment_tao_book_rank_type_spinner), time = text(m, R.id.fragment_tao_book_rank_time_spinner);
        assertEquals("淘书", text(m, R.id.head_title).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof TaoBookRankTypeFragment);
        assertEquals(RED, type.getCurrentTextColor());
        assertEquals("选择时间", time.getText().toString());
        click(m, R.id.fragment_tao_book_rank_time_relativeLayout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(RED, time.getCurrentTextColor());
        assertEquals(RED, color(m.findViewById(R.id.fragment_tao_book_rank_indicator_no_focus)));
        pager.setCurrentItem(0);
        assertEquals(RED, type.getCurrentTextColor());
        assertEquals(DARK, time.getCurrentTextColor());
        assertEquals(RED, color(m.findViewById(R.id.fragment_tao_book_rank_indicator_focus)));
    }

    /**
     * The type popup lists nine entries and is dismissed once unused. Picking type 5 and then time
     * 2 sets each label. The time pick moves the pager to page 1, and the type label survives it.
     */
    @Test
    public void rankSpinnersPickTypeAndYear() {
        MainActivity m = tab(R.id.tao_book);
        ViewPager pager = m.findViewById(R.id.fragment_tao_book_rank_viewPager);
        click(m, R.id.fragment_tao_book_rank_type_spinner);
        ListView list = popup().getContentView().findViewById(R.id.fragment_tao_book_spinner_popup_listView);
        assertEquals(9, list.getAdapter().getCount());
        popup().dismiss();
        pick(m, R.id.fragment_tao_book_rank_type_spinner, 5);
        assertEquals("武侠", text(m, R.id.fragment_tao_book_rank_type_spinner).getText().toString());
        pick(m, R.id.fragment_tao_book_rank_time_spinner, 2);
        assertEquals("2019", text(m, R.id.fragment_tao_book_rank_time_spinner).getText().toString());
        assertEquals("武侠", text(m, R.id.fragment_tao_book_rank_type_spinner).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(RED, text(m, R.id.fragment_tao_book_rank_time_spinner).getCurrentTextColor());
    }

    /**
     * Adding row 1 toasts, opens AddBorrowActivity, and leaves the rank list with two rows instead
     * of three. Clicking row 0 then opens the book details.
     */
    @Test
    public void rankRowAddAndDetails() {
        MainActivity m = tab(R.id.tao_book);
        ListView list = m.findViewById(R.id.fragment_tao_book_rank_type_listView);
        assertEquals(3, list.getAdapter().getCount());
        list.getChildAt(1).findViewById(R.id.item_add_borrow_button).performClick();
        assertEquals("已加入借阅", App.toast());
        App.next(m, AddBorrowActivity.class);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        App.next(m, BooksDetailsActivity.class);
    }

    /**
     * The more page replaces the title with a search box and removes the rank pager from the view
     * tree. Its type list gives from position 4 the same label that the rank page gives from
     * position 5. Returning to rank brings back the title and a pager on page 0.
     */
    @Test
    public void morePageSearchesAndPicksThenRankReturns() {
        MainActivity m = tab(R.id.tao_book);
        click(m, R.id.fragment_tao_book_more);
        assertEquals(View.VISIBLE, m.findViewById(R.id.head_search).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.head_title).getVisibility());
        assertNull(m.findViewById(R.id.fragment_tao_book_rank_viewPager));
        ListView list = m.findViewById(R.id.fragment_tao_book_more_type_listView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("选择类别", text(m, R.id.fragment_tao_book_rank_type_spinner).getText().toString());
        pick(m, R.id.fragment_tao_book_rank_type_spinner, 4);
        assertEquals("武侠", text(m, R.id.fragment_tao_book_rank_type_spinner).getText().toString());
        list.performItemClick(null, 2, 2);
        App.next(m, BooksDetailsActivity.class);
        click(m, R.id.fragment_tao_book_rank);
        assertEquals(View.VISIBLE, m.findViewById(R.id.head_title).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.head_search).getVisibility());
        assertEquals(0, ((ViewPager) m.findViewById(R.id.fragment_tao_book_rank_viewPager)).getCurrentItem());
    }

    /**
     * A drag from y = 20 down to y = 600 starts a refresh. At 1900 ms there is still one shop and
     * by 2100 ms there are three, so the refresh lands between those times. A drag from y = 300 up
     * to y = 50 then brings the list back to one shop within 2100 ms. Position 1, the first shop
     * after the header, opens its detail.
     */
    @Test
    public void shopsRefreshLoadAndOpenDetail() {
        MainActivity m = tab(R.id.multiple_shop);
        ListView list = m.findViewById(R.id.fragment_multiple_shop_listView);
        assertEquals("门店", text(m, R.id.head_title).getText().toString());
        assertEquals(1, shops(list));
        assertEquals("悦悦心书店", ((MultipleShopFragmentData) list.getItemAtPosition(1)).getMultipleShopName());
        App.drag(list, 20, 600);
        App.wait(1900);
        assertEquals(1, shops(list));
        App.wait(200);
        assertEquals(3, shops(list));
        assertEquals("7天连锁书店", ((MultipleShopFragmentData) list.getItemAtPosition(3)).getMultipleShopName());
        App.drag(list, 300, 50);
        App.wait(2100);
        assertEquals(1, shops(list));
        list.performItemClick(null, 1, 0);
        App.next(m, StorefrontDetailActivity.class);
    }

    @Test
    public void storefrontDetailShowsLinesAndDialsOnceGranted() {
        MainActivity m = tab(R.id.multiple_shop);
        ListView list = m.findViewById(R.id.fragment_multiple_shop_listView);
        list.performItemClick(null, 1, 0);
        StorefrontDetailActivity d = App.next(m, StorefrontDetailActivity.class);
        // The shop name and its city share one text. The colour span starts at index 7, just after
        // the six-character name and its newline, so the colour begins on the city line.
        CharSequence name = text(d, R.id.activity_storefront_detail_shop_name_textView).getText();
        assertEquals("7天连锁书店\n广西省桂林市", name.toString());
        Spanned span = (Spanned) name;
        assertEquals(7, span.getSpanStart(span.getSpans(0, name.length(), ForegroundColorSpan.class)[0]));
        assertEquals("门店详情", text(d, R.id.head_title).getText().toString());
        assertEquals("所在省市：广西省桂林市", text(d, R.id.activity_storefront_detail_province_city_textView).getText().toString());
        assertEquals("门店地址：示例区示例路1号", text(d, R.id.activity_storefront_detail_address_textView).getText().toString());
        assertEquals("联系人：张三\n联系电话：13800000000",
                text(d, R.id.activity_storefront_detail_contacts_people_textView).getText().toString());
        // Without the permission, the first click only requests CALL_PHONE, which Robolectric
        // records along with the system's permission-request intent. Once the permission is
        // granted, the same click starts ACTION_DIAL with the contact number as a tel: URI.
        click(d, R.id.activity_storefront_detail_contacts_relativeLayout);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(d).getNextStartedActivity().getAction());
        shadowOf(d.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(d, R.id.activity_storefront_detail_contacts_relativeLayout);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    /**
     * Dismissing the time popup without a pick restores full alpha and the placeholder text. Two
     * round trips between more and rank must still leave three rank rows, and after visiting shops
     * the type label is back to its placeholder. The main fragment manager holds one fragment, so
     * tab switches replace the previous fragment rather than stacking them.
     */
    @Test
    public void rulesPopupDismissAndTabSwitching() {
        MainActivity m = tab(R.id.tao_book);
        click(m, R.id.fragment_tao_book_rank_time_spinner);
        popup().dismiss();
        App.idle();
        assertEquals(1.0f, m.getWindow().getAttributes().alpha, 0.01f);
        assertEquals("选择时间", text(m, R.id.fragment_tao_book_rank_time_spinner).getText().toString());
        for (int i = 0; i < 2; i++) {
            click(m, R.id.fragment_tao_book_more);
            click(m, R.id.fragment_tao_book_rank);
        }
        assertEquals(3, ((ListView) m.findViewById(R.id.fragment_tao_book_rank_type_listView)).getAdapter().getCount());
        click(m, R.id.multiple_shop);
        click(m, R.id.tao_book);
        assertEquals("选择类别", text(m, R.id.fragment_tao_book_rank_type_spinner).getText().toString());
        assertEquals(1, m.getSupportFragmentManager().getFragments().size());
    }
}
