package com.selnenia.ccm.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ArrayAdapter whose rows, in the spinner and in its drop-down list, take the text size and
 * typeface set on it. The row resource must be a TextView, as ArrayAdapter requires.
 */
public class CustomArrayAdapter<T> extends ArrayAdapter<T> {
	private int m_textSizeUnit;
	private float m_textSize = 0;
	private Typeface m_typeface = null;

	public CustomArrayAdapter(Context context, int resource, List<T> items) {
		super(context, resource, items);
	}

	public void setTextSize(int unit, float size) {
		m_textSizeUnit = unit;
		m_textSize = size;
	}

	public void setTypeface(Typeface typeface) {
		m_typeface = typeface;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return applyStyle((TextView) super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return applyStyle((TextView) super.getDropDownView(position, convertView, parent));
	}

	private View applyStyle(TextView row) {
		if (m_textSize > 0) row.setTextSize(m_textSizeUnit, m_textSize);
		if (m_typeface != null) row.setTypeface(m_typeface);
		return row;
	}
}
