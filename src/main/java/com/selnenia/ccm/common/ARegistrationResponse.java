/*
 * Parses a registration response from a JSON stream with the shared Stratus Gson settings; the
 * result is a plain RegistrationResponse, and the stream is decoded with the platform default
 * charset.
 */
package com.selnenia.ccm.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welletro.stratus.common.service.RegistrationResponse;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ARegistrationResponse extends RegistrationResponse {

	public static RegistrationResponse fromJSON(InputStream in) {
		
		Reader is = new InputStreamReader(in);
		
		GsonBuilder gsonb = StratusGsonBuilder.gsonBuilder();
		Gson gson = gsonb.create();
		
		return gson.fromJson(is, RegistrationResponse.class); 
	}

}
