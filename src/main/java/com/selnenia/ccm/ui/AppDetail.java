/*
 * Holds an app's label, name and icon as package-visible fields.
 */
package com.selnenia.ccm.ui;

import android.graphics.drawable.Drawable;

public class AppDetail {
    CharSequence label;
    CharSequence name;
    Drawable icon;
}
