package com.calmeto.huawei.plugin.util;

public class TextSizeUtil {

	// The keys' text size, in scaled pixels.
	private static final float TEXT_SIZE = 22f;

	/**
	 * The same size for every key and screen density.
	 */
	public static float getTextSize() {
		return TEXT_SIZE;
	}
}
