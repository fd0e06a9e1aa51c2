/*
 * Gathers mapping code and several callback roles in one class. Static helpers turn a permissions
 * JSON object into three lists by status, and turn remote country-code and promo entities into
 * CountryCode and PromoV2 objects, filling in defaults where fields are null. An instance acts as
 * a Glide ModelLoaderFactory that loads strings through the Uri-to-AssetFileDescriptor loader, as
 * a failure listener that logs, as a DFS neighbour function over value parameters, and as a Task
 * continuation that turns failures into ApiException. Apart from toString reading type, none of
 * these methods reads or changes instance state.
 */
package unnamed;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2Detail;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * Implements several unrelated callbacks. type changes behaviour only in toString, where 3 and 21
 * have their own text. The shared instances carry types 1 to 5, 24 and 25, and the owner
 * constructor fixes it at 6.
 */
public class ResponseMapper
        implements ModelLoaderFactory, OnFailureListener, DFS.Neighbors, Continuation {

    public static final ResponseMapper
                TYPE_1 = new ResponseMapper(1);
    public static final ResponseMapper
                TYPE_2 = new ResponseMapper(2);
    public static final ResponseMapper
                TYPE_3 = new ResponseMapper(3);
    public static final ResponseMapper
                TYPE_4 = new ResponseMapper(4);
    public static final ResponseMapper
                TYPE_5 = new ResponseMapper(5);
    public static final ResponseMapper
                TYPE_24 = new ResponseMapper(24);
    public static final ResponseMapper
                TYPE_25 = new ResponseMapper(25);

    public final int type;

    public ResponseMapper(int kind) {
        this.type = kind;
    }

    public ResponseMapper(Object owner) {
        // The owner argument is neither kept nor read.
        this.type = 6;
    }

    public static final List[] parsePermissions(JSONObject json)
            throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when "permissions" or its "data" is
        // missing, so the caller gets the exception rather than empty lists.
        JSONArray data = json.getJSONObject("permissions").getJSONArray("data");
        ArrayList granted = new ArrayList();
        ArrayList declined = new ArrayList();
        ArrayList expired = new ArrayList();
        int length = data.length();

        for (int i = 0; i < length; i++) {
            JSONObject item = data.optJSONObject(i);

            String permission = item.optString("permission");

            permission.getClass();

            // Entries with no permission name, or with the name "installed", are skipped;
            // otherwise the status sorts the name into one list. For example,
            // {"permission":"email","status":"declined"} adds "email" to declined.
            if (permission.length() != 0 && !permission.equals("installed")) {
                String status = item.optString("status");
                if (status != null) {
                    // The hashCode switch only preselects a branch and the equals check inside
                    // decides, so any other status, including an empty one, adds the name to no
                    // list.
                    switch (status.hashCode()) {
                        case -1309235419:
                            if (status.equals("expired")) {
                                expired.add(permission);
                            }
                            break;
                        case 280295099:
                            if (status.equals("granted")) {
                                granted.add(permission);
                            }
                            break;
                        case 568196142:
                            if (status.equals("declined")) {
                                declined.add(permission);
                            }
                            break;
                    }
                }
            }
        }

        // Granted, declined and expired, in that order (the SDK's own holder of the three is private).
        List[]
                result = {granted, declined, expired};

        return result;
    }

    /**
     * Maps each remote entity to a CountryCode in the same order. A missing id or country id
     * becomes -1, a missing enabled flag becomes false, and each missing text field becomes an
     * empty string; a null list fails at getClass.
     */
    public static ArrayList toCountryCodes(List list) {
        list.getClass();

        // For a List this is its size, so the result list never has to grow.
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList countryCodes = new ArrayList(capacity);
        for (CountryCodeRemoteEntity countryCodeRemoteEntity : (List<CountryCodeRemoteEntity>) list) {
            countryCodeRemoteEntity.getClass();
            Integer rawId = countryCodeRemoteEntity.getId();
            int id = rawId != null ? rawId.intValue() : -1;
            String code = countryCodeRemoteEntity.getCode();
            if (code == null) {
                code = "";
            }
            String name = countryCodeRemoteEntity.getFormattedCode();
            if (name == null) {
                name = "";
            }
            Integer rawNumber = countryCodeRemoteEntity.getCountryId();
            int number = rawNumber != null ? rawNumber.intValue() : -1;
            String prefix = countryCodeRemoteEntity.getCountryCode();
            if (prefix == null) {
                prefix = "";
            }
            String label = countryCodeRemoteEntity.getCountryName();
            if (label == null) {
                label = "";
            }
            Boolean rawEnabled = countryCodeRemoteEntity.isEnabled();
            boolean enabled = rawEnabled != null ? rawEnabled.booleanValue() : false;
            String pattern = countryCodeRemoteEntity.getCreatedAt();
            if (pattern == null) {
                pattern = "";
            }
            String flag = countryCodeRemoteEntity.getUpdatedAt();
            if (flag == null) {
                flag = "";
            }
            countryCodes.add(new CountryCode(id, code, name, number, prefix, label, enabled, pattern, flag));
        }

        return countryCodes;
    }

    /**
     * Builds one PromoV2 per item through toPromo, keeping the input order.
     */
    public static ArrayList<PromoV2> toPromos(List<PromoItem> list) {
        ArrayList<PromoV2> promos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            PromoItem promoItem = (PromoItem) obj;
            promos.add(toPromo(promoItem));
        }
        return promos;
    }

    /**
     * Fills in defaults only for some fields: id becomes -1, a null title, type or app banner
     * becomes "", and a null category becomes "promo". The other text and list fields pass through
     * unchanged and may stay null.
     */
    public static PromoV2 toPromo(PromoItem promoItem) {
        promoItem.getClass();
        Integer rawId = promoItem.getId();
        int id = rawId != null ? rawId.intValue() : -1;
        String name = promoItem.getTitle();
        if (name == null) {
            name = "";
        }
        String code = promoItem.getType();
        if (code == null) {
            code = "";
        }
        String image = promoItem.getAppBanner();
        if (image == null) {
            image = "";
        }
        List items = promoItem.getSegments();
        String startText = promoItem.getStartText();
        String endText = promoItem.getEndText();
        String termsText = promoItem.getMechanics();
        Integer order = promoItem.getDisplayOrder();
        String linkText = promoItem.getLinkText();
        List groups = promoItem.getGroups();
        String noteText = promoItem.getNoteText();
        List entries = promoItem.getEntries();
        Integer rawActive = promoItem.getEnableOrderButton();
        // Only exactly 1 enables the order button; 0, 2 or null all give false.
        boolean active = rawActive != null && rawActive.intValue() == 1;
        String channel = promoItem.getChannel();
        List details = null;
        Iterable rawDetails = promoItem.getDetails();
        // Each detail keeps its fields as given except a null id, which becomes -1. Null details
        // become an empty list, so PromoV2 always receives a list.
        if (rawDetails != null) {
            List detailList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawDetails, 10));
            Iterator it = rawDetails.iterator();
            while (it.hasNext()) {
                DetailsItem detailsItem = (DetailsItem) it.next();
                Integer rawDetailId = detailsItem.getId();
                int detailId = rawDetailId != null ? rawDetailId.intValue() : -1;
                String detailName = detailsItem.getProductCode();
                String detailLabel = detailsItem.getProductSku();
                String detailDescription = detailsItem.getDescription();
                String detailImage = detailsItem.getAvailableLocation();
                String detailType = detailsItem.getThumbnail();
                Double firstAmount = detailsItem.getActualPrice();
                Double secondAmount = detailsItem.getDiscountedPrice();
                String detailStart = detailsItem.getStartedAt();
                String detailEnd = detailsItem.getEndedAt();
                String detailNote = detailsItem.getCreatedAt();
                String detailCode = detailsItem.getTitle();

                detailList.add(new PromoV2Detail(detailId, detailName, detailLabel, detailCode, detailDescription, detailImage, detailType, firstAmount, secondAmount, detailStart, detailEnd, detailNote));
            }
            details = detailList;
        }
        if (details == null) {
            details = EmptyList.INSTANCE;
        }

        List list = details;
        String type = promoItem.getCategory();
        if (type == null) {
            type = "promo";
        }
        String subtitle = promoItem.getDescription();
        String thumbnail = promoItem.getThumbnail();
        Boolean rawFeatured = promoItem.isSuperCardExclusive();
        boolean featured = rawFeatured != null ? rawFeatured.booleanValue() : false;
        // toIntOrNull turns "5" into 5 and "abc" into null, and the last constructor argument is
        // always null.
        String limitText = promoItem.getOrderButtonLandingPath();
        // limitText is read as an Int only when present; otherwise null is passed.
        return new PromoV2(id, type, name, thumbnail, code, image, items, subtitle, startText, endText, termsText, order, linkText, groups, noteText, entries, active, channel, featured, limitText != null ? StringsKt.toIntOrNull(limitText) : null, list, null);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory contentBinding) {
        // StringLoader turns each string model into a Uri and hands it to the loader built for Uri
        // to AssetFileDescriptor, so the factory itself holds no state.
        return new StringLoader(contentBinding.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        ValueParameterDescriptor descriptor = (ValueParameterDescriptor) obj;
        Collection collection = descriptor.getOverriddenDescriptors();

        ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (ValueParameterDescriptor child : (Collection<ValueParameterDescriptor>) collection) {
            children.add(child.getOriginal());
        }
        return children;
    }

    @Override
    public void onFailure(Exception exc) {
        // Only logs; the failure is not passed on.
        Log.e("MobileVisionBase", "Error preloading model resource", exc);
    }

    @Override
    public Object then(Task task) {
        // A failed task becomes an ApiException (status 13 unless it already is one); Places'
        // own internal exception type, which the SDK maps first, is not served here.
        Exception exception = task.getException();
        // A task with no exception is returned as it is; an IOException, for example, becomes an
        // ApiException whose status text is the exception's toString.
        return exception == null ? task : Tasks.forException(exception instanceof ApiException ? exception : new ApiException(new Status(13, exception.toString())));
    }

    @Override
    public String toString() {
        // Type 21 gives "CreationExtras.Key@" followed by the hash in base 16 and then the
        // qualified name of Application in angle brackets. A hash of 255 gives "ff", and a
        // negative hash keeps its minus sign; any type other than 3 or 21 falls back to
        // Object.toString.
        switch (this.type) {
            case 3:
                return "coil.request.NullRequestData";
            case 21:
                int hash = hashCode();
                CharsKt.checkRadix(16);

                String hexHash = Integer.toString(hash, 16);
                hexHash.getClass();

                Class<Application> clazz = Application.class;
                String className = Reflection.getOrCreateKotlinClass(clazz).getQualifiedName();

                return "CreationExtras.Key@" + hexHash + "<" + className + ">";
            default:
                return super.toString();
        }
    }
}
