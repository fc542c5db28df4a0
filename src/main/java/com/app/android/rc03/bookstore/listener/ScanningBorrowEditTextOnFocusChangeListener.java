package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.EditText;

import com.app.android.rc03.R;

public class ScanningBorrowEditTextOnFocusChangeListener implements View.OnFocusChangeListener {
    private EditText EditText;

    public ScanningBorrowEditTextOnFocusChangeListener(EditText EditText) {
        this.EditText = EditText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            EditText.setHint(null);
        } else {
            EditText.setHint(R.string.write_ISBN);
        }
    }
}
