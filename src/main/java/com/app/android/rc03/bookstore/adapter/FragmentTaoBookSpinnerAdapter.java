/*
 * Shows each string of the list as a single TextView row, reusing rows through a Holder stored in
 * the view's tag.
 */
package com.app.android.rc03.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;

import java.util.List;

/**FragmentTaoBook选择*/
public class FragmentTaoBookSpinnerAdapter extends BaseAdapter {

    private List<String> list;
    private FragmentActivity fragmentActivity;

    public FragmentTaoBookSpinnerAdapter(FragmentActivity fragmentActivity,
                                         List<String> list) {
        this.fragmentActivity = fragmentActivity;
        this.list = list;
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
            convertView = LayoutInflater.from(fragmentActivity)
                    .inflate(R.layout.fragment_tao_book_spinner_listview, null);
            holder.textView = convertView.
                    findViewById(R.id.fragment_tao_book_spinner_listView_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The row text is the list string itself, with no formatting.
        holder.textView.setText(list.get(position));
        return convertView;
    }

    public class Holder {
        TextView textView;
    }
}
