/*
 * Packs two results of StoreSingleton.compute into one long, with the output's source width above
 * and its height below. computeDefaultHash runs computeHash on the fixed salt with buffer size 1.
 */
package unnamed;

public abstract class HashUtil {

	public static final String salt = StringPredicates.repeat(10, "H");

	public static final long computeHash(HashContext args, DensityScope view, HashSettings display, String data, int bufferSize) {
		HashResult output = StoreSingleton.compute(data, args, HashLimits.create(0, 0, 15), view, display, bufferSize, 64);
		// first value in the high 32 bits, second in the low 32 bits
		return (((long) JsonArrayConverter.convert(output.source.width())) << 32) | JsonArrayConverter.convert(output.height()) & 0xffffffffL;
	}

	public static long computeDefaultHash(HashContext args, DensityScope view, HashSettings display) {
		return computeHash(args, view, display, salt, 1);
	}
}
