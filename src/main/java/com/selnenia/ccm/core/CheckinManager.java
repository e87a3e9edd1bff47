/*
 * Keeps one lazily created instance that remembers the byte length, CRC32 and MD5 of the last
 * package-info JSON it was given. needToSendPackageInfo fingerprints each new string with the two
 * static hash helpers and stores the new values whenever any of the three differs, yet it returns
 * true in every case.
 */
package com.selnenia.ccm.core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

public class CheckinManager {

	private static CheckinManager _Inst = null;
	public static synchronized CheckinManager Instance() {
		if (_Inst == null) {
			_Inst = new CheckinManager();
		}
		return _Inst;
	}

	/**
	 * MD5 starts as null, and equalsIgnoreCase(null) is false, so the first call always stores a
	 * fingerprint.
	 */
	String pkInfoMD5 = null;
	long pkInfoCRC32 = 0;
	int pkInfoLength = 0;
	
	public boolean needToSendPackageInfo(String pkInfoJson) {
		byte[] bytes = pkInfoJson.getBytes();
		int pkInfoNewLength = bytes.length;
		long pkInfoNewCRC32 = getCRC32(bytes);
		String pkInfoNewMD5 = getMD5(bytes);
		if (	(pkInfoNewLength != pkInfoLength) || 
			(pkInfoNewCRC32  != pkInfoCRC32)  || 
			!pkInfoNewMD5.equalsIgnoreCase(pkInfoMD5)
		) {
			// a change has occurred since last time - remember the new values
			pkInfoLength = pkInfoNewLength;
			pkInfoCRC32  = pkInfoNewCRC32;
			pkInfoMD5    = pkInfoNewMD5;
		}
		// package information is always sent
		return (true);
	}
	
	public static long getCRC32(byte[] bytes) {
		CRC32 crc = new CRC32();
		crc.reset();
		crc.update(bytes);
		return crc.getValue();
	}
	
	public static String getMD5(byte[] bytes) {
		String retValue = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(bytes);
			// Base64.DEFAULT ends the output with a newline, and trim strips it.
			retValue = Base64.encodeToString(md5.digest(), Base64.DEFAULT).trim();
		} catch (NoSuchAlgorithmException nsae) {
			// no digest available, null is returned
		}
		return (retValue);
	}
	
}
