/*
 * Shows the signed-in user's borrowing history: the account phone from stored user info, a
 * borrowed count, two date fields that each open a date picker, an inquire button, and a list with
 * the same item-click listener as the add-borrow screen. The list is built from getList, which
 * returns an empty list, and the screen sits inside a pull-to-refresh view.
 */
package com.app.android.rc03.bookstore.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.BorrowHistoryBaseAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.AddBorrowIntentBookDetailListener;
import com.app.android.rc03.bookstore.listener.BorrowHistoryListener;
import com.app.android.rc03.bookstore.listener.DatePickerBeginListener;
import com.app.android.rc03.bookstore.listener.DatePickerFinishListener;
import com.app.android.rc03.bookstore.listener.DatePickerListener;
import com.app.android.rc03.bookstore.listener.PullToRefreshListener;
import com.app.android.rc03.bookstore.utils.Utils;
import com.app.android.rc03.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BorrowHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_history);
        setTitle(R.string.borrow_history);

        init();
        // The phone value is cast to String, so a stored value of another type throws
        // ClassCastException here; a missing key gives null, which prints as the text null.
        borrowHistory((String) Utils.readUserInfo(BorrowHistoryActivity.this).get("phone"), 100);

        RefreshableView refreshableView = findViewById(R.id.refreshable_view);
        refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);
    }

    private void borrowHistory(String userNameString, int accumulatedConsumptionNumber) {
        TextView currentAccountTextView = findViewById(R.id.activity_borrow_history_current_account);
        TextView accumulatedBorrowTextView = findViewById(R.id.activity_borrow_history_accumulated_borrow);
        currentAccountTextView.setText(getResources().getString(R.string.current_account) + userNameString);
        // The count shown is the literal 0 followed by the book unit string.
        accumulatedBorrowTextView.setText(getResources().getString(R.string.accumulated_consumption) + 0 + getString(R.string.book_ce));
    }

    public void init() {
        TextView beginTextView = findViewById(R.id.activity_borrow_history_begin_date);
        TextView finishTextView = findViewById(R.id.activity_borrow_history_finish_date);
        Button inquireButton = findViewById(R.id.activity_borrow_history_inquire);
        ListView listView = findViewById(R.id.activity_borrow_history_listView);
        BorrowHistoryBaseAdapter borrowHistoryBaseAdapter = new BorrowHistoryBaseAdapter(getList(), this);
        listView.setAdapter(borrowHistoryBaseAdapter);
        listView.setOnItemClickListener(new AddBorrowIntentBookDetailListener(BorrowHistoryActivity.this));
        // Both pickers open on today's date; Calendar.MONTH is zero-based, which is what
        // DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        // Each dialog is built once here and reused on every tap, and the chosen date goes to the
        // begin or finish listener, which holds the matching TextView.
        DatePickerDialog beginDatePickerDialog = new DatePickerDialog(this, new DatePickerBeginListener(beginTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        beginTextView.setOnClickListener(new DatePickerListener(BorrowHistoryActivity.this, beginDatePickerDialog));
        DatePickerDialog finishDatePickerDialog = new DatePickerDialog(this, new DatePickerFinishListener(finishTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        finishTextView.setOnClickListener(new DatePickerListener(BorrowHistoryActivity.this, finishDatePickerDialog));
        inquireButton.setOnClickListener(new BorrowHistoryListener(BorrowHistoryActivity.this));
    }
    /**
     * Returns a new empty list on each call, so the history list starts with no rows.
     */
    private List<AddBorrowData> getList(){
        List<AddBorrowData> list = new ArrayList<>();
        return list;
    }
}
