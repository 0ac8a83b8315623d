/*
 * Keeps a JSON config in a static field and uses its "appID" and "appSecret" entries to open the
 * Tapjoy connection. Callers store the object with setAppObject and then call doTapjoyInit. clear
 * drops the object. A missing key leaves the connection unrequested instead of raising an error.
 */
package com.sydelix.advertise.tapjoy;

import android.content.Context;

import com.sydelix.advertise.utils.MLog;
import com.tapjoy.TapjoyConnect;

import org.json.JSONException;
import org.json.JSONObject;

public class MobageTapjoyUtility {
	private static MobageTapjoyUtility mTapjoyUtility = null;
	//Tapjoy Object
	private static JSONObject mTapjoyObject = null;

	private MobageTapjoyUtility() {
	}

	public static MobageTapjoyUtility getInstance() {
		if (mTapjoyUtility == null) {
			mTapjoyUtility = new MobageTapjoyUtility();
		}
		return mTapjoyUtility;
	}

	public void setAppObject(JSONObject object) {
		mTapjoyObject = object;
	}

	public JSONObject getAppObject() {
		return mTapjoyObject;
	}

	public void doTapjoyInit(Context ctx) {
		String TAG = MobageTapjoyUtility.class.getSimpleName();
		String appid = null, appSecret = null;
		// Each key is read only when present, and a missing one stays null so the check below
		// skips the connect call. For example, an object holding only appID yields appid set and
		// appSecret null, so nothing is requested.
		try {
			if (mTapjoyObject.has("appID")) {
				appid = mTapjoyObject.getString("appID");
			}
			if (mTapjoyObject.has("appSecret")) {
				appSecret = mTapjoyObject.getString("appSecret");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			MLog.w("MobageAdvertise", "Something wrong with mobage advertise");
		}

		if (ctx != null && appid != null && appSecret != null) {
			// Init TapJoy
			try {
				TapjoyConnect.requestTapjoyConnect(ctx, appid, appSecret);
				MLog.d(TAG, "appid = " + appid);
				MLog.w(TAG, "Tapjoy is set!");
			} catch (Exception e) {
				MLog.i(MobageTapjoyUtility.class.getSimpleName(),
						"@@Tapjoy " + e.toString());
				e.printStackTrace();
			}
		}
	}

	public void clear() {
		mTapjoyObject = null;
	}
}
