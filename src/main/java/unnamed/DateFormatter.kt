package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The app's date helpers: dates as the backend writes them ("yyyy-MM-dd'T'HH:mm:ss") read and
 * written in other patterns, and the time left until a date. The files call some of them under
 * several names. Text that doesn't match its pattern gives null.
 */
object DateFormatter {

    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    @JvmStatic
    fun parse(value: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(value)
    } catch (e: ParseException) {
        null
    }

    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The date in the backend's pattern. */
    @JvmStatic
    fun format(date: Date): String = format(SERVER_PATTERN, date)

    /** Text in one pattern rewritten in another, e.g. "2024-05-01T18:30:00" to "06:30 PM". */
    @JvmStatic
    fun reformat(value: String, fromPattern: String, toPattern: String): String? =
        parse(value, fromPattern)?.let { format(toPattern, it) }

    /** A date as the backend writes it, in the given pattern. */
    @JvmStatic
    fun g(value: String, toPattern: String): String? = reformat(value, SERVER_PATTERN, toPattern)

    /** Milliseconds from now until a date as the backend writes it; negative once it has passed. */
    @JvmStatic
    fun millisBetween(value: String, now: Date): Long = (parse(value, SERVER_PATTERN)?.time ?: now.time) - now.time

    @JvmStatic
    fun millisBetween(value: String, now: String): Long =
        millisBetween(value, parse(now, SERVER_PATTERN) ?: Date())

    /** Whole days since a date as the backend writes it; 0 for null or unreadable text. */
    @JvmStatic
    fun daysSince(value: String?): Long {
        val date = value?.let { parse(it, SERVER_PATTERN) } ?: return 0L
        return TimeUnit.MILLISECONDS.toDays(Date().time - date.time)
    }

    /** Milliseconds as minutes and seconds, e.g. 300000 as "05:00". */
    @JvmStatic
    fun formattedElapsedTimeFromMillis(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    @JvmStatic fun parseDate(value: String, pattern: String) = parse(value, pattern)
    /** [date] at the start of its day. */
    @JvmStatic fun normalizeDate(date: Date): Date = parse(format("yyyy-MM-dd", date), "yyyy-MM-dd") ?: date
    @JvmStatic fun formatDate(pattern: String, date: Date) = format(pattern, date)
    @JvmStatic fun toDateString(date: Date) = format(date)
    @JvmStatic fun formatDate(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun reformatDate(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun convert(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun convertDate(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun convertFormat(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun convertFormattedDateToTime(value: String, fromPattern: String, toPattern: String) = reformat(value, fromPattern, toPattern)
    @JvmStatic fun getRemainingTime(value: String, now: Date) = millisBetween(value, now)
    @JvmStatic fun diff(value: String, now: String) = millisBetween(value, now)
}
