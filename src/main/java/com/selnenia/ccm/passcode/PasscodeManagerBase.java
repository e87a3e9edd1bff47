/*
 * Loads and saves a Gson-serialized policy object of type T under one key of the private
 * PasscodePreference shared preferences. The constructor loads immediately, so _data is ready once
 * a subclass is built, and subclasses call save after each change; both methods lock on the
 * instance.
 */
package com.selnenia.ccm.passcode;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welletro.stratus.common.util.StratusGsonBuilder;

public abstract class PasscodeManagerBase<T> implements IPasscodeManager {

	protected static final String Passcode_Preference_Filename = "PasscodePreference";
	protected static final String KeyForPassword = "KeyForPassword";

	protected void load() {
		synchronized (this) {
			SharedPreferences store = _context.getSharedPreferences(
					Passcode_Preference_Filename,
					Context.MODE_PRIVATE);
			Gson gson = StratusGsonBuilder.gsonBuilder().create();
			// A missing key is read as an empty JSON object, so a first run yields an object with
			// its initial field values rather than null.
			this._data = gson.fromJson(
					store.getString(_key, "{}"),
					this._classType);
		}
	}

	protected void save() {
		synchronized (this) {
			SharedPreferences store = _context.getSharedPreferences(
					Passcode_Preference_Filename, Context.MODE_PRIVATE);
			SharedPreferences.Editor e = store.edit();
			// When the data is null, an empty JSON object is written, which load reads back as a
			// default object.
			if (this._data != null) {

				Gson gson = StratusGsonBuilder.gsonBuilder().create();
				e.putString(_key, gson.toJson(this._data));
			} else
				e.putString(_key, "{}");
			// commit writes synchronously, so the value is stored by the time save returns.
			e.commit();
		}
	}

	protected Context _context;
	protected T _data;
	private String _key = KeyForPassword;
	protected Class<T> _classType;

	protected PasscodeManagerBase(Context context, Class<T> classType, String key) {
		this._context = context;
		this._classType = classType;
		if (key != null)
			this._key = key;
		load();
	}

	protected PasscodeManagerBase(Context context, Class<T> classType) {
		this(context, classType, null);
	}

	@Override
	public boolean CleanUp() {
		return false;
	}

	public T getData() {
		return _data;
	}

	
}
