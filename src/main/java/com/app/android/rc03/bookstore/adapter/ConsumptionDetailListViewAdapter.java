/*
 * Lists the books of one consumption record as item_consumption_detail rows, with three text
 * columns for name, count and unit price. Each row is inflated once and its views are cached in a
 * Holder on the tag. Later binds only reset the text of those three views.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.ConsumptionHistoryDetailActivity;
import com.app.android.rc03.bookstore.data.ConsumptionHistoryData;

import java.util.List;

/**
 * ConsumptionHistoryDetailActivity的Adapter：书名、数量、单价，与列头对齐
 */
public class ConsumptionDetailListViewAdapter extends BaseAdapter {
    private List<ConsumptionHistoryData> list;
    private ConsumptionHistoryDetailActivity consumptionHistoryDetailActivity;

    public ConsumptionDetailListViewAdapter(List<ConsumptionHistoryData> list, ConsumptionHistoryDetailActivity consumptionHistoryDetailActivity) {
        this.list = list;
        this.consumptionHistoryDetailActivity = consumptionHistoryDetailActivity;
    }

    @Override
    public int getCount() {
        // A null list leaves the list view empty.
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
            convertView = LayoutInflater.from(consumptionHistoryDetailActivity)
                    .inflate(R.layout.item_consumption_detail, parent, false);
            holder.bookNameTextView = convertView.findViewById(R.id.item_consumption_detail_book_name);
            holder.bookCountTextView = convertView.findViewById(R.id.item_consumption_detail_book_count);
            holder.bookPriceTextView = convertView.findViewById(R.id.item_consumption_detail_book_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ConsumptionHistoryData consumptionHistoryData = list.get(position);
        holder.bookNameTextView.setText(consumptionHistoryData.getBookName());
        // The count goes through String.valueOf because setText with an int would look up a string
        // resource with that id instead of printing the number.
        holder.bookCountTextView.setText(String.valueOf(consumptionHistoryData.getBookCount()));
        // The unit price is joined to the yuan string; for example, 35 shows as "35" followed by
        // that text. No line total of count times price is computed here.
        holder.bookPriceTextView.setText(consumptionHistoryData.getBookPrice() + consumptionHistoryDetailActivity.getString(R.string.yuan));
        return convertView;
    }

    /**控件*/
    private class Holder {
        private TextView bookNameTextView;
        private TextView bookCountTextView;
        private TextView bookPriceTextView;
    }
}
