/*
 * Lists previously borrowed books on the borrow history screen. Each AddBorrowData becomes an
 * item_borrow_history row showing the cover image, name and borrow count. Rows are recycled
 * through a Holder stored in the row tag. Only these three fields are read, so state, freeze and
 * remaining days in the same data class are ignored here.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.BorrowHistoryActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;

import java.util.List;

/**
 * BorrowHistoryActivity的Adapter：借阅过的图书
 */
public class BorrowHistoryBaseAdapter extends BaseAdapter {
    private List<AddBorrowData> list;
    private BorrowHistoryActivity borrowHistoryActivity;

    public BorrowHistoryBaseAdapter(List<AddBorrowData> list, BorrowHistoryActivity borrowHistoryActivity) {
        this.list = list;
        this.borrowHistoryActivity = borrowHistoryActivity;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(borrowHistoryActivity)
                    .inflate(R.layout.item_borrow_history, parent, false);
            holder.bookImageView = convertView.findViewById(R.id.item_borrow_history_book_imageView);
            holder.bookNameTextView = convertView.findViewById(R.id.item_borrow_history_book_name_textView);
            holder.borrowFrequencyTextView = convertView.findViewById(R.id.item_borrow_history_borrow_frequency_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Each field calls list.get(position) again, and all three calls read the same element.
        holder.bookImageView.setImageResource(list.get(position).getBookImage());
        holder.bookNameTextView.setText(list.get(position).getBookName());
        // The count is concatenated with the books_detail_times string; for example, 4 becomes "4"
        // followed by that suffix. Because the result is a String, setText does not read the
        // number as a resource id.
        holder.borrowFrequencyTextView.setText(list.get(position).getBorrowFrequency() +
                borrowHistoryActivity.getString(R.string.books_detail_times));
        return convertView;
    }

    /**控件*/
    private class Holder {
        private ImageView bookImageView;
        private TextView bookNameTextView;
        private TextView borrowFrequencyTextView;
    }
}
