// Stand-in for the InMobi ad tracker, whose SDK with this class no registry serves. It takes the
// calls and sends nothing anywhere.
package com.inmobi.adtracker.androidsdk;

import android.content.Context;

public class IMAdTracker {

    private static IMAdTracker instance = null;

    private IMAdTracker() {
    }

    public static IMAdTracker getInstance() {
        if (instance == null) {
            instance = new IMAdTracker();
        }
        return instance;
    }

    public void init(Context context, String appId) {
    }

    public void reportAppDownloadGoal() {
    }
}
