/*
 * Shows the books currently on loan as item_borrow_book_fragment rows with cover, name, state,
 * remaining days, a delete area and a delay button. getView recycles rows through a Holder on the
 * row tag and rebinds every field on each call. The delete area carries its row position as a tag.
 * Its listener shares this adapter's own list and the adapter itself, so a removal acts on the
 * same list the ListView reads. The delay button gets a listener built only from the host
 * activity.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.BorrowBookAdapterDeleteOnClickListener;
import com.app.android.rc03.bookstore.listener.DelayListener;

import java.util.List;

/**
 * BorrowBookFragment借阅列表的Adapter
 */
public class BorrowBookFragmentListViewAdapter extends BaseAdapter {

    private List<AddBorrowData> list;
    private FragmentActivity fragmentActivity;

    public BorrowBookFragmentListViewAdapter(List<AddBorrowData> list, FragmentActivity fragmentActivity) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows.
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
            convertView = LayoutInflater.from(fragmentActivity)
                    .inflate(R.layout.item_borrow_book_fragment, parent, false);
            holder.bookImageView = convertView.findViewById(R.id.item_borrow_book_fragment_book_imageView);
            holder.bookNameTextView = convertView.findViewById(R.id.item_borrow_book_fragment_book_name_textView);
            holder.bookStateTextView = convertView.findViewById(R.id.item_borrow_book_fragment_book_state_textView);
            holder.timeRemainingTextView = convertView.findViewById(R.id.item_borrow_book_fragment_time_remaining_textView);
            holder.deleteRelativeLayout = convertView.findViewById(R.id.item_borrow_book_fragment_delete_relativeLayout);
            holder.delayButton = convertView.findViewById(R.id.item_borrow_book_fragment_delay_button);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The row's data object is fetched once and reused for the four text and image bindings
        // below.
        AddBorrowData addBorrowData = list.get(position);
        holder.bookImageView.setImageResource(addBorrowData.getBookImage());
        holder.bookNameTextView.setText(addBorrowData.getBookName());
        holder.bookStateTextView.setText(addBorrowData.getBookState());
        // The time-remaining resource is a format string with the day count as its argument. For
        // the second book the borrow fragment builds, the value filled in is 20.
        holder.timeRemainingTextView.setText(String.format(fragmentActivity.getString(R.string.item_borrow_book_fragment_time_remaining), addBorrowData.getTimeRemaining()));

        // 删除，每次绑定都更新位置
        holder.deleteRelativeLayout.setTag(position);
        // A new listener is built on every bind. It holds the list, this adapter, the activity and
        // the delete view whose tag was just updated, so a recycled row never acts on the row it
        // showed before.
        holder.deleteRelativeLayout.setOnClickListener(new BorrowBookAdapterDeleteOnClickListener(list, this,
                fragmentActivity, holder.deleteRelativeLayout));
        // 延期
        holder.delayButton.setOnClickListener(new DelayListener(fragmentActivity));
        // The delay listener is replaced on each bind too, but it receives no position, so nothing
        // in it is tied to this row.
        return convertView;
    }

    /**控件*/
    private class Holder {
        private ImageView bookImageView;
        private TextView bookNameTextView;
        private TextView bookStateTextView;
        private TextView timeRemainingTextView;
        private RelativeLayout deleteRelativeLayout;
        private Button delayButton;
    }
}
