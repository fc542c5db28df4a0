/*
 * Handles the confirm button on a book row: it shows an add-success toast, opens the add-borrow
 * screen, then removes that row from the list behind the adapter. The row index is read from the
 * button's tag.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.AddBorrowActivity;
import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;

import java.util.List;

public class TaoBookMakeSureAddBorrowBookListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;
    private AddBorrowAdapter addBorrowAdapter;
    private List<AddBorrowData> list;
    private Button button;

    public TaoBookMakeSureAddBorrowBookListener(AddBorrowAdapter addBorrowAdapter, Button button, List<AddBorrowData> list, FragmentActivity fragmentActivity) {
        this.addBorrowAdapter = addBorrowAdapter;
        this.button = button;
        this.list = list;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        // The toast uses the clicked view's context, while the intent uses the stored activity.
        Toast.makeText(v.getContext(), R.string.add_success, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, AddBorrowActivity.class);
        fragmentActivity.startActivity(intent);
        // The cast unboxes the tag, so a null or non-Integer tag throws, and an index outside the
        // list makes remove throw. notifyDataSetChanged then redraws every row, shifting later
        // rows up by one.
        int position = (int) button.getTag();
        list.remove(position);
        addBorrowAdapter.notifyDataSetChanged();
    }
}
