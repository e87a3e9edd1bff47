package com.selnenia.ccm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Camera preview surface of camera_view. After setReferenceSize() it shrinks one side of the space
 * it is given, so the view keeps the width:height ratio of the camera preview.
 */
public class AspectSurfaceView extends SurfaceView {
	private int m_refWidth = 0;
	private int m_refHeight = 0;

	public AspectSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * An unchanged size does not request a new layout, so the surfaceChanged() that a new layout
	 * causes does not loop.
	 */
	public void setReferenceSize(int w, int h) {
		if (w == m_refWidth && h == m_refHeight) return;
		m_refWidth = w;
		m_refHeight = h;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (m_refWidth > 0 && m_refHeight > 0) {
			if (width * m_refHeight > height * m_refWidth) width = height * m_refWidth / m_refHeight;
			else height = width * m_refHeight / m_refWidth;
		}
		setMeasuredDimension(width, height);
	}
}
