package com.welletro.stratus.common.util;

/**
 * Small helpers shared by the model classes.
 */
public class Util {

	/**
	 * Name of the class whose code called this method; used to name the static loggers.
	 */
	public static String getInvokingClassName() {
		return new Throwable().getStackTrace()[1].getClassName();
	}

	/**
	 * True when both are null or both hold the same text.
	 */
	public static boolean isStringEquals(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equals(s2);
	}

	/**
	 * True for a hex color of the form #RGB or #RRGGBB.
	 */
	public static boolean isValidHTMLColor(String color) {
		return color != null && color.matches("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6})");
	}
}
