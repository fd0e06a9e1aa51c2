/*
 * Registers a JCA provider named AndroidKeyStore that offers a KeyStore and an AES KeyGenerator,
 * both backed by one static map from alias to key. Generator puts each key it makes under its
 * spec's alias, and Store reads, lists and removes entries in that same map, so a generated key is
 * later found by alias through the key store. install has to run before anything asks for that
 * provider. Entries stay in the map until deleted, across every test in the same JVM.
 */
package ph.ixrabex.shakeysapp.run;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Android's "AndroidKeyStore" JCA provider, which Robolectric lacks: the app's
 * SecurePreferencesManager and Tink (under EncryptedSharedPreferences) load that key store and
 * generate their AES master key through it. Keys live in memory for the run; encryption itself
 * is done by the JDK's providers with the key handed out by {@code getKey}.
 */
final class InMemoryKeyStore extends Provider {
    /**
     * ConcurrentHashMap rejects null keys, so a null alias throws NullPointerException in each
     * lookup here rather than returning null.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private InMemoryKeyStore() {
        // Callers ask for the provider by this string, so it must be exactly AndroidKeyStore.
        super("AndroidKeyStore", "1.0", "in-memory stand-in of the Android keystore");
        // JCA builds these classes by reflection from their binary names, such as
        // InMemoryKeyStore$Store, so they are public static nested classes with no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Registers the provider (once per JVM), after the JDK's own so that they stay the defaults. */
    static void install() {
        // addProvider appends the provider at the lowest priority; the null check makes later
        // calls do nothing.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new InMemoryKeyStore());
    }

    /** The key store: secret-key entries by alias. */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The returned date is the time of the query, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only the key's encoded bytes and algorithm name are kept, in a new SecretKeySpec.
            KEYS.put(alias, new SecretKeySpec(key.getEncoded(), key.getAlgorithm()));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("only secret keys are kept");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("only secret keys are kept");
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and nothing is written
         * to a stream.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    /** AES key generation from a KeyGenParameterSpec: the key is stored under the spec's alias. */
    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("want a KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
            // A null random keeps the SecureRandom made when the generator was constructed.
            if (random != null) this.random = random;
        }

        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised");
            // The key size is in bits: 256 gives 32 bytes, 128 gives 16, and an unset or
            // nonpositive size falls back to 256.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing under the alias lets Store.engineGetKey return this same key later; a second
            // key for the same alias replaces the first.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
