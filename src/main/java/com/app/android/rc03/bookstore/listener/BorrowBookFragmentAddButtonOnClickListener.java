/*
 * Click handler for the add button of BorrowBookFragment. It shows a short toast and then opens
 * ScanningBorrowActivity from the fragment's host activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.ScanningBorrowActivity;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;

public class BorrowBookFragmentAddButtonOnClickListener implements View.OnClickListener {
    private BorrowBookFragment borrowBookFragment;

    public BorrowBookFragmentAddButtonOnClickListener(BorrowBookFragment borrowBookFragment) {
        this.borrowBookFragment = borrowBookFragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(borrowBookFragment.getActivity(),"功能尚不完善",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(borrowBookFragment.getActivity(), ScanningBorrowActivity.class);
        // The activity is started through the fragment rather than the activity, using an explicit
        // class set on the intent.
        borrowBookFragment.startActivity(intent);
    }
}
