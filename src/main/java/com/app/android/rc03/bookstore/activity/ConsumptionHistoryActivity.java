/*
 * Shows a consumption history screen: a fixed account and total amount, begin and finish date
 * pickers, an inquire button, and a list of consumption records with an item-click listener. init
 * wires all views and builds the list from getList, and consumptionHistory then fills the two
 * summary TextViews, which this layout exposes under borrow-history ids. The screen sits inside a
 * pull-to-refresh view.
 */
package com.app.android.rc03.bookstore.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.ConsumptionHistoryAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.ConsumptionData;
import com.app.android.rc03.bookstore.listener.ConsumptionHistoryInquireListener;
import com.app.android.rc03.bookstore.listener.DatePickerBeginListener;
import com.app.android.rc03.bookstore.listener.DatePickerFinishListener;
import com.app.android.rc03.bookstore.listener.DatePickerListener;
import com.app.android.rc03.bookstore.listener.IntentConsumptionHistoryDetailListener;
import com.app.android.rc03.bookstore.listener.PullToRefreshListener;
import com.app.android.rc03.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConsumptionHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_history);
        setTitle(R.string.consumption_history);

        init();
        // The account and the 1000 amount are fixed literals here, not read from stored user info
        // as the borrow history screen does.
        consumptionHistory("13100000000", 1000);

        RefreshableView refreshableView = findViewById(R.id.refreshable_view);
        refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);
    }

    private void consumptionHistory(String userNameString, int accumulatedConsumptionNumber) {
        TextView currentAccountTextView = findViewById(R.id.activity_borrow_history_current_account);
        TextView accumulatedBorrowTextView = findViewById(R.id.activity_borrow_history_accumulated_borrow);
        currentAccountTextView.setText(getResources().getString(R.string.current_account) + userNameString);
        // The amount sits between the label and the currency unit, so 1000 shows as the label,
        // then 1000, then the yuan string.
        accumulatedBorrowTextView.setText(getResources().getString(R.string.accumulated_consumption) + accumulatedConsumptionNumber + getString(R.string.yuan));
    }

    public void init() {
        TextView beginTextView = findViewById(R.id.activity_consumption_history_begin_date);
        TextView finishTextView = findViewById(R.id.activity_consumption_history_finish_date);
        Button inquireButton = findViewById(R.id.activity_consumption_history_inquire);
        Calendar calendar = Calendar.getInstance();
        // Both dialogs start on today's date and are created once; each date text view opens its
        // own dialog through DatePickerListener.
        DatePickerDialog beginDatePickerDialog = new DatePickerDialog(this, new DatePickerBeginListener(beginTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        beginTextView.setOnClickListener(new DatePickerListener(ConsumptionHistoryActivity.this, beginDatePickerDialog));
        DatePickerDialog finishDatePickerDialog = new DatePickerDialog(this, new DatePickerFinishListener(finishTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        finishTextView.setOnClickListener(new DatePickerListener(ConsumptionHistoryActivity.this, finishDatePickerDialog));
        inquireButton.setOnClickListener(new ConsumptionHistoryInquireListener(ConsumptionHistoryActivity.this));

        ListView listView = findViewById(R.id.activity_consumption_history_listView);
        // The adapter gets a freshly built list, and nothing here keeps a reference to either for
        // later updates.
        listView.setAdapter(new ConsumptionHistoryAdapter(getList(), this));
        listView.setOnItemClickListener(new IntentConsumptionHistoryDetailListener(ConsumptionHistoryActivity.this));
    }

    public List<ConsumptionData> getList() {
        List<ConsumptionData> list = new ArrayList<>();
        // One ConsumptionData object is created before the loop, so the list holds that same
        // instance twice. The second pass's setters rewrite the same fields, and any later change
        // to one row changes both.
        ConsumptionData consumptionData = new ConsumptionData();
        for (int i = 0; i < 2; i++) {
            consumptionData.setSeats("2154787846464");
            consumptionData.setTime("13:22:22");
            consumptionData.setDate("2015-07-08");
            consumptionData.setConsumptionMoney(100);
            list.add(consumptionData);
        }
        return list;
    }
}
