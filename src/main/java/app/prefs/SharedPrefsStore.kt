/*
 * Keeps typed values in one private SharedPreferences file. The file name joins a fixed prefix
 * with the session's config suffix. Reads return the caller's default when a key is absent. Each
 * write opens its own editor and queues the change with apply(), so it returns before the value
 * reaches disk.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.basemodule.AppContext
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SharedPrefsStore(private val mContext: Context) {
	companion object

	/**
	 * Computed once when the store is built, so a later change of the config suffix does not move
	 * this instance to another file.
	 */
	private val prefsName = "retail.config.${AppContext.SessionAuth.configSuffix()}"

	/**
	 * Fetched again on every access, and every method here reads or edits through it.
	 */
	val Prefs: SharedPreferences get() = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

	fun remove2(key: String) {
		Prefs.edit().remove(key).apply()
	}

	fun contains2(key: String): Boolean {
		return Prefs.contains(key)
	}

	/**
	 * As with any SharedPreferences getter, asking for a key that holds another type throws a
	 * ClassCastException rather than returning the default.
	 */
	fun readBoolean(sKey: String, defaultValue: Boolean): Boolean {
		return Prefs.getBoolean(sKey, defaultValue)
	}

	open fun getString2(sKey: String, defaultValue: String?): String? {
		return Prefs.getString(sKey, defaultValue)
	}

	fun readString(key: String, defaultValue: String?): String? {
		return Prefs.getString(key, defaultValue)
	}

	fun readInt(sKey: String, defaultValue: Int): Int {
		return Prefs.getInt(sKey, defaultValue)
	}

	fun readLong(key: String, defaultValue: Long): Long {
		return Prefs.getLong(key, defaultValue)
	}

	fun writeBoolean(sKey: String, bValue: Boolean) {
		val editor = Prefs.edit()
		editor.putBoolean(sKey, bValue)
		editor.apply()
	}

	/**
	 * Saves only the map's toString text, for example {a=true, b=false}, as a string; readString
	 * returns that text, not a map.
	 */
	fun writeBooleanMap(key: String, value: HashMap<String, Boolean>) {
		val editor = Prefs.edit()
		editor.putString(key, value.toString())
		editor.apply()
	}

	fun writeStringMap(key: String, map: HashMap<String, String>) {
		val editor = Prefs.edit()
		editor.putString(key, map.toString())
		editor.apply()
	}

	open fun writeString(sKey: String, sValue: String) {
		val editor = Prefs.edit()
		editor.putString(sKey, sValue)
		editor.apply()
	}

	fun writeInt(sKey: String, sValue: Int) {
		val editor = Prefs.edit()
		editor.putInt(sKey, sValue)
		editor.apply()
	}

	fun writeLong(key: String, value: Long) {
		val editor = Prefs.edit()
		editor.putLong(key, value)
		editor.apply()
	}

	/**
	 * A key matches if it contains either argument anywhere, not only at its start, and both tests
	 * run because or does not short-circuit. Each value becomes its toString text, and a null
	 * value becomes an empty string.
	 */
	fun getEntriesByPrefix(prefix: String, key: String): Map<String, String> {
		val entries = Prefs.all  // Map<String, ?>
			.filterKeys { it.contains(prefix) or it.contains(key) }
			.mapValues { it.value?.toString().orEmpty() }
		return entries
	}
}
