/*
 * Previews the photo just taken, on a portrait-locked screen with no title bar, and offers two
 * choices. "Use Photo" opens PhotoFinal and closes the preview. "Re-take" opens PhotoTaker while
 * the preview stays in the back stack. When the user comes back, onRestart reloads the picture
 * from PhotoTaker.getPicturePath(), falling back to the avatar resource when no photo is flagged
 * or the file is missing.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class PhotoPreviewPage extends Activity {	
	public static final SLog Log = new SLog("PhotoPreviewPage");
		
	private ImageView imUserPicture = null;
	private TextView txViewSkip = null;
	private Button btnUsePhoto = null;
	private Button btnReTakePhoto = null;   
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	Log.i("onCreate() called.");

		// Removing the title must be requested before setContentView installs the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.photo_preview);
		
		// Locking to portrait keeps the activity from being recreated on rotation.
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		CreateView();
    }


	private void CreateView() {
    	// get user picture item
    	imUserPicture = (ImageView) findViewById(R.id.imageView_picture);

		btnUsePhoto = (Button) findViewById(R.id.btnUsePhoto);
		btnUsePhoto.setTypeface(DellFonts.MuseoSans700);
    	btnUsePhoto.setFocusableInTouchMode(true);
		// Focus starts on "Use Photo", so a key press confirms the photo by default.
		btnUsePhoto.requestFocus();
		
		btnReTakePhoto = (Button) findViewById(R.id.btnReTakePhoto);
		btnReTakePhoto.setTypeface(DellFonts.MuseoSans700);
    	btnReTakePhoto.setFocusableInTouchMode(true);
		
		refreshUserPicture();
		
		btnUsePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("Use Photo button clicked.");
				Intent Line = new Intent(getBaseContext(), PhotoFinal.class);
				// Passes an "UploadToServer" extra set to false along with the intent to
				// PhotoFinal.
				Line.putExtra("UploadToServer", false);
				PhotoPreviewPage.this.startActivity(Line);
				PhotoPreviewPage.this.finish();
			}
		});
		
		btnReTakePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("Re-take photo button clicked.");
				Intent Line = new Intent(PhotoPreviewPage.this, PhotoTaker.class);
				// The preview is not finished here, so after PhotoTaker closes this activity
				// restarts and onRestart refreshes the image.
				Line.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				PhotoPreviewPage.this.startActivity(Line);
			}
		});		
	}	
    
    @Override
	protected void onRestart() {
		super.onRestart();
		Log.i("onRestart() called.");
		// Reloads the image so a photo retaken in PhotoTaker replaces the old one.
		refreshUserPicture();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("onDestroy() called.");
	}		
    
	/**
	 * Same decision flow as PhotoFinal's version, but the null checks for the stream and the view
	 * are merged, and the view is invalidated after a new drawable is set.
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
				    URL uri = new URL("file://" + photo.getAbsolutePath());
					if (uri != null) {
						InputStream is = (InputStream)uri.getContent();
						try {
							if (is != null && imUserPicture != null) {
								Drawable d = Drawable.createFromStream(is, "src");
								imUserPicture.setImageDrawable(d);
								imUserPicture.invalidate();
							}
						} finally {
							// The stream may be null, so close is guarded; it still runs if
							// createFromStream throws.
							if (is != null) {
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
	
	private Drawable getDefaultUserImage() {
		Bitmap bm = (BitmapFactory.decodeResource(getResources(), R.drawable.avatar)).copy(Bitmap.Config.ARGB_8888, true);
		return new BitmapDrawable(bm);
	}
}
