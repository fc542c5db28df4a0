/*
 * Opens the add-borrow screen from the book details screen on click. The intent carries no extras,
 * so the new screen gets nothing about which book was shown.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.AddBorrowActivity;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;

/**
 *  本类功能：
 *
 *          跳转到 添加借阅信息界面
 *
 * */
public class MakeSureAddBorrowBookListener implements View.OnClickListener {
    private BooksDetailsActivity booksDetailsActivity;
    public MakeSureAddBorrowBookListener(BooksDetailsActivity booksDetailsActivity) {
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setClass(booksDetailsActivity, AddBorrowActivity.class);
        // The details activity is not finished, so back returns to it.
        booksDetailsActivity.startActivity(intent);
    }
}
