/*
 * Builds and shows a popup for choosing sex on the profile screen. The constructor creates a
 * separate inner Dialog with its own style. showDialog inflates the layout into that inner Dialog,
 * wires its header and buttons in init, sizes it to 300 by 300 dp and shows it. The confirm and
 * cancel listeners receive this outer object, while dismissDialog closes the inner Dialog, which
 * is the one shown.
 */
package com.app.android.rc03.bookstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.listener.CancelPersonalProfileUpdateSexListener;
import com.app.android.rc03.bookstore.listener.MakeSurePersonalProfileUpdateSexListener;

// 修改性别Dialog
public class UpdateSexPersonalProfileDialog extends Dialog {

    private Dialog dialog;
    private Context context;
    /**
     * Set only in showDialog, and init reads its views, so init must not run before the inflation.
     */
    private View view;
    private TextView sexTextView;

    public UpdateSexPersonalProfileDialog(Context context, TextView sexTextView) {
        super(context);
        this.context = context;
        this.sexTextView = sexTextView;
        // This inner Dialog, not the outer one, gets the content, the size and the show() call.
        dialog = new Dialog(context, R.style.UpdateSexPersonalProfileDialog);
    }

    public void showDialog() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_personal_profile_update_sex, null);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        // Must follow the setContentView call, because init finds every header and button view
        // inside the freshly inflated view.
        init();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        float density = context.getResources().getDisplayMetrics().density;

        // Converts dp to pixels: on a screen with density 2.0, 300 * 2.0 rounds to 600 px for both
        // width and height.
        layoutParams.width = Math.round(300 * density);
        layoutParams.height = Math.round(300 * density);
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
    }

    private void init() {
        // The shared header layout is reused here, so its back and settings buttons are hidden and
        // only the title stays.
        ImageButton back = view.findViewById(R.id.head_back);
        back.setVisibility(View.GONE);

        ImageButton settingImageButton = view.findViewById(R.id.head_setting_imageButton);

        settingImageButton.setVisibility(View.GONE);

        TextView title = view.findViewById(R.id.head_title);

        title.setText(R.string.update_sex);

        // 选择项
        RadioGroup radioGroup = view.findViewById(R.id.activity_personal_profile_update_sex_radioGroup);

        Button makeSureButton = view.findViewById(R.id.activity_personal_profile_update_make_sure_Button);
        Button cancelButton = view.findViewById(R.id.activity_personal_profile_update_cancel_Button);

        makeSureButton.setOnClickListener(
                new MakeSurePersonalProfileUpdateSexListener(this, radioGroup, view, sexTextView));

        cancelButton.setOnClickListener(new CancelPersonalProfileUpdateSexListener(this));
    }

    public void dismissDialog() {
        // Guards against calls made while the inner Dialog is not showing, so repeated dismissals
        // do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
