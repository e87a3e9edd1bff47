/*
 * Lets the user set a profile picture at startup, either by launching PhotoTaker for the camera or
 * by picking a gallery image. A gallery image is copied into the file from
 * PhotoTaker.getPicturePath() and then passed to CropImage for a square crop. When the crop comes
 * back OK, the activity sets the global login-photo flag, opens CompliantStatusCheck and finishes
 * itself. The flag is reset to false in onCreate and drives two things: refreshUserPicture
 * (default avatar or the saved file) and onDestroy, which uploads that same file only when the
 * flag is true.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class TakePhotoPage extends Activity 
{
	public static final SLog Log 	= new SLog("TakePhotoPage");	
	private ImageView imUserPicture = null;
	private TextView txViewSkip 	= null;
	private Button btnTakePhoto		= null;
	/**
	 * Request codes that onActivityResult uses to tell the gallery pick apart from the crop that
	 * follows it.
	 */
	private static final int SELECT_PICTURE = 1;
    private static final int CROP_PICTURE = 2;
    
    /**
     * Kept as a field so the crop branch of onActivityResult and the Cancel item can dismiss it; a
     * new Dialog replaces it on every picture click.
     */
    private Dialog dialog = null;	//Dialog to ask user to select photo from gallery or from Camera

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.app_fullname);
		Log.i("onCreate() called.");
		//To make default values are available
		GlobalConstants.getInstance(this);

		// The custom title feature must be requested before setContentView; setFeatureInt can only
		// install the custom action bar layout after the content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.take_photo);
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
		// Because this runs on every creation, CreateView's refreshUserPicture starts from the
		// avatar, and onDestroy uploads nothing unless something sets the flag true again, as the
		// crop branch does.
		GlobalConstants.setHasLoginPhotoTaken(false);//Photo yet to be take, this will make a default icon appear. Once photo is taken, this flag will be set to true
		
		TextView tv = (TextView)findViewById(R.id.app_title);
		// A detached TextView stands in when the layout has no title, so the styling calls below
		// still run without throwing; the text is simply not shown.
		if (tv == null) { tv = new TextView(this); Log.e("CreateView - findViewById(R.id.title) error"); }
		tv.setText(this.getTitle());
		tv.setTypeface(DellFonts.MuseoSans300);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(17.0f);
		boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);
		boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
		boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
		// is_sw600dp is checked first and wins: 30sp even if a larger-width flag is also true.
		// 40sp applies only when it is false and sw800 or sw1080 is true; otherwise 20sp, which
		// replaces the 17 set above.
		if (tabletSize600) 		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
		else if (tabletSize800 || tabletSize1080) 		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f);
		else tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
		
		LinearLayout lyt_custom_actionbar = (LinearLayout)findViewById(R.id.custom_actionbar);
		if (lyt_custom_actionbar == null) { lyt_custom_actionbar = new LinearLayout(this); Log.e("CreateView - findViewById(R.id.custom_actionbar) error"); }
		lyt_custom_actionbar.setVisibility(View.VISIBLE);
		
		LinearLayout lytCustomMenu = (LinearLayout)findViewById(R.id.lytCustomMenu);
		if (lytCustomMenu == null) { lytCustomMenu = new LinearLayout(this); Log.e("CreateView - findViewById(R.id.lytCustomMenu) error"); }
		lytCustomMenu.setVisibility(View.GONE);
		
		CreateView();		
	}

	
	
	/**
	 * Also called from onConfigurationChanged, so it must be safe to repeat: it only looks up
	 * existing views, restyles them and replaces their listeners without inflating anything.
	 */
	private void CreateView()
	{		
		btnTakePhoto = (Button)findViewById(R.id.btnTakePhoto);
		btnTakePhoto.setTypeface(DellFonts.MuseoSans700);
		btnTakePhoto.setFocusableInTouchMode(true);
		btnTakePhoto.requestFocus();
		
		imUserPicture = (ImageView)findViewById(R.id.imageView_picture);
		imUserPicture.setClickable(true);
		
		txViewSkip = (TextView)findViewById(R.id.txViewSkip);
		txViewSkip.setTypeface(DellFonts.MuseoSans300);
		txViewSkip.setTextColor(Color.parseColor("#727272"));
		
		//Texts
		TextView txtPrompt = (TextView)findViewById(R.id.txtPrompt);
		TextView txtPrompt2 = (TextView)findViewById(R.id.txtPrompt2);		
		txtPrompt.setTypeface(DellFonts.MuseoSans300);
		txtPrompt2.setTypeface(DellFonts.MuseoSans300);
		
		// Runs before the listeners are attached and shows either the default avatar or the saved
		// photo, depending on the global flag.
		refreshUserPicture();
		//Click on user picture, open select gallery picture/camera
		imUserPicture.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Log.i("UserPicture clicked.");
				dialog = new Dialog(TakePhotoPage.this, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    
				// Together with FLAG_DIM_BEHIND, this darkens the activity behind the translucent
				// dialog by 75 percent.
				dialog.getWindow().getAttributes().dimAmount=0.75f;
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.photo_list_dialog);
				dialog.setCancelable(true); 
				dialog.show();
				
				TextView txtDlgTitleChoosePicture = (TextView)dialog.findViewById(R.id.txtDlgTitleChoosePicture);
				txtDlgTitleChoosePicture.setTypeface(DellFonts.MuseoSans300);
				txtDlgTitleChoosePicture.setTextColor(Color.parseColor("#727272"));
				TextView txtDlgItemTakePicture = (TextView)dialog.findViewById(R.id.txtDlgItemTakePicture);
				txtDlgItemTakePicture.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemTakePicture.setTextColor(Color.parseColor("#000000"));
				TextView txtDlgItemChFromGallery = (TextView)dialog.findViewById(R.id.txtDlgItemChFromGallery);
				txtDlgItemChFromGallery.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemChFromGallery.setTextColor(Color.parseColor("#000000"));
				TextView txtDlgItemCancel = (TextView)dialog.findViewById(R.id.txtDlgItemCancel);
				txtDlgItemCancel.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemCancel.setTextColor(Color.parseColor("#000000"));
				
				LinearLayout lytDlgItemTakePicture = (LinearLayout)dialog.findViewById(R.id.lytDlgItemTakePicture);
				// The camera item is hidden when the device reports no cameras, e.g. a count of 0
				// gives GONE.
				if (Camera.getNumberOfCameras() > 0) lytDlgItemTakePicture.setVisibility(View.VISIBLE);
				else lytDlgItemTakePicture.setVisibility(View.GONE);
				lytDlgItemTakePicture.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Log.i("Take Photo button clicked.");
						Intent i = new Intent(getBaseContext(), PhotoTaker.class);
						i.putExtra("UploadToServer", false);	//Do not upload during startup
						// Started without asking for a result, so onActivityResult here gets
						// nothing back from the camera path and the crop branch never runs for it.
						startActivity(i);	
					}
				});
				LinearLayout lytDlgItemChFromGallery = (LinearLayout)dialog.findViewById(R.id.lytDlgItemChFromGallery);
				lytDlgItemChFromGallery.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
		                intent.setType("image/*");
		                intent.setAction(Intent.ACTION_GET_CONTENT);
		                // The chosen image comes back through onActivityResult under
		                // SELECT_PICTURE.
		                startActivityForResult(Intent.createChooser(intent, "Select Picture"),
		                		SELECT_PICTURE);
					}
				});
				
				LinearLayout lytDlgItemCancel = (LinearLayout)dialog.findViewById(R.id.lytDlgItemCancel);
				lytDlgItemCancel.setOnClickListener(new View.OnClickListener() {						
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});
		
		//Click on 'Take a photo' button, launches camera
		if (Camera.getNumberOfCameras() > 0) btnTakePhoto.setVisibility(View.VISIBLE);
		else btnTakePhoto.setVisibility(View.GONE);
		btnTakePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("TakePhoto button clicked.");
				//Take a photo
				Intent i = new Intent(getBaseContext(), PhotoTaker.class);
				i.putExtra("UploadToServer", false);	//Do not upload during startup
				startActivity(i);				
			}
		});
		txViewSkip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("Skip button clicked.");
				//Skip taking photo
				//Go to CompliantStatusCheck activity
				startActivity(new Intent(TakePhotoPage.this, CompliantStatusCheck.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));			
			}
		});
		
	}

	/**
	 * Only RESULT_OK is handled, so a cancelled pick or crop leaves the page unchanged. A gallery
	 * pick copies the image and starts the crop, and the crop result then completes the page.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    if (resultCode == RESULT_OK) 
	    {
	    	//If the selected photo from gallery
	        if (requestCode == SELECT_PICTURE) 
	        {
	            Uri selectedImageUri = data.getData();
	            if (selectedImageUri != null) 
	            {
	            	//--- Received PhotoUri into selectedImageUri
	            	Log.i("selectedImageUri = " + selectedImageUri.toString()); 
	            	// Copy the selected picture to the picture path
		        	byte[] buf = new byte[1024];
					int len;
					// Same file PhotoTaker uses, so refreshUserPicture and the upload in onDestroy
					// read the gallery image from the same place as a camera photo.
					File destFile = PhotoTaker.getPicturePath();
					try 
					{
						// Read the file
						InputStream in = this.getContentResolver().openInputStream(selectedImageUri);
						// The nested finally blocks close the output and then the input even if a
						// write throws; any IOException is logged and the method returns before
						// the crop starts.
						try
						{
							// Write the file
							OutputStream out = new FileOutputStream(destFile);
							try
							{
								while ((len = in.read(buf)) > 0){ out.write(buf, 0, len); }
							}
							finally { out.close(); }
						}
						finally { in.close(); }
					} 
					catch (IOException e1) { Log.e("IOException:", e1); return; }
					
	            	//Do crop
	            	Intent intent = new Intent(this, CropImage.class);
		            // The cropper is pointed at the file just written rather than at the content
		            // Uri.
		            intent.putExtra("image-path", destFile.getPath());			     		//destination of base image to crop from
					intent.putExtra("scale", true);
					intent.putExtra("aspectX", 1);            								//output image ratio
					intent.putExtra("aspectY", 1);            								//output image ratio
					// With aspect 1:1, the result is a 280 by 280 square.
					intent.putExtra("outputX", 280);            							//output image width
					intent.putExtra("outputY", 280);            							//output image height
					intent.putExtra("allowRotation", false);								//determines whether rotation is allowed
					startActivityForResult(intent, CROP_PICTURE);							//call crop picture wizard
	            }
	        }
	        else if(requestCode == CROP_PICTURE)
	        {
	        	//Cropped
	        	GlobalConstants.setHasLoginPhotoTaken(true);
	        	//Close dialog
				dialog.dismiss();
				//Go to CompliantStatusCheck activity
				startActivity(new Intent(this, CompliantStatusCheck.class));
				finish();
	        }
	    }
	}
	
	/**
	 * The MediaStore DATA column is read from the first row of the query; when the resolver
	 * returns no cursor, the Uri's own path is used instead.
	 */
	public String getPath(Uri uri) 
	{
		// From the gallery, once selected, a Uri will be in uri so use that to get the path
		String[] projection = { MediaStore.Images.Media.DATA };
	    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
	    String pathToBePickedUp = null;
	    if (cursor != null) {
	    	cursor.moveToFirst();
	    	int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	        pathToBePickedUp = cursor.getString(column_index);
	        cursor.close();
	    }
	    else { pathToBePickedUp = uri.getPath(); }
	    return pathToBePickedUp;
	}
	
	/**
	 * The upload runs only if the crop set the login-photo flag. setHasPhotoTaken(true) follows
	 * only when uploadPhotoToServer returns normally; any exception is logged and dropped.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("onDestroy() called.");
		//Photo taken ?
    	if (GlobalConstants.hasLoginPhotoTaken())
    	{
	    	//If photo taken, upload
    		try{ 
    			//upload photo
    			PhotoUploaderUtility.uploadPhotoToServer(this, PhotoTaker.getPicturePath());	    			
    			GlobalConstants.setHasPhotoTaken(true);
    		}
        	catch(Exception ex){ Log.e("uploadPhotoToServer error", ex); }
    	}
	}

	private Drawable getDefaultUserImage()
	{
		// The avatar resource is decoded and copied into a mutable ARGB_8888 bitmap before being
		// wrapped as a drawable.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.avatar).copy(Bitmap.Config.ARGB_8888, true);
		return new BitmapDrawable(bm);
	}
	
	public void refreshUserPicture()
	{
		//Photo taken ?
    	if (!GlobalConstants.hasLoginPhotoTaken())
		{
    		//Default user icon
    		if (imUserPicture != null) imUserPicture.setImageDrawable(getDefaultUserImage());
		}
    	else
		{		    	
    		// Set visibility
    		if (imUserPicture != null) imUserPicture.setVisibility(View.VISIBLE);
    		
        	// Get the picture path
        	File photo = PhotoTaker.getPicturePath();

        	// Does the picture exist ?
        	if(!photo.exists()) { imUserPicture.setImageDrawable(getDefaultUserImage()); }
        	else
        	{
            	// Try to load the picture
		        try 
		        {
		        	//Try to show Photo
		        	URL uri = new URL("file://" + photo.getAbsolutePath());		            	
	            	if(uri != null) 
	            	{
	            		InputStream is = (InputStream) uri.getContent();
	                	if (is == null) return;
	                	if (imUserPicture != null)	//Is view ready ?
	                	{
		                	Drawable d = Drawable.createFromStream(is, "src");
		                	imUserPicture.setImageDrawable(d);
	                	}
	                	is.close();
	            	}
		        }
		        catch (MalformedURLException e) { Log.e("MalformedURLException file:// ...", e); } 
		        catch (IOException e) { Log.e("IOException ...", e); }
        	}
		}
	}
	
	/**
	 * Runs only for the changes the activity handles itself; because the layout is not
	 * re-inflated, CreateView just restyles and rebinds the existing views.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		CreateView();	//Re-create view for new orientation
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch (keyCode) 
    	{
    		// Back is consumed, so the user can leave only through Skip or a completed crop;
    		// DPAD_CENTER falls through to the same super call as the default case.
    		case KeyEvent.KEYCODE_BACK: return true;    		
    		case KeyEvent.KEYCODE_DPAD_CENTER: break;    			
    		default: return super.onKeyDown(keyCode, event);
    	}
		return super.onKeyDown(keyCode, event);
	}
	
}
