/*
 * Opens the book details screen when any book in the book list is tapped.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;

/**
 *  本类功能：点击淘书列表中的图书，跳转到图书详情
 *
 * */
public class TaoBookListViewItemListener implements AdapterView.OnItemClickListener {
    /**
     * Host activity, used as the launch context.
     */
    private FragmentActivity fragmentActivity;

    public TaoBookListViewItemListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No extras are put on the intent, so the tapped position is ignored and each book opens
        // the same screen.
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, BooksDetailsActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
