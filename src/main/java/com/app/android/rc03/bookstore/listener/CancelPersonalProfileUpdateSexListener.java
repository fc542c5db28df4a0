/*
 * Click handler for the update-sex dialog. It dismisses the dialog only when the clicked view has
 * the cancel button's id, so attaching it to any other view has no effect.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.dialog.UpdateSexPersonalProfileDialog;

public class CancelPersonalProfileUpdateSexListener implements View.OnClickListener {
    private UpdateSexPersonalProfileDialog updateSexPersonalProfileDialog;

    public CancelPersonalProfileUpdateSexListener(UpdateSexPersonalProfileDialog updateSexPersonalProfileDialog) {
        this.updateSexPersonalProfileDialog = updateSexPersonalProfileDialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_personal_profile_update_cancel_Button) {
            updateSexPersonalProfileDialog.dismissDialog();
        }
    }
    
}
