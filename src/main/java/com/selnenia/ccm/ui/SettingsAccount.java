/*
 * Shows the account screen with the user's picture and email, and lets the user replace the
 * picture. Tapping the picture opens a dialog that offers the camera (PhotoTaker) or a gallery
 * pick. A gallery pick is copied into PhotoTaker.getPicturePath() and passed to CropImage. The
 * crop result sets the login-photo flag, dismisses the dialog, reloads the picture from that same
 * file and uploads it. The `dialog` field is shared by the click handler, onActivityResult and
 * onDestroy. A separate confirmation dialog can unenroll, stop MQTTService and open
 * CredentialsLoginDialog.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.DAdminManager;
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

public class SettingsAccount extends Activity
{
	public static final SLog Log = new SLog("SettingsAccount");

	/**
	 * Request codes that onActivityResult uses to tell a gallery pick from a finished crop, since
	 * both come back through the same callback.
	 */
	private static final int SELECT_PICTURE = 1;
	private static final int CROP_PICTURE = 2;

	private ImageView m_imUserPicture;
	/**
	 * Stays null until the picture is first tapped; kept as a field so the crop result and
	 * onDestroy can dismiss whichever dialog is current.
	 */
	private Dialog dialog = null;

	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_settings_account);

		m_imUserPicture = (ImageView) findViewById(R.id.imgvUserPicture);

		// CreateView also runs again from onConfigurationChanged, so it must only rebind views and
		// listeners, not rely on first-run state.
		CreateView();
	}

	private void CreateView()
	{
		// Set user picture
		refreshUserPicture();

		// Back to main page textview
		TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		// User full name textview
		TextView txtFullName = (TextView) findViewById(R.id.txtFullName);
		// The label is fixed text here, while the email below comes from GlobalConstants.
		txtFullName.setText("User Name:");
		txtFullName.setTypeface(DellFonts.MuseoSans700);

		// User email textview
		TextView txtEMail = (TextView) findViewById(R.id.txtEMail);
		txtEMail.setText(GlobalConstants.getUserEmailAddress());
		txtEMail.setTypeface(DellFonts.MuseoSans700);

		// Each tap builds a fresh Dialog and overwrites the `dialog` field, so only the latest one
		// is reachable for dismissal.
		m_imUserPicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Log.i("UserPicture clicked.");

				dialog = new Dialog(SettingsAccount.this, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Dims the activity behind the translucent dialog to 75% while the dialog shows.
				dialog.getWindow().getAttributes().dimAmount = (float) 0.75;
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.photo_list_dialog);
				dialog.setCancelable(true);
				dialog.show();

				// Choose picture title textview
				TextView txtDlgTitleChoosePicture = (TextView) dialog.findViewById(R.id.txtDlgTitleChoosePicture);
				txtDlgTitleChoosePicture.setTypeface(DellFonts.MuseoSans300);
				txtDlgTitleChoosePicture.setTextColor(Color.parseColor("#727272"));

				// Take picture textview
				TextView txtDlgItemTakePicture = (TextView) dialog.findViewById(R.id.txtDlgItemTakePicture);
				txtDlgItemTakePicture.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemTakePicture.setTextColor(Color.parseColor("#000000"));

				// Choose picture from gallery textview
				TextView txtDlgItemChFromGallery = (TextView) dialog.findViewById(R.id.txtDlgItemChFromGallery);
				txtDlgItemChFromGallery.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemChFromGallery.setTextColor(Color.parseColor("#000000"));

				// Cancel choose picture textview
				TextView txtDlgItemCancel = (TextView) dialog.findViewById(R.id.txtDlgItemCancel);
				txtDlgItemCancel.setTypeface(DellFonts.MuseoSans300);
				txtDlgItemCancel.setTextColor(Color.parseColor("#000000"));

				// Take picture button
				LinearLayout lytDlgItemTakePicture = (LinearLayout) dialog.findViewById(R.id.lytDlgItemTakePicture);
				// Any exception from the camera count or the admin lookup leaves this false, so
				// the take-picture row stays visible in that case.
				boolean camerasAreNotAvailable = false;
				try {
					// The row is hidden when the device reports zero cameras or the admin manager
					// reports the camera disabled.
					camerasAreNotAvailable = Camera.getNumberOfCameras() == 0 || DAdminManager.getInstance(SettingsAccount.this).getCameraDisabled();
				} catch (Exception ignored) {
				}
				if (camerasAreNotAvailable) {
					lytDlgItemTakePicture.setVisibility(View.GONE);
				} else {
					lytDlgItemTakePicture.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v)
						{
							Log.i("Take Photo button clicked.");
							// Launched with startActivity, not startActivityForResult, so
							// PhotoTaker's outcome never reaches onActivityResult here and the
							// dialog stays open behind it.
							Intent i = new Intent(getBaseContext(), PhotoTaker.class);
							i.putExtra("UploadToServer", false);
							startActivity(i);
						}
					});
				}

				// Choose picture from gallery button
				LinearLayout lytDlgItemChFromGallery = (LinearLayout) dialog.findViewById(R.id.lytDlgItemChFromGallery);
				lytDlgItemChFromGallery.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent();
						intent.setType("image/*");
						intent.setAction(Intent.ACTION_GET_CONTENT);
						// The chooser's result returns to onActivityResult with SELECT_PICTURE.
						startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
					}
				});

				// Cancel choose picture button
				LinearLayout lytDlgItemCancel = (LinearLayout) dialog.findViewById(R.id.lytDlgItemCancel);
				lytDlgItemCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v)
					{
						dialog.dismiss();
					}
				});
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored entirely, leaving the dialog open and the
		// picture unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == SELECT_PICTURE) {
				Uri selectedImageUri = data.getData();
				if (selectedImageUri != null) {
					Log.i("selectedImageUri = " + selectedImageUri.toString());

					// Save picked image to the photo path
					File destFile = PhotoTaker.getPicturePath();
					int len;
					byte[] buf = new byte[1024];
					InputStream in = null;
					OutputStream out = null;
					try {
						in = getContentResolver().openInputStream(selectedImageUri);
						out = new FileOutputStream(destFile);
						// Copies in 1024-byte chunks until read returns 0 or -1.
						while ((len = in.read(buf)) > 0)
							out.write(buf, 0, len);
						in.close();
						out.close();
					} catch(IOException e) {
						Log.e("IOException:", e);
						// On a read or write failure the crop step is skipped; the finally block
						// still runs and closes whichever streams were opened.
						return;
					} finally {
						try {
							if (in != null)
								in.close();
						} catch (IOException ignored) {
						}
						try {
							if (out != null)
								out.close();
						} catch (IOException ignored) {
						}
					}

					// CropImage edits the file in place; the extras ask for a 1:1 crop scaled to
					// 280x280 with rotation off, and its result returns with CROP_PICTURE.
					Intent intent = new Intent(this, CropImage.class);
					intent.putExtra("image-path", destFile.getPath());
					intent.putExtra("scale", true);
					intent.putExtra("aspectX", 1);
					intent.putExtra("aspectY", 1);
					intent.putExtra("outputX", 280);
					intent.putExtra("outputY", 280);
					intent.putExtra("allowRotation", false);
					startActivityForResult(intent, CROP_PICTURE);
				}
			} else if (requestCode == CROP_PICTURE) {
				// Set before refreshUserPicture so that method loads the file instead of the
				// default avatar.
				GlobalConstants.setHasLoginPhotoTaken(true);

				if (dialog != null) {
					dialog.dismiss();
				}
				// update to new image
				refreshUserPicture();

				File photo = PhotoTaker.getPicturePath();
				// Uploads only if the file is present after cropping.
				if (photo.exists()) {
					PhotoUploaderUtility.uploadPhotoToServer(this);
				}
			}
		}
	}

	/**
	 * Reads the DATA column of the first row the content resolver returns for the URI; when the
	 * query yields no cursor it falls back to the URI's own path. getColumnIndexOrThrow throws if
	 * that column is absent.
	 */
	public String getPath(Uri uri)
	{
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			String s = cursor.getString(column_index);
			cursor.close();
			return s;
		} else {
			return uri.getPath();
		}
	}

	public void viewBackClickHandler(View v)
	{
		// Opens SettingsPage without finishing this activity, so it stays on the back stack.
		Intent i = new Intent(getBaseContext(), SettingsPage.class);
		startActivity(i);
	}

	/**
	 * Builds a confirmation dialog whose Cancel button only dismisses it; any exception while
	 * building or showing it is logged and swallowed.
	 */
	public void ShowUnenrollCofirmationDialog()
	{
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(R.string.unregister_confirmation_title);
			alert.setMessage(R.string.unregister_confirmation_message);

			alert.setNegativeButton("Cancel", null);

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton)
				{
					Log.i("Unenroll button clicked.");
					try {
						// Unenrolls with a fixed reason text and three true flags, then stops the
						// service and opens the credentials login screen; a failure at any step is
						// logged and skips the remaining steps.
						MQTTService.unEnroll(SettingsAccount.this, "Manual Unenroll Device", true, true, true);
						// stopService returns false when no matching service was running, which
						// only changes the log message.
						if (SettingsAccount.this.stopService(new Intent(SettingsAccount.this, MQTTService.class))) {
							Log.i("MQTTService service stopped.");
						} else {
							Log.i("Failed to stop MQTTService service.");
						}
						Intent i = new Intent(SettingsAccount.this, CredentialsLoginDialog.class);
						startActivity(i);
					} catch (Exception ex) {
						Log.e("Unregister failed.", ex);
					}
				}
			});

			alert.show();
		}
		catch (Exception e) {
			Log.e("MQTTDeviceAdminActivity - ShowDialog", e);
		}
	}

	/**
	 * Picks the image in three cases: no photo flag gives the default avatar, flag set but file
	 * missing also gives the avatar, otherwise the file is decoded into a Drawable.
	 */
	public void refreshUserPicture()
	{
		if (!GlobalConstants.hasLoginPhotoTaken()) {
			if (m_imUserPicture != null) {
				m_imUserPicture.setImageDrawable(getDefaultUserImage());
			}
		} else {
			if (m_imUserPicture != null) {
				m_imUserPicture.setVisibility(View.VISIBLE);
			}
			File photo = PhotoTaker.getPicturePath();
			if (!photo.exists()) {
				m_imUserPicture.setImageDrawable(getDefaultUserImage());
			} else {
				try {
					URL uri = new URL("file://" + photo.getAbsolutePath());

					if (uri != null) {
						InputStream is = (InputStream) uri.getContent();
						if (is != null) {
							// Create Drawable image
							Drawable d = null;
							try {
								if (m_imUserPicture != null) {
									d = Drawable.createFromStream(is, "src");
									m_imUserPicture.setImageDrawable(d);
								}
							} finally {
								// Closed in finally so the file stream is released even if
								// decoding throws.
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

	private Drawable getDefaultUserImage()
	{
		// Decodes the bundled avatar and copies it into a mutable ARGB_8888 bitmap, returning a
		// new BitmapDrawable on each call.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.avatar);
		bm = bm.copy(Bitmap.Config.ARGB_8888, true);
		return new BitmapDrawable(bm);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Android calls this only for changes the activity is declared to handle itself; the views
		// are not recreated, so CreateView just refreshes their contents and listeners.
		CreateView();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismisses a still-open picture dialog so its window is not left attached to a destroyed
		// activity.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
