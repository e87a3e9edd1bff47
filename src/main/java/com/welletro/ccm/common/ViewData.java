/*
 * Groups an image URL, its drawable, a Handler and an ImageView together.
 */
package com.welletro.ccm.common;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

public class ViewData
	{
	public String m_URL;
	public Drawable m_drawable;
	public Handler m_handler;
	public ImageView m_iview;
	}
