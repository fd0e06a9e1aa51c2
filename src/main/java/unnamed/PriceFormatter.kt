package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The app's peso amounts as shown in the UI: grouped thousands and two decimals (1234.5 reads
 * "1,234.50"). Callers add the peso sign themselves. The files call it under several names.
 */
object PriceFormatter {

    @JvmStatic
    fun format(price: Double): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(price)

    @JvmStatic
    fun formatPrice(price: Double): String = format(price)

    @JvmStatic
    fun p(price: Double): String = format(price)
}
