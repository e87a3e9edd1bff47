/*
 * Runs a full-screen, portrait camera screen that takes one photo and saves it as a square,
 * downsampled, rotated JPEG. onCreate wires the views and buttons. The SurfaceHolder callbacks
 * then drive the camera: surfaceCreated picks and opens a camera, surfaceChanged sizes it and
 * starts the preview, and surfaceDestroyed releases it. A tap on the shutter image calls
 * takePicture. The JPEG callback hands the bytes to processImageData, which writes the file, adds
 * it to the media store, sets the result, optionally uploads, and finishes. Static fields keep the
 * camera indices and the front/back choice, so switching cameras restarts this activity with its
 * original intent and reopens the chosen camera.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.utils.DeviceUtils;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class PhotoTaker extends Activity implements Callback {
	private static final SLog Log = new SLog("-- PhotoTaker --");

	/**
	 * When true, the first camera enumeration in surfaceCreated prefers the back camera over the
	 * front one; nothing in this class changes it, so the front-first order applies.
	 */
	private static boolean ALWAYS_USE_BACK_CAMERA = false;

	/**
	 * Held statically so frontAndBackCamerasClickHandler can finish this instance and start a new
	 * one with the same extras.
	 */
	private static Intent activityStartIntent = null;

	/**
	 * -1 means no camera of that facing was found; these indices outlive the instance, and
	 * cameraInUseIdx != -1 makes surfaceCreated skip re-enumeration and reopen directly.
	 */
	private static int frontCameraIdx = -1;
	private static int backCameraIdx = -1;
	private static int cameraInUseIdx = -1;
	private static boolean frontCameraFound = false;
	private static boolean backCameraFound = false;
	/**
	 * Set true whenever opening a camera fails or none is found; it is static and is not reset by
	 * this class.
	 */
	private static boolean noAvailableCameras = false;
	/**
	 * Fixed name under the external storage root (see getPicturePath), so each new photo
	 * overwrites the previous one.
	 */
	private static String photoFilename = "StratusAgentUserPhoto.jpg";

	/**
	 * Defaults to the front camera; toggled by the switch handler and forced false on back-only
	 * devices. It gates flash changes and picks the capture rotation in processImageData.
	 */
	private static boolean isFrontCameraUsed = true;
	/**
	 * Static, so it would survive a restart, but onCreate always sets it back to false because a
	 * reopened camera starts with default parameters.
	 */
	private static boolean isCameraFlashOn = false;

	private AspectSurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private Camera cameraInUse = null;
	private boolean isPreviewActive = false;

	/**
	 * Read from the "UploadToServer" extra. True uploads the photo after saving; false instead
	 * marks the login photo as taken and opens the preview page.
	 */
	private boolean m_uploadToServer = true;
	/**
	 * Holds the JPEG bytes from the capture callback until processImageData decodes them; it is
	 * set to null right after decoding.
	 */
	private byte[] imageData;
	
	/**
	 * Assigned from the clicked view in cameraFlashClickHandler, so the view wired to that handler
	 * must be a PhotoTakerViewFlipper.
	 */
	private PhotoTakerViewFlipper vfpCameraFlash;
	/**
	 * Both flags are set only by setCameraDisplayOrientation for particular front-camera
	 * orientations; once true they stay true, and they make processImageData rotate front-camera
	 * shots by +90 instead of -90.
	 */
	static boolean is_HTC_EVO_4G_Device = false;
	static boolean is_DellTab = false;

	/**
	 * Chooses the smaller 63x28 seek bar thumb drawables in enableZooming and disableZooming.
	 */
	private boolean isMaxScreenHeight800Pixels = false;


	/**
	 * Sentinels returned by getAvailableSpace; all are negative, so the `<= 0` check in onCreate
	 * catches each of them as well as a full volume.
	 */
	public static final long PREPARING = -2;
	public static final long UNAVAILABLE = -1;
	public static final long UNKNOWN_SIZE = -3;
	/**
	 * Resolved once at class load from the public DCIM directory; DIRECTORY adds "/Camera" to it.
	 */
	public static final String DCIM = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).toString();
    public static final String DIRECTORY = DCIM + "/Camera";

	/**
	 * Seek bar progress values; enableZooming always moves the thumb to the middle value, 50 of
	 * 100.
	 */
	static final int skbCameraZoomMidProgress = 50;
	static final int skbCameraZoomMaxProgress = 100;

	private ImageView btnTakePicture;
	private SeekBar skbCameraZoom;

	/**
	 * Passed to takePicture only for logging; it has no effect on the capture.
	 */
	ShutterCallback shutterCallback = new ShutterCallback() {
		// The shutter has closed
		@Override
		public void onShutter() {
			Log.i("onShutter() of Camera.ShutterCallback called.");
		}
	};

	/**
	 * Raw frames are not used; this callback only logs.
	 */
	PictureCallback pictureCallback_raw = new PictureCallback() {
		// Raw image data - no format information is returned
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			Log.i("onPictureTaken() [raw verison] of Camera.PictureCallback called.");
		}
	};

	/**
	 * Runs after the capture. processImageData saves the photo and calls finish(), but finish()
	 * does not stop this method, so the login-photo flag and the preview-page launch still follow
	 * when uploading is off.
	 */
	PictureCallback pictureCallback_jpeg = new PictureCallback() {
		// Compressed image in JPEG format
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			Log.i("onPictureTaken() [jpeg version] of Camera.PictureCallback called.");

			// With null data nothing is saved or finished, and the screen stays open for another
			// try.
			if (data != null) {
				imageData = data;

				processImageData();
				
				
				if(m_uploadToServer==false)
				{
					GlobalConstants.setHasLoginPhotoTaken(true);
					
					sendRefreshUserPictureNotification();
				}
			} else {
				Log.w("Data for image is not available.");
			}
		}
	};
	

    /**
     * Returns the free bytes in DIRECTORY, or a negative sentinel. The directory is created as a
     * side effect. MEDIA_CHECKING gives PREPARING, an unmounted card or an unwritable directory
     * gives UNAVAILABLE, and a StatFs failure leaves UNKNOWN_SIZE.
     */
    public static long getAvailableSpace() {
    	long space = UNAVAILABLE;

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_CHECKING.equals(state)) {
            space = PREPARING;
        } else if (Environment.MEDIA_MOUNTED.equals(state)) {
            File dir = new File(DIRECTORY);
            dir.mkdirs();
            if (dir.isDirectory() && dir.canWrite()) {
                space = UNKNOWN_SIZE;
                try {
                    StatFs stat = new StatFs(DIRECTORY);
                    // Both factors are cast to long before multiplying, so large cards don't
                    // overflow int. For example, 2,000,000 blocks of 4096 bytes is 8,192,000,000,
                    // which is more than an int holds.
                    space = (long) stat.getAvailableBlocks()* (long) stat.getBlockSize();
                } catch (Exception e) {
                    // if there is a file system error, just ignore it.
                }
            }
        }

        return space;
    }


	/**
	 * Reads fresh parameters on each call and is true only when a camera is open, reports zoom
	 * support, and has a maximum zoom above zero.
	 */
	private boolean isCameraZoomingSupported() {
		boolean retVal = false;

		Log.i("isCameraZoomingSupported() called.");

		if (cameraInUse != null) {
			Parameters cameraParameters = null;

			cameraParameters = cameraInUse.getParameters();

			Log.i("***** ***** ***** Camera.Parameters.isZoomSupported: "
					+ cameraParameters.isZoomSupported());
			Log.i("***** ***** ***** Camera.Parameters.getMaxZoom: "
					+ cameraParameters.getMaxZoom());

			// Camera.Parameters.getMaxZoom returns a zero value if camera does
			// not support zooming.
			retVal = cameraParameters.isZoomSupported()
					&& (cameraParameters.getMaxZoom() > 0);
		}

		return retVal;
	}

	private void setMidRangeZoom() {
		Log.i("setMidRangeZoom() called.");

		if (isCameraZoomingSupported()) {
			if (cameraInUse != null) {

				Parameters cameraParameters = cameraInUse.getParameters();
				// The division is integer, so a maximum zoom of 30 gives 15 and 59 gives 29.
				int midRangeZoomLevel = Math.round(cameraParameters
						.getMaxZoom() / 2);

				Log.i("-- Camera.Parameters.getMaxZoom: "
						+ cameraParameters.getMaxZoom());
				Log.i("-- Mid range zoom level: " + midRangeZoomLevel);

				cameraParameters.setZoom(midRangeZoomLevel);

				cameraInUse.setParameters(cameraParameters);

				Log.i("-- Zooming set to mid range.");
			} else {
				Log.w("Error setting zooming to mid range.");
			}
		} else {
			Log.w("Camera zooming is not supported. Unable to set zooming to mid range.");
		}
	}

	/**
	 * Greys out the zoom bar by swapping in the disabled thumb drawable. The bounds must be set to
	 * the intrinsic size, or the new thumb would be drawn with empty bounds.
	 */
	private void disableZooming() {
		if (skbCameraZoom != null) {
			Log.i("***** ***** ***** disableZooming() called.");
			
			skbCameraZoom.setEnabled(false);

			Drawable seekBarThumb = null;
			int currentProgress = skbCameraZoom.getProgress();

			if (isMaxScreenHeight800Pixels == false) {
				seekBarThumb = getResources().getDrawable(
						R.drawable.seekbar_thumb_disabled);
			} else {
				seekBarThumb = getResources().getDrawable(
						R.drawable.seekbar_thumb_63x28_disabled);
			}

			int thumbIntrinsicWidth = seekBarThumb.getIntrinsicWidth();
			int thumbIntrinsicHeight = seekBarThumb.getIntrinsicHeight();

			Rect bounds = new Rect(0, 0, thumbIntrinsicWidth,
					thumbIntrinsicHeight);
			seekBarThumb.setBounds(bounds);

			skbCameraZoom.setThumb(seekBarThumb);
			skbCameraZoom.setThumbOffset(13);
			// Setting the same progress again would not change anything, so passing through 0
			// makes the bar reposition the new thumb before restoring the old value.
			skbCameraZoom.setProgress(0);
			skbCameraZoom.setProgress(currentProgress);
		}
	}

	/**
	 * Mirror of disableZooming with the enabled thumb, but it ends by moving the thumb to the
	 * middle value (50), whatever the progress was before.
	 */
	private void enableZooming() {
		Log.i("***** ***** ***** enableZooming() called.");

		if (skbCameraZoom != null) 
		{
			skbCameraZoom.setEnabled(true);
			
			int currentProgress = skbCameraZoom.getProgress();

			Drawable seekBarThumb = null;

			if (isMaxScreenHeight800Pixels == false) {
				seekBarThumb = getResources()
						.getDrawable(R.drawable.seekbar_thumb);
			} else {
				seekBarThumb = getResources().getDrawable(
						R.drawable.seekbar_thumb_63x28);
			}

			int thumbIntrinsicWidth = seekBarThumb.getIntrinsicWidth();
			int thumbIntrinsicHeight = seekBarThumb.getIntrinsicHeight();

			Rect bounds = new Rect(0, 0, thumbIntrinsicWidth,
					thumbIntrinsicHeight);
			seekBarThumb.setBounds(bounds);

			skbCameraZoom.setThumb(seekBarThumb);
			skbCameraZoom.setThumbOffset(13);
			skbCameraZoom.setProgress(0);
			skbCameraZoom.setProgress(currentProgress);

			skbCameraZoom.setProgress(skbCameraZoomMidProgress);
		}
	}

	/**
	 * Window feature and fullscreen flags are set before setContentView, because a window feature
	 * cannot be requested once content has been added.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int screenHeightInPixels = -1;

		Log.i("onCreate() called.");

		activityStartIntent = getIntent();
		Bundle bandle = activityStartIntent.getExtras();
		// With no extras at all, uploading stays on. A bundle without the key yields getBoolean's
		// default of false, which turns uploading off.
		m_uploadToServer = true;
		if(bandle != null)
		{
			m_uploadToServer = bandle.getBoolean("UploadToServer");
		}

		// Lock the screen to portrait mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		screenHeightInPixels = DeviceUtils.getScreenHeight(this);
		Log.i("---- Screen height in pixels: " + screenHeightInPixels);

		setContentView(R.layout.camera_view);

		// Boundary example: a height of 800 selects the small thumbs, while 801 selects the
		// regular ones.
		if (screenHeightInPixels <= 800) 
		{
			isMaxScreenHeight800Pixels = true;
		} 
		else 
		{
			isMaxScreenHeight800Pixels = false;
		}

	    // Only logs; the screen still opens, and saving may later fail.
	    if (getAvailableSpace() <= 0) 
	    {
			Log.w("Media storage space issue. Picture may not be saved.");
	    } 

		// Set custom font to text labels.
		TextView txtCameraMessage = (TextView) findViewById(R.id.txtCameraMessage);

		if (txtCameraMessage != null) {
			txtCameraMessage.setTypeface(DellFonts.MuseoSans300);
		}

		surfaceView = (AspectSurfaceView) findViewById(R.id.sfvCameraSurfaceView);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);

		// Before API 11 a camera preview surface must use push buffers, or setPreviewDisplay
		// cannot draw to it.
		if (Build.VERSION.SDK_INT < 11) {
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		btnTakePicture = (ImageView) findViewById(R.id.btnTakePicture);
		btnTakePicture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Log.i("Take picture button clicked.");

					// If no camera is open, or capture is not possible, the exception is caught
					// and logged and nothing else happens.
					cameraInUse.takePicture(shutterCallback, pictureCallback_raw,
							pictureCallback_jpeg);
				} catch (Exception e) {
					Log.e("Take picture button clicked error.",e);
				}
			}
		});

		ImageView m_imgvBackToMainPage = (ImageView)findViewById(R.id.imgvBackToMainPage);
		// Highlights the back button's container while pressed. Returning false lets the event
		// continue, so the click listener below still fires.
		m_imgvBackToMainPage.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LinearLayout m_lytBackToMainPage = (LinearLayout)findViewById(R.id.lytBackToMainPage);
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					m_lytBackToMainPage.setBackgroundColor(Color.parseColor("#303234")); 					
				} else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)	{
					m_lytBackToMainPage.setBackgroundColor(Color.parseColor("#000000"));	
				}
				return false;
			}
		});
		m_imgvBackToMainPage.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				try {
					Log.i("Cancel picture button clicked.");
					// Leaves by opening the CompliantStatusCheck screen as a new task, then
					// finishes without setting a result.
					startActivity(new Intent(PhotoTaker.this, CompliantStatusCheck.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					finish();
				} catch (Exception e) {
					Log.e("Cancel picture button clicked error.",e);
				}
			}
		});

		if (isCameraFlashOn == false) {
		} else {
			isCameraFlashOn = false;
		}

	}

	/**
	 * Acts only when both a front and a back camera were found. It flips the static choice,
	 * releases the camera, and restarts this activity with its original intent. The new instance's
	 * surfaceCreated sees cameraInUseIdx != -1 and opens the camera that the flag now selects.
	 */
	public void frontAndBackCamerasClickHandler(View v) {
		Log.i("frontAndBackCamerasClickHandler() called.");

		if (backCameraFound && frontCameraFound) {
			isFrontCameraUsed = !isFrontCameraUsed;

			if (isFrontCameraUsed == true) {
				if (cameraInUse != null) {
					cameraInUse.stopPreview();
					isPreviewActive = false;
					cameraInUse.release();
					cameraInUse = null;
				}

				Log.i("Using the front facing camera now...");

				this.finish();
				startActivity(activityStartIntent);
			} else {

				// Called while the camera is still open, only to log its flash modes before it is
				// released.
				if (getSupportedFlashModes()) {
				}

				if (cameraInUse != null) {
					cameraInUse.stopPreview();
					isPreviewActive = false;
					cameraInUse.release();
					cameraInUse = null;
				}

				Log.i("Using the back facing camera now...");

				this.finish();
				startActivity(activityStartIntent);
			}
		} else {
			Log.w("This device does not have a back/rear or front camera.");
		}
	}

	/**
	 * Flash applies only to the back camera. The flipper advances once per toggle.
	 */
	public void cameraFlashClickHandler(View v) {
		Log.i("cameraFlashClickHandler() called.");

		if (isFrontCameraUsed == true) {
			Log.w("Front camera doesn't support flash mode setting.");
		} else {
			// Flash is tracked only for the back camera, and each toggle applies the new mode to
			// the open camera at once.
			isCameraFlashOn = !isCameraFlashOn;

			if (isCameraFlashOn == true) {
				// The enum's toString gives "on" or "off", the strings Camera.Parameters expects
				// for a flash mode.
				flashMode fm = flashMode.valueOf("FLASH_ON");
				setCameraFlashMode(fm.toString());
				Log.i("Camera flash is on.");
			} else {
				flashMode fm = flashMode.valueOf("FLASH_OFF");
				setCameraFlashMode(fm.toString());
				Log.i("Camera flash is off.");
			}

			// The clicked view must be the flash flipper; showNext swaps its icon, so the icon
			// stays in step with the toggle only if it starts on the "off" face.
			vfpCameraFlash = (PhotoTakerViewFlipper) v;
			vfpCameraFlash.showNext();
		}
	}

	private void sendRefreshUserPictureNotification() {
		// Launched as a new task from the base context; this runs after processImageData has
		// already finished the activity.
		startActivity(new Intent(getBaseContext(), PhotoPreviewPage.class)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * Decodes the captured JPEG at a reduced size, rotates and crops it to a centered square, and
	 * writes it to getPicturePath at quality 100. It then inserts it into the media store, sets
	 * RESULT_OK with the store URL when that works, optionally uploads, and finishes. imageData
	 * must be non-null on entry.
	 */
	private void processImageData() {
		Log.i("processImageData() called.");

		int widthTmp = GlobalConstants.kDashboardUserPhotoWidth;
		int heightTmp = GlobalConstants.kDashboardUserPhotoHeight;
		BitmapFactory.Options optionsTmp = new BitmapFactory.Options();
		int realWidth = 0;
		int realHeight = 0;
		int widthRatio = 0;
		int heightRatio = 0;
		int sampleSize = 1;
		Bitmap resamplesBitmap = null;
		int width = heightTmp;
		int height = widthTmp;
		Bitmap cropedImage = null;
		Matrix m = null;
		File dest = null;
		String url = null;

		// First, query the image for dimensions
		optionsTmp.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
		// bitmap.
		BitmapFactory.decodeByteArray(imageData, 0, imageData.length,
				optionsTmp);

		realWidth = optionsTmp.outWidth;
		realHeight = optionsTmp.outHeight;

		Log.i("---- Original bitmap width: " + realWidth);
		Log.i("---- Original bitmap height: " + realHeight);

		Log.i("---- GlobalConstants.kDashboardUserPhotoWidth: "
				+ widthTmp);
		Log.i("---- GlobalConstants.kDashboardUserPhotoHeight: "
				+ heightTmp);

		// Example with 200x200 targets and a 2592x1944 capture: widthRatio = ceil(12.96) = 13, and
		// heightRatio = ceil(9.72) = 10.
		widthRatio = (int) Math
				.ceil(realWidth / (float) GlobalConstants.kDashboardUserPhotoWidth);
		heightRatio = (int) Math
				.ceil(realHeight / (float) GlobalConstants.kDashboardUserPhotoHeight);

		Log.i("---- Width ratio: " + widthRatio);
		Log.i("---- Height ratio: " + heightRatio);

		// Second, decode the bitmap to desired size
		if ((widthRatio > 1) && (heightRatio > 1)) {
			// Downsampling happens only when both ratios exceed 1. The larger ratio is used so
			// neither side stays above its target; in the example the sample size is 13.
			if (heightRatio > widthRatio) {
				sampleSize = heightRatio;
			} else {
				sampleSize = widthRatio;
			}
		}

		Log.i("---- Sample size used: " + sampleSize);

		optionsTmp.inSampleSize = sampleSize;
		optionsTmp.inDither = true;
		// A null preferred config lets the decoder choose the bitmap format.
		optionsTmp.inPreferredConfig = null;
		optionsTmp.inJustDecodeBounds = false;
		resamplesBitmap = BitmapFactory.decodeByteArray(imageData, 0,
				imageData.length, optionsTmp);

		width = resamplesBitmap.getWidth();
		height = resamplesBitmap.getHeight();

		Log.i("---- imageData.length: " + imageData.length);
		Log.i("---- Resampled bitmap width: " + width);
		Log.i("---- Resampled bitmap height: " + height);

		// The raw JPEG is no longer needed once decoded, so it is dropped to free memory.
		imageData = null;

		m = new Matrix();
		// Back-camera shots rotate +90. Front-camera shots rotate -90 unless
		// setCameraDisplayOrientation set either device flag, in which case they rotate +90.
		if (isFrontCameraUsed == true) {
			if (is_HTC_EVO_4G_Device == false && is_DellTab == false) {
				m.setRotate(-90);
			} else {
				m.setRotate(90);
			}
		} else {
			m.setRotate(90);
		}

		// Crop a centered square from the resampled bitmap.
		int minEdge = Math.min(resamplesBitmap.getWidth(),
				resamplesBitmap.getHeight());
		// Example: a 648x486 bitmap gives minEdge 486, widthOrigin 81, and heightOrigin 0.
		// Rotating a square keeps it minEdge on each side.
		int widthOrigin = (resamplesBitmap.getWidth() - minEdge) / 2;
		int heightOrigin = (resamplesBitmap.getHeight() - minEdge) / 2;

		cropedImage = Bitmap.createBitmap(resamplesBitmap, widthOrigin,
				heightOrigin, minEdge, minEdge, m, true);

		Log.i("---- Resampled bitmap width (after rotation): "
				+ cropedImage.getWidth());
		Log.i("---- Resampled bitmap height (after rotation): "
				+ cropedImage.getHeight());

		dest = getPicturePath();

		try {
			// On a write failure the stack trace is printed and the method carries on to the media
			// store insert, so the result can still be set.
			FileOutputStream fo = new FileOutputStream(dest);

			if (cropedImage.compress(Bitmap.CompressFormat.JPEG, 100, fo)) {
				Log.i("---- Photo successfully compressed and saved to file.");
			} else {
				Log.e("---- Photo failed to compress.");
			}

			fo.flush();
			fo.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Also insert the photo into the device's media store.
		url = MediaStore.Images.Media.insertImage(
				getContentResolver(), cropedImage, null, null);
		
		// Only the intermediate bitmap is recycled; the cropped bitmap has already been written
		// and inserted.
		resamplesBitmap.recycle();

		Bundle bunde = new Bundle();

		// insertImage returns null on failure, so RESULT_OK with a "url" extra is set only on
		// success; otherwise the activity's default result stands and a toast is shown.
		if (url != null) {
			// Save the picture to album.
			bunde.putString("url", url);

			Intent intent = new Intent();
			intent.putExtras(bunde);

			setResult(RESULT_OK, intent);

			Log.i("Photo saved to album.");
		} else {
			Log.e("Picture failed to save.");

			Toast.makeText(this, R.string.picture_saving_failed_msg,
					Toast.LENGTH_LONG).show();
		}

		    // The upload and finish() run whether or not the save succeeded.
		    if(m_uploadToServer)
			PhotoUploaderUtility.uploadPhotoToServer(this);
		
			this.finish();
	}

	/**
	 * Returns the supported picture size with the smallest area. The first entry seeds the search,
	 * and the strict `<` keeps the earlier size on ties. For example, [1600x1200, 640x480,
	 * 320x240] gives 320x240. A null or empty list returns null.
	 */
	private Camera.Size getBestPicSize(List<Camera.Size> supportedPicSizes) {
		Log.i("getBestPicSize() called.");

		ListIterator<Camera.Size> items = null;
		Camera.Size item = null;
		Camera.Size bestFit = null;
		int count = 0;
		int leastPicSize = 0;

		if (supportedPicSizes == null) {
			Log.w("Device does not support different picture sizes.");
		} else {
			Log.i("Number of supported picture sizes: "
					+ supportedPicSizes.size());

			items = supportedPicSizes.listIterator();
			while (items.hasNext()) {
				item = items.next();

				count++;
				Log.i(count + " [" + item.width + "," + item.height + "]");

				if (count == 1) {
					// Default value of picture size.
					leastPicSize = (item.width * item.height);
					bestFit = item;
				}

				if ((item.width * item.height) < leastPicSize) {
					leastPicSize = (item.width * item.height);
					bestFit = item;
				}
			}
		}

		return bestFit;
	}

	/**
	 * Returns the largest-area preview size that fits inside width x height, keeping the earlier
	 * size on equal areas. If none fits, it returns the first listed size, and it returns null for
	 * a null or empty list.
	 */
	private Camera.Size getBestFit(List<Camera.Size> supportedPreviewSizes,
			int width, int height) {
		Log.i("getBestFit() called.");

		ListIterator<Camera.Size> items = null;
		Camera.Size item = null;
		Camera.Size bestFit = null;
		int count = 0;

		if (supportedPreviewSizes == null) {
			Log.w("Device does not support different preview sizes.");
		} else {
			Log.i("Finding the best fit for [width, height]: " + width + ", "
					+ height);
			Log.i("Number of supported preview sizes: "
					+ supportedPreviewSizes.size());

			items = supportedPreviewSizes.listIterator();

			Log.i("Supported preview sizes [width, height]:");

			while (items.hasNext()) {
				item = items.next();

				Log.i(++count + " [" + item.width + "," + item.height + "]");

				// Example for a 480x800 surface with [640x480, 320x240, 176x144]: 640 is wider
				// than 480 and is skipped, then 320x240 beats 176x144.
				if ((item.width <= width) && (item.height <= height)) {
					if (bestFit != null) {
						if ((bestFit.width * bestFit.height) < (item.width * item.height)) {
							bestFit = item;
						}
					} else {
						bestFit = item;
					}
				}
			}

			if ((bestFit == null) && (supportedPreviewSizes.size() > 0)) {
				bestFit = supportedPreviewSizes.get(0);

				Log.w("Unable to find the best fit size. Using the 1st available preview size of [" + bestFit.width + ", " + bestFit.height + "].");
			}
		}

		return bestFit;
	}

	/**
	 * Configures the open camera in a set order: picture and preview sizes, then display
	 * orientation, then the preview surface, and only then startPreview. The camera accepts sizes
	 * only while stopped. Any exception on this path is logged, and the preview stays off.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.i("surfacecChanged() of SurfaceHolder.Callback called.");

		Log.i("---- Width of camera preview size: " + width);
		Log.i("---- Height of camera preview size: " + height);

		if (cameraInUse != null) {
			try {

				Parameters cameraParas = cameraInUse.getParameters();

				List<Camera.Size> supportedPicSizes = cameraParas.getSupportedPictureSizes();
				Camera.Size bestPicSize = getBestPicSize(supportedPicSizes);

				List<Camera.Size> sizes = cameraParas.getSupportedPreviewSizes();
				Camera.Size bestSize = getBestFit(sizes, width, height);

				if (bestPicSize == null) {
					Log.w("---- Best picture size not found.");
				} else {
					Log.i("---- Best picture size [width, height]: " + bestPicSize.width + ", " + bestPicSize.height);
				}

				// When the device lists no preview sizes, the surface's own width and height are
				// tried as the preview size.
				if ((sizes != null) && (sizes.size() != 0)) {
					if (bestSize != null) {
						Log.i("---- Best fit width of camera preview size: " + bestSize.width);
						Log.i("---- Best fit height of camera preview size: " + bestSize.height);

						cameraParas.setPreviewSize(bestSize.width, bestSize.height);

						cameraParas.setPictureSize(bestPicSize.width, bestPicSize.height);

						cameraInUse.setParameters(cameraParas);

					} else {
						Log.w("---- Best fit for camera preview size not found.");
						Log.w("---- Setting size of camera preview to [width, height]: " + width + ", " + height);

						cameraParas.setPreviewSize(width, height);
						cameraParas.setPictureSize(bestPicSize.width, bestPicSize.height);

						cameraInUse.setParameters(cameraParas);
					}

				} else {
					Log.w("---- Best fit for camera preview size not found.");
					Log.w("---- Setting size of camera preview to [width, height]: " + width + ", " + height);

					cameraParas.setPreviewSize(width, height);
					cameraParas.setPictureSize(bestPicSize.width, bestPicSize.height);
					cameraInUse.setParameters(cameraParas);
				}

				setCameraDisplayOrientation();

				cameraInUse.setPreviewDisplay(holder);

				int rotation = getWindowManager().getDefaultDisplay().getRotation();

				// In portrait (rotation 0 or 180) the preview is turned 90 degrees, so its height
				// becomes the view's reference width and its width the reference height.
				if ((rotation == Surface.ROTATION_0)
						|| (rotation == Surface.ROTATION_180)) {
					surfaceView.setReferenceSize(bestSize.height,
							bestSize.width);
				} else {
					surfaceView.setReferenceSize(bestSize.width,
							bestSize.height);
				}

				cameraInUse.startPreview();

				isPreviewActive = true;

				// Zooming is only enabled when it is supported and the back
				// camera is in use; otherwise the zoom control is disabled.
				boolean frontCameraUsed = true;

				// Facing is read from the opened camera's CameraInfo, not the static flag.
				// Starting from true means an unrecognized facing also disables zoom.
				Camera.CameraInfo cameraInfo = new CameraInfo();
				Camera.getCameraInfo(cameraInUseIdx, cameraInfo);

				if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
					frontCameraUsed = true;
				} else if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
					frontCameraUsed = false;
				}

				if ((isCameraZoomingSupported() == true) && (frontCameraUsed == false)) {
					setMidRangeZoom();
					enableZooming();
				} else {
					disableZooming();
				}

			} catch (Exception e) {
				Log.e("Exception: " + e);
			}
		}

	}

	/**
	 * Opens a camera when the preview surface appears. The first time, it enumerates the cameras
	 * and records their indices. Later calls, after a restart or a recreated surface, go straight
	 * to reopening by the saved indices.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.i("surfaceCreated() of SurfaceHolder.Callback called.");

		int cameraCount;

		// Reopen path: it takes the front camera when that is the current choice and exists,
		// otherwise the back one. A failed open leaves cameraInUse null, which makes
		// surfaceChanged skip its work.
		if (cameraInUseIdx != -1) {
			// Active camera session already exists.
			if (cameraInUse != null) {
				Log.w("Ownership of camera not released yet! Warning!");
			}

			try {
				if (isFrontCameraUsed && (frontCameraIdx != -1)) {
					cameraInUse = Camera.open(frontCameraIdx);
					cameraInUseIdx = frontCameraIdx;

					Log.i("User is switching to use front camera now...");
				} else if (backCameraIdx != -1) {
					cameraInUse = Camera.open(backCameraIdx);
					cameraInUseIdx = backCameraIdx;

					Log.i("User is switching to use back camera now...");
				} else {
					Log.w("**** This device is not equipped with camera hardware! ****");
				}
			} catch (RuntimeException e) {
				cameraInUse = null;

				Log.e("RuntimeException: " + e.getMessage()
						+ ". Error opening camera.");
			}

			return;
		}

		// Reached only when no camera is recorded as in use, such as the first launch or after a
		// failed open reset the index to -1.
		cameraCount = Camera.getNumberOfCameras();

		if (cameraCount == 0) {
			Log.w("No camera found in device.");
		} else {
			Log.i("Number of cameras found in device: " + cameraCount);

			CameraInfo cameraInfo = new CameraInfo();

			// One CameraInfo is reused for each index; if two cameras share a facing, the later
			// index is the one kept.
			for (int cameraIdx = 0; cameraIdx < cameraCount; cameraIdx++) {
				Camera.getCameraInfo(cameraIdx, cameraInfo);

				if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
					try {
						Log.i("Front facing camera found.");

						frontCameraIdx = cameraIdx;
						frontCameraFound = true;
					} catch (RuntimeException e) {
						Log.e("Front facing camera failed to open.");
					}
				}

				if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
					try {
						Log.i("Back facing camera found.");

						backCameraIdx = cameraIdx;
						backCameraFound = true;
					} catch (RuntimeException e) {
						Log.e("Back facing camera failed to open.");
					}
				}

			}

			// Device is equipped with only back camera.
			if ((backCameraFound == true) && (frontCameraFound == false)) {
				// A back-only device is forced to the back camera so the front/back flag matches
				// the camera that will be opened.
				isFrontCameraUsed = false;
			}

			// Camera.open throws a RuntimeException when the camera is busy or cannot connect. The
			// catch resets the index so the next surfaceCreated enumerates again, and it shows the
			// connection error message.
			try {
				if (ALWAYS_USE_BACK_CAMERA) {
					if (backCameraFound == true) {
						Log.i("Requsted to always use back camera. Back camera found and being used.");

						cameraInUse = Camera.open(backCameraIdx);
						cameraInUseIdx = backCameraIdx;
					} else if (frontCameraFound == true) {
						Log.w("Requsted to always use back camera. Back camera not found but front camera found. Front camera being used instead.");

						cameraInUse = Camera.open(frontCameraIdx);
						cameraInUseIdx = frontCameraIdx;
					} else {
						cameraInUse = null;
						cameraInUseIdx = -1;

						noAvailableCameras = true;

						Log.e("Requsted to always use back camera. Both back and front cameras not found.");
					}
				} else {
					if (frontCameraFound == true) {
						Log.i("Front camera found and being used.");

						cameraInUse = Camera.open(frontCameraIdx);
						cameraInUseIdx = frontCameraIdx;
					} else if (backCameraFound == true) {
						Log.i("Front camera not found but back camera found. Back camera being used.");

						cameraInUse = Camera.open(backCameraIdx);
						cameraInUseIdx = backCameraIdx;
					} else {
						cameraInUse = null;
						cameraInUseIdx = -1;

						noAvailableCameras = true;

						Log.e("Both back and front cameras not found.");
					}
				}

			} catch (RuntimeException e) {
				cameraInUse = null;
				cameraInUseIdx = -1;

				noAvailableCameras = true;

				Log.e("RuntimeException: " + e.getMessage()
						+ ". Error opening camera.");

				// Show error message.
				ViewGroup lytCameraMessage = (ViewGroup) findViewById(R.id.lytCameraMessage);
				TextView txtCameraMessage = (TextView) findViewById(R.id.txtCameraMessage);

				if ((lytCameraMessage != null) && (txtCameraMessage != null)) {
					lytCameraMessage.setVisibility(View.VISIBLE);

					txtCameraMessage.setText(getResources().getString(
							R.string.camera_connection_error));
				}
			}
		}
	}

	/**
	 * Stops the preview and releases the camera whenever the surface goes away, so the camera is
	 * free for other apps.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.i("surfaceDestroyed() of SurfaceHolder.Callback called.");

		isPreviewActive = false;

		if (cameraInUse != null) {
			cameraInUse.stopPreview();
			cameraInUse.release();

			cameraInUse = null;
			// Camera indices are kept so surfaceCreated() can reopen the
			// selected camera.
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		Log.i("onStart() called.");
	}

	@Override
	public void onRestart() {
		super.onRestart();

		Log.i("onRestart() called.");
	}

	@Override
	public void onResume() {
		super.onResume();

		Log.i("onResume() called.");
	}

	@Override
	public void onPause() {
		super.onPause();

		Log.i("onPause() called.");
	}

	@Override
	public void onStop() {
		super.onStop();

		Log.i("onStop() called.");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.i("onDestroy() called.");
	}

	/**
	 * Not an Activity callback; it only logs when something calls it.
	 */
	public void onDraw() {
		Log.i("onDraw() called.");
	}

	// Rotates the camera preview to match the current display rotation.
	private void setCameraDisplayOrientation() {
		Log.i("setCameraDisplayOrientation() called.");

		Camera.CameraInfo info = null;
		int rotation = -1;
		int degrees = -1;

		info = new Camera.CameraInfo();
		// cameraInUseIdx must be a valid index here; surfaceChanged calls this only after a camera
		// was opened.
		Camera.getCameraInfo(cameraInUseIdx, info);
		rotation = getWindowManager().getDefaultDisplay().getRotation();
		degrees = 0;

		switch (rotation) {
		case Surface.ROTATION_0: // == 0 in radians (0 in degrees)
			degrees = 0;
			Log.i("---- getWindowManager().getDefaultDisplay().getRotation(): "
					+ degrees);
			break;
		case Surface.ROTATION_90: // == 1.571 in radians (90 in degrees)
			degrees = 90;
			Log.i("---- getWindowManager().getDefaultDisplay().getRotation(): "
					+ degrees);
			break;
		case Surface.ROTATION_180: // == 3.142 in radians (180 in degrees)
			degrees = 180;
			Log.i("---- getWindowManager().getDefaultDisplay().getRotation(): "
					+ degrees);
			break;
		case Surface.ROTATION_270: // == 4.712 in radians (270 in degrees)
			degrees = 270;
			Log.i("---- getWindowManager().getDefaultDisplay().getRotation(): "
					+ degrees);
			break;
		default:
			break;
		}

		Log.i("---- cameraInfo.orientation: " + info.orientation);

		int result = -1;

		// general algorithm without special device (i.e. not HTC EVO & not
		// Dell);
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Front example: orientation 270 at display rotation 0 gives (270 + 0) % 360 = 270,
			// then (360 - 270) % 360 = 90. Back example: orientation 90 at rotation 0 gives (90 -
			// 0 + 360) % 360 = 90.
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror
		} else { // back-facing
			result = (info.orientation - degrees + 360) % 360;
		}

		// HTC EVO
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// A front sensor orientation of 0 at rotation 0 would give 0 from the formula; it is
			// forced to 90 instead, and the flag makes processImageData rotate front shots by +90.
			if ((degrees == 0) && (info.orientation == 0)) {
				result = 90;

				is_HTC_EVO_4G_Device = true;
			} else if ((degrees == 0) && (info.orientation == 90)) {
				result = 270;
				is_DellTab = true;
			}
		}

		Log.i("---- Calculated rotation: " + result);

		try {
			// Guards the case where no camera is open; orientation errors are logged rather than
			// thrown.
			if (cameraInUse != null) {
				cameraInUse.setDisplayOrientation(result);
			}
		} catch (Exception ex) {
			Log.e("---- Error in changing camera orientation: ", ex);
		}
	}

	/**
	 * Logs each supported flash mode and returns true when the list is non-null, even if it is
	 * empty. It needs an open camera, because it reads cameraInUse's parameters directly.
	 */
	private boolean getSupportedFlashModes() {
		Log.i("getSupportedFlashMode() called.");

		boolean flashModeSettingSupported = false;

		Camera.Parameters cp = cameraInUse.getParameters();
		List<String> supportedFlashModes = cp.getSupportedFlashModes();
		Iterator<String> supportedFlashModes_Iter;

		if (supportedFlashModes == null) {
			Log.w("Flash mode setting is not supported for this device");
		} else {
			Log.i("Number of flash mode settings supported: "
					+ supportedFlashModes.size());

			supportedFlashModes_Iter = supportedFlashModes.iterator();

			while (supportedFlashModes_Iter.hasNext()) {
				Log.i("---- Flash mode setting supported: "
						+ supportedFlashModes_Iter.next());
			}

			flashModeSettingSupported = true;
		}

		return flashModeSettingSupported;
	}

	private void setCameraFlashMode(String modeType) {
		Log.i("setCameraFlashMode() called.");

		// Flash is first switched off and the preview restarted, then the
		// requested mode is applied and the preview restarted again.
		Camera.Parameters cp = cameraInUse.getParameters();
		// One Parameters object is reused, so the second setParameters call carries every earlier
		// value plus the new flash mode. modeType must be one of the camera's flash mode strings.
		cp.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		cameraInUse.setParameters(cp);
		cameraInUse.startPreview();
		cp.setFlashMode(modeType);
		cameraInUse.setParameters(cp);
		cameraInUse.startPreview();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = false;

		Log.i("onKeyDown() called.");

		// Intercept pressing the << back key >> key of the Android device.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed: the activity finishes with no result set and no status
			// screen launched, unlike the on-screen back button. Other keys get the default
			// handling.
			Log.w("User pressed the << back key >> on the photo taking view.");

			// Cancel (close current/this) ongoing activity.
			this.finish();

			retVal = true;
		} else {
			retVal = super.onKeyDown(keyCode, event);
		}

		return retVal;
	}

	/**
	 * Each constant's toString returns the matching Camera.Parameters flash string ("auto", "off",
	 * "on", "red-eye", "torch"). valueOf still takes the constant's name, and only FLASH_ON and
	 * FLASH_OFF are used here.
	 */
	private enum flashMode {
		AUTO {
			@Override
			public String toString() {
				return "auto";
			}
		},
		FLASH_OFF {
			@Override
			public String toString() {
				return "off";
			}
		},
		FLASH_ON {
			@Override
			public String toString() {
				return "on";
			}
		}, 
		RED_EYE_REDUCTION {
			@Override
			public String toString() {
				return "red-eye";
			}
		}, 
		CONTINOUS_FLASH {
			@Override
			public String toString() {
				return "torch";
			}
		};
	}
	/**
	 * Static, so it needs no instance. It points at the external storage root rather than
	 * DIRECTORY, using the fixed photoFilename.
	 */
	public static File getPicturePath() {
		String filename = photoFilename;
		
		File sdCard = Environment.getExternalStorageDirectory();
		
		// Only builds the File object; the file is created or overwritten when processImageData
		// writes to it.
		File file = new File(sdCard, filename);
		return file;
	}
}
