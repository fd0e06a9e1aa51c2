/*
 * Acts as a zero-argument factory whose invoke result depends on the variant number fixed at
 * construction. Some variants build adapters, view models or LiveData holders; others return
 * constants, a class reference, a paging refresh state or a TLS context. Each constructing branch
 * creates a new object on every invoke call. Variant values with no case, 11 and 12 among them,
 * throw IllegalStateException.
 */
package unnamed;

import android.util.Log;

import androidx.paging.LoadType;

import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.BufferedInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.TimeZone;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Logger;

public final class ServiceFactory implements Function0 {
    public final int variant;

    /**
     * The variant is not checked here, so an unsupported value only fails when invoke runs.
     */
    public ServiceFactory(int i) {
        this.variant = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0:
                result = InstanceFactory.create();
                return result;
            case 1:
                int type = VideoMediaView.TYPE;
                return Boolean.FALSE;
            case 2:
                // Returns a REFRESH paging state wrapping a single-element list that holds one
                // LoadedPage built with an empty item list.
                return new androidx.paging.h(LoadType.REFRESH, CollectionsHelper.singletonListOf(new LoadedPage(0, EmptyList.INSTANCE)), 0, 0, y13.d, null);
            case 3:
                int level = StartupConfig.LEVEL;
                return bz5.a;
            case 4:
                Class cls = null;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    cls = ReviewManagerFactory.class;
                } catch (ClassNotFoundException e) {
                }
                return cls;
            case 5:
                return new ProductCardAdapter();
            case 6:
                return new ProductAdapter();
            case 7:
                return new CardListAdapter();
            case 8:
                DefaultConfig config = SharedDefaults.DEFAULT;
                return null;
            case 9:
                return new FeaturedAdapter();
            case 10:
                // Variants 10 and 13 both produce a new, empty MutableLiveData.
                return new androidx.lifecycle.MutableLiveData();
            case 13:
                return new androidx.lifecycle.MutableLiveData();
            case 14:
                // Variants 14 to 16 each return a new SuperCardViewModel.
                return new SuperCardViewModel();
            case 15:
                return new SuperCardViewModel();
            case 16:
                return new SuperCardViewModel();
            case 17:
                return Boolean.TRUE;
            case 18:
                try {
                    // Builds a TLS context whose trust store holds only the one certificate read
                    // from the SDK's classpath resource, so peers are checked against that root
                    // rather than the platform defaults.
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with a null stream and password gives an empty key store; a KeyStore
                    // must be loaded before entries can be set.
                    keyStore.load(null, null);
                    ClassLoader classLoader = keyStore.getClass().getClassLoader();
                    // The resource is read through the key store's class loader. If that loader is
                    // null, the stream wraps null and reading the certificate throws, which lands
                    // in the catch.
                    try (BufferedInputStream certStream = new BufferedInputStream(classLoader != null
                            ? classLoader.getResourceAsStream("com/clevertap/android/sdk/certificates/AmazonRootCA1.cer")
                            : null)) {
                        Certificate generateCertificate = certificateFactory.generateCertificate(certStream);
                        generateCertificate.getClass();
                        // Registers the parsed certificate as a trusted entry; the cast requires
                        // an X.509 certificate.
                        keyStore.setCertificateEntry("AmazonRootCA1", (X509Certificate) generateCertificate);
                    }
                    trustManagerFactory.init(keyStore);
                    // Null key managers and a null random source leave those parts to their
                    // defaults, and only the trust managers from the single-certificate store are
                    // used.
                    sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
                    Logger.d("SSL Context built");
                    return sslContext;
                } catch (Exception e) {
                    if (CleverTapAPI.getDebugLevel() >= 0) {
                        Log.i("CleverTap", "Error building SSL Context", e);
                        return null;
                    }
                    return null;
                }
            case 19:
                return new MultiModeHelper(0);
            default:
                // Reached by variants 11 and 12, and by any value below 0 or above 19.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The first argument is ignored; only the variant is kept.
     */
    public ServiceFactory(Object o, int i) {
        this.variant = i;
    }
}
