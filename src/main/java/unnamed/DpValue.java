/*
 * Wraps a float length value that is compared, hashed and printed by that value; NaN prints as
 * Dp.Unspecified.
 */
package unnamed;

public final class DpValue implements Comparable {
	public final float value;
	
	public DpValue(float f) {this.value = f;}
	
	/**
	 * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
	 * keeps equals in line with Float.hashCode.
	 */
	public static final boolean isEqual(float first, float second) {return Float.compare(first, second) == 0;}
	
	public static String format(float dp) {if(Float.isNaN(dp))return ("Dp.Unspecified");else return (dp + ".dp");}
	
	@Override
	public int compareTo(Object other) {return Float.compare(value, ((DpValue)other).value);}
	
	@Override
	public boolean equals(Object other) {return other instanceof DpValue ? isEqual(this.value, ((DpValue)other).value) : false;}
	
	@Override
	public int hashCode() {return Float.hashCode(this.value);}
	
	@Override
	public String toString() {return format(this.value);}
}
