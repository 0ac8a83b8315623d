/*
 * Delete key handler that leaves removal of the last entered character to the activity's static
 * deleteLastChar helper.
 */
package com.calmeto.huawei.common.safe;

import android.view.View;

public class DeleteKeyListener implements View.OnClickListener {

	private final SafeKeyboardActivity activity;

	public DeleteKeyListener(SafeKeyboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SafeKeyboardActivity.deleteLastChar(activity);
	}
}
