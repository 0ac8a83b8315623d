package com.calmeto.huawei.plugin.util;

public class TextSizeUtil {

	// The keys' text size, in scaled pixels.
	private static final float TEXT_SIZE = 22f;
	private static TextSizeUtil instance = null;

	private TextSizeUtil() {
	}

	public static TextSizeUtil getInstance() {
		if (instance == null) {
			instance = new TextSizeUtil();
		}
		return instance;
	}

	public static float getTextSize() {
		return TEXT_SIZE;
	}
}
