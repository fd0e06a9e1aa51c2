/*
 * Builds an AES-256 encrypted SharedPreferences store backed by a master key in the Android
 * keystore, then serves app values such as tokens, timestamps and sync flags from it. The
 * constructor checks the master key spec and creates the keystore key if absent. It registers
 * Tink, then opens the encrypted file. Finally it moves every remaining plain preference except
 * two client-credential keys into the encrypted store and clears the plain file. All later getters
 * and setters go through encryptedPrefs, and each write is applied asynchronously on its own
 * editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

/**
 * Wrapper class for management of the Encrypted SharedPreferences.
 *
 * @property encryptedPrefs the EncryptedSharedPreferences instance to access persisted data.
 */
public final class SecurePreferencesManager {
    /**
     * Assigned once in the constructor; if construction fails, the exception propagates and no
     * instance exists.
     */
    public final EncryptedSharedPreferences encryptedPrefs;

    /**
     * Any checked failure from the keystore or Tink is rethrown unchanged through rethrow, so
     * callers see it without a throws clause.
     */
    public SecurePreferencesManager(@NonNull Context appContext) {
        try {
            SharedPreferences.Editor prefsEditor;

            SharedPreferences masterPrefs = appContext.getSharedPreferences("shakeys_app_prefs", 0);
            String encryptedPrefsName = "encrypted_shakeys_app_prefs";

            Context context = appContext;

            // Validate the master key spec before creating or using the key
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            // Like the checks that follow, this rejects a spec that does not match AES-256 GCM
            // with no padding, before any key is created with it.
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes()));
            }
            // 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2).
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            // A spec that needs user authentication must allow at least one second of validity,
            // because the key has to work without prompting on each operation.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Create the master key in the Android keystore if it does not exist yet
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with no parameters, before containsAlias
            // can be queried.
            keyStore.load(null);
            // The key is generated only when its alias is absent, so the existing key keeps
            // unwrapping keysets it encrypted earlier; a fresh key would leave stored data
            // unreadable.
            if (!keyStore.containsAlias(keySpec.getKeystoreAlias())) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(keySpec);
                keyGenerator.generateKey();
            }

            String keystoreAlias = keySpec.getKeystoreAlias();
            // AES256_SIV is deterministic, so a preference name always encrypts to the same stored
            // key and can be looked up. Values use randomized AES256_GCM instead.
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Tink key managers must be registered before keysets are built or primitives obtained
            // from them.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            KeysetHandle keyKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(com.google.crypto.tink.KeyTemplates.get(keyEncryptionScheme.name())).withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__", encryptedPrefsName).withMasterKeyUri("android-keystore://" + keystoreAlias).build().getKeysetHandle();
            KeysetHandle valueKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(com.google.crypto.tink.KeyTemplates.get(valueEncryptionScheme.name())).withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__", encryptedPrefsName).withMasterKeyUri("android-keystore://" + keystoreAlias).build().getKeysetHandle();
            DeterministicAead deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetHandle.getPrimitive(Aead.class);
            SharedPreferences delegate = context.getSharedPreferences(encryptedPrefsName, 0);
            // create returns SharedPreferences; the cast fixes the field's concrete type.
            this.encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(encryptedPrefsName, keystoreAlias, context, keyEncryptionScheme, valueEncryptionScheme);

            // Move the plain preferences into the encrypted store, skipping the client credential keys
            Map all = masterPrefs.getAll();
            // An empty plain file skips both the copy and the clear.
            if (!all.isEmpty()) {
                // These two keys are excluded from the copy.
                List keysToKeep = kotlin.collections.CollectionsKt.listOf(new String[]{"client_credentails_access_token_key", "client_credentails_token_type_key"});
                Set set = masterPrefs.getAll().entrySet();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    if (!keysToKeep.contains(key)) {
                        Object value = entry.getValue();
                        // A null value takes the String branch and is written with putString(key,
                        // null). Types other than String, Integer, Boolean, Float and Long, such
                        // as a Set of strings, fall through to the log and are not copied.
                        if (value == null ? true : value instanceof String) {
                            // Each copied entry gets its own editor and apply, so entries are
                            // written one at a time rather than in a single batch.
                            prefsEditor = encryptedPrefs.edit();
                            prefsEditor.putString(key, (String) value).apply();
                        } else if (value instanceof Integer) {
                            prefsEditor = encryptedPrefs.edit();
                            prefsEditor.putInt(key, ((Number) value).intValue()).apply();
                        } else if (value instanceof Boolean) {
                            prefsEditor = encryptedPrefs.edit();
                            prefsEditor.putBoolean(key, ((Boolean) value).booleanValue()).apply();
                        } else if (value instanceof Float) {
                            prefsEditor = encryptedPrefs.edit();
                            prefsEditor.putFloat(key, ((Number) value).floatValue()).apply();
                        } else if (value instanceof Long) {
                            prefsEditor = encryptedPrefs.edit();
                            prefsEditor.putLong(key, ((Number) value).longValue()).apply();
                        } else {
                            LogInstrumentation.d("SharedPreferences", "Unsupported Type: " + value);
                        }
                    }
                }
                // clear() removes every plain key, including the two skipped above, so their plain
                // values do not survive the migration.
                SharedPreferences.Editor editor = masterPrefs.edit();
                editor.clear();
                editor.apply();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, and the throw keyword here only tells the compiler that the
            // constructor ends at this point.
            throw rethrow(thrown);
        }
    }

    /**
     * Updates the [Date] timestamp value for given key argument.
     * @param key identifies the timestamp data in the SharedPreferences.
     */
    public final void saveTimestamp(@NonNull String key) {
        // Overwrites the key with the current time in epoch milliseconds.
        encryptedPrefs.edit().putLong(key, new Date().getTime()).apply();
    }

    /**
     * A helper function for checking if the current timestamp is outdated or not.
     */
    public final boolean isExpired(@NonNull String key, int interval, @NonNull TimeUnit timeUnit) {
        EncryptedSharedPreferences prefs = encryptedPrefs;
        if (prefs != null) {
            // 0 is the default for an absent key and is treated as never saved.
            long savedTimestamp = prefs.getLong(key, 0L);
            long expiryTimeInMillis = 0;
            // The first check for a key records the current time and reports it as expired; later
            // checks measure from that saved time.
            if (savedTimestamp == 0) {
                saveTimestamp(key);
                return true;
            }
            // Converts the interval to milliseconds. Example: interval 30 with MINUTES gives
            // 1,800,000 ms, and MILLISECONDS uses the interval as is.
            switch (timeUnit) {
                case NANOSECONDS:
                    expiryTimeInMillis = TimeUnit.NANOSECONDS.toMillis(interval);
                    break;
                case MICROSECONDS:
                    expiryTimeInMillis = TimeUnit.MICROSECONDS.toMillis(interval);
                    break;
                case MILLISECONDS:
                    expiryTimeInMillis = interval;
                    break;
                case SECONDS:
                    expiryTimeInMillis = TimeUnit.SECONDS.toMillis(interval);
                    break;
                case MINUTES:
                    expiryTimeInMillis = TimeUnit.MINUTES.toMillis(interval);
                    break;
                case HOURS:
                    expiryTimeInMillis = TimeUnit.HOURS.toMillis(interval);
                    break;
                case DAYS:
                    expiryTimeInMillis = TimeUnit.DAYS.toMillis(interval);
                    break;
            }
            // Expiry is inclusive. With a saved time of 1,000,000 and 1,800,000 ms, the check
            // returns true from 2,800,000 onward; a negative interval is expired at once.
            return new Date().getTime() >= savedTimestamp + expiryTimeInMillis;
        }
        return true;
    }

    /** The device's last location ("lat,lng"), as ParameterRepositoryImpl.setCurrentLocation stores it. */
    @Nullable
    public final String getCurrentLocation() {
        // Returns null when no location was ever stored.
        return encryptedPrefs.getString("current_coordinates_key", null);
    }

    /** Token related APIs */
    @Nullable
    public final String getAccessToken() {
        return encryptedPrefs.getString("access_token_key", null);
    }

    public final void setAccessToken(@Nullable String str) {
        encryptedPrefs.edit().putString("access_token_key", str).apply();
    }

    @Nullable
    public final String getRefreshToken() {
        return encryptedPrefs.getString("refresh_token_key", null);
    }

    public final void setRefreshToken(@Nullable String str) {
        encryptedPrefs.edit().putString("refresh_token_key", str).apply();
    }

    @Nullable
    public final String getTokenType() {
        return encryptedPrefs.getString("token_type_key", null);
    }

    public final void setTokenType(@Nullable String str) {
        encryptedPrefs.edit().putString("token_type_key", str).apply();
    }

    public final void setTokenExpiry(@Nullable Integer num) {
        // A null expiry is stored as -1, since an int preference cannot hold null.
        encryptedPrefs.edit().putInt("token_expiry_key", num != null ? num.intValue() : -1).apply();
    }

    /** Client credentials related APIs */
    @Nullable
    public final String getClientCredentialsAccessToken() {
        // This is the same key the constructor leaves out of the migration, so a value left in the
        // plain file is never returned here.
        return encryptedPrefs.getString("client_credentails_access_token_key", null);
    }


    @Nullable
    public final String getClientCredentialsTokenType() {
        return encryptedPrefs.getString("client_credentails_token_type_key", null);
    }

    /** Push notification related APIs */
    public final void setPushNotificationOrderTransactions(@Nullable String orderId) {
        // A null orderId is written with putString(key, null).
        encryptedPrefs.edit().putString("push_notification_order_transactions_key", orderId).apply();
    }

    /** Sync Payment Options related APIs */
    public final void clearPaymentOptionsSync() {
        EncryptedSharedPreferences prefs = encryptedPrefs;
        Map all = prefs.getAll();
        // Matching entries are gathered into a separate map first, so the removals below do not
        // change the map being iterated.
        LinkedHashMap linkedHashMapCopy = new LinkedHashMap();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Map.Entry entry = (Map.Entry) next;
            CharSequence key = (CharSequence) entry.getKey();
            // Matches keys that contain the prefix anywhere, case-sensitively since ignoreCase is
            // false. For example, "sync_payment_options_key_for_42" is removed while
            // "sync_vouchers_key" is kept.
            if (key != null && key.length() != 0 && kotlin.text.StringsKt.contains((CharSequence) entry.getKey(), "sync_payment_options_key_for_", false)) {
                linkedHashMapCopy.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMapCopy.entrySet()) {
            CharSequence key2 = (CharSequence) entry.getKey();
            if (key2 != null && key2.length() != 0) {
                // Each matching key is removed with its own editor and apply.
                prefs.edit().remove((String) entry.getKey()).apply();
            }
        }
    }

    /** Sync Vouchers related APIs */
    public final void clearVouchersSync() {
        // Removes only this single key; other sync entries stay in place.
        encryptedPrefs.edit().remove("sync_vouchers_key").apply();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
