/*
 * Formats the current instant as a UTC timestamp in the shared pattern, and gives a time zone's
 * current offset from UTC in fractional hours, adding daylight savings when active.
 */
package au.com.sollatra.belloinboxmodule.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun formatStringToInboxDate(): String {
    val sdf = SimpleDateFormat(yyyyMMddThhmmssSSS, Locale(Locale.getDefault().language))
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = Date()
    return sdf.format(date)
}

fun getOffsetInHours(timeZone: TimeZone = TimeZone.getDefault(), date: Date = Date()): Float {
    val offsetMillis = timeZone.rawOffset
    val offsetHours = offsetMillis / (60 * 60 * 1000)
    val offsetMinutes = offsetMillis / (60 * 1000) % 60

    // A raw offset of 5h30m gives 5 + 30/60 = 5.5; during daylight time one hour of savings makes
    // it 6.5.
    return (offsetHours + offsetMinutes.toFloat() / 60) + if (timeZone.inDaylightTime(date)) {
        (timeZone.dstSavings.toFloat() / (60 * 60 * 1000))
    } else {
        0f
    }
}

const val yyyyMMddThhmmssSSS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
