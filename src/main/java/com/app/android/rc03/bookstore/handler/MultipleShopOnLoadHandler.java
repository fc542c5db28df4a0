/*
 * Runnable for the load-more step of a MultipleShopFragment list. It asks the fragment to load
 * data, shows the list held since construction, and then tells the MyListView that loading is
 * complete.
 */
package com.app.android.rc03.bookstore.handler;

import com.app.android.rc03.bookstore.data.MultipleShopFragmentData;
import com.app.android.rc03.bookstore.fragment.MultipleShopFragment;
import com.app.android.rc03.bookstore.view.MyListView;

import java.util.ArrayList;

public class MultipleShopOnLoadHandler implements Runnable {
    private MultipleShopFragment multipleShopFragment;
    private MyListView listView;
    private ArrayList<MultipleShopFragmentData> list;
    public MultipleShopOnLoadHandler(MultipleShopFragment multipleShopFragment, MyListView listView, ArrayList<MultipleShopFragmentData> list) {
        this.multipleShopFragment = multipleShopFragment;
        this.listView=listView;
        this.list=list;
    }
    @Override
    public void run() {
        multipleShopFragment.getLoadData();
        multipleShopFragment.showListView(list);
        // This is signalled last, after the list has been handed to showListView.
        listView.loadComplete();
    }
}
