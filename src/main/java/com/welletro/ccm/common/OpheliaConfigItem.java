/*
 * Plain holder pairing a display name with a description text.
 */
package com.welletro.ccm.common;

public class OpheliaConfigItem
	{
	public CharSequence mName;
	public String mDescription;
	}
