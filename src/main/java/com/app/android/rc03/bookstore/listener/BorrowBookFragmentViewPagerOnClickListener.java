/*
 * Click handler that only shows a fixed short toast on the given activity. It changes no state and
 * opens nothing.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class BorrowBookFragmentViewPagerOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;
    public BorrowBookFragmentViewPagerOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity,"暂未开放，敬请期待",Toast.LENGTH_SHORT).show();
    }
}
