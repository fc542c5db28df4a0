/*
 * Shows a ranking list in a fragment. onCreateView inflates the layout and keeps its root in view,
 * and init then finds the list view. It fills an AddBorrowAdapter with entries from
 * getAddBorrowDataList and attaches an item click listener bound to the host activity.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.TaoBookListViewItemListener;

import java.util.ArrayList;
import java.util.List;

public class TaoBookRankTypeFragment extends Fragment {


    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tao_book_rank_type, container, false);
        // init reads the view field, so it must run after the inflate above has assigned it.
        init();
        return view;
    }

    /**
     * Builds three entries whose image, name and number fields are all the same. Each call makes a
     * new list.
     */
    public List<AddBorrowData> getAddBorrowDataList() {
        List<AddBorrowData> list = new ArrayList<>();
        for (int i =0; i < 3; i++){
            AddBorrowData addBorrowData = new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("梁 上缘一");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            list.add(addBorrowData);
        }
        return list;
    }

    public void init(){
        ListView listView= view.findViewById(R.id.fragment_tao_book_rank_type_listView);
        AddBorrowAdapter addBorrowAdapter = new AddBorrowAdapter(getAddBorrowDataList(),getActivity(),false);
        listView.setAdapter(addBorrowAdapter);
        listView.setOnItemClickListener(new TaoBookListViewItemListener(getActivity()));
    }

}
