package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The time now, written with [pattern]. */
fun getCurrentDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

/** This date string, read with [fromPattern] and written again with [toPattern]. */
fun String.convertDateFormat(fromPattern: String, toPattern: String): String =
    SimpleDateFormat(toPattern, Locale.getDefault())
        .format(SimpleDateFormat(fromPattern, Locale.getDefault()).parse(this)!!)
