/*
 * Feeds a ListView with per-branch stock rows. Each BooksDetailsData becomes one
 * item_activity_books_details view showing the branch name and its stock count. getView inflates a
 * row only when none is recycled. It keeps the two text views in a Holder on the row's tag, so
 * reused rows skip the view lookups.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;
import com.app.android.rc03.bookstore.data.BooksDetailsData;

import java.util.List;

/**
 * BooksDetailsActivity的Adapter：各分馆库存
 */
public class BooksDetailsActivityAdapter extends BaseAdapter {

    private List<BooksDetailsData> list;
    private BooksDetailsActivity booksDetailsActivity;

    public BooksDetailsActivityAdapter(List<BooksDetailsData> list, BooksDetailsActivity booksDetailsActivity) {
        this.list = list;
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing in getCount.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row already carries its Holder, so only a new row pays for inflation and
        // findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(booksDetailsActivity)
                    .inflate(R.layout.item_activity_books_details, parent, false);
            holder.branchOfficeNameTextView = convertView.findViewById(R.id.item_activity_books_details_branch_office_name_textView);
            holder.stockBalanceNumberTextView = convertView.findViewById(R.id.item_activity_books_details_stock_balance_number_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.branchOfficeNameTextView.setText(list.get(position).getBranchOfficeName());
        // String.valueOf is needed because setText with a bare int treats it as a string resource
        // id. For example, a stock of 5 would be looked up as resource 5 instead of being printed.
        holder.stockBalanceNumberTextView.setText(String.valueOf(list.get(position).getStockBalanceNumber()));
        return convertView;
    }

    /**控件*/
    private class Holder {
        private TextView branchOfficeNameTextView;
        private TextView stockBalanceNumberTextView;
    }
}
