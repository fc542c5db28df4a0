/*
 * Click handler for an inquire action that checks the date range held by a BaseActivity. If the
 * begin value is greater than the finish value it shows a short toast; otherwise it does nothing.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

public class ConsumptionHistoryInquireListener implements View.OnClickListener {
    private BaseActivity consumptionHistoryActivity;

    public ConsumptionHistoryInquireListener(BaseActivity consumptionHistoryActivity) {
        this.consumptionHistoryActivity = consumptionHistoryActivity;
    }

    @Override
    public void onClick(View v) {
        if (consumptionHistoryActivity.getCompareBeginDate() > consumptionHistoryActivity.getCompareFinishDate()){
            Toast.makeText(consumptionHistoryActivity, R.string.finish_greater_than_begin,Toast.LENGTH_SHORT).show();
        }
    }
}
