/*
 * Loads the crop screen's images from the classpath into static Drawables once, when the class is
 * first initialised. Each field is null when its file is not found.
 */
package eu.janmuller.android.simplecropimage;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class BundledResources {
	public static Drawable camera_crop_height = bitmapDrawableForFile("camera_crop_height.png");
	public static Drawable camera_crop_width  = bitmapDrawableForFile("camera_crop_width.png");
	public static Drawable ic_rotate_left     = bitmapDrawableForFile("ic_rotate_left.png");
	public static Drawable ic_rotate_right    = bitmapDrawableForFile("ic_rotate_right.png");
	public static Drawable indicator_autocrop = bitmapDrawableForFile("indicator_autocrop.png");

	public static Drawable btn_crop_operator  = bitmapDrawableForFile("btn_crop_operator.9.png");
	public static Drawable btn_crop_pressed   = bitmapDrawableForFile("btn_crop_pressed.9.png");

	protected BundledResources() {}

	private static BitmapDrawable bitmapDrawableForFile(String filename) {
		// The path is resolved from the class loader root, under this package's folder.
		InputStream is = BundledResources.class.getClassLoader().getResourceAsStream("eu/janmuller/android/simplecropimage/" + filename);
		if (is == null) return null;
		try {
			// The drawable is built with null Resources. If the bytes cannot be decoded,
			// decodeStream gives null and the drawable holds no bitmap.
			return new BitmapDrawable(null, BitmapFactory.decodeStream(is));
		} finally {
			// The stream is closed whether or not decoding throws, and a failure to close it is
			// ignored.
			try { is.close(); } catch (IOException e) {}
		}
	}
}
