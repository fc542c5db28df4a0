/*
 * Opens the book details screen when any row of an adapter view is tapped.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;

/**
 *  本类功能：点击图书，跳转到图书详情
 *
 * */
public class AddBorrowIntentBookDetailListener implements AdapterView.OnItemClickListener {
    private Activity activity;

    public AddBorrowIntentBookDetailListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No extras are added, so position and id are ignored and every row opens the same details
        // screen.
        Intent intent = new Intent();
        intent.setClass(activity, BooksDetailsActivity.class);
        activity.startActivity(intent);
    }
}
