/*
 * Shows a shop name and address for each MultipleShopFragmentData row. The inflater is created
 * once in the constructor and reused for every new row. onDataChanged swaps in a new list and asks
 * the list view to redraw, and rows are recycled through a Holder kept in the view's tag.
 */
package com.app.android.rc03.bookstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.data.MultipleShopFragmentData;

import java.util.ArrayList;
import java.util.List;

/**
 * ShopFragment的Adapter
 */
public class MultipleShopFragmentAdapter extends BaseAdapter {

    /**
     * Only used to build the inflater below.
     */
    private Context context;
    private List<MultipleShopFragmentData> list;
    private LayoutInflater inflater;

    public MultipleShopFragmentAdapter(Context context, List<MultipleShopFragmentData> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, including one passed to onDataChanged, gives zero rows.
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
            // Attached to nothing here; the parent only supplies layout params.
            convertView = inflater.inflate(R.layout.item_multiole_shop_fragment, parent, false);
            holder.multipleShopNameTextView = convertView
                    .findViewById(R.id.item_multiple_shop_fragment_name_textView);
            holder.multipleShopAddressTextView = convertView
                    .findViewById(R.id.item_multiple_shop_fragment_address_textView);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both texts are set on every bind, so a recycled row never shows the previous shop's name
        // or address.
        holder.multipleShopNameTextView.setText(list.get(position).getMultipleShopName());
        holder.multipleShopAddressTextView.setText(list.get(position).getMultipleShopAddress());

        return convertView;
    }

    /**数据改变*/
    public void onDataChanged(ArrayList<MultipleShopFragmentData> list) {
        // The reference is kept rather than copied, so later edits the caller makes to this list
        // show up on the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    /**控件*/
    private class Holder {
        private TextView multipleShopNameTextView;
        private TextView multipleShopAddressTextView;
    }
}
