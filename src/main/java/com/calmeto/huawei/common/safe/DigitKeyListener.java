/*
 * Digit key handler: the key's own label is recorded in Native only when appendMaskChar accepts
 * one more mask character.
 */
package com.calmeto.huawei.common.safe;

import android.view.View;
import android.widget.Button;

public class DigitKeyListener implements View.OnClickListener {

	private final SafeKeyboardActivity activity;

	public DigitKeyListener(SafeKeyboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (SafeKeyboardActivity.appendMaskChar(activity)) {
			Native.addInput(((Button) v).getText().toString());
		}
	}
}
