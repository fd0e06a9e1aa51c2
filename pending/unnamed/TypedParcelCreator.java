/*
 * Reads one of many parcelable types from an Android Parcel, with the type fixed by the integer
 * given at construction. Both createFromParcel and newArray switch on that same integer, so each
 * value maps to the same class in both. Value 0 maps to a media-session result receiver wrapper, 1
 * through 22 map to their listed classes, and any other value maps to the zztf enum. Each case
 * must read its fields in exactly the order and encoding the writer used. A Parcel has no field
 * names, so one mismatch shifts every later read.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.facebook.Profile;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.places.api.model.DayOfWeek;
import com.google.android.libraries.places.api.model.EVConnectorType;
import com.google.android.libraries.places.internal.zzsq;
import com.google.android.libraries.places.internal.zzss;
import com.google.android.libraries.places.internal.zzsx;
import com.google.android.libraries.places.internal.zztf;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.libraries.places.widget.model.AutocompleteListDensity;
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization;
import com.google.android.libraries.places.widget.model.AutocompleteUiIcon;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.OrderType;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

public final class TypedParcelCreator
implements Parcelable.Creator {
    /**
     * Selects the concrete class. Values outside 0 to 22 fall to the default branch in both
     * methods.
     */
    public final int type;

    @Override
    public final Object createFromParcel(Parcel input) {
        int kind;
        kind = this.type;
        switch (kind) {
            default: {
                String name = input.readString();
                // Enum cases read the constant's name. Enum.valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException when the
                // parcel held a null string.
                return Enum.valueOf(zztf.class, name);
            }
            case 22: {
                String name = input.readString();
                return Enum.valueOf(zzsx.class, name);
            }
            case 21: {
                return new zzss(input);
            }
            case 20: {
                int first = input.readInt();
                int second = input.readInt();
                int third = input.readInt();
                int fourth = input.readInt();
                int fifth = input.readInt();
                // Each flag is written as an int, and any non-zero value reads as true. For
                // example, 0, 1, 2, 0, -1 gives false, true, true, false, true.
                boolean fifthFlag = true;
                boolean firstFlag = first != 0 ? true : false;
                boolean secondFlag = second != 0 ? true : false;
                boolean thirdFlag = third != 0 ? true : false;
                boolean fourthFlag = fourth != 0 ? true : false;
                if (fifth == 0) {
                    fifthFlag = false;
                }
                return new zzsq(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
            }
            case 19: {
                int value = input.readInt();
                return new AutocompleteUiIcon(value);
            }
            case 18: {
                // Each nullable field is preceded by a presence int. A 0 means null and nothing
                // more is read; otherwise the nested object follows and is read by its own
                // creator.
                AutocompleteListDensity density = (AutocompleteListDensity) (input.readInt() == 0 ? null
                        : AutocompleteListDensity.CREATOR.createFromParcel(input));
                String firstText = input.readString();
                AutocompleteUiIcon icon = (AutocompleteUiIcon) (input.readInt() == 0 ? null
                        : AutocompleteUiIcon.CREATOR.createFromParcel(input));
                String secondText = input.readString();
                // The value int is read only when the flag is non-zero. A null number therefore
                // takes one int in the parcel, and a present one takes two.
                Integer number = input.readInt() != 0 ? Integer.valueOf(input.readInt()) : null;
                return new AutocompleteUiCustomization(density, firstText, icon, secondText, number);
            }
            case 17: {
                return AutocompleteListDensity.valueOf(input.readString());
            }
            case 16: {
                String name = input.readString();
                return Enum.valueOf(AutocompleteActivityMode.class, name);
            }
            case 15: {
                String name = input.readString();
                return Enum.valueOf(EVConnectorType.class, name);
            }
            case 14: {
                String name = input.readString();
                return Enum.valueOf(DayOfWeek.class, name);
            }
            case 13: {
                return new WebViewLoginMethodHandler(input);
            }
            case 12: {
                SingleDateSelector selector = new SingleDateSelector();
                // readValue reads a type tag before the value, so the stored date may come back
                // null.
                selector.M = (Long) input.readValue(Long.class.getClassLoader());
                return selector;
            }
            case 11: {
                android.support.v4.os.ResultReceiver receiver = new android.support.v4.os.ResultReceiver();
                IBinder binder = input.readStrongBinder();
                int transactionCode = ResultReceiverStub.TRANSACTION_CODE;
                ResultReceiverBinder callback;
                // A null binder leaves the receiver with no callback.
                if (binder == null) {
                    callback = null;
                } else {
                    // A binder from the same process is used directly, any other one goes through a proxy.
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverBinder.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof ResultReceiverBinder) {
                        callback = (ResultReceiverBinder) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.M = callback;
                return receiver;
            }
            case 10: {
                Bundle bundle = null;
                // validateObjectHeader gives the end position of this object, and fields are read
                // until that point. Any field whose id is not 2 is skipped, and if id 2 appears
                // more than once, the last bundle wins. With no id 2 field, the message is built
                // with a null bundle. ensureAtEnd then checks that reading stopped exactly at the
                // end.
                int objectEnd = SafeParcelReader.validateObjectHeader(input);
                while (input.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(input);
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(input, header);
                        continue;
                    }
                    bundle = SafeParcelReader.createBundle(input, header);
                }
                SafeParcelReader.ensureAtEnd(input, objectEnd);
                return new RemoteMessage(bundle);
            }
            case 9: {
                // The style int comes before the float value, and swapping the two would misread
                // both.
                int ratingStyle = input.readInt();
                float ratingValue = input.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 8: {
                return new Profile(input);
            }
            case 7: {
                return new PlaybackStateCompat(input);
            }
            case 6: {
                // The layout is one int, nine strings, an element count, that many OrderType
                // entries and a final int.
                int leadingValue = input.readInt();
                String text1 = input.readString();
                String text2 = input.readString();
                String text3 = input.readString();
                String text4 = input.readString();
                String text5 = input.readString();
                String text6 = input.readString();
                String text7 = input.readString();
                String text8 = input.readString();
                String text9 = input.readString();
                int count = input.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList<OrderType> list = new ArrayList<>(count);
                // Each pass hands the creator, parcel, list and index to addCreated and takes its
                // return value as the new index. The loop stops only when that index equals count,
                // so a count of 0 never calls it.
                for (int i = 0; i != count; i = ParcelReading.addCreated(OrderType.CREATOR, input, list, i, 1)) {}
                int trailingValue = input.readInt();
                return new PaymentOption(leadingValue, text1, text2, text3, text4, text5, text6, text7, text8, text9, list, trailingValue);
            }
            case 5: {
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                // The five ints are stored in the order M, O, P, Q, N, which must match the order
                // they were written in.
                info.M = input.readInt();
                info.O = input.readInt();
                info.P = input.readInt();
                info.Q = input.readInt();
                info.N = input.readInt();
                return info;
            }
            case 4: {
                return new ParcelImpl(input);
            }
            case 3: {
                int value = input.readInt();
                String text1 = input.readString();
                String text2 = input.readString();
                return new OrderType(value, text1, text2);
            }
            case 2: {
                String key = input.readString();
                // The cache key and each extra key and value must be non-null. A null string in
                // the parcel raises NullPointerException.
                Objects.requireNonNull(key);
                int count = input.readInt();
                // LinkedHashMap keeps the extras in their written order. A repeated key keeps its
                // first position but takes the last value, leaving fewer entries than count. A
                // negative count throws IllegalArgumentException.
                Map map = new LinkedHashMap<>(count);
                for (int i = 0; i < count; i++) {
                    String extraKey = input.readString();
                    Objects.requireNonNull(extraKey);
                    String extraValue = input.readString();
                    Objects.requireNonNull(extraValue);
                    map.put(extraKey, extraValue);
                }
                return new MemoryCache.Key(key, map);
            }
            case 1: {
                // A null class loader makes readParcelable use the default loader to resolve the
                // wrapped parcelable's class.
                Parcelable parcelable = input.readParcelable(null);
                return new MediaSessionCompat.Token(parcelable);
            }
            case 0: 
        }
        // Only type 0 reaches this point, since every other case returns inside the switch. The
        // receiver itself is read with the platform ResultReceiver creator.
        MediaSessionCompat.ResultReceiverWrapper wrapper = new MediaSessionCompat.ResultReceiverWrapper();
        wrapper.M = ResultReceiver.CREATOR.createFromParcel(input);
        return wrapper;
    }

    @Override
    public final Object[] newArray(int n) {
        int kind;
        kind = this.type;
        switch (kind) {
            default: {
                return new zztf[n];
            }
            case 22: {
                return new zzsx[n];
            }
            case 21: {
                return new zzss[n];
            }
            case 20: {
                return new zzsq[n];
            }
            case 19: {
                return new AutocompleteUiIcon[n];
            }
            case 18: {
                return new AutocompleteUiCustomization[n];
            }
            case 17: {
                return new AutocompleteListDensity[n];
            }
            case 16: {
                return new AutocompleteActivityMode[n];
            }
            case 15: {
                return new EVConnectorType[n];
            }
            case 14: {
                return new DayOfWeek[n];
            }
            case 13: {
                return new WebViewLoginMethodHandler[n];
            }
            case 12: {
                return new SingleDateSelector[n];
            }
            case 11: {
                return new android.support.v4.os.ResultReceiver[n];
            }
            case 10: {
                return new RemoteMessage[n];
            }
            case 9: {
                return new RatingCompat[n];
            }
            case 8: {
                return new Profile[n];
            }
            case 7: {
                return new PlaybackStateCompat[n];
            }
            case 6: {
                return new PaymentOption[n];
            }
            case 5: {
                return new ParcelableVolumeInfo[n];
            }
            case 4: {
                return new ParcelImpl[n];
            }
            case 3: {
                return new OrderType[n];
            }
            case 2: {
                return new MemoryCache.Key[n];
            }
            case 1: {
                return new MediaSessionCompat.Token[n];
            }
            case 0: 
        }
        // Only type 0 reaches this point, as in createFromParcel.
        return new MediaSessionCompat.ResultReceiverWrapper[n];
    }

    public TypedParcelCreator(int n) {
        this.type = n;
    }
}
