/*
 * Binds a list of AddBorrowData to favorite rows and reuses each row's views through a Holder kept
 * in the row's tag. The list is held by reference, so clear() empties the caller's own list and
 * then redraws. Each bound row shows either a freeze amount or the remaining days, depending on
 * the book state. Its delete text is wired to a FavoriteAdapterDeleteOnClickListener that gets the
 * same list, this adapter and the activity, and the row position is stored in the delete view's
 * tag.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.FavoriteActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.FavoriteAdapterDeleteOnClickListener;

import java.util.List;

/**
 * ActivityFavorite的Adapter
 */
public class FavoriteAdapter extends BaseAdapter {

    private List<AddBorrowData> list;
    private FavoriteActivity favoriteActivity;

    /**
     * Leaves list and activity null, so getCount reports 0 rows until a list is supplied.
     */
    public FavoriteAdapter() {
    }

    public FavoriteAdapter(List<AddBorrowData> list, FavoriteActivity favoriteActivity) {
        this.list = list;
        this.favoriteActivity = favoriteActivity;
    }

    /**清除数据*/
    public void clear() {
        // A null list has nothing to clear, so no redraw is requested.
        if (list != null) {
            list.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when an earlier item is removed.
        return position;
    }

    /**返回页面的View*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views are looked up once; a recycled row gets them back
        // from its tag.
        if (convertView == null) {
            holder = new Holder();
            // Passing parent with false applies the parent's layout params without attaching,
            // because the ListView attaches the row itself.
            convertView = LayoutInflater.from(favoriteActivity)
                    .inflate(R.layout.item_favorite, parent, false);
            holder.bookImageView = convertView.findViewById(R.id.item_favorite_shu_imageView);
            holder.bookNameTextView = convertView.findViewById(R.id.item_favorite_book_name_textView);
            holder.topLeftTextView = convertView.findViewById(R.id.item_borrow_favorite_freeze_textView);
            holder.topRightTextView = convertView.findViewById(R.id.item_borrow_favorite_freeze_yuan_textView);
            holder.borrowFrequencyTextView = convertView.findViewById(R.id.item_favorite_borrow_frequency_number_textView);
            holder.deleteTextView = convertView.findViewById(R.id.item_favorite_right_second_text);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.bookImageView.setImageResource(list.get(position).getBookImage());
        holder.borrowFrequencyTextView.setText(list.get(position).getBorrowFrequency() +
                favoriteActivity.getString(R.string.books_detail_times));
        holder.bookNameTextView.setText(list.get(position).getBookName());
        // Only this exact string takes the green freeze branch, and any other state takes the
        // orange remaining-days branch. Both branches set background, left text and right text, so
        // a recycled row never keeps values from the other state.
        if (list.get(position).getBookState().equals("待借阅")) {
            holder.topLeftTextView.setBackgroundResource(R.drawable.green_text_background);
            holder.topLeftTextView.setText(R.string.borrow_freeze);
            // The amount is followed by the yuan string, e.g. a freeze of 20 shows as "20" plus
            // that unit text.
            holder.topRightTextView.setText(list.get(position).getBorrowFreeze()+favoriteActivity.getString(R.string.yuan));
        } else {
            holder.topLeftTextView.setBackgroundResource(R.drawable.orange_text_background);
            holder.topLeftTextView.setText(R.string.time_remaining);
            holder.topRightTextView.setText(list.get(position).getTimeRemaining()+favoriteActivity.getString(R.string.day));
        }
        // 删除
        holder.deleteTextView.
                setOnClickListener(new FavoriteAdapterDeleteOnClickListener(list, this,
                        favoriteActivity, holder.deleteTextView));
        // The position is written on every bind because recycled rows move between positions, and
        // the listener is given this same view.
        holder.deleteTextView.setTag(position);
        return convertView;
    }

    /**控件*/
    private class Holder {
        private ImageView bookImageView;
        private TextView bookNameTextView;
        private TextView topLeftTextView;
        private TextView topRightTextView;
        private TextView borrowFrequencyTextView;
        private TextView deleteTextView;
    }
}
