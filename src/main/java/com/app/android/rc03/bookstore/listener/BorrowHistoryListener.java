/*
 * Click handler that checks the date range held by a BaseActivity. It shows a toast only when the
 * begin value is greater than the finish value, and does nothing when the values are equal or
 * begin is earlier.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

public class BorrowHistoryListener implements View.OnClickListener {
    private BaseActivity baseActivity;

    public BorrowHistoryListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        if (baseActivity.getCompareBeginDate() > baseActivity.getCompareFinishDate()){
            Toast.makeText(baseActivity, R.string.finish_greater_than_begin,Toast.LENGTH_SHORT).show();
        }
    }
}
