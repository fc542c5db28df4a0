/*
 * Click handler that shows a fixed short toast on the given activity and does nothing else.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class DelayListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public DelayListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity, "延期", Toast.LENGTH_SHORT).show();
    }
}
