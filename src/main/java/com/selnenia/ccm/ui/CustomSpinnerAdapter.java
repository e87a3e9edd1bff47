package com.selnenia.ccm.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

import java.util.List;

/**
 * String adapter whose drop-down rows are inflated from app_spinner_row. Every item id is 0.
 */
class CustomSpinnerAdapter extends ArrayAdapter<String> {
	TextView m_spinnerTitle;
	private Activity m_context;
	List<String> m_listMenu;

	/**
	 * Ctor.
	 * @param context The application's environment.
	 * @param resource The layout resource to be used to inflate the view.
	 * @param listMenu A list of menu items.
	 */
	public CustomSpinnerAdapter (Activity context, int resource, List<String> listMenu) {
		super (context, resource, listMenu);
		m_context = context;
		m_listMenu = listMenu;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		// Keeps the last spinnerTitle found. A failed lookup does not clear the earlier reference.
		TextView tw = (TextView) parent.findViewById (R.id.spinnerTitle);
		if (tw != null) m_spinnerTitle = tw;
		if (m_spinnerTitle != null)
			m_spinnerTitle.setOnTouchListener (new View.OnTouchListener () {
				@Override
				public boolean onTouch (View v, MotionEvent event) {
					// Returning false leaves the touch to the view's normal handling.
					if (event.getAction () == MotionEvent.ACTION_DOWN) {}
					if (event.getAction () == MotionEvent.ACTION_CANCEL) {}
					if (event.getAction () == MotionEvent.ACTION_UP) {}
					return false;
				}});
 
		return super.getView (position, convertView, parent);
	}
 
	@Override
	public View getDropDownView (int position, View convertView,
		ViewGroup parent) {
		if (m_spinnerTitle != null) {
		}

		View rowView = convertView;

		// A supplied convertView is reused. CustomSpinner always passes null, so each popup
		// inflates fresh rows.
		if (rowView == null) {
			// Get a new instance of the row layout view.
			LayoutInflater inflater = m_context.getLayoutInflater ();
			// Inflating against parent without attaching gives layout params of the parent's type,
			// which CustomSpinner casts to LinearLayout params.
			rowView = inflater.inflate (R.layout.app_spinner_row, parent, false);
		}
		
		// Get the single menu item from the menu items list.
		String current = m_listMenu.get (position);

		TextView spinnerText = (TextView) rowView.findViewById (R.id.spinnerText);
		spinnerText.setTypeface (DellFonts.MuseoSans300);
		spinnerText.setText (current);

		return rowView;
	}

	/**
	 * Gets the number of items in the adapter.
	 */
	@Override
	public int getCount () { return m_listMenu.size (); }

	/**
	 * Gets an item at a given position in the adapter.
	 * @param pos The position the adapter.
	 */
	@Override
	public String getItem (int pos) { return m_listMenu.get (pos); }

	/**
	 * Gets the adapter's item id. Always 0, item ids are not used.
	 */
	@Override
	public long getItemId (int position) { return 0; }
 }
