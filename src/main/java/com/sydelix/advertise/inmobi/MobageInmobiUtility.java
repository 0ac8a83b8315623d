/*
 * Holds one application id in a static field and uses it to start the InMobi ad tracker. Callers
 * set the id on the lazily created singleton, then call doInmobiInit with a Context. clear resets
 * the id, so a later init does nothing until an id is set again.
 */
package com.sydelix.advertise.inmobi;

import android.content.Context;

import com.sydelix.advertise.utils.MLog;
import com.inmobi.adtracker.androidsdk.IMAdTracker;
import com.inmobi.commons.IMCommonUtil;

public class MobageInmobiUtility {
	private static MobageInmobiUtility mInmobiUtility = null;
	//Inmobi Object
	private static String mAppId = null;

	private MobageInmobiUtility() {
	}

	public static MobageInmobiUtility getInstance() {
		if (mInmobiUtility == null) {
			mInmobiUtility = new MobageInmobiUtility();
		}
		return mInmobiUtility;
	}

	public void setAppId(String appId) {
		mAppId = appId;
	}

	public String getAppId() {
		return mAppId;
	}

	public void doInmobiInit(Context ctx) {
		// Init is skipped without any log when the context is null or the id is null or empty, so
		// setAppId must be called first.
		if (ctx != null && mAppId != null && !mAppId.equals("")) {
			// Init Inmobi
			try {
				String TAG = MobageInmobiUtility.class.getSimpleName();
				IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.DEBUG);
				// Used to initiate the com.inmobi.adtracker package
				IMAdTracker adTracker = IMAdTracker.getInstance();
				adTracker.init(ctx, mAppId);
				adTracker.reportAppDownloadGoal();
				MLog.d(TAG, "appid = " + mAppId);
				MLog.w(TAG, "Inmobi is set!");
			} catch (Exception e) {
				MLog.i(MobageInmobiUtility.class.getSimpleName(),
						"@@Inmobi " + e.toString());
				e.printStackTrace();
			}
		}
	}

	public void clear() {
		mAppId = null;
	}

}
