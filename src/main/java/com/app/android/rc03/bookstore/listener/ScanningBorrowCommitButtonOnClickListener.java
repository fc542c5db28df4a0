/*
 * Opens the book detail screen when the ISBN field has text, and otherwise asks for an ISBN with a
 * toast. The text is checked only for emptiness and is not put into the intent.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.BooksDetailsActivity;
import com.app.android.rc03.bookstore.activity.ScanningBorrowActivity;

public class ScanningBorrowCommitButtonOnClickListener implements View.OnClickListener {
    private ScanningBorrowActivity scanningBorrowActivity;
    private EditText editText;

    public ScanningBorrowCommitButtonOnClickListener(ScanningBorrowActivity scanningBorrowActivity, EditText editText) {
        this.scanningBorrowActivity = scanningBorrowActivity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        // isEmpty does not trim, so a field holding only spaces still passes.
        if (editText.getText().toString().isEmpty()) {
            Toast.makeText(scanningBorrowActivity, R.string.write_ISBN, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setClass(scanningBorrowActivity, BooksDetailsActivity.class);
            // The scanning screen is not finished, so Back returns to it.
            scanningBorrowActivity.startActivity(intent);
        }
    }
}
