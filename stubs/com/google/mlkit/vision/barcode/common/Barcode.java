// Stands in for ML Kit's barcode result (com.google.mlkit.vision.barcode.common.Barcode); ML Kit is
// served by Google's repository only, and there is no camera here. A scan is handed to the app as a
// Barcode built from the scanned text: the QR activation screen reads its raw value.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The text the code holds, as scanned. */
    public String getRawValue() {
        return rawValue;
    }
}
