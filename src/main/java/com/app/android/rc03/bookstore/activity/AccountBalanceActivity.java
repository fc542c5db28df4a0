/*
 * Shows the signed-in user's account summary: the phone number from stored user info, fixed zero
 * values for stored balance and integral, and a history button whose tap only shows a short toast.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.utils.Utils;

public class AccountBalanceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        setTitle(R.string.account_balance);
        TextView currentAccountTextView = findViewById(R.id.activity_account_balance_balance);
        TextView accumulatedStoredTextView = findViewById(R.id.activity_account_balance_stored_balance);
        TextView accumulatedIntegralTextView = findViewById(R.id.activity_account_balance_integral_balance);
        Button selectHistoryButton = findViewById(R.id.activity_account_balance_select_history_button);
        // readUserInfo returns a map, and the phone entry is joined by string concatenation, so a
        // missing key shows as the text null instead of throwing.
        currentAccountTextView.setText(getString(R.string.current_account) + Utils.readUserInfo(this).get("phone"));
        accumulatedStoredTextView.setText(getString(R.string.balance) + 0 + getString(R.string.yuan));
        accumulatedIntegralTextView.setText(getString(R.string.integral) + 0 + getString(R.string.yuan));
        // The history button opens no screen; it only shows a fixed message toast.
        selectHistoryButton.setOnClickListener(v -> {
            Toast.makeText(AccountBalanceActivity.this, "您还没有消费历史", Toast.LENGTH_SHORT).show();
        });
    }
}
