/*
 * Base FragmentActivity that writes a title into a head_title TextView if the layout has one and
 * finishes the screen from onBack. It also exposes the application singleton through getAptechApp.
 */
package com.app.android.rc03.bookstore.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.application.TzApplication;

/*
 * BaseFragmentActivity
 */
public class BaseFragmentActivity extends FragmentActivity {

    public final static String TAG = "BaseFragmentActivity";
    /**
     * Fetched when the instance is constructed, before onCreate runs.
     */
    private TzApplication application = TzApplication.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds nothing unless a content view is already set, and setTitle can be called again
        // afterwards.
        setTitle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onBack(View view) {
        finish();
    }

    public void setTitle(String title) {
        TextView head_title = findViewById(R.id.head_title);
        if (null != head_title) {
            // A null title falls back to the activity's own title.
            head_title.setText(title == null ? getTitle() : title);
        }
    }

    public void setTitle() {
        setTitle(null);
    }

    public TzApplication getAptechApp() {
        return application;
    }


}
