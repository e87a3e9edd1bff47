/*
 * Extends a ListView with a header row that works as a pull-to-check-in control. Touch events
 * measure the drag from the recorded down position, pad the header's top to follow the finger, and
 * flip the arrow and prompt text when the drag changes direction. While a finger-driven scroll is
 * at the top of the list, scroll callbacks move m_State between the pull and release states, or
 * show a single connection dialog when MQTTService reports no connection. Releasing in the release
 * state enters LOADING and notifies the refresh listener, while StartAnimation and StopAnimation
 * run the loading animation and return the header to idle. The view stays its own scroll listener
 * and forwards both callbacks to the caller's listener.
 */
package com.selnenia.ccm.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

public class PullDownListView extends ListView implements AbsListView.OnScrollListener  {
	private final static SLog Log = new SLog(PullDownListView.class.toString());
	
    /**
     * States of the check-in header held in m_State; TAP_TO_CHECKIN is the idle state set on
     * creation and by StopAnimation.
     */
    private static final int TAP_TO_CHECKIN = 0;
    private static final int PULL_TO_CHECKIN = 1;
    private static final int RELEASE_TO_CHECKIN = 2;
    private static final int LOADING = 3;
  
    private int m_State;
    /**
     * Last value from onScrollStateChanged; onScroll drives the header only while this is
     * SCROLL_STATE_TOUCH_SCROLL.
     */
    private int m_scrollState;
    
    private AnimationDrawable m_loadingAnimation = null;
    
    private LinearLayout m_lytCheckin=null;
    private ImageView m_imgvCheckin = null;
    private TextView m_txtCheckin = null;
    private ImageView m_loadingImage = null;
    
    /**
     * Offset of the current move from m_downY; positive means the finger moved down, that is, it
     * is pulling.
     */
    private float m_moveDirection = 0;
    /**
     * Value of the motion measure from the previous move, compared with the new one to detect a
     * change of drag direction.
     */
    private float m_oldMotion = 0;
    private float m_downY = 0;
    /**
     * Tracks the arrow's orientation, because rotateArrow flips the image currently shown and must
     * run only when the direction changes.
     */
    private boolean m_IsArrowUp = true;
    
    private OnRefreshListener m_RefreshListener = null;
    /**
     * Scroll listener supplied by the caller; the base class keeps this view as its listener and
     * both callbacks are forwarded here.
     */
    private OnScrollListener m_OnScrollListener = null;
  
    private LayoutInflater m_Inflater = null;
    private LinearLayout m_headerView = null;
    /**
     * Threshold for the header's bottom edge, used in the onScroll and ACTION_UP comparisons.
     */
    private int m_Height = 0;
    /**
     * Top padding written back by resetHeaderPadding.
     */
    private int m_origPaddingTop = 0;
    /**
     * Set after the no-connection dialog is shown so it appears once; cleared when a connection is
     * seen at the top of the list.
     */
    private boolean m_noInternetDisplayed = false;
    private MQTTDeviceAdminActivity m_Activity = null;
    
    public PullDownListView(Context context) {
        super(context);
        initialize(context);
    }
    
    public PullDownListView(Context context, AttributeSet attrs){
        super(context,attrs);
        initialize(context);
    }
    
    public PullDownListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }
    
    /**
     * Shared by all three constructors; the header is inflated with attachToRoot false so that
     * addHeaderView can add it as row 0.
     */
    private void initialize(Context context) {
    	Log.i("initialize()");
        m_Inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        m_headerView = (LinearLayout)m_Inflater.inflate(R.layout.listview_header, this, false);
        m_txtCheckin = (TextView)m_headerView.findViewById(R.id.txtCheckin);
	    if (m_txtCheckin != null) {
	    	m_txtCheckin.setTypeface(DellFonts.MuseoSans300);
	    	m_txtCheckin.setText(getResources().getString(R.string.checkin_title1));
	    }
        m_imgvCheckin = (ImageView)m_headerView.findViewById(R.id.imgvCheckin);
        m_lytCheckin = (LinearLayout)m_headerView.findViewById(R.id.lytCheckin);
        m_loadingImage = (ImageView)m_headerView.findViewById(R.id.animImage);
        m_State = TAP_TO_CHECKIN;
        addHeaderView(m_headerView);
        // Calls super because the override below only stores the listener; this keeps the view
        // receiving its own scroll callbacks.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        m_OnScrollListener = l;
    }
    
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {       
        m_RefreshListener = onRefreshListener;
    }
    
    /**
     * Until an activity is set, onScroll skips all header handling.
     */
    public void SetActivity(MQTTDeviceAdminActivity activity)
    {
    	m_Activity = activity;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	// Header logic runs only during a touch scroll outside LOADING with an activity set; the
    	// caller's listener is still notified below.
    	if (m_scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && m_State != LOADING && m_Activity != null) {
            // Position 0 is the header row, so this means the header is at least partly on screen.
            if (firstVisibleItem == 0) { // check if we reached the top or not
            	if (!MQTTService.IsConnected(m_Activity.getBaseContext()))
            	{
            		if (!m_noInternetDisplayed)
            		{
            			m_Activity.ShowDialog(m_Activity.getString(R.string.connection_missing_retry));
            			m_noInternetDisplayed = true;
            		}
            		// Returns before the forwarding at the end, so the caller's listener does not
            		// get this callback while disconnected.
            		return;
            	}
            	m_noInternetDisplayed = false;

                Log.i("onScroll(): m_headerView.getBottom()=" + m_headerView.getBottom());
                Log.i("onScroll(): m_headerView.getTop()=" + m_headerView.getTop());
                Log.i("onScroll(): m_Height=" + m_Height);
            	
                // A header top at or above zero means the header is fully shown; from PULL this
                // moves to RELEASE, shows the arrow and switches to the second prompt.
                if (m_headerView.getTop() >= 0 && m_State == PULL_TO_CHECKIN) {
                	Log.i("onScroll():1 RELEASE_TO_CHECKIN");
                	if (m_lytCheckin != null)
                		m_lytCheckin.setVisibility(View.VISIBLE);
                	if (m_imgvCheckin != null) {
	                	m_imgvCheckin.setVisibility(View.VISIBLE);
                	}
                	if (m_txtCheckin != null)
                		m_txtCheckin.setText(getResources().getString(R.string.checkin_title2));
                    m_State = RELEASE_TO_CHECKIN;
                } else if (m_headerView.getBottom() < m_Height + 10 && m_State != PULL_TO_CHECKIN) {
                	Log.i("onScroll():2 PULL_TO_CHECKIN");
                    if (m_txtCheckin != null)
                    	m_txtCheckin.setText(getResources().getString(R.string.checkin_title1));
                    resetHeaderPadding();
                    m_State = PULL_TO_CHECKIN;
                }
            } else { // not at the top: restore the header padding
            	Log.i("onScroll():3 reset");
            	resetHeaderPadding();
            }
        }
        
    	if (m_OnScrollListener != null) {
        	m_OnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Enters LOADING without a touch gesture; it does not call startRefreshing.
     */
    public void ManualCheckin() {
    	// show the header and switch to the loading state
    	if (m_lytCheckin != null && m_imgvCheckin != null) {
    		m_lytCheckin.setVisibility(View.VISIBLE);
    		m_imgvCheckin.setVisibility(View.VISIBLE);
    	}
        m_State = LOADING;
        resetHeaderPadding();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {      
        switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	Log.i("onTouchEvent(): ACTION_DOWN");
	            m_downY = event.getY();
	            break;
	            
	        case MotionEvent.ACTION_MOVE:
	        	Log.i("onTouchEvent(): ACTION_MOVE");
	        	m_moveDirection = event.getY() - m_downY;
	            Log.i("onTouchEvent(): m_moveDirection=" + m_moveDirection);
	            Log.i("onTouchEvent(): getChildAt(0).getTop()=" + getChildAt(0).getTop());
	            Log.i("onTouchEvent(): event.getY()=" + event.getY());
	            Log.i("onTouchEvent(): getHeight()=" + getHeight());
	            float motion = getHeight() - event.getY() - 30;
	            // The finger moved up since the last move while the arrow points down, so the
	            // arrow flips up with the first prompt; the next branch does the opposite with the
	            // second prompt, and LOADING blocks both.
	            if (m_State != LOADING && motion > m_oldMotion && !m_IsArrowUp) {
	            	rotateArrow();
	            	m_IsArrowUp = true;
                	if (m_txtCheckin != null)
                		m_txtCheckin.setText(getResources().getString(R.string.checkin_title1));
	            } else if (m_State != LOADING && motion < m_oldMotion && m_IsArrowUp) {
	            	rotateArrow();
	            	m_IsArrowUp = false;
                	if (m_txtCheckin != null)
                		m_txtCheckin.setText(getResources().getString(R.string.checkin_title2));
	            }
	            m_oldMotion = motion;
	            
	            if (m_moveDirection > 0) { // If scrolling down elastically (pulling)
	                elasticScrolling(event);
	            } else if (m_moveDirection < 0) {
	            	// if the last visible position is the first item and it is fully shown,
	            	// cancel the touch event.
	            	int last = getLastVisiblePosition();
	            	// When the last visible position is 1 and the first child's bottom fits inside
	            	// the view, an upward drag becomes a cancel on API 14 and later, so the list
	            	// does not scroll.
	            	if (last == 1 && getChildAt(0).getBottom() <= getHeight() && Build.VERSION.SDK_INT >= 14) {
	            		event.setAction(MotionEvent.ACTION_CANCEL);
	            	} else {
	                	// Turns back on the scroll bar that elasticScrolling may have hidden.
	                	if (!isVerticalScrollBarEnabled())
	                		setVerticalScrollBarEnabled(true);
	            	}                
	            }
	            break;
	            
	        case MotionEvent.ACTION_UP:
	        	Log.i("onTouchEvent(): ACTION_UP");
	            if (!isVerticalScrollBarEnabled())
	                setVerticalScrollBarEnabled(true);
	            // The release is acted on only while the header row is visible and nothing is
	            // loading.
	            if (getFirstVisiblePosition() == 0 && m_State != LOADING) {
	                Log.i("onTouchEvent(): m_headerView.getBottom()=" + m_headerView.getBottom());
	                Log.i("onTouchEvent(): m_headerView.getTop()=" + m_headerView.getTop());
	                Log.i("onTouchEvent(): m_Height=" + m_Height);
	            	// The state changes to LOADING before the listener is called, so onScroll and
	            	// later moves ignore this gesture.
	            	if ((m_headerView.getBottom() >= m_Height || m_headerView.getTop() >= 0) && m_State == RELEASE_TO_CHECKIN) {
		            	// Initiate the checkin...
		            	m_State = LOADING;
		                resetHeaderPadding();
		                startRefreshing();
	                } 
	                // refresh off
	                else if (m_headerView.getBottom() == m_Height || m_headerView.getTop() == 0) {
	                	// If the header is visible but we are not refreshing then simply hide it
	                	resetHeaderPadding();
	                }
	            }
	            break;
        }
        // The base class still handles every event, including one changed to a cancel above.
        return super.onTouchEvent(event);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            // Records the down position before children get the event, so m_downY is set even
	            // when a row takes the touch.
	            m_downY = ev.getY();
	            break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    
    /**
     * Moves the header down with the pull, following the historical touch positions.
     */    
    private void elasticScrolling(MotionEvent ev) {
		Log.i("elasticScrolling(): getHistorySize=" + ev.getHistorySize());
        if (isVerticalFadingEdgeEnabled())
            setVerticalScrollBarEnabled(false);
        // Only historical samples are applied, oldest first, so the last of them sets the final
        // padding and the current position is not used.
        int nSteps = ev.getHistorySize();
        int topPadding;
        for (int i=0; i<nSteps; i++) {
            int historicalY = (int)ev.getHistoricalY(i);
            Log.i("elasticScrolling(): getHistoricalY=" + ev.getHistoricalY(i));
            // The drag distance minus 220 pixels, damped by 1.5; with m_downY 100 and a sample at
            // 520, (520-220-100)/1.5 gives 133, and drags under 220 pixels give negative padding.
            topPadding = (int)((historicalY - 220 - m_downY)/1.5);
            Log.i("elasticScrolling(): m_headerView.getLayoutParams().height=" + m_headerView.getLayoutParams().height);
            Log.i("elasticScrolling(): topPadding=" + topPadding);
            m_headerView.setPadding(m_headerView.getPaddingLeft(), 
            		topPadding, 
            		m_headerView.getPaddingRight(), 
            		m_headerView.getPaddingBottom()
                );
        }
    }
    
    /**
     * Resets only the top padding and keeps the other three sides.
     */
    private void resetHeaderPadding() {
    	Log.i("resetHeaderPadding()");
        m_headerView.setPadding(m_headerView.getPaddingLeft(), 
                m_origPaddingTop, 
                m_headerView.getPaddingRight(), 
                m_headerView.getPaddingBottom()
            );
    }
    
    private void rotateArrow() {
        // rotates the arrow image by 180 degrees around its center
    	Log.i("rotateArrow");
    	if (m_imgvCheckin == null || m_imgvCheckin == null)
    		return;
    	
    	// Draws the current drawable rotated 180 degrees into a new bitmap of its intrinsic size,
    	// so each call flips whatever is shown and two calls restore the original.
    	Drawable drawable = m_imgvCheckin.getDrawable();
    	Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(bitmap);
    	canvas.save();
    	canvas.rotate(180, (float)canvas.getWidth() / 2, (float)canvas.getHeight() / 2);
    	drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    	drawable.draw(canvas);
    	canvas.restore();
    	m_imgvCheckin.setImageBitmap(bitmap);

    }
    
    /**
     * Replaces the arrow with the loading_anim frame animation and shows the third prompt; m_State
     * is left unchanged.
     */
    public void StartAnimation()
    {
        Log.i("StartAnimation()");
        if (m_imgvCheckin != null) {
        	m_imgvCheckin.setVisibility(View.GONE);
        }
        if (m_txtCheckin != null)
        	m_txtCheckin.setText(getResources().getString(R.string.checkin_title3));
        if (m_loadingImage != null) {
	        m_loadingImage.setVisibility(View.VISIBLE);
	        m_loadingImage.setBackgroundResource(R.anim.loading_anim);
	        m_loadingAnimation = (AnimationDrawable)m_loadingImage.getBackground();
	        m_loadingAnimation.start();
        }
    }
    
    public void StopAnimation()
    {
    	Log.i("StopAnimation()");
		// Does nothing unless an animation started by StartAnimation is still running, so repeated
		// calls are ignored.
		if (m_loadingAnimation == null || !m_loadingAnimation.isRunning())
			return;
		
		m_loadingAnimation.stop();
		m_loadingImage.setVisibility(View.GONE);
		// Returns to idle, hides the header content and restores the padding.
		m_State = TAP_TO_CHECKIN;
        if (m_txtCheckin != null)
        	m_txtCheckin.setText(getResources().getString(R.string.checkin_title1));
        if (m_lytCheckin != null)
        	m_lytCheckin.setVisibility(View.GONE);
        resetHeaderPadding();
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	Log.i("onScrollStateChanged()");
        m_scrollState = scrollState;
        if(m_OnScrollListener != null) {
        	m_OnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
    
    /**
     * Notifies the listener without touching m_State, unlike the release path.
     */
    public void startRefreshing() {
    	Log.i("startRefreshing()");
        if (m_RefreshListener != null) {
        	m_RefreshListener.onRefresh(this);
        }
    }
    
    /**
     * Called with this list on a release in the release state, or when startRefreshing is called
     * directly.
     */
    public interface OnRefreshListener {
    	public void onRefresh(PullDownListView listView);
    }
}
