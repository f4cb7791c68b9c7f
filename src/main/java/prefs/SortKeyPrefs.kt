package prefs

import app.prefs.SharedPrefsStore

/** Where the saved cars' chosen sort order is kept between visits. */
private const val SAVED_CARS_SORT_KEY = "saved_cars_sort_key"

/** The saved cars' stored sort key, or null when none was chosen yet. */
fun SharedPrefsStore.readSortKey(): String? = readString(SAVED_CARS_SORT_KEY, null)

/** Stores the saved cars' sort key; null forgets it, so the default order applies again. */
fun SharedPrefsStore.writeSortKey(value: String?) {
    if (value == null) remove2(SAVED_CARS_SORT_KEY) else writeString(SAVED_CARS_SORT_KEY, value)
}
