/*
 * Defines a message type with a bit field, a format string and a values container from zzP(). It
 * registers one shared default instance with its base class and answers the base class's numbered
 * requests in zzg.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptions extends zzeh implements zzfn
{
	private static final BarcodeScanOptions DEFAULT_INSTANCE;
	private int bitField;
	private String format = "";
	private zzeo values = zzeh.zzP();
	
	/**
	 * The default instance is built before zzV registers it, so registration never sees null; zzg
	 * then reuses it for three of its cases.
	 */
	static
	{
		DEFAULT_INSTANCE = new BarcodeScanOptions();
		zzeh.zzV(BarcodeScanOptions.class, DEFAULT_INSTANCE);
	}
	
	@Override
	public final Object zzg(int i, Object input, Object extra)
	{
		Object obj;
		// The code is shifted down by one: 1 gives byte 1, 3 the zzS result over the default, 4 a
		// new instance, 5 a builder over the default, 6 the default itself, and anything else
		// null.
		switch (i - 1)
		{
			case 0:
				obj = (byte) 1;
				break;
			case 2:
				BarcodeScanOptions barcodeScanOptions = DEFAULT_INSTANCE;
				obj = zzeh.zzS(barcodeScanOptions, "", new Object[]{ "", "", "", BarcodeScanOptionEntry.class });
				break;
			case 3:
				obj = new BarcodeScanOptions();
				break;
			case 4:
				obj = new BarcodeScanOptionsBuilder(DEFAULT_INSTANCE);
				break;
			case 5:
				obj = DEFAULT_INSTANCE;
				break;
			default:
				obj = null;
		}
		return obj;
	}
}
