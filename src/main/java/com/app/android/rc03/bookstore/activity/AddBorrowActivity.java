/*
 * Lists books that can be added to a borrowing, backed by one ArrayList that starts with three
 * sample entries and grows by one entry per load-more or pull-to-refresh. The activity registers
 * itself with MyListView through setInterFace and implements its onLoad and onReFlash callbacks;
 * each posts a handler runnable two seconds later, giving it the activity, the list view and the
 * shared list. The public getLoadData, getReFlashData and showListView methods all work on that
 * same list: showListView builds the adapter with it on the first call and passes it to
 * onDataChanged on later calls.
 */
package com.app.android.rc03.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.base.BaseFragmentActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.handler.OnLoadHandler;
import com.app.android.rc03.bookstore.handler.OnReFlashHandler;
import com.app.android.rc03.bookstore.listener.AddBorrowIntentBookDetailListener;
import com.app.android.rc03.bookstore.view.MyListView;

import java.util.ArrayList;

public class AddBorrowActivity extends BaseFragmentActivity implements MyListView.ILoadListener {
    private MyListView listView;
    private AddBorrowAdapter addBorrowAdapter;
    /**
     * Created in onCreate before the adapter, and every data method appends to this same instance.
     */
    private ArrayList<AddBorrowData> list;
    private TextView availableBalanceTextView;
    private TextView alreadyBlockBalanceTextView;

    @Override
    public void onLoad() {
        // The Handler is tied to the calling thread's looper, so the runnable runs on that thread
        // 2000 ms later; the activity and list are handed over by reference.
        new Handler().postDelayed(new OnLoadHandler(AddBorrowActivity.this, listView, list), 2000);
    }

    @Override
    public void onReFlash() {
        new Handler().postDelayed(new OnReFlashHandler(this, listView, list), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_borrow);
        setTitle(getString(R.string.add_interface));
        // init must run first, because addBorrowString writes into the TextViews it looks up and
        // they are null before it.
        init();

        addBorrowString(500, 50);
        list = new ArrayList<>();
        getData();
        showListView(list);
    }

    private void init() {
        listView = findViewById(R.id.activity_add_borrow_listView);
        availableBalanceTextView = findViewById(R.id.activity_add_borrow_available_balance_textView);
        alreadyBlockBalanceTextView = findViewById(R.id.activity_add_borrow_already_block_balance_textView);
    }

    private void addBorrowString(int balanceMoney, int freezeMoney) {
        String availableBalanceString = String.format(getResources().getString(R.string.available_balance), balanceMoney);
        SpannableString availableBalanceSpannableString = new SpannableString(availableBalanceString);
        // The span leaves the first 4 characters of the formatted text in the default colour and
        // colours the rest; if the text is shorter than 4 characters, setSpan throws
        // IndexOutOfBoundsException.
        availableBalanceSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#49ade2")), 4, availableBalanceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        availableBalanceTextView.setText(availableBalanceSpannableString);

        String alreadyBlockBalanceString = String.format(getResources().getString(R.string.already_block_balance), freezeMoney);
        SpannableString alreadyBlockBalanceSpannableString = new SpannableString(alreadyBlockBalanceString);
        // Same scheme with an offset of 5 characters.
        alreadyBlockBalanceSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#848484")), 5, alreadyBlockBalanceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alreadyBlockBalanceTextView.setText(alreadyBlockBalanceSpannableString);
    }

    private void getData() {
        for (int i = 0; i < 3; i++) {
            AddBorrowData addBorrowData = new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("梁 上缘一");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            list.add(addBorrowData);
        }
    }

    public void getLoadData() {
        // The loop runs once, so each call appends exactly one entry; getReFlashData does the same
        // with a different title.
        for (int i = 0; i < 1; i++) {
            AddBorrowData addBorrowData = new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("围城");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            list.add(addBorrowData);
        }
    }

    public void getReFlashData() {
        for (int i = 0; i < 1; i++) {
            AddBorrowData addBorrowData = new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("黄金岁月");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            list.add(addBorrowData);

        }
    }


    public void showListView(ArrayList<AddBorrowData> list) {
        // The first call registers the load interface, the adapter and the item-click listener.
        // Later calls only hand the list to onDataChanged, so the listeners are never registered
        // twice.
        if (addBorrowAdapter == null) {
            listView.setInterFace(this);
            addBorrowAdapter = new AddBorrowAdapter(list, this, true);
            listView.setAdapter(addBorrowAdapter);
            listView.setOnItemClickListener(new AddBorrowIntentBookDetailListener(AddBorrowActivity.this));
        } else {
            addBorrowAdapter.onDataChanged(list);
        }
    }
}
