/*
 * Lists service messages built locally. getList makes two identical entries stamped with the
 * current time, and a ShortMessageListAdapter shows them in the ListView. Item clicks go to
 * IntentShortMessageDetailListener, which gets the adapter and a list. init calls getList once for
 * the adapter and once more for that listener, so each holds its own list object. A
 * RefreshableView is given a PullToRefreshListener built around the same view.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.ShortMessageListAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.ShortMessageListData;
import com.app.android.rc03.bookstore.listener.IntentShortMessageDetailListener;
import com.app.android.rc03.bookstore.listener.PullToRefreshListener;
import com.app.android.rc03.bookstore.view.RefreshableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 服务短信(通报)列表
 *
 */
public class ShortMessageListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_short_message_list);
        // The title is the short_message_list resource.
        setTitle(getString(R.string.short_message_list));

        init();
    }

    /**
     * init runs after setContentView so the list and refresh views can be found.
     */
    private void init(){
        // 服务短信(通报)列表
        ListView listView = findViewById(R.id.activity_short_message_list_listView);

        // 创建适配器
        ShortMessageListAdapter shortMessageListAdapter = new ShortMessageListAdapter(getList(), this);

        // 设置 ShortMessageListAdapter
        listView.setAdapter(shortMessageListAdapter);

        // 设置列表项监听器
        listView.setOnItemClickListener(new IntentShortMessageDetailListener(this, getList(),
                shortMessageListAdapter));


        // 自定义下拉刷新控件
        RefreshableView refreshableView = findViewById(R.id.refreshable_view);
        // The refresh listener is built with the same RefreshableView it is attached to.
        refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);
    }

    /**
     * 生成短信列表
     */
    private List<ShortMessageListData> getList(){
        // Each call builds a fresh list, so callers never share entries.
        List<ShortMessageListData> list = new ArrayList<>();

        // Runs exactly twice, so the list always has two entries with the same title and content.
        for (int i = 0;i < 2;i++) {
            // A new object each time, so the two entries share no state.
            ShortMessageListData shortMessage = new ShortMessageListData();

            // 是否有图片显示
            shortMessage.setHaveImage(R.drawable.yuan);

            // 短信标题
            shortMessage.setShortMessageTitle("欢迎使用慧淘图书软件");

            // 获取短信时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            // HH is the 24-hour clock. The formatter uses the default locale.
            String shortMessageTime = formatter.format(new Date(System.currentTimeMillis()));
            // The time is formatted separately for each entry, so the two timestamps can differ if
            // a second boundary falls between them.
            shortMessage.setShortMessageTime(shortMessageTime);

            // 短信内容
            shortMessage.setShortMessageContent("欢迎您使用我们的图书软件，我们一定为您提供优质且方便快捷的体验！");

            list.add(shortMessage);
        }

        // Always a list of size two, never empty.
        return list;
    }

}
