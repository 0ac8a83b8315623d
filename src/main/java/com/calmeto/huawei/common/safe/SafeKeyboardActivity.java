/*
 * Builds a full-screen numeric keypad activity whose text field changes only by adding or removing
 * asterisks. onCreate reads options from the launching intent's extras. It then lays out a panel
 * pinned to the bottom that holds the field and a rows container, and buildKeyboard fills four
 * rows with digit, delete and confirm buttons. The static helpers appendMaskChar and
 * deleteLastChar edit the field through the package-visible inputField and maxLength. The delete
 * path also calls Native, which onCreate initialises before the keypad is built.
 */
package com.calmeto.huawei.common.safe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.huawei.plugin.ResourceLoader;
import com.calmeto.huawei.plugin.util.DisplayUtil;
import com.calmeto.huawei.plugin.util.TextSizeUtil;
import com.calmeto.huawei.plugin.view.drawable.SelectorDrawables;

import java.util.ArrayList;
import java.util.List;

public class SafeKeyboardActivity extends Activity {

	private RelativeLayout rootLayout = null;
	private LinearLayout keyboardLayout = null;
	private LinearLayout rowsLayout = null;
	/**
	 * Holds the four row layouts from top to bottom, and buildKeyboard places keys into them by
	 * index. It must exist before buildKeyboard runs.
	 */
	private List rows = null;

	private RelativeLayout extraLayout = null;
	private RelativeLayout frameLayout = null;
	private TextView hintView = null;
	/**
	 * Package-visible so the static helpers can read and rewrite the masked text.
	 */
	EditText inputField = null;
	boolean saveEnabled = false;
	int saveTag = 0;
	private List pendingList = null;
	private List buttonList = null;
	/**
	 * Labels of the ten digit keys, which buildKeyboard reads by button index.
	 */
	private List keyLabels = null;
	private List spareList = null;
	/**
	 * Sized from labels, so it has five slots, one per label.
	 */
	private Button[] modeButtons = null;
	private int selectedIndex = 0;
	private int selectedMode = 0;
	private String[] labels = { "字母", "数字", "正常", "随机", "确定" };
	private int inputType = 0;
	/**
	 * Taken from the "count" extra, and it stays 0 when the intent has no extras.
	 */
	int maxLength = 0;

	/**
	 * Clears both rows and the rows container before rebuilding, so a second call does not stack
	 * duplicate rows or keys.
	 */
	private void buildKeyboard() {
		rows.clear();
		rowsLayout.removeAllViews();
		for (int i = 0; i < 4; i++) {
			LinearLayout row = new LinearLayout(this);
			LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			rowLayout.leftMargin = DisplayUtil.toPixels(10);
			rowLayout.rightMargin = DisplayUtil.toPixels(10);
			row.setLayoutParams(rowLayout);
			rows.add(row);
			rowsLayout.addView(row);
		}

		// Maps index to label: i 0 gives "1", i 8 gives "9" and i 9 gives "0".
		String[] keys = "1 2 3 4 5 6 7 8 9 0".split(" ");
		keyLabels.clear();
		for (int i = 0; i < keys.length; i++)
			keyLabels.add(keys[i]);
		// Indexes 0-2 go to the first row, 3-5 to the second and 6-8 to the third. Index 9 fills
		// the last row with delete, "0" and confirm, so every row ends up with three keys.
		for (int i = 0; i <= 9; i++) {
			// Each key asks for 30x53dp, and weight 1 then splits the row width evenly among its keys.
			LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(DisplayUtil.toPixels(30), DisplayUtil.toPixels(53));
			weightParams.weight = 1.0f;

			String keyLabel = (String) keyLabels.get(i);
			Button butt = new Button(this);
			// The id equals the loop index, so the "1" key has id 0 and the "0" key has id 9.
			butt.setId(i);
			butt.setTextColor(Color.BLACK);
			butt.setText(keyLabel);
			butt.setTextSize(TextSizeUtil.getTextSize());
			butt.setPadding(0, 0, 0, 0);
			butt.setShadowLayer(1, 1, 1, Color.WHITE);
			butt.setTypeface(Typeface.DEFAULT_BOLD);
			butt.setHapticFeedbackEnabled(true);

			Drawable keyb_digit_nor_pic = ResourceLoader.getInstance().getDrawable("yeepay_h_keyb_button_number.png");
			butt.setBackgroundDrawable(keyb_digit_nor_pic);
			butt.setOnClickListener(new DigitKeyListener(this));
			if (i < 3)
				((LinearLayout) rows.get(0)).addView(butt, weightParams);
			else if (i >= 3 && i < 6)
				((LinearLayout) rows.get(1)).addView(butt, weightParams);
			else if (i >= 6 && i < 9)
				((LinearLayout) rows.get(2)).addView(butt, weightParams);
			else {
				// Last row: delete key, the "0" key, then the confirm key
				LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(DisplayUtil.toPixels(30), DisplayUtil.toPixels(53));
				actionParams.weight = 1.0f;
								
				Button delButt = new Button(this);
				// The delete and confirm keys also get id 9, the same as the "0" key, so ids alone
				// do not tell the last row's keys apart.
				delButt.setId(i);
				delButt.setTextColor(Color.BLACK);
				delButt.setText("");
				delButt.setTextSize(TextSizeUtil.getTextSize());
				delButt.setPadding(0, 0, 0, 0);
				delButt.setShadowLayer(1, 1, 1, Color.WHITE);
				delButt.setTypeface(Typeface.DEFAULT_BOLD);
				
				Drawable del_pic = ResourceLoader.getInstance().getDrawable("yeepay_h_keyb_button_del.png");
				delButt.setBackgroundDrawable(del_pic);
				((LinearLayout) rows.get(3)).addView(delButt, actionParams);
				delButt.setOnClickListener(new DeleteKeyListener(this));
				((LinearLayout) rows.get(3)).addView(butt, weightParams);
				
				// From here butt names the confirm key; the "0" key was already added to the row,
				// so reusing the variable leaves it in place.
				butt = new Button(this);
				butt.setId(i);
				butt.setTextColor(Color.BLACK);
				butt.setText("");
				butt.setTextSize(TextSizeUtil.getTextSize());
				butt.setPadding(0, 0, 0, 0);
				butt.setShadowLayer(1, 1, 1, Color.WHITE);
				butt.setTypeface(Typeface.DEFAULT_BOLD);
				
				Drawable nor_pic = ResourceLoader.getInstance().getDrawable("yeepay_h_keyb_button_ok.png");
				butt.setBackgroundDrawable(nor_pic);
				((LinearLayout) rows.get(3)).addView(butt, actionParams);
				butt.setOnClickListener(new ConfirmKeyListener(this));
			}
		}
	}

	// Appends a masked character unless the input is full; returns whether one was added.
	static boolean appendMaskChar(SafeKeyboardActivity activity) {
		String text = activity.inputField.getText().toString();
		boolean appended;
		// Only an exact match stops appending: with maxLength 6 and "******" it returns false and
		// leaves the field unchanged.
		if (text.length() == activity.maxLength) {
			appended = false;
		} else {
			activity.inputField.setText(text + "*");
			// Puts the cursor after the new asterisk.
			activity.inputField.setSelection(activity.inputField.length());
			appended = true;
		}
		return appended;
	}

	// Removes the last masked character and tells the native side to drop its last input.
	static void deleteLastChar(SafeKeyboardActivity activity) {
		int length = activity.inputField.getText().length();
		// On an empty field nothing changes and Native.delInput is not called.
		if (length != 0) {
			String text = activity.inputField.getText().toString();
			length--;
			// Example: "***" becomes "**".
			activity.inputField.setText(text.substring(0, length));
			activity.inputField.setSelection(activity.inputField.getText().length());
			Native.delInput();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, since Android only accepts window features before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Native is set up before any key exists that could call into it.
		Native.init();

		this.pendingList = new ArrayList();
		this.keyLabels = new ArrayList();
		this.modeButtons = new Button[this.labels.length];

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// saveTag is read only when "save" is present and true; otherwise saveEnabled stays false
		// and saveTag stays 0.
		if ((bundle != null) && bundle.containsKey("save")
				&& bundle.getBoolean("save")) {
			this.saveEnabled = true;
			this.saveTag = bundle.getInt("saveTag");
		}

		if (bundle != null) {
			// Bundle.getInt returns 0 for a missing key, so absent extras leave inputType and
			// maxLength at 0.
			inputType = bundle.getInt("inputType");
			maxLength = bundle.getInt("count");
		}

		this.rootLayout = new RelativeLayout(this);

		this.keyboardLayout = new LinearLayout(this);
		RelativeLayout.LayoutParams keyboardParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Pins the keyboard to the bottom of the screen.
		keyboardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		keyboardLayout.setPadding(0, DisplayUtil.toPixels(10), 0, DisplayUtil.toPixels(10));
		Drawable d = ResourceLoader.getInstance().getDrawable("yeepay_keyb_bg.9.png");
		keyboardLayout.setBackgroundDrawable(d);
		keyboardLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.addView(keyboardLayout, keyboardParams);

		inputField = new EditText(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, DisplayUtil.toPixels(40));
		layoutParams.setMargins(DisplayUtil.toPixels(10), DisplayUtil.toPixels(5), DisplayUtil.toPixels(10), DisplayUtil.toPixels(10));
		// With no key listener the field ignores key input, so only the helpers change its text.
		inputField.setKeyListener(null);
		inputField.setSingleLine();
		// Gives the field a state-dependent background built from the four images.
		inputField.setBackgroundDrawable(SelectorDrawables.create(true, "yeepay_text_default.9.png",
				"yeepay_text_enter.9.png", "yeepay_text_enter.9.png",
				"yeepay_text_default.9.png"));
		inputField.setPadding(DisplayUtil.toPixels(10), 0, DisplayUtil.toPixels(10), 0);
		keyboardLayout.addView(inputField, layoutParams);

		rowsLayout = new LinearLayout(this);
		LinearLayout.LayoutParams rowsParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rowsLayout.setOrientation(LinearLayout.VERTICAL);
		keyboardLayout.addView(rowsLayout, rowsParams);
		// Created just before buildKeyboard, which clears it and then fills it.
		rows = new ArrayList();
		buildKeyboard();
		// The root is shown only after the keypad is fully built.
		setContentView(rootLayout);
	}

}
