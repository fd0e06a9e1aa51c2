// Stands in for the Places SDK's session token
// (com.google.android.libraries.places.api.model.AutocompleteSessionToken); the Places SDK is not
// served by Maven Central. A random UUID ties an autocomplete search to its place lookup.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

/**
 * Each token is a random UUID string that toString returns, and equality and hash follow that
 * string, so a token read back from a Parcel equals the one written.
 */
public final class AutocompleteSessionToken implements Parcelable {
    private final String value;

    private AutocompleteSessionToken(String value) {
        this.value = value;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AutocompleteSessionToken && ((AutocompleteSessionToken) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Creator<AutocompleteSessionToken> CREATOR = new Creator<AutocompleteSessionToken>() {
        @Override
        public AutocompleteSessionToken createFromParcel(Parcel in) {
            return new AutocompleteSessionToken(in.readString());
        }

        @Override
        public AutocompleteSessionToken[] newArray(int size) {
            return new AutocompleteSessionToken[size];
        }
    };
}
