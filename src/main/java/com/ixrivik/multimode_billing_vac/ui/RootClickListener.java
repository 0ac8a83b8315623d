/*
 * Click handler that finishes the main activity it was given, whatever view was tapped.
 */
package com.ixrivik.multimode_billing_vac.ui;

import android.view.View;

public class RootClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RootClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
