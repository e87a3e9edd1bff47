/*
 * Builds location JSON for the device. The instance path wraps whatever the local storage returns
 * as its last known location, parsed once in the private constructor that getDeviceLocation calls.
 * toJSONString instead assembles a new object from the given coordinates, the current time and
 * geocoded addresses.
 */
package com.selnenia.ccm.common;

import android.location.Address;

import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.welletro.stratus.common.service.DeviceLocation;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceLocation extends DeviceLocation {

	/**
	 * Stays null when the stored location text is not valid JSON, and toJSON then returns null.
	 */
	private JSONObject mAll = null;

	private ADeviceLocation(IWebLocalStorage ils) {

        try {

              mAll = new JSONObject(ils.getLastKnownLocation());

        } catch (JSONException e) {

              CCMLog.e("Location Error", e);

        }

	}

	public Object toJSON() throws JSONException {
		return mAll;
	}

	public static String toJSONString(String latitude, String longitude,
			List<Address> addr) {

		JSONObject joLoc = new JSONObject();
		String LocationNotAvilableMsg = "";
		String NotAvailablecurrently = "Not available currently";
		try {
			// The current clock in epoch milliseconds, written as a decimal string rather than a
			// number.
			joLoc.accumulate("lastKnownTime",
					Long.toString(new Date().getTime()));
			joLoc.accumulate("longitude", longitude);
			joLoc.accumulate("latitude", latitude);

			if (addr != null) {
				String locality = null;
				String adminarea = null;
				String countryName= null;
				String CountryCode= null;
				String Throughfare = null;
				String PostalCode= null;
                 // The while block runs its body once and leaves by the break below. Inside the
                 // for loop each address overwrites the previous values, so the last address in
                 // the list supplies every output field.
                 while(true)
                 {
                for (Address o : addr) {
                	locality = o.getLocality();
                	// A null field, or one containing the text Not available currently, is
                	// replaced by LocationNotAvilableMsg.
                	if(locality == null || locality.contains(NotAvailablecurrently))
                		locality = LocationNotAvilableMsg;
                	
                    adminarea=o.getAdminArea(); 
                    if(adminarea ==null  || adminarea.contains(NotAvailablecurrently))
                    	adminarea = LocationNotAvilableMsg;
                    
                    countryName =o.getCountryName();   
                    if(countryName == null || countryName.contains(NotAvailablecurrently))
                    	countryName = LocationNotAvilableMsg;
                    
                    CountryCode = o.getCountryCode();
                    if(CountryCode == null || CountryCode.contains(NotAvailablecurrently))
                    	CountryCode = LocationNotAvilableMsg;
                    
                    Throughfare = o.getThoroughfare(); 
                    if(Throughfare == null || Throughfare.contains(NotAvailablecurrently))
                    	Throughfare = LocationNotAvilableMsg;
                    
                    String streetAddress = o.getAddressLine(0); 
                    if(streetAddress != null && streetAddress.contains(NotAvailablecurrently))
                    	streetAddress = LocationNotAvilableMsg;
                    
                    PostalCode = o.getPostalCode(); 
                    if(PostalCode ==null || PostalCode.contains(NotAvailablecurrently))
                    	PostalCode = LocationNotAvilableMsg;
                         
                }
               
                 break;
                 
                 }//while

				// formattedAddress takes the thoroughfare, not the full address line.
				joLoc.accumulate("countryCode", CountryCode);
				joLoc.accumulate("countryName", countryName);
				joLoc.accumulate("formattedAddress", Throughfare);
				joLoc.accumulate("state", adminarea);
				joLoc.accumulate("city", locality);
				joLoc.accumulate("zipCode", PostalCode);
			}

		} catch (JSONException e) {
			// On a JSONException the keys added before the failure are still returned in the
			// string.
			CCMLog.e("toJSONString", e);
		}

		return joLoc.toString();
	}

	/**
	 * Returns the base type; the stored JSON is read here at construction, not later when toJSON
	 * runs.
	 */
	public static DeviceLocation getDeviceLocation(IWebLocalStorage ils) {
		return new ADeviceLocation(ils);
	}
	

	

}
