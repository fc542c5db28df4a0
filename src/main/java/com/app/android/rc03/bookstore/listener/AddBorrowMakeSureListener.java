/*
 * Click handler for a confirm button in an AddBorrowAdapter row. It shows a short toast, removes
 * the row's entry from the backing list and refreshes the adapter.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;

import java.util.List;

public class AddBorrowMakeSureListener implements View.OnClickListener {

    private AddBorrowAdapter addBorrowAdapter;
    private Button button;
    private List<AddBorrowData> list;
    public AddBorrowMakeSureListener(AddBorrowAdapter addBorrowAdapter, Button button, List<AddBorrowData> list) {
        this.addBorrowAdapter=addBorrowAdapter;
        this.button=button;
        this.list=list;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(),"借阅成功", Toast.LENGTH_SHORT).show();
        // The button's tag must hold the row index as an Integer. Casting it to int makes
        // list.remove use the index overload rather than remove(Object), and a null tag throws.
        int position=(int)button.getTag();
        list.remove(position);
        addBorrowAdapter.notifyDataSetChanged();
    }
}
