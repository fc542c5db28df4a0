/*
 * Click handler that deletes one favorite. It shows a short toast, takes the row index from the
 * tag of the given TextView, removes that entry from the shared list and notifies the
 * FavoriteAdapter so the list redraws.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.FavoriteActivity;
import com.app.android.rc03.bookstore.adapter.FavoriteAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;

import java.util.List;

public class FavoriteAdapterDeleteOnClickListener implements View.OnClickListener {
    private List<AddBorrowData> list;
    private FavoriteAdapter favoriteAdapter;
    private FavoriteActivity favoriteActivity;
    private TextView textView;

    public FavoriteAdapterDeleteOnClickListener(List<AddBorrowData> list, FavoriteAdapter favoriteAdapter, FavoriteActivity favoriteActivity, TextView textView) {
        this.list=list;
        this.favoriteAdapter=favoriteAdapter;
        this.favoriteActivity=favoriteActivity;
        this.textView=textView;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(favoriteActivity, "删除成功", Toast.LENGTH_SHORT).show();
        // The tag must be an Integer. The int cast makes remove drop by index, and a null or
        // non-Integer tag throws.
        int position=(int)textView.getTag();
        list.remove(position);
        favoriteAdapter.notifyDataSetChanged();
    }
}
