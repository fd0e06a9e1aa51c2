/*
 * Holds an image URL and its content description as an immutable pair that is compared, hashed and
 * printed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InboxImageData {
    public final String contentDescription;
    public final String url;

    public InboxImageData(String url, String contentDescription) {
        // getClass() serves as a null check: a null url or description throws
        // NullPointerException, so neither field is ever null afterwards.
        url.getClass();
        contentDescription.getClass();
        this.url = url;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InboxImageData) {
                InboxImageData inboxImageData = (InboxImageData) obj;
                if (!Intrinsics.areEqual(this.url, inboxImageData.url) || !Intrinsics.areEqual(this.contentDescription, inboxImageData.contentDescription)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as url*31 + description, so instances that are equal by both fields
        // also hash alike.
        return this.contentDescription.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CTInboxImageData(url=");
        sb.append(this.url);
        sb.append(", contentDescription=");
        return sb.append(this.contentDescription).append(')').toString();
    }
}
