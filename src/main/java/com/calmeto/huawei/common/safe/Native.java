package com.calmeto.huawei.common.safe;

/** Holds the real digits while the field shows only "*". */
public class Native {

	private static final StringBuilder input = new StringBuilder();

	public static void init() {
		input.setLength(0);
	}

	public static void addInput(String digit) {
		input.append(digit);
	}

	/**
	 * Needs at least one stored digit; on empty input setLength(-1) throws.
	 */
	public static void delInput() {
		input.setLength(input.length() - 1);
	}

	public static String getInput() {
		return input.toString();
	}
}
