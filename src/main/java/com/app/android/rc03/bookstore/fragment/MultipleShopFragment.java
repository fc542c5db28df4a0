/*
 * Displays a shop list in a MyListView that supports load-more and refresh through the
 * ILoadListener callbacks. onViewCreated fills a shared ArrayList with sample shops and passes it
 * to showListView. showListView builds the adapter and the item click handler on its first call
 * and later passes the list to adapter.onDataChanged instead. onLoad and onReFlash each schedule a
 * handler runnable two seconds later and give it this fragment, the list view and that same list,
 * which getLoadData and getReFlashData also change in place.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.MultipleShopFragmentAdapter;
import com.app.android.rc03.bookstore.data.MultipleShopFragmentData;
import com.app.android.rc03.bookstore.handler.MultipleShopOnLoadHandler;
import com.app.android.rc03.bookstore.handler.MultipleShopOnReFlashHandler;
import com.app.android.rc03.bookstore.listener.IntentStorefrontDetailListener;
import com.app.android.rc03.bookstore.view.MyListView;

import java.util.ArrayList;

// 多层次店铺Fragment
public class MultipleShopFragment extends Fragment implements MyListView.ILoadListener {

    private View view;
    private MultipleShopFragmentAdapter adapter; // Adapter
    private MyListView listView;
    /**
     * One list instance is shared by the adapter and both delayed handlers; only onViewCreated
     * replaces it.
     */
    private ArrayList<MultipleShopFragmentData> list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multiple_shop, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        init();

        // Must be created before getData, which adds to it, and before showListView hands it to
        // the adapter.
        list = new ArrayList<>();

        // 数据
        getData();
        // On this first call the adapter is still null, so showListView creates it around the
        // list.
        showListView(list);

        adapter.notifyDataSetChanged();  // 数据刷新
    }

    private void init() {
        ImageButton imageButton = view.findViewById(R.id.head_setting_imageButton);
        imageButton.setVisibility(View.GONE);

        TextView title = view.findViewById(R.id.head_title);

        title.setText(getString(R.string.foot_multiple_shop));

    }

    private void getData() {
        // Runs once, so the initial list holds a single shop.
        for (int i = 0; i < 1; i++) {
            // 设置数据
            MultipleShopFragmentData data = new MultipleShopFragmentData();

            data.setMultipleShopName("悦悦心书店");
            data.setMultipleShopAddress("广西省玉林市");

            list.add(data);
        }
    }

    // 加载数据
    public void getLoadData() {
        // Clearing first means the list always ends with exactly one entry, whatever it held
        // before.
        list.clear(); // 先清空

        for (int i = 0; i < 1; i++) {
            // 设置数据
            MultipleShopFragmentData data = new MultipleShopFragmentData();

            data.setMultipleShopName("悦悦心书店");
            data.setMultipleShopAddress("广西省玉林市");

            list.add(data);
        }
    }

    // 刷新数据
    public void getReFlashData() {
        // Nothing is cleared here, so each call appends two more rows: one row becomes three, then
        // five.
        for (int i = 0; i < 2; i++) {
            // 设置数据
            MultipleShopFragmentData data = new MultipleShopFragmentData();

            data.setMultipleShopName("7天连锁书店");
            data.setMultipleShopAddress("广西省桂林市");

            list.add(data);
        }
    }

    // 实现接口
    @Override
    public void onLoad() {
        // Handler() binds to the calling thread's Looper, so the runnable runs on that thread
        // about 2000 ms later.
        new Handler().postDelayed(
                new MultipleShopOnLoadHandler(this,listView,list), 2000);
    }

    @Override
    public void onReFlash() {
        new Handler().postDelayed(
                new MultipleShopOnReFlashHandler(this,listView,list),2000);
    }

    // 显示信息
    public void showListView(ArrayList<MultipleShopFragmentData> list) {
        // A null adapter marks the first call; only then are the list view, its callback and its
        // click handler set up.
        if (adapter == null) {
            listView = view.findViewById(R.id.fragment_multiple_shop_listView);
            // 实现接口
            listView.setInterFace(this);

            adapter = new MultipleShopFragmentAdapter(getContext(), list);
            listView.setAdapter(adapter);

            // 点击详情店铺
            listView.setOnItemClickListener(new IntentStorefrontDetailListener(getActivity()));

        }else {
            // Later calls reuse the existing adapter and only pass it the list.
            adapter.onDataChanged(list);
        }

    }
}
