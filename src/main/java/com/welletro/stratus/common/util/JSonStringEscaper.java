package com.welletro.stratus.common.util;

/**
 * Escaping of the string values that StratusGsonBuilder writes for on-premise name/value pairs.
 */
public class JSonStringEscaper {

	private static final String SPECIAL = "\\\"\t\n\r\f\b";

	/**
	 * Returns the text when it holds a backslash, a quote or a control character that the caller
	 * must escape, null when it holds none (or is null).
	 */
	public static String escapeString(String s) {
		if (s != null) {
			for (int i = 0; i < s.length(); i++) {
				if (SPECIAL.indexOf(s.charAt(i)) >= 0) {
					return s;
				}
			}
		}
		return null;
	}

	/**
	 * Undoes the escapes written for such text: \\ \" \t \n \r \f \b. Any other backslash stays.
	 */
	public static String restoreString(String s) {
		if (s == null || s.indexOf('\\') < 0) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			int k = i + 1 < s.length() ? "\\\"tnrfb".indexOf(s.charAt(i + 1)) : -1;
			if (c == '\\' && k >= 0) {
				sb.append(SPECIAL.charAt(k));
				i++;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
