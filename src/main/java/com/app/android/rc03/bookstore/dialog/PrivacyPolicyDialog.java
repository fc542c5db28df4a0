/*
 * Shows a consent dialog over an Activity that cannot be dismissed by touching outside it.
 * Agreeing writes a marker into the "huitao" SharedPreferences, launches MainActivity and finishes
 * the host Activity. The prompt text carries two tappable spans, built by Utils.getSpan from
 * parallel arrays, that open the privacy policy and user agreement screens.
 */
package com.app.android.rc03.bookstore.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.PrivacyPolicyActivity;
import com.app.android.rc03.bookstore.activity.UserAgreementActivity;
import com.app.android.rc03.bookstore.utils.Utils;

public class PrivacyPolicyDialog extends Dialog {

    /**
     * Kept as an Activity rather than a plain Context because the agree path calls finish() on it.
     */
    private Activity context;

    public PrivacyPolicyDialog(@NonNull Activity context) {
        super(context, R.style.MyDialogNoAnimationx);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);

        setCanceledOnTouchOutside(false);

        Button agreeButton = findViewById(R.id.cb_privacy);
        TextView prompt = findViewById(R.id.pp_prompt);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  通过SharedPreference保存数据
                SharedPreferences sp = context.getSharedPreferences("huitao",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("up","dfopsatieuxcvkl");
                // commit() writes synchronously, so the marker is stored before MainActivity is
                // started.
                editor.commit();

                MainActivity.launchActivity(context);
                // Finishing the host removes it from the back stack, so pressing back from
                // MainActivity does not return to this consent screen.
                context.finish();
            }
        });

        // Listed in the same order as the ranges in starts and ends: the privacy link first, then the user
        // agreement.
        ClickableSpan[] spans = new ClickableSpan[]{
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                    }
                },
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        context.startActivity(new Intent(context, UserAgreementActivity.class));
                    }
                }
        };

        // Index 8 is the first 《 in promptText and 14 is just past its 》. Likewise 15 and 21 bound
        // 《用户协议》. Any edit to the text needs both arrays recomputed.
        int[] starts = {8, 15};
        int[] ends = {14, 21};
        String promptText = "您可以阅读完整版" + "《隐私政策》" + "和" + "《用户协议》" + "了解详尽的条款内容。";
        prompt.setText(Utils.getSpan(promptText, spans, starts, ends));
        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod; without
        // it the two links show as plain text.
        prompt.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
