/*
 * Shows the final step of the photo flow: the login photo (or a default avatar) with a Finish
 * button that opens CompliantStatusCheck and closes this screen. onCreate sets up a custom title
 * bar, with a text size picked from screen-width resource flags, then calls CreateView, which
 * binds the views and loads the picture through refreshUserPicture. When the activity is destroyed
 * and the login-photo flag is set, the photo at PhotoTaker.getPicturePath() is uploaded, and the
 * taken-photo flag is set only if that upload does not throw.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class PhotoFinal extends Activity {
	public static final SLog Log = new SLog("PhotoFinal");
	
	/**
	 * Set by CreateView; refreshUserPicture null-checks it in most branches in case it runs before
	 * the view is bound.
	 */
	private ImageView imUserPicture = null;
	private Button btnFinish = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.app_fullname);
    	Log.i("onCreate() called.");
		// The custom title feature must be requested before setContentView, otherwise the window
		// rejects the request; the title layout is installed with setFeatureInt only afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.photo_final);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
    	TextView tv = (TextView) findViewById(R.id.app_title);
    	
    	// A detached TextView stands in for a missing title view, so the styling calls below still
    	// run without effect instead of throwing.
    	if (tv == null)
		{
			tv = new TextView(this);
			Log.e("CreateView - findViewById(R.id.title) error");
		}
		
    	tv.setText(getTitle());
    	tv.setTypeface(DellFonts.MuseoSans300);
		tv.setTextColor(Color.WHITE);
    	// This plain size is always overwritten by one of the branches below.
    	tv.setTextSize(17);
		boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);
		boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
		boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
		
		
		// The first true flag wins, so a device reporting both sw600dp and sw800dp gets 30sp; 800
		// and 1080 both give 40sp, and no flag gives 20sp.
		if (tabletSize600 == true) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
		} else if (tabletSize800 == true) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f);
		} else if (tabletSize1080 == true) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f);
		} else {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
		}
		
    	LinearLayout lyt_custom_actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
    	if (lyt_custom_actionbar == null)
		{
    		lyt_custom_actionbar = new LinearLayout(this);
			Log.e("CreateView - findViewById(R.id.custom_actionbar) error");
		}
    	
    	lyt_custom_actionbar.setVisibility(View.VISIBLE);
    	
    	LinearLayout lytCustomMenu = (LinearLayout) findViewById(R.id.lytCustomMenu);
    	if (lytCustomMenu == null)
		{
    		lytCustomMenu = new LinearLayout(this);
			Log.e("CreateView - findViewById(R.id.lytCustomMenu) error");
		}
    	
    	// The custom menu area in the title bar is hidden on this screen while the bar itself
    	// stays visible.
    	lytCustomMenu.setVisibility(View.GONE);
    	
    	CreateView();
	}

	/**
	 * Runs at creation and again on each configuration change; it re-finds views in the current
	 * content view, reloads the picture and replaces the Finish listener.
	 */
	private void CreateView() {
    	btnFinish = (Button) findViewById(R.id.btnFinish);
    	btnFinish.setTypeface(DellFonts.MuseoSans700);
    	btnFinish.setFocusableInTouchMode(true);
		btnFinish.requestFocus();
    	
    	// get user picture item
    	imUserPicture = (ImageView) findViewById(R.id.imageView_picture);
    	imUserPicture.setClickable(true);
    	
    	TextView txtPrompt = (TextView) findViewById(R.id.txtPrompt);
    	txtPrompt.setTypeface(DellFonts.MuseoSans300);
    	
		refreshUserPicture();
		
		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("Finish button clicked.");
				Intent Line = new Intent(PhotoFinal.this, CompliantStatusCheck.class);
				PhotoFinal.this.startActivity(Line);
				// Finishing removes this screen from the back stack and leads to onDestroy, which
				// starts the upload.
				PhotoFinal.this.finish();
			}
		});
	}
	
    @Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("onDestroy() called.");
    	// Try to upload this photo:
        if(GlobalConstants.hasLoginPhotoTaken()){
            try {
                PhotoUploaderUtility.uploadPhotoToServer(this, PhotoTaker.getPicturePath());
                GlobalConstants.setHasPhotoTaken(true);
            } catch (Exception ex) {
                Log.e("uploadPhotoToServer error", ex);
            }
        }
	}
    
	private Drawable getDefaultUserImage() {
		// Copying gives a mutable ARGB_8888 bitmap, separate from the decoded resource bitmap.
		Bitmap bm = (BitmapFactory.decodeResource(getResources(), R.drawable.avatar)).copy(Bitmap.Config.ARGB_8888, true);
		return new BitmapDrawable(bm);
	}

	/**
	 * If no login photo is flagged, the avatar is shown; otherwise the saved file is shown if it
	 * exists, and the avatar is used if it does not.
	 */
	public void refreshUserPicture() {
		if (!GlobalConstants.hasLoginPhotoTaken()) {
			if (imUserPicture != null) {
				imUserPicture.setImageDrawable(getDefaultUserImage());
			}
		} else {
			if (imUserPicture != null) {
				imUserPicture.setVisibility(View.VISIBLE);
			}
    		
    		// Check to see if this file exists:
    		File photo = PhotoTaker.getPicturePath();
    		if (!photo.exists()) {
    			imUserPicture.setImageDrawable(getDefaultUserImage());
    		} else {
	    		// Attempt to load this picture:
				try {
				    // The absolute path is turned into a file URL, and getContent then opens a
				    // stream over the file's bytes.
				    URL uri = new URL("file://" + photo.getAbsolutePath());
					if (uri != null) {
						InputStream is = (InputStream)uri.getContent();
						if (is != null) {
							try {
								if (imUserPicture != null) {
									Drawable d = Drawable.createFromStream(is, "src");
									imUserPicture.setImageDrawable(d);
								}
							} finally {
								// Closing in finally releases the file even if decoding throws.
								is.close();
							}
						}
					}
				} catch (MalformedURLException e) {
					Log.e("MalformedURLException file:// ...", e);
				} catch (IOException e) {
					Log.e("IOException ...", e);
				}
    		}
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// setContentView is not called again, so CreateView rebinds the existing views and reloads
		// the picture.
		CreateView();
	}

}
