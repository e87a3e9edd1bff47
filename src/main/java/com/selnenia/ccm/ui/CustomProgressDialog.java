/*
 * Shows a dimmed, translucent, non-cancelable dialog with a message and a looping frame animation,
 * and it displays itself as soon as it is constructed. The constructor records the current
 * orientation and enables an orientation sensor listener. Each sensor callback compares the
 * resource configuration's orientation with the recorded one and rebuilds the content when they
 * differ. CreateView inflates the layout, sets the message, starts a fresh animation and calls
 * show. onStop stops the animation and disables the listener.
 */
package com.selnenia.ccm.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

/**
 * A custom progress dialog.
 */
public class CustomProgressDialog extends Dialog {
	
    /**
     * -100 matches neither orientation constant, so it stays set when the configuration is neither
     * landscape nor portrait, and the first known-orientation callback then rebuilds the view.
     */
    int m_currentOrientation = -100;
	Context m_ctx = null;
	AnimationDrawable m_loadingAnimation = null;
	String m_Msg;
	OrientationEventListener m_OrientationEventListener;

	/**
	 * Creates a progress dialog with given message.
	 * @param ctx activity.
	 * @param msg progress dialog message.
	 */
	public CustomProgressDialog(Context ctx, String msg) {
		super (ctx, android.R.style.Theme_Translucent);
		m_ctx = ctx;

		m_Msg = msg;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams lp = getWindow().getAttributes();     
		lp.dimAmount=0.75f;

		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		switch (ctx.getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:			
			m_currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
			break;
		case Configuration.ORIENTATION_PORTRAIT:			
			m_currentOrientation = Configuration.ORIENTATION_PORTRAIT;
			break;
		}

		// Create an orientation listener.
		// When the orientation changes the view is recreated for the new orientation.
		m_OrientationEventListener = new OrientationEventListener(ctx, SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int orientation) {
				// The sensor angle only triggers the check. Which orientation applies is read from
				// the configuration, so a tilt that has not changed the configuration causes no
				// rebuild.
				if(orientation != ORIENTATION_UNKNOWN)
				{
					switch (m_ctx.getResources().getConfiguration().orientation) {
					case Configuration.ORIENTATION_LANDSCAPE:	
						if(m_currentOrientation != Configuration.ORIENTATION_LANDSCAPE)
						{
							// The view is rebuilt before the recorded orientation is updated, so a
							// later callback with the same configuration finds them equal and does
							// nothing.
							CreateView();
							m_currentOrientation = Configuration.ORIENTATION_LANDSCAPE;								
						}
						break;
					case Configuration.ORIENTATION_PORTRAIT:		
						if(m_currentOrientation != Configuration.ORIENTATION_PORTRAIT)
						{
							CreateView();
							m_currentOrientation = Configuration.ORIENTATION_PORTRAIT;								
						}
						break;
					}
				}
			}
		};

		m_OrientationEventListener.enable();

		CreateView();
	}

	/**
	 * Creates view using the layout.
	 */
	private void CreateView() {
		
		setContentView(R.layout.custom_progress_dialog);
		
		TextView txtProgressDlgText = (TextView) findViewById(R.id.txtProgressDlgText);
		txtProgressDlgText.setTypeface(DellFonts.MuseoSans300);
		txtProgressDlgText.setText(m_Msg);

		// Load and start the animation.
		ImageView loadingImage = (ImageView) findViewById(R.id.animImage);
		loadingImage.setBackgroundResource(R.anim.loading_anim);
		// Each CreateView replaces this reference, so onStop stops only the animation from the
		// latest rebuild.
		m_loadingAnimation = (AnimationDrawable)loadingImage.getBackground();
		m_loadingAnimation.start();

		setCancelable(false);
		// Because show is called here, each rotation rebuild calls show again on the already
		// visible dialog.
		show();
	}

	@Override
	protected void onStop() { super.onStop(); m_loadingAnimation.stop(); m_OrientationEventListener.disable(); }
}
