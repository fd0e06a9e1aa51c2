/*
 * Immutable description of one bitmap download: path, whether to fall back to the app icon,
 * context, SDK instance config and a time limit. The five-argument constructor sets these
 * directly. The six-argument one treats its last int as a mask of which arguments to replace with
 * defaults. Both fix the size limit at -1. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public final class BitmapDownloadRequest {
    public final Context context;
    public final boolean fallbackToAppIcon;
    public final String bitmapPath;
    public final CleverTapInstanceConfig instanceConfig;
    public final long downloadTimeLimitInMillis;
    public final int downloadSizeLimitInBytes;

    /**
     * Bit 2 forces fallbackToAppIcon to false, bit 4 nulls context, bit 8 nulls the config and bit
     * 16 sets the time limit to -1; bit 1 is not checked, so the path is always used. Example:
     * mask 20 replaces context and time limit and keeps the flag and config.
     */
    public BitmapDownloadRequest(String str, boolean z, Context context, CleverTapInstanceConfig cleverTapInstanceConfig, long j, int i) {
        z = (i & 2) != 0 ? false : z;
        Context context2 = (i & 4) != 0 ? null : context;
        CleverTapInstanceConfig cleverTapInstanceConfig2 = (i & 8) == 0 ? cleverTapInstanceConfig : null;
        j = (i & 16) != 0 ? -1L : j;
        this.bitmapPath = str;
        this.fallbackToAppIcon = z;
        this.context = context2;
        this.instanceConfig = cleverTapInstanceConfig2;
        this.downloadTimeLimitInMillis = j;
        // Neither constructor accepts a size limit, so it is always -1.
        this.downloadSizeLimitInBytes = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapDownloadRequest)) {
            return false;
        }
        BitmapDownloadRequest bitmapDownloadRequest = (BitmapDownloadRequest) obj;
        // Path, context and config go through null-safe Intrinsics.areEqual, so two requests with
        // null paths are equal when the rest match.
        if (!Intrinsics.areEqual(this.bitmapPath, bitmapDownloadRequest.bitmapPath) || this.fallbackToAppIcon != bitmapDownloadRequest.fallbackToAppIcon || !Intrinsics.areEqual(this.context, bitmapDownloadRequest.context) || !Intrinsics.areEqual(this.instanceConfig, bitmapDownloadRequest.instanceConfig)) {
            return false;
        }
        if (this.downloadTimeLimitInMillis != bitmapDownloadRequest.downloadTimeLimitInMillis) {
            return false;
        }
        if (this.downloadSizeLimitInBytes == bitmapDownloadRequest.downloadSizeLimitInBytes) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in toString order, multiplying by 31 between steps, with null fields
     * counting 0. Example with null path, context and config, a false flag and both limits -1:
     * 1237 for false gives 38347, then 1188757, then 36851467; Long.hashCode(-1) is 0, so the next
     * step gives 1142395477, and adding -1 yields 1142395476.
     */
    @Override
    public final int hashCode() {
        int i;
        String bitmapPath = this.bitmapPath;
        int hashCode = bitmapPath == null ? 0 : bitmapPath.hashCode();
        int combineHashBool = (Boolean.hashCode(this.fallbackToAppIcon) + hashCode * 31) * 31;
        Context context = this.context;
        int i2 = 0;
        if (context == null) {
            i = 0;
        } else {
            i = context.hashCode();
        }
        int i3 = (combineHashBool + i) * 31;
        CleverTapInstanceConfig cleverTapInstanceConfig = this.instanceConfig;
        if (cleverTapInstanceConfig != null) {
            i2 = cleverTapInstanceConfig.hashCode();
        }
        int combineHash = (Long.hashCode(this.downloadTimeLimitInMillis) + (i3 + i2) * 31) * 31;
        return Integer.hashCode(this.downloadSizeLimitInBytes) + combineHash;
    }

    /**
     * Context and config print through their own toString, or as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapDownloadRequest(bitmapPath=");
        sb.append(this.bitmapPath);
        sb.append(", fallbackToAppIcon=");
        sb.append(this.fallbackToAppIcon);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", instanceConfig=");
        sb.append(this.instanceConfig);
        sb.append(", downloadTimeLimitInMillis=");
        sb.append(this.downloadTimeLimitInMillis);
        sb.append(", downloadSizeLimitInBytes=");
        return sb.append(this.downloadSizeLimitInBytes).append(')').toString();
    }

    /**
     * Full constructor that applies no defaults.
     */
    public BitmapDownloadRequest(String bitmapPath, boolean fallbackToAppIcon, Context context, CleverTapInstanceConfig instanceConfig, long downloadTimeLimitInMillis) {
        this.bitmapPath = bitmapPath;
        this.fallbackToAppIcon = fallbackToAppIcon;
        this.context = context;
        this.instanceConfig = instanceConfig;
        this.downloadTimeLimitInMillis = downloadTimeLimitInMillis;
        this.downloadSizeLimitInBytes = -1;
    }
}
