/*
 * When a row in the message list is tapped, this sets that row's entry in the adapter's tag list
 * and redraws the list. It then opens the detail screen with the row's title, time and content as
 * extras. The tapped position indexes both the adapter's tags and listData, so the two lists must
 * stay the same length and in the same order.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.app.android.rc03.bookstore.activity.ShortMessageListActivity;
import com.app.android.rc03.bookstore.activity.ShortMessageServiceDetailsActivity;
import com.app.android.rc03.bookstore.adapter.ShortMessageListAdapter;
import com.app.android.rc03.bookstore.data.ShortMessageListData;

import java.util.List;

/**
 *  本类功能：跳转到短消息详情，并修改数据
 *
 *
 *
 * */
public class IntentShortMessageDetailListener implements AdapterView.OnItemClickListener {
    private ShortMessageListActivity shortMessageListActivity;

    private List<ShortMessageListData> listData;

    private ShortMessageListAdapter adapter;

    public IntentShortMessageDetailListener(ShortMessageListActivity shortMessageListActivity, List<ShortMessageListData> listData, ShortMessageListAdapter adapter) {
        this.shortMessageListActivity = shortMessageListActivity;
        this.listData = listData;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        // This is the adapter's own list, so a change here is what the adapter sees on its next
        // draw. An entry that is already true is left as it is.
        List<Boolean> tags = adapter.getTags();
        if (!tags.get(position)) {
            tags.set(position, true);
        }

        // Redraws the rows so the changed tag shows before the detail screen opens.
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        // The detail screen gets these values only under the keys "title", "time" and "content".
        bundle.putCharSequence("title", listData.get(position).getShortMessageTitle());
        bundle.putCharSequence("time", listData.get(position).getShortMessageTime());
        bundle.putCharSequence("content", listData.get(position).getShortMessageContent());

        Intent intent = new Intent();

        intent.setClass(shortMessageListActivity, ShortMessageServiceDetailsActivity.class);
        intent.putExtras(bundle);
        shortMessageListActivity.startActivity(intent);
    }
}
