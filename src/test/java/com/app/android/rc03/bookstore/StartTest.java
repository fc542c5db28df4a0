/*
 * Walks through first launch: backing out of the splash screen's policy dialog, following the two
 * links in its prompt, accepting it, and a later launch that skips the dialog.
 */
package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.PrivacyPolicyActivity;
import com.app.android.rc03.bookstore.activity.SplashActivity;
import com.app.android.rc03.bookstore.activity.UserAgreementActivity;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallShowsPolicyThenMainScreen() {
        // Pressing back on the policy dialog must finish the splash, so the app closes without
        // agreement being stored.
        Activity backed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().onBackPressed();
        App.idle();
        assertTrue(backed.isFinishing());
        // Nothing was stored, so a new splash shows the dialog again.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView prompt = dialog.findViewById(R.id.pp_prompt);
        Spanned text = (Spanned) prompt.getText();
        // The first clickable span must cover the privacy-policy title and the second the
        // user-agreement title. Clicking each starts the matching screen from the splash.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(prompt);
        assertEquals("隐私政策", ((TextView) App.next(splash, PrivacyPolicyActivity.class).findViewById(R.id.head_title)).getText().toString());
        links[1].onClick(prompt);
        assertEquals("用户协议", ((TextView) App.next(splash, UserAgreementActivity.class).findViewById(R.id.head_title)).getText().toString());

        // Accepting finishes the splash, stores the up key in the splash's preferences file, and
        // opens MainActivity with BorrowBookFragment in its fragment container.
        dialog.findViewById(R.id.cb_privacy).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(splash.getSharedPreferences("huitao", Context.MODE_PRIVATE).contains("up"));
        MainActivity main = App.next(splash, MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment) instanceof BorrowBookFragment);

        // With the key stored, a later splash finishes at once and goes straight to MainActivity.
        Activity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(second.isFinishing());
        App.next(second, MainActivity.class);
    }
}
