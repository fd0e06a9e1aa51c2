@file:JvmName("DateExtensions")

package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads this text in [pattern]; text that doesn't match throws ParseException. */
fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)!!

/** The current time written in [pattern]. */
fun formatCurrentDate(pattern: String): String = DateFormatter.format(pattern, Date())
