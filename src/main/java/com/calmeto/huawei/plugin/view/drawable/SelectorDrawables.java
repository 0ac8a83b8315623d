package com.calmeto.huawei.plugin.view.drawable;

import android.graphics.drawable.StateListDrawable;

import com.calmeto.huawei.plugin.ResourceLoader;

public class SelectorDrawables {

	/**
	 * A state list of four images: pressed, then focused (only when withFocus), then disabled, then
	 * normal for every other state.
	 */
	public static StateListDrawable create(boolean withFocus, String normal, String pressed,
			String focused, String disabled) {
		ResourceLoader loader = ResourceLoader.getInstance();
		StateListDrawable selector = new StateListDrawable();
		// The first matching entry wins, so pressed beats focused and disabled.
		selector.addState(new int[] { android.R.attr.state_pressed }, loader.getDrawable(pressed));
		if (withFocus) {
			selector.addState(new int[] { android.R.attr.state_focused }, loader.getDrawable(focused));
		}
		// A negative attribute matches when the view is not enabled.
		selector.addState(new int[] { -android.R.attr.state_enabled }, loader.getDrawable(disabled));
		// The empty set matches any state, so it must stay last.
		selector.addState(new int[] {}, loader.getDrawable(normal));
		return selector;
	}
}
