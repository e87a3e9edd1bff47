package com.selnenia.ccm.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welletro.ccm.android.R;

import java.util.ArrayList;

/**
 * A spinner that shows its items in a custom drop-down popup.
 */
public class CustomSpinner extends ViewGroup {
	private CustomSpinnerAdapter mAdapter = null;
	/**
	 * Stays INVALID_POSITION until setAdapter runs. While it does, updateSelectedView never reads
	 * mAdapter, so the widget can be built without an adapter.
	 */
	private int mSelection = AdapterView.INVALID_POSITION;
	private OnCustomSpinnerItemSelectedListener mOnItemSelectedListener;
	private LinearLayout mSelectedView = null;
	private TextView mTitleView = null;
	private ImageView mAdornerView = null;
	private PopupWindow mPopup = null;

	// Styleable attributes.
	private int mDropDownHorizontalOffset = 0;
	private int mDropDownVerticalOffset = 0;
	private int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int mGravity = 0;
	private boolean mCapitalizeTitle = false;
	private Drawable mAdorner = null;
	private int mTextColor = 0;
	/**
	 * These flags tell "not set" apart from a value of 0, so the title keeps its TextView defaults
	 * unless an attribute supplied a color or size.
	 */
	private boolean mTextColorDefined = false;
	private int mTextSize = 0;
	private boolean mTextSizeDefined = false;
	private int mDropDownSeparatorHeight = 0;
	private int mDropDownSeparatorColor = 0;

	/**
	 * Ctor.
	 * @param context The application's environment.
	 */
	public CustomSpinner (Context context) { this (context, null); }

	/**
	 * Ctor.
	 * @param context The application's environment.
	 * @param attrs A collection of attributes.
	 */
	public CustomSpinner (Context context, AttributeSet attrs) { this (context, attrs, 0); }

	/**
	 * Ctor.
	 * @param context The application's environment.
	 * @param attrs A collection of attributes.
	 * @param defStyle The default style to apply to this widget.
	 */
	public CustomSpinner (Context context, AttributeSet attrs, int defStyle) {
		super (context, attrs, defStyle);

		// Must run before the children are built, because the title's color, size and adorner come
		// from the parsed values.
		parseAttributes (attrs);

		mSelectedView = new LinearLayout (context);
		mSelectedView.setOrientation (LinearLayout.HORIZONTAL);

		mTitleView = new TextView (context);
		if (mTextColorDefined) mTitleView.setTextColor (mTextColor);
		if (mTextSizeDefined) mTitleView.setTextSize (TypedValue.COMPLEX_UNIT_PX, mTextSize);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		mSelectedView.addView (mTitleView, lp);

		mAdornerView = new ImageView (context);
		lp = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.BOTTOM;
		// 5sp gap between title and adorner, converted to px. For example, at a scaled density of
		// 2.0 it becomes 10px.
		lp.leftMargin = (int)TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics());
		mSelectedView.addView (mAdornerView, lp);

		// Forwards taps on the inner layout, so the whole visible area opens the popup.
		mSelectedView.setOnClickListener (new OnClickListener() {
			@Override
			public void onClick (View v) { performClick (); }
		});

		// Add the custom view to the spinner.
		ViewGroup.LayoutParams selectedLp = new LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView (mSelectedView, selectedLp);

		// Add the content to the widget.
		updateSelectedView();
	}

	/**
	 * Parses the attributes collection. Fetches the styleable attributes. Adds them to the internal values.
	 * @param attrs The collection of attributes.
	 */
	private void parseAttributes (AttributeSet attrs) {
		TypedArray a = getContext ().obtainStyledAttributes (attrs, R.styleable.CustomSpinner);
		// getIndexCount covers only attributes actually present, so absent ones keep their field
		// defaults.
		for (int i = 0; i < a.getIndexCount (); ++i) {
			int attr = a.getIndex (i);
			switch (attr) {
			// getIndex returns positions within R.styleable.CustomSpinner. These literal cases
			// must stay aligned with that array's order, and adding or renaming an attribute can
			// shift them.
			case 0:
				// The image to use as the spinner's adorner.
				mAdorner = a.getDrawable (attr);
				break;
			case 1:
				// Whether to, or not to, capitalize the title's text.
				mCapitalizeTitle = a.getBoolean (attr, false);
				break;
			case 2:
				// The drop-down menu's horizontal offset from the spinner.
				mDropDownHorizontalOffset = a.getDimensionPixelOffset (attr, 0);
				break;
			case 3:
				// The thickness, in px, of the drop-down menu items' separator.
				mDropDownSeparatorHeight = a.getDimensionPixelSize (attr, 0);
				break;
			case 4:
				// The drop-down menu items' separator color.
				mDropDownSeparatorColor = a.getColor (attr, 0);
				break;
			case 5:
				// The drop-down menu's vertical offset from the spinner.
				mDropDownVerticalOffset = a.getDimensionPixelOffset (attr, 0);
				break;
			case 6:
				// The drop-down menu's width.
				mDropDownWidth = a.getLayoutDimension (attr, ViewGroup.LayoutParams.WRAP_CONTENT);
				break;
			case 7:
				// How the spinner is aligned vertically within the layout.
				mGravity = a.getInt (attr, Gravity.CENTER);
				break;
			case 8:
				// The color of the center title's text.
				mTextColor = a.getColor (attr, 0);
				mTextColorDefined = true;
				break;
			case 9:
				// The size of the center title's text.
				mTextSize = a.getDimensionPixelSize (attr, 0);
				mTextSizeDefined = true;
				break;
			}
		}

		// Recycling the collection makes it available for reuse.
		a.recycle ();
	}

	/**
	 * Updates the selected view's content with the current selected item.
	 */
	private void updateSelectedView () {
		if (mSelection != AdapterView.INVALID_POSITION) {
			// mSelection must be within the adapter's range here. setSelection does not check it.
			String item = mAdapter.getItem (mSelection);
			if (item != null) {
				String text = item.toString ();
				if (mCapitalizeTitle) text = text.toUpperCase ();
				mTitleView.setText (text);
			}
		}

		mAdornerView.setImageDrawable (mAdorner);

		// The title's text, and so its width, may have changed.
		requestLayout ();
	}

	/**
	 * Lays out the child views.
	 * @param changed Whether this view's size or position has changed.
	 * @param l The left coordinate of this view within its parent.
	 * @param t The top coordinate of this view within its parent.
	 * @param r The right coordinate of this view within its parent.
	 * @param b The bottom coordinate of this view within its parent.
	 */
    @Override
    protected void onLayout (boolean changed, int l, int t, int r, int b) {
    	int pl = getPaddingLeft ();
    	int pt = getPaddingTop ();
    	@SuppressWarnings ("unused")
		int pr = getPaddingRight ();
    	int pb = getPaddingBottom ();

    	int mw = mSelectedView.getMeasuredWidth ();
    	int mh = mSelectedView.getMeasuredHeight ();

    	// Centres the child vertically in the padded area. Height 100, padding 10 and 10, child 40
    	// gives an offset of 20 and a child top of 30. The offset is negative if the child is
    	// taller.
    	int voffset = ((b - t) - pt - pb - mh) / 2;
 
    	// The child is pinned to the left padding. Right padding and width beyond the child's own
    	// are not used.
    	int cl = pl;
    	int ct = pt + voffset;
    	int cr = cl + mw;
    	int cb = ct + mh;

    	mSelectedView.layout (cl, ct, cr, cb);
    }

	/**
	 * Measures the child views.
	 * @param widthMeasureSpec Width restrictions.
	 * @param heightMeasureSpec Height restrictions.
	 */
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured first so onLayout can read mSelectedView's measured size.
		measureChildren (widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension (resolveSize (getPaddingLeft () + mSelectedView.getMeasuredWidth () + getPaddingRight (), widthMeasureSpec),
				resolveSize (getPaddingTop () + mSelectedView.getMeasuredHeight () + getPaddingBottom (), heightMeasureSpec));
	}

	/**
	 * Informs the listener of the currently selected item.
	 * @param view The clicked drop-down item's view.
	 * @param position The clicked spinner item's position.
	 * @param id The clicked item's id.
	 * @return True if a listener exists and was succesfully notified; false, otherwise.
	 */
    public boolean performItemClick (View view, int position, long id) {
        if (mOnItemSelectedListener != null) {
            playSoundEffect (SoundEffectConstants.CLICK);
            if (view != null) view.sendAccessibilityEvent (AccessibilityEvent.TYPE_VIEW_CLICKED);
            // The listener receives the spinner's own selected view, not the drop-down row that
            // was clicked.
            mOnItemSelectedListener.onItemSelected (this, mSelectedView, position, id);
            return true;
        } else return false;
    }

	/**
	 * Shows the spinner's popup.
	 * @return Always true.
	 */
	@Override
	public boolean performClick () {
		// A new popup and new row views are built on every click. Nothing is reused between
		// openings.
		LinearLayout ll = new LinearLayout (getContext ());
		ll.setOrientation (LinearLayout.VERTICAL);
		mPopup = new PopupWindow (ll, mDropDownWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		final CustomSpinnerAdapter a = getAdapter ();
		final ArrayList<View> items = new ArrayList<View> ();
		if (null != a) {
			for (int i = 0; i < a.getCount (); ++i) {
				View item = a.getDropDownView (i, null, ll);
				item.setOnClickListener (new OnClickListener() {
					@Override
					public void onClick (View v) {
						// Rows are added to items in adapter order, so the index in items equals
						// the adapter position.
						int position = items.indexOf (v);
						if (position != -1) {
							setSelection (position);
							performItemClick (v, position, a.getItemId (position));
							// mPopup is the popup created by the most recent click; it is
							// dismissed after the listener is notified.
							mPopup.dismiss ();
						}
					}
				});
				if (mDropDownSeparatorHeight > 0) {
			    	// The cast holds because CustomSpinnerAdapter inflates rows with this
			    	// LinearLayout as parent. The top margin leaves a strip where the popup
			    	// background shows through.
			    	LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams)item.getLayoutParams ();
			    	llp.topMargin = mDropDownSeparatorHeight;
					item.setLayoutParams (llp);
				}
				ll.addView (item);
				items.add (item);
			}
		}

		// Set a background for the drop-down's separator.
		mPopup.setBackgroundDrawable (new ColorDrawable (mDropDownSeparatorColor));

		// Touches outside the popup dismiss it. Focus lets it receive key events such as back.
		mPopup.setOutsideTouchable (true);
		mPopup.setFocusable (true);

		mPopup.showAsDropDown (this, mDropDownHorizontalOffset, mDropDownVerticalOffset);

		return true;
	}

	/**
	 * Gets the horizontal offset of the drop-down menu from the spinner.
	 */
	public int getDropDownHorizontalOffset () { return mDropDownHorizontalOffset; }

	/**
	 * Gets the drop-down menu items separator's color.
	 */
	public int getDropDownSeparatorColor () { return mDropDownSeparatorColor; }

	/**
	 * Gets the drop-down menu items separator's height.
	 */
	public int getDropDownSeparatorHeight () { return mDropDownSeparatorHeight; }

	/**
	 * Gets the vertical offset of the drop-down menu from the spinner.
	 */
	public int getDropDownVerticalOffset () { return mDropDownVerticalOffset; }

	/**
	 * Gets the width of the drop-down menu.
	 */
	public int getDropDownWidth () { return mDropDownWidth; }

	/**
	 * Gets the gravity value of the spinner.
	 */
	public int getGravity () { return mGravity; }

	/**
	 * Gets the text color of the spinner's title.
	 */
	public int getTextColor () { return mTextColor; }

	/**
	 * Gets the text size of the spinner's title.
	 */
	public int getTextSize () { return mTextSize; }

	/**
	 * Sets the horizontal offset of the drop-down menu from the spinner.
	 * @param pixels The horizontal offset, in px.
	 */
	public void setDropDownHorizontalOffset (int pixels) { mDropDownHorizontalOffset = pixels; }

	/**
	 * Sets the drop-down menu items separator's color.
	 */
	public void setDropDownSeparatorColor (int color) { mDropDownSeparatorColor = color; }

	/**
	 * Sets the drop-down menu items separator's height.
	 * @param pixels The separator's height, in px.
	 */
	public void setDropDownSeparatorHeight (int pixels) { mDropDownSeparatorHeight = pixels; }

	/**
	 * Sets the vertical offset of the drop-down menu from the spinner.
	 * @param pixels The vertical offset, in px.
	 */
	public void setDropDownVerticalOffset (int pixels) { mDropDownVerticalOffset = pixels; }

	/**
	 * Sets the width of the drop down menu.
	 * @param pixels The drop down's width, in pixels.
	 */
	public void setDropDownWidth (int pixels) { mDropDownWidth = pixels; }

	/**
	 * Sets the gravity.
	 * @param gravity The spinner's gravity option.
	 */
	public void setGravity (int gravity) { mGravity = gravity; }

	/**
	 * Sets the color of the center title's text.
	 * @param color The color, as an ARGB value.
	 */
	public void setTextColor (int color) {
		mTextColor = color;
		mTextColorDefined = true;
		mTitleView.setTextColor (color);
	}

	/**
	 * Sets the size of the center title's text.
	 * @param pixels The size, in px.
	 */
	public void setTextSize (int pixels) {
		mTextSize = pixels;
		mTextSizeDefined = true;
		mTitleView.setTextSize (TypedValue.COMPLEX_UNIT_PX, pixels);
	}

	/** ****************************************************************************
	 * Following methods are similar to the respective Android's Spinner class method.
	 */

	/**
	 * Gets the spinner's adapter.
	 * @return The spinner's adapter.
	 */
	public CustomSpinnerAdapter getAdapter () { return mAdapter; }

	/**
	 * Gets the selected spinner's view.
	 * @return The spinner's selected view.
	 */
	public View getSelectedView () { return mTitleView; }

	/**
	 * Sets the spinner's adapter.
	 * @param adapter The adapter to be used.
	 */
	public void setAdapter (CustomSpinnerAdapter adapter) {
		mAdapter = adapter;
		// adapter must be non-null. A non-empty adapter selects item 0. An empty one clears the
		// selection, keeps the old title text and notifies the listener.
		if (mAdapter.getCount () > 0) {
			setSelection (0);
		} else {
			setSelection (AdapterView.INVALID_POSITION);
			if (mOnItemSelectedListener != null) mOnItemSelectedListener.onNothingSelected (this);
		}
	}

	/**
	 * Sets the spinner's selected item.
	 * @param position The spinner's selected item position.
	 */
	public void setSelection (int position) {
		mSelection = position;
		updateSelectedView ();
	}

	/**
	 * Sets the callback to be invoked when an item in this
	 * CustomSpinner has been clicked in the drop-down menu.
	 * @param listener the item click listener to be invoked.
	 */
	public void setOnItemSelectedListener (OnCustomSpinnerItemSelectedListener listener) { mOnItemSelectedListener = listener; }

	/**
	 * @return The callback to be invoked with an item in this
	 *         CustomSpinner has been selected.
	 */
	public final OnCustomSpinnerItemSelectedListener getOnItemSelectedListener () { return mOnItemSelectedListener; }

	/**
	 * @param position Position of the item whose data we want within the adapter's
	 *                 data set.
	 * @return The item at the specified position or null if there is no adapter.
	 */
	public Object getItemAtPosition (int position) {
		// With no adapter, this returns null instead of throwing.
		return (mAdapter == null) ? null : mAdapter.getItem (position);
	}

	/**
	 * Listener interface.
	 */
	public interface OnCustomSpinnerItemSelectedListener {
		/**
	     * Callback method to be invoked when an item in this view has been
	     * clicked in the drop-down menu.
		 * @param parent The CustomSpinner in which a selection has occurred.
		 * @param view The view within the CustomSpinner that was clicked.
		 * @param position The position of the view in the adapter.
		 * @param id The row id of the item that is selected.
		 */
		void onItemSelected (CustomSpinner parent, View view, int position, long id);

		/**
		 * Callback method to be invoked when the selection disappears from this view,
		 * which happens when an empty adapter is set.
		 * @param parent The CustomSpinner that has no selection.
		 */
		void onNothingSelected (CustomSpinner parent);
	}
}
