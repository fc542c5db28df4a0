/*
 * On click, shows a long success toast. Two seconds later it runs a MakeSureAddFavoriteHandler
 * built with the details activity.
 */
package com.app.android.rc03.bookstore.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;
import com.app.android.rc03.bookstore.handler.MakeSureAddFavoriteHandler;

/**
 *  本类功能：
 *
 *          实现添加收藏功能
 *
 * */
public class MakeSureAddFavoriteListener implements View.OnClickListener {
    private BooksDetailsActivity booksDetailsActivity;

    public MakeSureAddFavoriteListener(BooksDetailsActivity booksDetailsActivity) {
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(booksDetailsActivity, R.string.success_add_book_details, Toast.LENGTH_LONG).show();

        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // the runnable runs on the UI thread.
        Handler handler = new Handler();
        Runnable runnable = new MakeSureAddFavoriteHandler(booksDetailsActivity);

        // The delay is in milliseconds, so 2000 means two seconds after the click. Each further
        // click posts another run.
        handler.postDelayed(runnable, 2000);
    }
}
