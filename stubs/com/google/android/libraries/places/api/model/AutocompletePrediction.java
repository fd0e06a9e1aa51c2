// Stands in for the Places SDK's autocomplete prediction
// (com.google.android.libraries.places.api.model.AutocompletePrediction); the Places SDK is not
// served by Maven Central. Only the members that the app's files call.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutocompletePrediction implements Parcelable {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getFullText() {
        return fullText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(fullText);
    }

    public static final Creator<AutocompletePrediction> CREATOR = new Creator<AutocompletePrediction>() {
        @Override
        public AutocompletePrediction createFromParcel(Parcel in) {
            return new AutocompletePrediction(in.readString(), in.readString());
        }

        @Override
        public AutocompletePrediction[] newArray(int size) {
            return new AutocompletePrediction[size];
        }
    };
}
