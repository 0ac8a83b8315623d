/*
 * Starts the Millennial SDK with a given Context through a lazily created singleton, and keeps no
 * configuration of its own.
 */
package com.sydelix.advertise.millennial;

import android.content.Context;

import com.sydelix.advertise.utils.MLog;
import com.millennialmedia.android.MMSDK;

public class MobageMillennialUtility {
	private static MobageMillennialUtility mMillennialUtility = null;

	private MobageMillennialUtility() {
	}

	public static MobageMillennialUtility getInstance() {
		if (mMillennialUtility == null) {
			mMillennialUtility = new MobageMillennialUtility();
		}
		return mMillennialUtility;
	}

	public void doMillennial(Context ctx) {
		// Millennial init
		try {
			String TAG = MobageMillennialUtility.class.getSimpleName();
			MMSDK.initialize(ctx);
			MLog.w(TAG, "Millennial is set!");
		} catch (Exception e) {
			MLog.i(MobageMillennialUtility.class.getSimpleName(),
					"@@Millennial " + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * No state is held between calls, so there is nothing here to reset.
	 */
	public void clear() {
	}

}
