/*
 * Converts dp to rounded pixels: 3 dp at density 1.5 gives 5.
 */
package com.calmeto.huawei.plugin.util;

import android.content.res.Resources;

public class DisplayUtil {

	public static int toPixels(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}
