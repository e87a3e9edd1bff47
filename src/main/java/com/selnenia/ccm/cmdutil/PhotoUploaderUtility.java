package com.selnenia.ccm.cmdutil;

import android.content.Context;

import com.selnenia.ccm.cmdcore.CCMCommands;

import java.io.File;

/**
 * Queues the user photo upload (worker 12) on BCommandService. The worker always posts the
 * file at LocalStorage.getPicturePath().
 */
public class PhotoUploaderUtility {

	/**
	 * Queues the upload only when photo exists.
	 */
	public static void uploadPhotoToServer(Context context, File photo) {
		if (photo.exists())
			uploadPhotoToServer(context);
	}

	public static void uploadPhotoToServer(Context context) {
		CCMCommands.PerformUploadPhotoTh(context);
	}

}
