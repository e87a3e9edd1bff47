/*
 * Loads nine typefaces from font files in the app assets into public static fields so views can
 * share them. Call load once with an AssetManager before reading any field; until then every field
 * is null.
 */
package com.selnenia.ccm.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class DellFonts {

	/**
	 * Paths are relative to the assets folder and are passed straight to Typeface.createFromAsset,
	 * so each must match a packaged file name.
	 */
	private static final String sMuseo100 = "fonts/MuseoForDell-100.otf";
	private static final String sMuseo300 = "fonts/MuseoForDell-300.otf";
	private static final String sMuseo700 = "fonts/MuseoForDell-700.otf";

	private static final String sMuseoSans100 = "fonts/MuseoSansForDell-100.otf";
	private static final String sMuseoSans100i = "fonts/MuseoSansForDell-100_Italic.otf";

	private static final String sMuseoSans300 = "fonts/MuseoSansForDell-300.otf";
	private static final String sMuseoSans300i = "fonts/MuseoSansForDell-300_Italic.otf";

	private static final String sMuseoSans700 = "fonts/MuseoSansForDell-700.otf";
	private static final String sMuseoSans700i = "fonts/MuseoSansForDell-700_Italic.otf";

	/**
	 * load tests only this field to decide whether the whole set is already loaded, which is why
	 * it is assigned first.
	 */
	public static Typeface Museo100 = null;
	public static Typeface Museo300;
	public static Typeface Museo700;

	public static Typeface MuseoSans100;
	public static Typeface MuseoSans300;
	public static Typeface MuseoSans700;

	public static Typeface MuseoSansItalic100;
	public static Typeface MuseoSansItalic300;
	public static Typeface MuseoSansItalic700;

	public static synchronized void load(AssetManager assets) {

		// Being synchronized and guarded by this null check, loading runs once; later calls return
		// without change, even with a different AssetManager.
		if (Museo100 == null) {
			Museo100 = Typeface.createFromAsset(assets, sMuseo100);
			Museo300 = Typeface.createFromAsset(assets, sMuseo300);
			Museo700 = Typeface.createFromAsset(assets, sMuseo700);

			MuseoSans100 = Typeface.createFromAsset(assets, sMuseoSans100);
			MuseoSans300 = Typeface.createFromAsset(assets, sMuseoSans300);
			MuseoSans700 = Typeface.createFromAsset(assets, sMuseoSans700);

			MuseoSansItalic100 = Typeface.createFromAsset(assets, sMuseoSans100i);
			MuseoSansItalic300 = Typeface.createFromAsset(assets, sMuseoSans300i);
			MuseoSansItalic700 = Typeface.createFromAsset(assets, sMuseoSans700i);
		}
	}
}
