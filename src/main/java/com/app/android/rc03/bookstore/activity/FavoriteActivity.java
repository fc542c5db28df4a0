/*
 * Shows the user's favourite books: the account phone from stored user info, a borrowed count
 * fixed at 0, a list that starts empty, and a clear button, all inside a pull-to-refresh view. The
 * clear button's listener gets the same FavoriteAdapter the list view uses, so it acts on the rows
 * that view shows.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.FavoriteAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.FavoriteActivityDeleteOnClickListener;
import com.app.android.rc03.bookstore.listener.PullToRefreshListener;
import com.app.android.rc03.bookstore.utils.Utils;
import com.app.android.rc03.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        setTitle(R.string.favorite);
        TextView currentAccountTextView = findViewById(R.id.activity_favorite_current_account);
        TextView accumulatedBorrowTextView = findViewById(R.id.activity_favorite_accumulated_borrow);
        Button clearButton = findViewById(R.id.activity_favorite_clear);
        ListView listView = findViewById(R.id.activity_favorite_list_view);
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(getList(), this);
        listView.setAdapter(favoriteAdapter);
        clearButton.setOnClickListener(new FavoriteActivityDeleteOnClickListener(favoriteAdapter));
        // A missing phone entry is joined as the text null instead of failing.
        currentAccountTextView.setText(getString(R.string.current_account)+Utils.readUserInfo(this).get("phone"));
        accumulatedBorrowTextView.setText(getString(R.string.accumulated_borrow)+0+getString(R.string.stock_balance));

        RefreshableView refreshableView = findViewById(R.id.refreshable_view);
        refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);

    }
    /**
     * Returns a new empty list on each call, so the list starts with no rows.
     */
    private List<AddBorrowData> getList(){
        List<AddBorrowData> list = new ArrayList<>();
        return list;
    }
}
