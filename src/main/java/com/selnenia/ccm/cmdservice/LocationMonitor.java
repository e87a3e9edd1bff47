/*
 * Keeps one process-wide monitor that tracks the device location from the network provider and
 * stores each fix, with a reverse-geocoded address, in local storage. Instance creates the
 * singleton and runs Init until it succeeds, and Release unregisters the listener and clears both
 * static fields so the next Instance starts over. Init builds the listener, then registers it only
 * when the device has an active provider or cannot connect by Ethernet. The listener callback,
 * addGPSListener and refreshGPSLocationToLastLocation each end in SaveLocationToShare, which
 * writes a "0","0" entry when no location is known.
 */
package com.selnenia.ccm.cmdservice;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.selnenia.ccm.cmdutil.DeviceUtilsBase;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceLocation;
import com.selnenia.ccm.logs.SLog;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationMonitor {
	private static final SLog Log = new SLog(LocationMonitor.class.toString());
	private static LocationMonitor _inst = null;
	private static boolean mInitialized = false;
	private LocationManager mLocationManager;
	private Context mCtx;
	public Location mCurLocation = null;
	public boolean mLocationChanged = false;

	private LocationMonitor(Context context) {
		mCtx = context;
		mLocationManager = (LocationManager) mCtx.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationMonitor Instance(Context context) {
		if (_inst == null) {
			_inst = new LocationMonitor(context);
		}
		// Init is called again on every Instance call while it keeps returning false; on an
		// Ethernet-only device, for example, each call rebuilds the listener and checks the
		// providers again.
		if (mInitialized == false) {
			mInitialized = _inst.Init();
		}
		return _inst;
	}

	public static void Release() {
		if (_inst != null && _inst.mLocationManager != null) {
			// Removes the listener that addGPSListener registered so no callbacks reach an
			// instance that is about to be dropped.
			_inst.mLocationManager.removeUpdates(_inst.mLocationListener);
		}
		mInitialized = false;
		_inst = null;
	}

	private boolean Init() {
		boolean isAddGPS=false;
		mLocationListener = new LocationListener() {

			@Override
			public void onLocationChanged(Location location) {
				// The first fix after start, or after a provider enable or disable clears
				// mCurLocation, always counts as a change.
				if(mCurLocation==null){
					mCurLocation = location;
					mLocationChanged = true;
				}
				else if (mCurLocation.getLatitude() == location.getLatitude() && mCurLocation.getLongitude() == location.getLongitude()) {
					mLocationChanged = false;
				} else {
					mLocationChanged = true;
				}
				mCurLocation = location;
				SaveLocationToShare(mCurLocation);
			}

			@Override
			public void onProviderDisabled(String provider) {
				// Clearing the fix makes the next callback report mLocationChanged as true.
				mCurLocation = null;
			}

			@Override
			public void onProviderEnabled(String provider) {
				mCurLocation = null;
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}
		};
		// When this is true, no listener is registered and Init returns false, so mInitialized
		// stays false.
		if(isDeviceOnlyEthernetCapableForConnection())
		{
			isAddGPS=false;
		}
		else
		{
			isAddGPS=addGPSListener(mLocationListener);
		}
		return isAddGPS;
	}
	
	public boolean addGPSListener(LocationListener locationListener){
		boolean bIsLocationEnabled=false;
		try {
			if (mLocationManager != null) {
				Criteria criteria = new Criteria();
				criteria.setCostAllowed(false);
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				try{
				// Asks for updates at most every 5 * 60 * 1000 = 300000 ms or after 20 metres of
				// movement, from the network provider only.
				mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5 * 60 * 1000L, 20, locationListener);
				mCurLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (mCurLocation == null) {
					// With no cached network fix, falls back to the best enabled provider that
					// matches the coarse, no-cost criteria.
					String best = mLocationManager.getBestProvider(criteria, true);
					if (best != null)
						mCurLocation = mLocationManager.getLastKnownLocation(best);
				}
				}catch(Exception e){
					// If registration or the lookup throws, only a cached fix is read here, so the
					// listener may not be registered even though the method still returns true.
					String provider = mLocationManager.getBestProvider(criteria, true);
					if(provider == null)
						provider = LocationManager.NETWORK_PROVIDER;
					mCurLocation = mLocationManager.getLastKnownLocation(provider);
					if(mCurLocation == null){
						mCurLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					}
				}
				// Runs even when mCurLocation is null, which stores the zero location.
				SaveLocationToShare(mCurLocation);
			}
			// True whenever no exception escapes this block, including when mLocationManager is
			// null.
			bIsLocationEnabled= true;
		} catch (Exception e) {
			Log.e("locationManager - Init()", e);
			bIsLocationEnabled= false;
		}
		return bIsLocationEnabled;
	}
	
	/**
	 * Method used to determine if this device only has Local Area Network (Ethernet) connection - and whether it qualifies for connection to the CCM service.<br>
	 * Returns true if no active location providers are available and the device can connect by Ethernet.
	 * 
	 * @return
	 * 		boolean 
	 */
	public boolean isDeviceOnlyEthernetCapableForConnection() {
		Log.i("isDeviceOnlyEthernetCapableForConnection() called.");
		boolean isDeviceOnlyEthernetCapableForConnection = false;
		boolean isActiveProviderAvailable = true;

		List<String> locationProviders = mLocationManager.getAllProviders();
		if (locationProviders != null && locationProviders.size() != 0) {
			// A list holding only "passive" counts as having no active provider, as does a null or
			// empty list.
			if (locationProviders.size() == 1 && locationProviders.get(0).equalsIgnoreCase("passive")) {
				isActiveProviderAvailable = false;
			}
		} else {
			isActiveProviderAvailable = false;
		}

		// If it doesn't contain network or GPS location providers and it can connect by Ethernet then yes this it is only Ethernet capable for connection.
		if (isActiveProviderAvailable == false && DeviceUtilsBase.getInstance(mCtx).isDeviceEthernetCapableForConnection()) {
			isDeviceOnlyEthernetCapableForConnection = true;
			Log.i("-- This device only uses Ethernet (LAN) for connection.");
		}

		return isDeviceOnlyEthernetCapableForConnection;
	}

	private LocationListener mLocationListener;

	/**
	 * Reads only a cached fix from the best provider or the network provider; it asks for no new
	 * update.
	 */
	public void refreshGPSLocationToLastLocation() {
		try {
			if (mLocationManager != null) {
				Criteria criteria = new Criteria();
				criteria.setCostAllowed(false);
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				String provider = mLocationManager.getBestProvider(criteria, true);
				if(provider == null)
					provider = LocationManager.NETWORK_PROVIDER;
				mCurLocation = mLocationManager.getLastKnownLocation(provider);
				if(mCurLocation == null){
					mCurLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
				SaveLocationToShare(mCurLocation);
			}
		} catch (Exception e) {
			Log.e("locationManager - Init()", e);
		}
	}

	public void SaveLocationToShare(Location location) {
		
		Log.i("SaveLocationToShare() called.");
		String strLatitude = null;
		String strLongitude = null;
		if (location != null) {
			strLatitude = Double.toString(location.getLatitude());
			strLongitude = Double.toString(location.getLongitude());
			Log.i("Latitude returned from system: " + strLatitude);
			Log.i("Longitude returned from system: " + strLongitude);
			// Geocoding runs on the caller's thread and may return null, which is passed on as is.
			List<Address> address = getLocation2(location.getLatitude(), location.getLongitude());
			
			LocalStorage.setLastKnownLocation(ADeviceLocation.toJSONString(strLatitude, strLongitude, address) );

			Date crtTime = new Date();
			// The valid-fix time is only updated for a real location, not when zeros are stored.
			LocalStorage.setLastValidGPSTime(crtTime.getTime());
		} else {
			LocalStorage.setLastKnownLocation(ADeviceLocation.toJSONString("0", "0", null));

		}
	}

	public List<Address> getLocation2(double lat, double lon) {
		try {
			Geocoder myLocation = new Geocoder(mCtx, Locale.getDefault());
			if(Geocoder.isPresent()){
			if (myLocation != null) {
				// Returns at most one Address; the method returns null when no geocoder is
				// present, or on an IllegalArgumentException or IOException.
				List<Address> myList = myLocation.getFromLocation(lat, lon, 1);
				return myList;
			}
			}
		} catch (IllegalArgumentException e) {
			Log.e("IllegalArgumentException: geocoder" );
		} catch (IOException e ) {
			Log.e("IOException : geocoder ");
		}
		return null;
	}

}
