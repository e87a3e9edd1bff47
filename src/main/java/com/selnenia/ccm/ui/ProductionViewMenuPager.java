/*
 * Pager adapter that supplies exactly two pages, each a white 30-size TextView built by
 * instantiateItem when the ViewPager asks for it. The view itself is returned as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view. Most of the
 * remaining callbacks only log; saveState keeps nothing.
 */
package com.selnenia.ccm.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;

public class ProductionViewMenuPager extends PagerAdapter {
    private static final SLog Log  = new SLog("-- ProductionViewMenuPager --");    
    /**
     * getCount returns this value, so the pager only asks for positions 0 and 1; any other
     * position would return null and add nothing.
     */
    private static int PAGEABLE_VIEWS = 2;
    
    private Context ctx;
    
    public ProductionViewMenuPager(Context context) {
    	Log.i("ProductionViewMenuPager() called.");
    	ctx = context;
    }
    
    @Override
    public int getCount() {
    	return PAGEABLE_VIEWS;
    }

    @Override
    public Object instantiateItem(View collection, int position) {
    	Log.i("instantiateItem() called.");
    	Log.i("position: " + position);
    	
    	TextView view = null;
        
        // Position 0 shows "Page 1" with tag "Page 3", and position 1 shows "Page 2" with tag
        // "Page 4"; both are inserted at child index 0.
        if (position == 0) {
	        view = new TextView(ctx);
	        view.setText("Page " + (position+1));
	        view.setTextColor(Color.WHITE);
	        view.setTextSize(30);
	        view.setTag("Page 3");
        	Log.i("Page 3 added to ViewPager.");
	        ((ViewPager) collection).addView(view, 0);
        	
        } else if (position == 1) {
	        view = new TextView(ctx);
	        view.setText("Page " + (position+1));
	        view.setTextColor(Color.WHITE);
	        view.setTextSize(30);
	        view.setTag("Page 4");
        	Log.i("Page 4 added to ViewPager.");
	        ((ViewPager) collection).addView(view, 0);
        }
        
        return view;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        Log.i("destroyItem() called.");
    	Log.i("position: " + position);
    	
    	// The tag is read before removal to log which page is being dropped.
    	Log.i("view.tag: " + ((View) view).getTag());
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Log.i("isViewFromObject() called.");
    	Log.i("view.tag: " + view.getTag());
    	Log.i("object.tag: " + ((View) object).getTag());
        String result;
        // Identity comparison works because instantiateItem returns the TextView itself as the key
        // object.
        if(view==((View) object)) {
        	result = "True";
        } else {
        	result = "False";
        }
        
    	Log.i("Returned: " + result);
        return view==((View) object);
    }

	@Override
	public void finishUpdate(View container) {
        Log.i("finishUpdate() called.");
	}


	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		Log.i("restoreState() called.");
	}


	@Override
	public Parcelable saveState() {
		Log.i("saveState() called.");
		// Returning null saves no pager state, and restoreState ignores whatever it is given.
		return null;
	}


	@Override
	public void startUpdate(View container) {
        Log.i("startUpdate() called.");
	}
}
