/*
 * Click handler that deletes one row from the list behind a BorrowBookFragmentListViewAdapter. It
 * shows a short toast on the activity, reads the row index from the tag of the given
 * RelativeLayout, removes that entry and notifies the adapter so the list redraws.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.adapter.BorrowBookFragmentListViewAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;

import java.util.List;

public class BorrowBookAdapterDeleteOnClickListener implements View.OnClickListener {
    private List<AddBorrowData> list;
    private BorrowBookFragmentListViewAdapter borrowBookFragmentListViewAdapter;
    private FragmentActivity fragmentActivity;
    private RelativeLayout relativeLayout;
    public BorrowBookAdapterDeleteOnClickListener(List<AddBorrowData> list, BorrowBookFragmentListViewAdapter borrowBookFragmentListViewAdapter, FragmentActivity fragmentActivity, RelativeLayout relativeLayout) {
        this.list=list;
        this.borrowBookFragmentListViewAdapter=borrowBookFragmentListViewAdapter;
        this.fragmentActivity=fragmentActivity;
        this.relativeLayout=relativeLayout;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity, "删除成功", Toast.LENGTH_SHORT).show();
        // The index comes from the layout's tag, not from the clicked view v. The int cast makes
        // remove drop by position, and an index at or past the list size throws
        // IndexOutOfBoundsException.
        int position=(int)relativeLayout.getTag();
        list.remove(position);
        borrowBookFragmentListViewAdapter.notifyDataSetChanged();
    }

}
