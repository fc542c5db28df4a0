/*
 * Binds message rows (icon, title, time and content) and keeps a parallel list of Boolean flags,
 * one per message, where true hides that row's icon. The flags all start false and are sized to
 * the message list once, in the constructor. getTags hands out the live flag list, so a caller can
 * flip a flag and then redraw. getView reads tags.get(position), so the message list must not grow
 * beyond the size it had at construction.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.ShortMessageListActivity;
import com.app.android.rc03.bookstore.data.ShortMessageListData;

import java.util.ArrayList;
import java.util.List;

/**ShortMessageListAdapter*/
public class ShortMessageListAdapter extends BaseAdapter {
    private List<ShortMessageListData> list;
    private LayoutInflater inflater;
    private ShortMessageListActivity shortMessageListActivity;
    /**
     * Index i flags message i.
     */
    private List<Boolean> tags;

    public ShortMessageListAdapter(List<ShortMessageListData> list,
                                   ShortMessageListActivity shortMessageListActivity) {
        this.list = list;
        this.shortMessageListActivity = shortMessageListActivity;
        inflater = LayoutInflater.from(this.shortMessageListActivity);
        // Must run after list is assigned because it reads list.size(), so the list passed in
        // cannot be null.
        initTags();
    }

    /**
     * Returns the live list, not a copy, and a change takes effect the next time a row is bound.
     */
    public List<Boolean> getTags() {
        return tags;
    }

    private void initTags() {
        tags = new ArrayList<Boolean>();
        for (int i = 0; i < list.size(); i++) {
            tags.add(false);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
            convertView = inflater.inflate(R.layout.item_activity_short_message_list, parent, false);
            holder.haveImageView = convertView
                    .findViewById(R.id.item_activity_short_message_list_have_imageView);
            holder.titleTextView = convertView
                    .findViewById(R.id.item_activity_short_message_list_title_textView);
            holder.timeTextView = convertView
                    .findViewById(R.id.item_activity_short_message_list_time_textView);
            holder.contentTextView = convertView
                    .findViewById(R.id.item_activity_short_message_list_content_textView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The icon resource is set on every bind, and its visibility is then chosen from the flag.
        holder.haveImageView.setImageResource(list.get(position).getHaveImage());

        // INVISIBLE keeps the icon's space so the row layout does not shift. The else branch
        // resets VISIBLE so that a recycled row hidden earlier shows its icon again.
        if (tags.get(position)) {
            holder.haveImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.haveImageView.setVisibility(View.VISIBLE);
        }
        holder.titleTextView.setText(list.get(position).getShortMessageTitle());
        holder.timeTextView.setText(list.get(position).getShortMessageTime());
        holder.contentTextView.setText(list.get(position).getShortMessageContent());
        return convertView;
    }

    private class Holder {
        private ImageView haveImageView;
        private TextView titleTextView;
        private TextView timeTextView;
        private TextView contentTextView;
    }
}
