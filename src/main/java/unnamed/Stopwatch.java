/*
 * Measures elapsed time from start using the system ticker and renders it in the largest unit that
 * holds at least one whole unit, to four significant digits.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final com.google.common.base.Ticker ticker = com.google.common.base.Ticker.systemTicker();
    public boolean running;
    public long startTicks;

    public final void start() {
        // Starting while already running throws IllegalStateException.
        com.google.common.base.Preconditions.checkState(!this.running, "This stopwatch is already running.");
        this.running = true;
        this.startTicks = this.ticker.read();
    }

    @Override
    public final String toString() {
        // A stopwatch that was never started reads as 0 ns.
        long nanos = this.running ? this.ticker.read() - this.startTicks : 0L;
        long j2 = nanos / 86400000000000L;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Each divisor is the number of nanoseconds in that unit: 1,500,000 ns has no whole second
        // but one whole millisecond, so milliseconds is chosen.
        TimeUnit timeUnit2 = j2 > 0 ? TimeUnit.DAYS : nanos / 3600000000000L > 0 ? TimeUnit.HOURS : nanos / 60000000000L > 0 ? TimeUnit.MINUTES : nanos / 1000000000 > 0 ? TimeUnit.SECONDS : nanos / 1000000 > 0 ? TimeUnit.MILLISECONDS : nanos / ((long) 1000) > 0 ? TimeUnit.MICROSECONDS : timeUnit;
        // Locale.ROOT keeps the decimal point independent of the device locale.
        Locale locale = Locale.ROOT;
        // Divides by the nanoseconds per chosen unit: 1,500,000 / 1,000,000 gives 1.5, printed as
        // 1.500 ms.
        double value = (double) nanos / timeUnit.convert(1L, timeUnit2);
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(locale, "%.4g", value));
        sb.append(" ");
        String abbreviation;
        switch (timeUnit2) {
            case DAYS:
                abbreviation = "d";
                break;
            case HOURS:
                abbreviation = "h";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case SECONDS:
                abbreviation = "s";
                break;
            case MICROSECONDS:
                abbreviation = "μs";
                break;
            case MILLISECONDS:
                abbreviation = "ms";
                break;
            case NANOSECONDS:
                abbreviation = "ns";
                break;
            default:
                // Unreachable, as every TimeUnit constant has a case above.
                throw new AssertionError();
        }
        sb.append(abbreviation);
        return sb.toString();
    }
}
