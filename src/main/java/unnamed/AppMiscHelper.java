/*
 * A mode-tagged helper. As a Glide lifecycle it starts listeners at once, and as a Tasks
 * continuation it picks its behaviour from mode. The rest are unrelated static and instance
 * utilities: detecting sensitive text fields (isSensitiveField relies on the Luhn check in
 * isCardNumber), okio path conversion, packing four 15-bit fields into a long, a lazily created
 * process-wide AES key, category entity mapping, ProfileInstaller result logging, and binding
 * asset descriptors to media readers. The only state shared between calls is the static AES key
 * and its lock.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.text.Regex;

import okio.ByteString;
import okio.Path;

import com.airbnb.lottie.parser.FloatParser;
import com.bumptech.glide.manager.LifecycleListener;
import com.facebook.appevents.codeless.internal.ViewHierarchy;

import ph.ixrabex.shakeysapp.domain.model.Category;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;

public final class AppMiscHelper implements com.bumptech.glide.manager.Lifecycle, Continuation {

    /**
     * isSensitiveField uses this instance as its crash-shield key and as the receiver of
     * isCardNumber.
     */
    public static final AppMiscHelper DEFAULT_INSTANCE = new AppMiscHelper(0);
    public static final AutofillDataType DATA_TYPE = new AutofillDataType();


    /**
     * Guards the one-time creation of aesKey in getOrCreateAesKey.
     */
    public static final Object KEY_LOCK = new Object();

    // Luhn checksum over the digits of the text, ignoring whitespace.
    public boolean isCardNumber(TextView textView) {

        // Returns false without checking once CrashShieldHandler marks this object as crashing.
        // Any throwable inside is handed to handleThrowable, and the result is false.
        if (!CrashShieldHandler.isObjectCrashing(this)) {

            try {

                String string = ViewHierarchy.getTextOfView(textView);
                // All whitespace is removed, so "4111 1111 1111 1111" becomes 16 digits.
                String string2 = new Regex("\\s").replace(string, "");

                int j = string2.length();

                // Only 12 to 19 digits can pass.
                if (j < 12 || j > 19) {
                    return false;
                }

                int k;
                int sum = 0;
                boolean doubleDigit = false;
                // Walks from the rightmost digit and doubles every second one. A doubled value
                // above 9 becomes digit % 10 + 1, so 8 becomes 16 and then 7. Example
                // "4111111111111111": 8 doubled ones give 7 × 2 + 8 = 22, the 8 plain ones give 8,
                // the sum is 30, and the number passes.
                for (k = j - 1; -1 < k; k--) {

                    char c = string2.charAt(k);

                    if (!Character.isDigit(c)) {
                        return false;
                    }

                    int digit = Character.digit(c, 10);

                    if (digit < 0) {
                        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
                    }

                    if (doubleDigit) {
                        digit *= 2;

                        if (digit > 9) {
                            digit = (digit % 10) + 1;
                        }
                    }

                    sum += digit;
                    // XOR with true flips the flag, so doubling alternates.
                    doubleDigit = doubleDigit ^ true;
                }

                return ((sum % 10) == 0);

            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }

        return false;
    }

    public static final AppMiscHelper INSTANCE_TWO = new AppMiscHelper(2);

    /**
     * Volatile so that the unlocked first read in getOrCreateAesKey sees a fully created key.
     */
    public static volatile SecretKey aesKey;

    public static final AppMiscHelper INSTANCE_FOUR = new AppMiscHelper(4);

    public static final AppMiscHelper INSTANCE_FIVE = new AppMiscHelper(5);

    public static final AppMiscHelper INSTANCE_TWENTY_TWO = new AppMiscHelper(22);

    public static final AppMiscHelper INSTANCE_TWENTY_FOUR = new AppMiscHelper(24);

    /**
     * Chooses the then behaviour: 24 selects failure wrapping, and every other value takes the
     * default branch.
     */
    public final int mode;

    /**
     * Sets mode 3, which then treats like any other mode besides 24.
     */
    public AppMiscHelper(Object holder, Object source) {
        mode = 3;
    }

    public AppMiscHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Takes the text after the last '/' or, failing that, after the last '\'. A two-byte path with
     * a volume letter, such as "C:", gives an empty name. The suffix test ignores case, so
     * "a/B.CLASS" returns false.
     */
    public static final boolean isNotClassFile(Path path) {
        Path root = Path.Companion.get("/", false);
        ByteString part = path.getBytes$okio();
        int lastSlash = part.lastIndexOf(ByteString.encodeUtf8("/"), part.size());
        if (lastSlash == -1) {
            lastSlash = path.getBytes$okio().lastIndexOf(ByteString.encodeUtf8("\\"), path.getBytes$okio().size());
        }
        if (lastSlash != -1) {
            part = part.substring(lastSlash + 1, part.size());
        } else if (path.volumeLetter() != null && part.size() == 2) {
            part = ByteString.EMPTY;
        }
        String name = part.utf8();
        return !StringsKt.endsWith(name, ".class", true);
    }

    /**
     * Reads the 15-bit field at position 0 to 3. Example: on packFields(1, 2, 3, 4), index 1 reads
     * bits 15 to 29 and gives 2; the mask discards the top flag bit.
     */
    public static final int extractPackedField(int index, long packed) {
        return (int) (packed >> (index * 15)) & 0x7FFF;
    }

    // Packs four 15-bit values into one long with the top bit set.
    public static long packFields(int f0, int f1, int f2, int f3) {
        // Inputs are cut to their low 15 bits, so 0x8001 is stored as 1. Example: packFields(1, 2,
        // 3, 4) = top bit | 4<<45 | 3<<30 | 2<<15 | 1.
        long v1 = (long) (f3 & 0x7FFF) << 45;
        long v2 = (long) (f2 & 0x7FFF) << 30;
        long v3 = (long) (f1 & 0x7FFF) << 15;
        long v4 = (f0 & 0x7FFF);
        return 0x8000000000000000L | v4 | v3 | v2 | v1;
    }

    /**
     * Removes path2's text from the front of path1's text when it is there, turns backslashes into
     * '/', and resolves the result under "/". Example: "/a/b/c" with "/a" becomes "/b/c"; with no
     * matching prefix the text is kept as it is.
     */
    public static Path relativize(Path path1, Path path2) {
        String baseName = path2.getBytes$okio().utf8();
        Path root = Path.Companion.get("/", false);
        return root.resolve(
                StringsKt.removePrefix(
                        path1.getBytes$okio().utf8(),
                        baseName).replace('\\', '/'));
    }

    public Object create(com.google.firebase.components.ComponentContainer container) {
        // A Firebase component factory over classes not in the tree (InstanceBinding,
        // InstanceProvider, ServiceType: not identified); nothing calls it.
        throw new UnsupportedOperationException("component of an unknown library");
    }

    // Glide's ApplicationLifecycle: listeners start at once and are never stopped.
    @Override
    public void removeListener(LifecycleListener target) {
    }

    /**
     * Identity: returns the value unchanged and ignores the context.
     */
    public Object transform(Object value, Object context) {
        return value;
    }

    public long computeScaleFactor(long srcSize, long dstSize) {
        // The scale rule (ScaleMath) is not in the tree and not identified; nothing calls this.
        float value = unknownScale(srcSize, dstSize);
        // The float's raw bits fill both halves. The low half is masked so that a negative float's
        // sign extension does not spill into the high half. Example: 1.0f (0x3F800000) gives
        // 0x3F8000003F800000.
        long intBits = (long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        long packed = intBits | ((long) Float.floatToRawIntBits(value) << 32);
        return packed;
    }

    private static float unknownScale(long srcSize, long dstSize) {
        throw new UnsupportedOperationException("scale rule of an unknown ContentScale");
    }

    @Override
    public void addListener(LifecycleListener target) {
        target.onStart();
    }

    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public Object getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Maps ProfileInstaller result codes to their names. Codes not listed, such as 9, log an empty
     * debug message.
     */
    public void onResultReceived(int code, Object arg) {
        String message;
        switch (code) {
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                message = "";
                break;
            }
        }

        // Failures (6, 7, 8) carry a Throwable.
        if (code != 6
                && code != 7
                && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) arg);
        }
    }

    public void bindExtractor(MediaExtractor extractor, Object obj) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) obj;
        // Passes the start offset and length, so only the asset's own slice of the shared file
        // descriptor is read.
        extractor.setDataSource(
                afd.getFileDescriptor(),
                afd.getStartOffset(),
                afd.getLength()
        );
    }

    public Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException {
        // Rounds the parsed float to the nearest int and boxes it, e.g. 2.5 gives 3 and -2.5 gives
        // -2.
        return Math.round(FloatParser.INSTANCE.parse(reader, scale));
    }

    public void bindRetriever(MediaMetadataRetriever retriever, Object element) {
        AssetFileDescriptor afd = (AssetFileDescriptor) element;
        retriever.setDataSource(
                afd.getFileDescriptor(),
                afd.getStartOffset(),
                afd.getLength()
        );
    }

    /**
     * Mode 24 unwraps the task result. Every other mode returns the task's result, which must not
     * be null, and throws ApiException with status code 13 only when its error text is not empty.
     */
    @Override
    public Object then(Task task) throws ApiException {
        switch (this.mode) {
            case 24:
                // Places' internal exception mapping is not served: any failure becomes an ApiException.
                Exception exception = task.getException();
                // On success the same task is returned. Any other failure becomes a failed task
                // holding an ApiException with status 13 and the original exception's text; an
                // ApiException is passed through as it is.
                return exception == null ? task : com.google.android.gms.tasks.Tasks.forException(exception instanceof ApiException ? exception : new ApiException(new Status(13, exception.toString())));
            default: {
                // getResult throws when the task did not succeed, and a null result fails here
                // with a NullPointerException.
                task.getResult().getClass();
                if (TextUtils.isEmpty(null)) {
                    return task.getResult();
                }
                Status status = new Status(13, null);
                throw new ApiException(status);
            }
        }
    }

    public SecretKey getOrCreateAesKey() throws NoSuchAlgorithmException {
        // Double-checked creation: the unlocked read serves every call after the first, and the
        // second read under KEY_LOCK keeps concurrent first callers from generating two keys. The
        // 256-bit key lives only in this static field, so each new process gets a new key.
        SecretKey secretKey = aesKey;

        if (secretKey == null) {
            synchronized (KEY_LOCK) {
                secretKey = aesKey;
                if (secretKey == null) {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(256);
                    secretKey = generator.generateKey();
                    aesKey = secretKey;
                }
            }
        }

        secretKey.getClass();

        return secretKey;
    }

    /**
     * Copies field by field; a null entity fails at once. sortOrder is a boxed Integer and may
     * pass through as null.
     */
    public static Category toCategory(CategoryCacheEntity entity) {
        entity.getClass();
        int categoryId = entity.categoryId;
        String brand = entity.brand;
        String name = entity.name;
        String code = entity.code;
        String description = entity.description;
        String imageUrl = entity.imageUrl;
        String createdAt = entity.createdAt;
        String updatedAt = entity.updatedAt;
        Integer sortOrder = entity.sortOrder;
        boolean inMenu = entity.inMenu;
        boolean isSuperCardExclusive = entity.isSuperCardExclusive;

        return new Category(
                categoryId,
                brand,
                name,
                code,
                description,
                imageUrl,
                createdAt,
                updatedAt,
                sortOrder,
                inMenu,
                isSuperCardExclusive);
    }

    /**
     * Inverse of toCategory over the same eleven values, in the same order.
     */
    public static CategoryCacheEntity toDto(Category category) {
        category.getClass();
        int categoryId = category.getId();
        String brand = category.getBrand();
        String name = category.getName();
        String code = category.getCode();
        String description = category.getDescription();
        String imageUrl = category.getImageUrl();
        String createdAt = category.getCreatedAt();
        String updatedAt = category.getUpdatedAt();
        Integer sortOrder = category.getSortOrder();
        boolean inMenu = category.getInMenu();
        boolean isSuperCardExclusive = category.isSuperCardExclusive();

        return new CategoryCacheEntity(
                categoryId,
                brand,
                name,
                code,
                description,
                imageUrl,
                createdAt,
                updatedAt,
                sortOrder,
                inMenu,
                isSuperCardExclusive
        );
    }

    /**
     * A null string fails at once. The text is turned into an okio Path without normalization.
     */
    public static Path fromString(String path) {
        path.getClass();
        ByteString separator = ByteString.encodeUtf8("/");
        // okio's own conversion (its buffer-based toPath is internal).
        return Path.Companion.get(path, false);
    }

    /* File */

    public static Path fromFile(File file) {
        // Goes through the file's string form, so it behaves the same as fromString.
        String DEFAULT_SEPARATOR = Path.DIRECTORY_SEPARATOR;
        file.getClass();
        String pathCoded = file.toString();
        pathCoded.getClass();
        return fromString(pathCoded);
    }

    /* java.nio.file.Path */

    public static Path fromPath(java.nio.file.Path path) {
        // Same route as fromFile, through the path's string form.
        String DEFAULT_SEPARATOR = Path.DIRECTORY_SEPARATOR;
        path.getClass();
        String pathCoded = path.toString();
        pathCoded.getClass();
        return fromString(pathCoded);
    }

    /**
     * Returns true as soon as one check matches, in this order: password, card number, person
     * name, postal address, phone, e-mail. Each check runs only while the crash shield allows it,
     * and a check that throws counts as no match. A failure outside those checks makes the whole
     * result false.
     */
    public static final boolean isSensitiveField(View view) {
        final AppMiscHelper miscHelper = DEFAULT_INSTANCE;
        if (CrashShieldHandler.isObjectCrashing(AppMiscHelper.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            TextView textView = (TextView) view;

            boolean isPassword = false;
            if (!CrashShieldHandler.isObjectCrashing(miscHelper)) {
                try {
                    // The whole input type is compared with the password variation, or the view
                    // hides its text with a PasswordTransformationMethod.
                    isPassword = textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                            || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, miscHelper);
                    isPassword = false;
                }
            }
            if (isPassword || miscHelper.isCardNumber(textView)) {
                return true;
            }

            // Person name, postal address and phone inputs
            if (!CrashShieldHandler.isObjectCrashing(miscHelper)) {
                try {
                    // Only the variation bits are compared here, so the input class does not
                    // matter.
                    if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
                        return true;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, miscHelper);
                }
            }
            if (!CrashShieldHandler.isObjectCrashing(miscHelper)) {
                try {
                    if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) {
                        return true;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, miscHelper);
                }
            }
            if (!CrashShieldHandler.isObjectCrashing(miscHelper)) {
                try {
                    // Compares the whole input type with the phone class, so a phone type with
                    // extra flags does not match.
                    if (textView.getInputType() == InputType.TYPE_CLASS_PHONE) {
                        return true;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, miscHelper);
                }
            }

            boolean isEmailType = false;
            if (!CrashShieldHandler.isObjectCrashing(miscHelper)) {
                try {
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        isEmailType = true;
                    } else {
                        String coverableText = ViewHierarchy.getTextOfView(textView);
                        if (coverableText != null && coverableText.length() != 0) {
                            isEmailType = Patterns.EMAIL_ADDRESS.matcher(coverableText).matches();
                        } else {
                            isEmailType = false;
                        }
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, miscHelper);
                    isEmailType = false;
                }
            }
            return isEmailType;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppMiscHelper.class);
            return false;
        }
    }
}
