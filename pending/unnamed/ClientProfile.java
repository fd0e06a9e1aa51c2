/*
 * Describes the calling app by package name, version code and request source, with value equality,
 * hashing and a readable form. fromContext reads the first two from the Android package manager
 * and puts them in a builder along with the programmatic request source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.places.internal.zzqs;

public final class ClientProfile {
    public final String packageName;
    public final int versionCode;
    public final zzqs requestSource;

    public ClientProfile(String packageName, int versionCode, zzqs requestSource) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.requestSource = requestSource;
    }

    /**
     * A package the manager cannot find leaves the version code at 0 rather than failing. With a
     * non-null name the builder gets all three values and setFlags becomes 1. With a null name the
     * null is reported, and if reporting returns, null is returned.
     */
    public static ClientProfileBuilder fromContext(Context context) {
        String packageName = context.getPackageName();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        ClientProfileBuilder builder = new ClientProfileBuilder();
        if (packageName != null) {
            builder.packageName = packageName;
            builder.versionCode = versionCode;
            builder.setFlags = 1;
            builder.requestSource = zzqs.PROGRAMMATIC_API;
            return builder;
        }
        AnimationCallbackHelper.reportNull("Null packageName");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientProfile) {
            ClientProfile clientProfile = (ClientProfile) obj;
            // Equal only when package name, version code and request source all match.
            if (this.packageName.equals(clientProfile.packageName) && this.versionCode == clientProfile.versionCode && this.requestSource.equals(clientProfile.requestSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the total multiplied by 1000003, wrapping on int overflow, so
        // swapping two field values changes the result.
        return ((((this.packageName.hashCode() ^ 1000003) * 1000003) ^ this.versionCode) * 1000003) ^ this.requestSource.hashCode();
    }

    @Override
    public final String toString() {
        String source = this.requestSource.toString();
        int version = this.versionCode;
        String name = this.packageName;
        // The fixed texts add up to 40 characters ("ClientProfile{packageName=" plus ",
        // versionCode="), then 16 for ", requestSource=" and 1 for "}". For name "a.b", version 12
        // and source PROGRAMMATIC_API that is 3+40+2+16+16+1 = 78.
        StringBuilder sb = new StringBuilder(name.length() + 40 + String.valueOf(version).length() + 16 + source.length() + 1);
        sb.append("ClientProfile{packageName=");
        sb.append(name);
        sb.append(", versionCode=");
        sb.append(version);
        return BuilderAppender.appendAll(sb, ", requestSource=", source, "}");
    }
}
