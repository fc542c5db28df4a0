/*
 * Binds AddBorrowData rows to item_add_borrow views for two screens, chosen by the makeSureBorrow
 * flag. Only the button label and its click listener differ between them. getView reuses rows
 * through a Holder kept in the row's tag and rebinds all data on every call. It stores the
 * position on the button, so the listener, which also gets this adapter and the list, can find its
 * row. onDataChanged swaps in a new list and triggers a redraw.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.AddBorrowMakeSureListener;
import com.app.android.rc03.bookstore.listener.TaoBookMakeSureAddBorrowBookListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加借阅、淘书列表的Adapter
 */
public class AddBorrowAdapter extends BaseAdapter {

    private List<AddBorrowData> list;
    private FragmentActivity fragmentActivity;
    // true：确认借阅（添加借阅界面）；false：加入借阅（淘书界面）
    private boolean makeSureBorrow;

    public AddBorrowAdapter(List<AddBorrowData> list, FragmentActivity fragmentActivity, boolean makeSureBorrow) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.makeSureBorrow = makeSureBorrow;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so the id of a given book changes when rows before it are
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(fragmentActivity)
                    .inflate(R.layout.item_add_borrow, parent, false);
            holder.bookImageView = convertView.findViewById(R.id.item_add_borrow_book_imageView);
            holder.bookNameTextView = convertView.findViewById(R.id.item_add_borrow_book_name_textView);
            holder.borrowFreezeTextView = convertView.findViewById(R.id.item_add_borrow_freeze_textView);
            holder.borrowFrequencyTextView = convertView.findViewById(R.id.item_add_borrow_frequency_textView);
            holder.button = convertView.findViewById(R.id.item_add_borrow_button);
            // The label depends only on the adapter-wide flag, so it is set once when a row is
            // inflated and survives recycling.
            holder.button.setText(makeSureBorrow ? R.string.item_add_borrow_make_sure : R.string.item_add_borrow_add);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AddBorrowData addBorrowData = list.get(position);
        holder.bookImageView.setImageResource(addBorrowData.getBookImage());
        holder.bookNameTextView.setText(addBorrowData.getBookName());
        // The item_add_borrow_freeze resource is used as a format string, and the int freeze
        // amount is its single argument, so the resource must hold a matching specifier.
        holder.borrowFreezeTextView.setText(String.format(fragmentActivity.getString(R.string.item_add_borrow_freeze), addBorrowData.getBorrowFreeze()));
        // The borrow count is concatenated with the times suffix; for example, 3 becomes "3"
        // followed by the books_detail_times text.
        holder.borrowFrequencyTextView.setText(addBorrowData.getBorrowFrequency() + fragmentActivity.getString(R.string.books_detail_times));
        // 每次绑定都更新位置和列表，复用的行不会留下旧值
        holder.button.setTag(position);
        if (makeSureBorrow) {
            // A new listener is made on each bind. It relies on the button's tag set just above,
            // so tag and list must describe the same row.
            holder.button.setOnClickListener(new AddBorrowMakeSureListener(this, holder.button, list));
        } else {
            holder.button.setOnClickListener(new TaoBookMakeSureAddBorrowBookListener(this, holder.button, list, fragmentActivity));
        }
        return convertView;
    }

    /**数据改变*/
    public void onDataChanged(ArrayList<AddBorrowData> list) {
        // notifyDataSetChanged makes the list call getView again for visible rows, so their
        // buttons get listeners that hold the new list instead of the old one.
        this.list = list;
        notifyDataSetChanged();
    }

    /**控件*/
    private class Holder {
        private ImageView bookImageView;
        private TextView bookNameTextView;
        private TextView borrowFreezeTextView;
        private TextView borrowFrequencyTextView;
        private Button button;
    }
}
