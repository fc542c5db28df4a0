/*
 * A Runnable that finishes the BooksDetailsActivity given at construction, closing that screen
 * whenever it is run.
 */
package com.app.android.rc03.bookstore.handler;

import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;

public class MakeSureAddFavoriteHandler implements Runnable {

    private BooksDetailsActivity booksDetailsActivity;
    public MakeSureAddFavoriteHandler(BooksDetailsActivity booksDetailsActivity) {
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void run() {
            booksDetailsActivity.finish();
    }
}
