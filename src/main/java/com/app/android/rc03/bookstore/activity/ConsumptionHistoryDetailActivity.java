/*
 * Shows the detail of one consumption: a fixed total of 100 yuan and a list with an inflated
 * column header above two sample book rows, each a count of 2 at a price of 50, all inside a
 * pull-to-refresh view.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.ConsumptionDetailListViewAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.ConsumptionHistoryData;
import com.app.android.rc03.bookstore.listener.PullToRefreshListener;
import com.app.android.rc03.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionHistoryDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_history_detail);
        setTitle(R.string.detail);
        TextView amount = findViewById(R.id.activity_consumption_detail_amount);
        ListView detailsList = findViewById(R.id.activity_consumption_detail_list);
        RefreshableView refreshableView = findViewById(R.id.refreshable_view);
        amount.setText(getString(R.string.amount) +100 + getString(R.string.yuan));
        // The one-argument addHeaderView makes the header a selectable row, and it is added before
        // setAdapter, as older platform versions require.
        detailsList.addHeaderView(View.inflate(this, R.layout.head_consumption_list, null));
        detailsList.setAdapter(new ConsumptionDetailListViewAdapter(getList(), this));
        refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);
    }

    private List<ConsumptionHistoryData> getList() {
        List<ConsumptionHistoryData> list = new ArrayList<ConsumptionHistoryData>();
        // A new object is made on each pass, so the two rows are separate instances.
        for (int i = 0; i < 2; i++) {
            ConsumptionHistoryData consumptionHistoryData = new ConsumptionHistoryData();
            consumptionHistoryData.setBookName("梁 上缘一");
            consumptionHistoryData.setBookCount(2);
            consumptionHistoryData.setBookPrice(50);
            list.add(consumptionHistoryData);
        }
        return list;
    }
}
