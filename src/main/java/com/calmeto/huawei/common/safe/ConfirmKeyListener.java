/*
 * On the confirm key, returns the digits collected in Native as the "input" extra with RESULT_OK,
 * adds the activity's saveTag only when saving is enabled, then finishes the activity.
 */
package com.calmeto.huawei.common.safe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ConfirmKeyListener implements View.OnClickListener {

	private final SafeKeyboardActivity activity;

	public ConfirmKeyListener(SafeKeyboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		data.putExtra("input", Native.getInput());
		if (activity.saveEnabled) {
			data.putExtra("saveTag", activity.saveTag);
		}
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
