/*
 * Opens the consumption detail screen when a row in the consumption history list is tapped, using
 * the history activity both as the intent's context and to start the screen.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.android.rc03.bookstore.activity.ConsumptionHistoryActivity;
import com.app.android.rc03.bookstore.activity.ConsumptionHistoryDetailActivity;

/**
 *  本类功能：
 *
 *        跳转到消费详情界面
 *
 * */
public class IntentConsumptionHistoryDetailListener implements AdapterView.OnItemClickListener {
    /**
     * Used as the launch context and to start the next screen.
     */
    private ConsumptionHistoryActivity consumptionHistoryActivity;

    public IntentConsumptionHistoryDetailListener(ConsumptionHistoryActivity consumptionHistoryActivity) {
        this.consumptionHistoryActivity = consumptionHistoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent carries no extras, so the clicked row is not passed on.
        Intent intent = new Intent();

        intent.setClass(consumptionHistoryActivity, ConsumptionHistoryDetailActivity.class);
        consumptionHistoryActivity.startActivity(intent);
    }
}
