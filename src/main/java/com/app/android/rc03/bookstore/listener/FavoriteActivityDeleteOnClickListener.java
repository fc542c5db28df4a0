/*
 * Click handler that passes every click to clear on the FavoriteAdapter it was built with.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;

import com.app.android.rc03.bookstore.adapter.FavoriteAdapter;

public class FavoriteActivityDeleteOnClickListener implements View.OnClickListener {

    private FavoriteAdapter favoriteAdapter;
    public FavoriteActivityDeleteOnClickListener(FavoriteAdapter favoriteAdapter) {
        this.favoriteAdapter=favoriteAdapter;
    }

    @Override
    public void onClick(View v) {
        favoriteAdapter.clear();
    }
}
