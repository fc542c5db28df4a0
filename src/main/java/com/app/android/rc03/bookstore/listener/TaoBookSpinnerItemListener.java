/*
 * Applies a choice from a popup list: the string at the clicked position is written into the text
 * view, then the popup closes. The list must match the adapter's items in order, because position
 * indexes it directly.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class TaoBookSpinnerItemListener implements AdapterView.OnItemClickListener {
    private TextView textView;
    private PopupWindow popupWindow;
    private List<String> list;

    public TaoBookSpinnerItemListener(TextView textView, PopupWindow popupWindow, List<String> list) {
        this.textView = textView;
        this.popupWindow = popupWindow;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Writing the text before dismissing keeps the choice even though the popup and its list
        // go away.
        textView.setText(list.get(position));
        popupWindow.dismiss();
    }
}
