/*
 * Lists past consumption records, one item_consumption_history row per ConsumptionData, showing
 * the record number, the date and time, and the amount. Row views are cached in a Holder kept as
 * the row tag, so recycled rows only get their text reset.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.ConsumptionHistoryActivity;
import com.app.android.rc03.bookstore.data.ConsumptionData;

import java.util.List;

/**
 * ConsumptionHistoryActivity的Adapter：每次消费一行
 */
public class ConsumptionHistoryAdapter extends BaseAdapter {
    private List<ConsumptionData> list;
    private ConsumptionHistoryActivity consumptionHistoryActivity;

    public ConsumptionHistoryAdapter(List<ConsumptionData> list, ConsumptionHistoryActivity consumptionHistoryActivity) {
        this.list = list;
        this.consumptionHistoryActivity = consumptionHistoryActivity;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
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
            convertView = LayoutInflater.from(consumptionHistoryActivity)
                    .inflate(R.layout.item_consumption_history, parent, false);
            holder.seatsTextView = convertView.findViewById(R.id.item_consumption_history_seats);
            holder.dateTextView = convertView.findViewById(R.id.item_consumption_history_date);
            holder.moneyTextView = convertView.findViewById(R.id.item_consumption_history_money);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ConsumptionData consumptionData = list.get(position);
        // The consumption_seats string is a label prefix placed directly before the seats value.
        // The code adds no separator between them.
        holder.seatsTextView.setText(consumptionHistoryActivity.getString(R.string.consumption_seats) + consumptionData.getSeats());
        // 日期与时间之间空一格
        holder.dateTextView.setText(consumptionData.getDate() + " " + consumptionData.getTime());
        // The amount and the yuan string are concatenated; for example, 120 yields "120" followed
        // by that text. A bare int passed to setText would be misread as a resource id.
        holder.moneyTextView.setText(consumptionData.getConsumptionMoney() + consumptionHistoryActivity.getString(R.string.yuan));
        return convertView;
    }

    /**控件*/
    private class Holder {
        private TextView seatsTextView;
        private TextView dateTextView;
        private TextView moneyTextView;
    }
}
