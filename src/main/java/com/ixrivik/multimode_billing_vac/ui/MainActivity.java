/*
 * Shows the activity_main layout locked to portrait and passes clicks on its rootLayout view,
 * looked up as a Button, to a RootClickListener built with this activity.
 */
package com.ixrivik.multimode_billing_vac.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;

import com.ngmoco.gamejs.R;

public class MainActivity extends Activity {

    private Button rootButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootButton = findViewById(R.id.rootLayout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootButton.setOnClickListener(new RootClickListener(this));
    }
}
