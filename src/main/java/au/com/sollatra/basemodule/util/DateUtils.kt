package au.com.sollatra.basemodule.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates as the app stores them (text in a given pattern) and as it shows them. A date that does
 * not parse counts as now, so the time since it is 0.
 */
object DateUtils {

    @JvmStatic
    fun createFormatter(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    /** Today (now) in the pattern. */
    @JvmStatic
    fun currentDate(pattern: String): String = createFormatter(pattern).format(Date())

    private fun parse(date: String, formatter: SimpleDateFormat): Date =
        try {
            formatter.parse(date) ?: Date()
        } catch (e: ParseException) {
            Date()
        }

    /** Whole days from the date (read with the formatter) to now. */
    @JvmStatic
    fun daysBetween(date: String, formatter: SimpleDateFormat, pattern: String): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parse(date, formatter).time)

    /** Whole hours from the date (read with the formatter) to now. */
    @JvmStatic
    fun hoursBetween(date: String, formatter: SimpleDateFormat, pattern: String): Long =
        TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - parse(date, formatter).time)

    /** Whole days from start to end, both in the pattern. */
    @JvmStatic
    fun daysBetween(start: String, end: String, pattern: String): Long {
        val formatter = createFormatter(pattern)
        return TimeUnit.MILLISECONDS.toDays(parse(end, formatter).time - parse(start, formatter).time)
    }

    /** The calendar of a date picked as day, month (0-based, as DatePicker gives it) and year. */
    @JvmStatic
    fun calendarOf(day: Int, month: Int, year: Int): Calendar =
        Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }

    /** The date as the forms show it ("5 Mar 2024"). */
    @JvmStatic
    fun formatDisplayDate(calendar: Calendar?): String? =
        calendar?.let { createFormatter("d MMM yyyy").format(it.time) }

    @JvmStatic
    fun formatDate(calendar: Calendar, pattern: String): String = createFormatter(pattern).format(calendar.time)
}
