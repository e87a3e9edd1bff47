package com.selnenia.ccm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The flash button of camera_view: its children are the flash-off and the flash-on image. Its
 * onClick is PhotoTaker.cameraFlashClickHandler(), which flips it with showNext().
 */
public class PhotoTakerViewFlipper extends ViewFlipper {
	public PhotoTakerViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
