/*
 * Validates the name typed on the update-name screen. If it is not empty, the name goes back to
 * the calling screen as a result and this screen closes. Empty input shows a toast and keeps the
 * screen open.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.android.rc03.bookstore.activity.PersonalProfileActivity;
import com.app.android.rc03.bookstore.activity.PersonalProfileUpdateNameActivity;

/**
 *  本类功能：
 *
 * 在用户使用UpdateNameActivity之后，判断用户的选择，将值传递给PersonalActivity
 *
 * */
public class MakeSurePersonalProfileUpdateNameListener implements View.OnClickListener {
    private PersonalProfileUpdateNameActivity personalProfileUpdateNameActivity;
    private EditText updateNameEditText;

    public MakeSurePersonalProfileUpdateNameListener(PersonalProfileUpdateNameActivity personalProfileUpdateNameActivity, EditText updateNameEditText) {
        this.personalProfileUpdateNameActivity = personalProfileUpdateNameActivity;
        this.updateNameEditText = updateNameEditText;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected; a name made of spaces passes and is returned as
        // typed.
        if (updateNameEditText.getText().toString().isEmpty()) {
            Toast.makeText(personalProfileUpdateNameActivity, "名字不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The intent that started this activity is reused as the result intent, so any extras
            // it already had go back too, with "name" added or overwritten.
            Intent intent = personalProfileUpdateNameActivity.getIntent();
            Bundle bundle = new Bundle();

            bundle.putString("name", updateNameEditText.getText().toString());
            intent.putExtras(bundle);
            // The caller must check for result code CODE_NAME (2), which is neither RESULT_OK (-1) nor
            // RESULT_CANCELED (0).
            personalProfileUpdateNameActivity.setResult(PersonalProfileActivity.CODE_NAME, intent);
            // finish() hands back the result set just above; setResult must come first or the
            // caller will not receive it.
            personalProfileUpdateNameActivity.finish();
        }
    }
}
