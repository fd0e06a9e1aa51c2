/*
 * Fills a static int table, sized to EncryptionState's constant count, with 1, 2 and 3 at indexes
 * 0, 1 and 2. Each store runs in its own try that ignores NoSuchFieldError, so one failing store
 * leaves the others in place.
 */
package unnamed;

import com.clevertap.android.sdk.cryption.EncryptionState;

public abstract class EncryptionStateSwitchMap {
    public static final int[] $SwitchMap$com$clevertap$android$sdk$cryption$EncryptionState;

    static {
        int[] is = new int[EncryptionState.values().length];
        try {
            EncryptionState state = EncryptionState.ENCRYPTED_AES;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EncryptionState state = EncryptionState.ENCRYPTED_AES;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EncryptionState state = EncryptionState.ENCRYPTED_AES;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$clevertap$android$sdk$cryption$EncryptionState = is;
    }
}
