package com.selnenia.ccm.ccmutils;

/**
 * Major and minor number of the OS release string ("4.1.2", "14").
 */
public class OSInfo
{
	private int mMajor = 0;
	private int mMinor = 0;

	public OSInfo()
	{
	}

	public void resolveOSVersion(String release)
	{
		String[] parts = (release == null) ? new String[0] : release.split("\\.");
		mMajor = (parts.length > 0) ? leadingNumber(parts[0]) : 0;
		mMinor = (parts.length > 1) ? leadingNumber(parts[1]) : 0;
	}

	public boolean isOSVersionHigherThanOrEqual(int major, int minor)
	{
		return mMajor > major || (mMajor == major && mMinor >= minor);
	}

	// "4W" gives 4, text without leading digits gives 0
	private static int leadingNumber(String s)
	{
		int i = 0;
		while (i < s.length() && Character.isDigit(s.charAt(i)))
			i++;
		return (i == 0) ? 0 : Integer.parseInt(s.substring(0, i));
	}
}
