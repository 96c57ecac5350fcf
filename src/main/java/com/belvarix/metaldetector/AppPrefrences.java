/*
 * Stores and reads app settings in one private SharedPreferences file whose name is this class's
 * simple name. getInstance creates the first instance and caches it in the static mPrefs field, so
 * every later caller shares that instance and its single editor. Each save method puts one typed
 * value and commits at once. Each get method returns the stored value, or its second argument when
 * the key is absent.
 */
package com.belvarix.metaldetector;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrences {

	/**
	 * Fallback values to pass as the second argument of the getters; the getters themselves never
	 * read these.
	 */
	public static final class Defaults {
		public static final int DEFAULT_ACTION_COUNT = 0;
		public static final int DEFAULT_SETTING_ACTION_COUNT = 0;

		public static final String DEFAULT_SENSOR_SPEED = "FAST";
		public static final int DEFAULT_ALARM_LEVEL = 80;
		public static final boolean DEFAULT_SCREEN_ON = true;
		public static final boolean DEFAULT_VIBRATE = true;
		public static final boolean DEFAULT_SOUND = true;
		public static final boolean DEFAULT_CHART = true;
	}

	SharedPreferences sharePrefs;
	public static final String KEY_ACTION_COUNT = "action_count";
	public static final String KEY_SETTING_ACTION_COUNT = "setting_action_count";
	public static final String KEY_SENSOR_SPEED = "sensor_speed";
	public static final String KEY_ALARM_LEVEL = "alarm_level";
	public static final String KEY_SCREEN_ON = "screen_on";
	public static final String KEY_VIBRATE = "vibrate";
	public static final String KEY_SOUND = "sound";
	public static final String KEY_CHART = "chart";

	/**
	 * The file name comes from the class name, so renaming the class points at a new, empty file
	 * and earlier values are no longer found.
	 */
	String prefsName = AppPrefrences.class.getSimpleName();

	/**
	 * Created once in the constructor and reused by every save; each save commits straight after
	 * its put, so no edit stays pending between calls.
	 */
	SharedPreferences.Editor editor;

	public static AppPrefrences mPrefs = null;

	public AppPrefrences(Context ctx) {

		sharePrefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		editor = sharePrefs.edit();

	}

	/**
	 * Only the first call's ctx is used to open the file; later calls return the cached instance
	 * and ignore their argument.
	 */
	public static AppPrefrences getInstance(Context ctx) {

		if (mPrefs == null)
			mPrefs = new AppPrefrences(ctx);
		return mPrefs;
	}

	public void saveStringPrefs(String key, String value) {
		editor.putString(key, value);
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}

	public String getStringPrefs(String key, String value) {
		return sharePrefs.getString(key, value);
	}

	public void saveIntegerPrefs(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * Reading a key stored under another type, such as a string, makes getInt throw
	 * ClassCastException.
	 */
	public int getIntegerPrefs(String key, int value) {
		return sharePrefs.getInt(key, value);
	}

	public void saveLongPrefs(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLongPrefs(String key, long value) {
		return sharePrefs.getLong(key, value);
	}

	public void saveBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key, boolean value) {
		return sharePrefs.getBoolean(key, value);
	}

}
