/*
 * Runnable for the refresh step on AddBorrowActivity, in the same order as OnLoadHandler. It calls
 * getReFlashData, then showListView with the stored list, then reFlashComplete on the MyListView.
 */
package com.app.android.rc03.bookstore.handler;

import com.app.android.rc03.bookstore.activity.AddBorrowActivity;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.view.MyListView;

import java.util.ArrayList;

public class OnReFlashHandler implements Runnable {
    private  AddBorrowActivity addBorrowActivity;
    private MyListView listView;
    private ArrayList<AddBorrowData> list;
    public OnReFlashHandler(AddBorrowActivity addBorrowActivity, MyListView listView, ArrayList<AddBorrowData> list) {
        this.addBorrowActivity=addBorrowActivity;
        this.listView=listView;
        this.list=list;
    }
    @Override
    public void run() {
        addBorrowActivity.getReFlashData();
        addBorrowActivity.showListView(list);
        // Ends the refresh state only after the list has been shown.
        listView.reFlashComplete();
    }
}
