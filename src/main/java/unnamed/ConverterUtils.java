/*
 * Collects stateless conversion helpers and a few instance callbacks on one class. Static methods
 * turn bytes and text into okio ByteStrings (Base64, hex, UTF-8, raw copies), run a blocking
 * Volley-style GET over HttpURLConnection, and map remote DTOs to domain models and back
 * (categories, stores, payment options, reward requests). Instances carry only an int kind, which
 * only toString reads. Their methods serve as a Play services task Continuation, a space-between
 * arrangement for Compose layouts, a semantics hit-test filter, and text-to-vector helpers guarded
 * by the Facebook SDK's crash shield. The HTTP path hands ownership of the connection to the
 * returned body stream, which disconnects when closed.
 */
package unnamed;

import android.graphics.Path;
import android.text.TextUtils;

import androidx.compose.ui.unit.LayoutDirection;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.facebook.AccessTokenManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.unit.Density;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.text.Regex;

import okio.ByteString;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails;
import ph.ixrabex.shakeysapp.domain.model.store.Store;
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest;
import ph.ixrabex.shakeysapp.domain.model.voucher.PromoRequest;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.OrderType;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.facebook.FacebookSdk;

/**
 * Implements the Play services Continuation through then, so an instance can be chained onto a
 * Task; the shared constants below differ from each other only in kind.
 */
public final class ConverterUtils implements Continuation {
    /**
     * The constants use kinds 0 through 4 and 24; kind changes nothing but toString output, and
     * none of these values has a label there, so all of them behave the same.
     */
    public static final ConverterUtils START = new ConverterUtils(0);
    public static final ConverterUtils END = new ConverterUtils(1);
    public static final ConverterUtils CENTER = new ConverterUtils(2);
    public static final ConverterUtils TOP = new ConverterUtils(3);
    public static final ConverterUtils BOTTOM = new ConverterUtils(4);
    public static final Object emptyHelper = new Object();
    public static final ConverterUtils SPACED = new ConverterUtils(24);
    /**
     * Read only by toString, where the value 6 selects the space-between label.
     */
    public final int kind;

    public ConverterUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Copies the whole array, so later writes to data do not change the returned ByteString; the
     * bounds check covers offset 0 and the full length, so it passes for any non-null array.
     */
    public static ByteString fromByteArray(byte[] data) {
        ByteString byteString = ByteString.EMPTY;
        int length = data.length;
        java.util.Objects.checkFromIndexSize(0, length, data.length);
        return new ByteString(ArraysKt.copyOfRange(data, 0, length));
    }

    /**
     * Flattens a multi-valued header map into one Header per value, in the map's iteration order,
     * so a name with two values yields two entries. Entries with a null key, which
     * HttpURLConnection uses for the status line, are skipped. The map.size() capacity is only an
     * initial guess.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    list.add(new Header((String) entry.getKey(), value));
                }
            }
        }
        return list;
    }

    // Accepts both the standard and the URL-safe alphabet; whitespace is skipped, any other character fails.
    public static ByteString decodeBase64(String text) {
        // Trailing padding and whitespace are stripped before decoding, so the main loop never
        // sees a trailing '='; an '=' anywhere else falls into the failure branch and returns
        // null.
        int length = text.length();
        while (length > 0) {
            char last = text.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // Each character carries 6 bits, so the buffer holds length*6/8 bytes: 8 characters give 6
        // bytes and 6 characters give 4. Inner whitespace is counted here too, so the buffer can
        // be larger than needed and is trimmed at the end; the long arithmetic keeps length*6 from
        // overflowing.
        int capacity = (int) ((length * 6L) / 8L);
        byte[] output = new byte[capacity];
        int charCount = 0;
        int word = 0;
        int outIndex = 0;
        for (int index = 0; index < length; index++) {
            char current = text.charAt(index);
            // Maps each character to its 6-bit index: A to Z become 0 to 25, a to z become 26 to
            // 51 by subtracting 'G' (71), digits become 52 to 61 by adding 4, '+' or '-' become 62
            // and '/' or '_' become 63.
            if ('A' <= current && current < '[') {
                current = (char) (current - 'A');
            } else if ('a' <= current && current < '{') {
                current = (char) (current - 'G');
            } else if ('0' <= current && current < ':') {
                current = (char) (current + 4);
            } else if (current == '+' || current == '-') {
                current = '>';
            } else if (current == '/' || current == '_') {
                current = '?';
            } else if (current == '\n' || current == '\r' || current == ' ' || current == '\t') {
                continue;
            } else {
                return null;
            }
            // Bits shift into word, and after every fourth character its low 24 bits form three
            // bytes. Bits from earlier groups move above bit 23 or off the int and are dropped by
            // the byte casts, so word never needs resetting.
            word = (word << 6) | current;
            charCount++;
            if (charCount % 4 == 0) {
                output[outIndex++] = (byte) (word >> 16);
                output[outIndex++] = (byte) (word >> 8);
                output[outIndex++] = (byte) word;
            }
        }
        // One leftover character holds only 6 bits and cannot form a byte, so the input is
        // rejected. Two leftover characters (12 bits) are shifted to the top of a 24-bit group to
        // give one byte; three (18 bits) give two bytes.
        int remainder = charCount % 4;
        if (remainder == 1) {
            return null;
        } else if (remainder == 2) {
            output[outIndex] = (byte) (word << 12 >> 16);
            outIndex++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            output[outIndex] = (byte) (shifted >> 16);
            outIndex += 2;
            output[outIndex - 1] = (byte) (shifted >> 8);
        }
        // Shrinks the buffer when inner whitespace or a short final group left it larger than the
        // bytes written.
        if (outIndex != output.length) {
            output = Arrays.copyOf(output, outIndex);
        }
        return new ByteString(output);
    }

    public static ByteString decodeHex(String hex) {
        // Only an odd length is caught here; a non-hexadecimal character later makes digitToInt
        // throw instead of returning null.
        if (hex.length() % 2 != 0) {
            Logger2.reportInvalid("Unexpected hex string: ".concat(hex));
            return null;
        }
        int byteCount = hex.length() / 2;
        byte[] bytes = new byte[byteCount];
        int index = 0;
        while (index < byteCount) {
            int charIndex = index * 2;
            // Each pair becomes one byte, high nibble first: "1f" gives 1*16 + 15 = 31, and
            // upper-case digits work the same way.
            bytes[index] = (byte) ((CharsKt.digitToInt(hex.charAt(charIndex + 1), 16) + (CharsKt.digitToInt(hex.charAt(charIndex), 16) << 4)) & 255);
            index++;
        }
        return new ByteString(bytes);
    }

    public static ByteString encodeUtf8(String text) {
        ByteString byteString = new ByteString(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
        // Stores the source string alongside the bytes, so reading the ByteString back as UTF-8
        // does not decode again.
        byteString.setUtf8$okio(text);
        return byteString;
    }

    /**
     * Performs a blocking GET and returns Volley's HttpResponse; for responses with a body, the
     * caller must close the body stream to release the connection.
     */
    public static HttpResponse httpGet(Request request, Map additionalHeaders) throws IOException, AuthFailureError {
        String urlString = request.getUrl();
        HashMap hashMap = new HashMap();
        // Request headers are added after additionalHeaders, so a name present in both takes the
        // request's value.
        hashMap.putAll(additionalHeaders);
        hashMap.putAll(request.getHeaders());
        URL url = new URL(urlString);
        // The platform connection is passed through the imported URLConnection instrumentation
        // wrapper before use.
        HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
        // Redirect following uses the JVM-wide HttpURLConnection default rather than a per-request
        // setting.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // The request's single timeout value applies to both connecting and reading.
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        "https".equals(url.getProtocol());
        // Stays false on the no-body return and on any exception thrown before the body path, so
        // the finally block disconnects in those cases.
        boolean keepConnectionOpen = false;
        try {
            for (String name : (Set<String>) hashMap.keySet()) {
                connection.setRequestProperty(name, (String) hashMap.get(name));
            }
            connection.setRequestMethod("GET");
            // getResponseCode sends the request; -1 means no valid status line could be parsed.
            int responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Informational, 204 and 304 responses carry no body.
            if ((100 <= responseCode && responseCode < 200) || responseCode == 204 || responseCode == 304) {
                ArrayList headers = toHeaderList(connection.getHeaderFields());
                // A content length of -1 and a null stream mark the response as having no body.
                return new HttpResponse(responseCode, headers, -1, null);
            }
            // The body stream owns the connection from here on.
            keepConnectionOpen = true;
            ArrayList headers = toHeaderList(connection.getHeaderFields());
            // getContentLength is -1 when the server sends no length.
            return new HttpResponse(responseCode, headers, connection.getContentLength(), bodyStream(connection));
        } finally {
            if (!keepConnectionOpen) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns the facebook_ml folder under the app's files directory, creating it and any parent
     * folders when absent. It returns null when the folder cannot be created, when the crash
     * shield has flagged this class, or when anything throws, which is handed to the crash shield
     * first.
     */
    public static final File getFacebookMlDir() {
        File file;
        if (CrashShieldHandler.isObjectCrashing(ConverterUtils.class)) {
            return null;
        }
        try {
            File directory = new File(FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml/");
            // exists() short-circuits, so mkdirs runs only when nothing is at that path yet.
            if (directory.exists() || directory.mkdirs()) {
                file = directory;
            } else {
                file = null;
            }
            return file;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ConverterUtils.class);
            return null;
        }
    }

    /**
     * Builds one open straight segment from the start point to the end point.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Id and name are required; if either is null, it is reported and null is returned. A missing
     * inMenu counts as true, while a missing isSuperCardExclusive counts as false.
     */
    public static Category toCategory(CategoryRemoteEntity response) {
        boolean featured;
        Number number = response.getId();
        if (number != null) {
            // The id is narrowed to int whatever Number type the entity holds.
            int intValue = number.intValue();
            String code = response.getCode();
            String name = response.getName();
            if (name != null) {
                String description = response.getDescription();
                String imageUrl = response.getImageUrl();
                String brand = response.getBrand();
                String createdAt = response.getCreatedAt();
                String updatedAt = response.getUpdatedAt();
                Integer sortOrder = response.getSortOrder();
                Boolean activeValue = response.getInMenu();
                boolean active = activeValue != null ? activeValue.booleanValue() : true;
                Boolean featuredValue = response.isSuperCardExclusive();
                if (featuredValue != null) {
                    featured = featuredValue.booleanValue();
                } else {
                    featured = false;
                }
                // Constructor order differs from read order: brand goes before name, and code
                // comes right after name.
                return new Category(intValue, brand, name, code, description, imageUrl, createdAt, updatedAt, sortOrder, active, featured);
            }
            ThrowHelpers.throwIllegalState("Required value was null.");
            return null;
        }
        ThrowHelpers.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Only the id is required. Every text field falls back to an empty string, a missing city or
     * region object is treated like a missing name, and a missing open flag means closed.
     */
    public static Store toStore(StoreDto storeDto) {
        boolean open;
        String cityName;
        String regionName;
        double latitude;
        double longitude;
        Number number = storeDto.getId();
        if (number != null) {
            int intValue = number.intValue();
            String code = storeDto.getCode();
            if (code == null) {
                code = "";
            }
            String nameValue = storeDto.getName();
            String name = nameValue == null ? "" : nameValue;
            String addressValue = storeDto.getAddress();
            String address = addressValue == null ? "" : addressValue;
            StoreCity city = storeDto.getCity();
            if (city == null || (cityName = city.getName()) == null) {
                cityName = "";
            }
            StoreRegion region = storeDto.getRegion();
            if (region == null || (regionName = region.getName()) == null) {
                regionName = "";
            }
            // Coordinates arrive as a single "latitude,longitude" string.
            String coordinates = storeDto.getCoordinates();
            Double parsedLatitude;
            // Latitude is taken from the first part only when the split gives exactly two parts
            // and that part parses; otherwise it is 0.0. Each coordinate is judged on its own, so
            // "14.5,x" gives latitude 14.5 and longitude 0.0, while "1,2,3" gives 0.0 for both.
            if (coordinates != null && coordinates.length() != 0 && StringsKt.split(storeDto.getCoordinates(), new String[]{","}, false, 0).size() == 2 && (parsedLatitude = StringsKt.toDoubleOrNull((String) StringsKt.split(storeDto.getCoordinates(), new String[]{","}, false, 0).get(0))) != null) {
                latitude = parsedLatitude.doubleValue();
            } else {
                latitude = 0.0d;
            }
            String coordinatesAgain = storeDto.getCoordinates();
            Double parsedLongitude;
            if (coordinatesAgain != null && coordinatesAgain.length() != 0 && StringsKt.split(storeDto.getCoordinates(), new String[]{","}, false, 0).size() == 2 && (parsedLongitude = StringsKt.toDoubleOrNull((String) StringsKt.split(storeDto.getCoordinates(), new String[]{","}, false, 0).get(1))) != null) {
                longitude = parsedLongitude.doubleValue();
            } else {
                longitude = 0.0d;
            }
            Boolean openValue = storeDto.isOpen();
            if (openValue != null) {
                open = openValue.booleanValue();
            } else {
                open = false;
            }
            // The last constructor argument is passed as null.
            return new Store(intValue, name, address, code, cityName, regionName, latitude, longitude, open, null);
        }
        ThrowHelpers.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Id and sortOrder are copied as they are. Every nullable text field except
     * supportedCardsImageUrl and updatedAt becomes an empty string when missing. orderTypes is
     * iterated directly, so it must be non-null.
     */
    public static PaymentOption toPaymentOption(PaymentOptionDto paymentOptionDto) {
        int id = paymentOptionDto.id;
        String nameValue = paymentOptionDto.name;
        String name = nameValue == null ? "" : nameValue;
        String codeValue = paymentOptionDto.code;
        String code = codeValue == null ? "" : codeValue;
        String descriptionValue = paymentOptionDto.description;
        String description = descriptionValue == null ? "" : descriptionValue;
        String statusValue = paymentOptionDto.status;
        String status = statusValue == null ? "" : statusValue;
        String imageUrlValue = paymentOptionDto.imageUrl;
        String imageUrl = imageUrlValue == null ? "" : imageUrlValue;
        String supportedCardsImageUrl = paymentOptionDto.supportedCardsImageUrl;
        String tenderCodeValue = paymentOptionDto.tenderCode;
        String tenderCode = tenderCodeValue == null ? "" : tenderCodeValue;
        String createdAtValue = paymentOptionDto.createdAt;
        String createdAt = createdAtValue == null ? "" : createdAtValue;
        String updatedAt = paymentOptionDto.updatedAt;
        List<OrderTypeDto> orderTypes = paymentOptionDto.orderTypes;
        // Order types keep their source order; collectionSizeOrDefault only sizes the list and
        // uses 10 when the source is not a Collection.
        ArrayList<OrderType> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderTypes, 10));
        Iterator it = orderTypes.iterator();
        while (it.hasNext()) {
            OrderTypeDto orderTypeDto = (OrderTypeDto) it.next();
            int orderTypeId = orderTypeDto.id;
            String orderTypeCode = orderTypeDto.code;
            if (orderTypeCode == null) {
                orderTypeCode = "";
            }
            String shortName = orderTypeDto.shortName;
            if (shortName == null) {
                shortName = "";
            }
            // OrderType takes shortName before code, the reverse of the order in which they are
            // read.
            arrayList.add(new OrderType(orderTypeId, shortName, orderTypeCode));
        }
        return new PaymentOption(id, name, code, description, status, imageUrl, supportedCardsImageUrl, tenderCode, createdAt, updatedAt, arrayList, paymentOptionDto.sortOrder);
    }

    /**
     * Reverses toPaymentOption, but only description gets an empty-string default; other fields
     * pass through unchanged, so a round trip turns a null description into "".
     */
    public static PaymentOptionDto fromPaymentOption(PaymentOption paymentOption) {
        int id = paymentOption.getId();
        String name = paymentOption.getName();
        String code = paymentOption.getCode();
        String description = paymentOption.getDescription();
        if (description == null) {
            description = "";
        }
        String status = paymentOption.getStatus();
        String imageUrl = paymentOption.getImageUrl();
        String supportedCardsImageUrl = paymentOption.getSupportedCardsImageUrl();
        String tenderCode = paymentOption.getTenderCode();
        String createdAt = paymentOption.getCreatedAt();
        String updatedAt = paymentOption.getUpdatedAt();
        List<OrderType> orderTypes = paymentOption.getOrderTypes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderTypes, 10));
        Iterator it = orderTypes.iterator();
        while (it.hasNext()) {
            OrderType orderType = (OrderType) it.next();
            int orderTypeId = orderType.getId();
            String orderTypeCode = orderType.getCode();
            String shortName = orderType.getShortName();
            // Arguments go in the same id, shortName, code order used for OrderType above.
            arrayList.add(new OrderTypeDto(orderTypeId, shortName, orderTypeCode));
        }
        return new PaymentOptionDto(id, name, code, description, status, imageUrl, supportedCardsImageUrl, tenderCode, createdAt, updatedAt, arrayList, paymentOption.getSortOrder());
    }

    /**
     * Maps the domain rewards request to its remote form. Amount is parsed as a double: null stays
     * null, and non-numeric text throws NumberFormatException. Each promo id is parsed as a long
     * and throws the same way. Order details and promos stay null when absent rather than becoming
     * empty lists.
     */
    public static RewardRemoteRequest toRewardsDto(GetRewardsRequest getRewardsRequest) {
        String amount = getRewardsRequest.getAmount();
        Double amountValue = amount != null ? Double.valueOf(Double.parseDouble(amount)) : null;
        String deliveryDateTime = getRewardsRequest.getDeliveryDateTime();
        String binId = getRewardsRequest.getBinId();
        Integer channelID = getRewardsRequest.getChannelID();
        String genericRefNo = getRewardsRequest.getGenericRefNo();
        String sasMode = getRewardsRequest.getSASMode();
        Integer segmentID = getRewardsRequest.getSegmentID();
        String sessionDate = getRewardsRequest.getSessionDate();
        String sessionDateTime = getRewardsRequest.getSessionDateTime();
        String storeCode = getRewardsRequest.getStoreCode();
        String superCardNo = getRewardsRequest.getSuperCardNo();
        List<String> sysGenRefNo = getRewardsRequest.getSysGenRefNo();
        String tenderID = getRewardsRequest.getTenderID();
        String transactionMode = getRewardsRequest.getTransactionMode();
        String txNo = getRewardsRequest.getTxNo();
        String userID = getRewardsRequest.getUserID();
        String userName = getRewardsRequest.getUserName();
        List<CartItem> orderDetails = getRewardsRequest.getOrderDetails();
        ArrayList orderItems = null;
        if (orderDetails != null) {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderDetails, 10));
            for (CartItem cartItem : orderDetails) {
                String sku;
                ProductDetails productDetails = cartItem.getProductDetails();
                if (productDetails != null) {
                    sku = productDetails.getSku();
                } else {
                    sku = null;
                }
                // Each cart line becomes sku, quantity and total price; a line without product
                // details gets a null sku.
                items.add(new OrderDetailsItem(sku, Integer.valueOf(cartItem.getQuantity()), Double.valueOf(cartItem.getTotalPriceDouble())));
            }
            orderItems = items;
        }
        List<PromoRequest> promos = getRewardsRequest.getPromos();
        ArrayList promoItems = null;
        if (promos != null) {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(promos, 10));
            for (PromoRequest promoRequest : promos) {
                items.add(new PromoRemoteRequest(Long.parseLong(promoRequest.getPromoId()), promoRequest.getPromoCode()));
            }
            promoItems = items;
        }
        // Client and brand keep the request's own defaults, read from a request built with all of them.
        RewardRemoteRequest defaults = new RewardRemoteRequest();
        // The first and fourth constructor slots are passed null; arguments follow the
        // constructor's order, not the order of the reads above.
        return new RewardRemoteRequest(null, txNo, userName, null, segmentID, orderItems, amountValue, superCardNo, channelID, storeCode, sasMode, sessionDate, binId, deliveryDateTime, tenderID, userID, transactionMode, genericRefNo, sysGenRefNo, sessionDateTime, defaults.getClient(), defaults.getBrand(), promoItems);
    }

    public static ByteString wrapBytes(byte... data) {
        // Copies the varargs array, so the caller can change it afterwards without affecting the
        // result.
        return new ByteString(Arrays.copyOf(data, data.length));
    }

    // Fixed-length vector of the normalized text's UTF-8 byte values, zero-padded or truncated to 128.
    public int[] utf8ToIntArray(String text) {
        // Returns null without doing any work while the crash shield has flagged this instance.
        // Any throwable below, including one caused by a null from normalizeWhitespace, is handed
        // to the shield and also yields null.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            int[] values = new int[128];
            String normalized = normalizeWhitespace(text);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = normalized.getBytes(charset);
            int outIndex = 0;
            // Each byte is masked to 0 to 255, so a byte of -61 becomes 195. Text longer than 128
            // bytes is cut at byte 128, which can split a multi-byte character; shorter text
            // leaves zeros after its last byte.
            for (int index = 0; index < 128; index++) {
                if (index < bytes.length) {
                    values[outIndex] = bytes[index] & 255;
                }
                else {
                    values[outIndex] = 0;
                }
                outIndex++;
            }
            return values;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    // Compose's Arrangement.SpaceBetween (kind 6); Java cannot implement its Dp-mangled interface,
    // so these stay plain methods over the library's own placement.
    public float getSpacing() {
        // Space-between gets its gaps from the leftover space, so it declares no fixed spacing.
        return 0.0f;
    }

    /**
     * Fills outPositions with each child's start offset, splitting the free space evenly between
     * children and leaving none at the edges. With totalSize 100 and sizes 20, 20, 20, the gap is
     * 20 and the positions are 0, 40 and 80. Right-to-left layout passes reverse=true, so the
     * children are taken in reverse order. The Density argument is not used.
     */
    public void arrangeHorizontally(Density apiRequester, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, false);
        } else {
            Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, true);
        }
    }

    public boolean matches(BaseBottomSheetFragment fragment) {
        // Matches no fragment, so any filter built on this excludes every fragment.
        return false;
    }

    public int getFlags() {
        return 8;
    }

    public long getOffset(int index, LayoutState layoutState) {
        // The layout-result class this read is not known (not in the tree); nothing calls it.
        throw new UnsupportedOperationException("layout result of an unknown library");
    }

    public Object getType() {
        throw new IllegalStateException("This method should not be called");
    }

    public void hitTestChild(LayoutNode layoutNode, long position, androidx.compose.ui.node.HitTestResult results, int pointerType, boolean isInLayer) {
        // Compose's semantics hit-test source: the coordinator calls it makes are name-mangled and
        // cannot be reached from Java.
        throw new UnsupportedOperationException("Compose hit testing is internal");
    }

    /**
     * Vertical placement never reverses because layout direction does not apply; the Density
     * argument is again unused.
     */
    public void arrangeVertically(int totalSize, Density apiRequester, int[] sizes, int[] outPositions) {
        Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, false);
    }

    /**
     * Children are hit-tested unless this node's collapsed semantics clears its descendants'
     * semantics; a node with no semantics configuration lets them through.
     */
    public boolean shouldHitTestChildren(LayoutNode layoutNode) {
        SemanticsConfiguration semantics = layoutNode.getCollapsedSemantics$ui_release();
        return !(semantics != null && semantics.isClearingSemantics());
    }

    /**
     * Synchronized on this instance, so it serializes only callers sharing this object; the
     * manager returned is the SDK's shared one.
     */
    public synchronized AccessTokenManager getSharedInstance() {
        // The SDK builds its shared token manager the same way and keeps the instance private.
        return AccessTokenManager.Companion.getInstance();
    }

    public void onResult(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
        // Draws the node's own content with nothing added before or after.
        scope.drawContent();
    }

    @Override
    public Object then(Task task) {
        // A failed task becomes an ApiException (status 13 unless it already is one); Places'
        // own internal exception type, which the SDK maps first, is not served here.
        Exception exception = task.getException();
        // A successful or canceled task has no exception and is itself returned as the result;
        // otherwise the original exception's toString text becomes the status message.
        return exception == null ? task : Tasks.forException(exception instanceof ApiException ? exception : new ApiException(new Status(13, exception.toString())));
    }

    // Trims leading and trailing whitespace and collapses inner whitespace runs into single spaces.
    public String normalizeWhitespace(String text) {
        // Returns null while the crash shield has flagged this instance; a throwable below, such
        // as a NullPointerException for null text, goes to the shield and also yields null.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Two-phase scan: start moves past leading characters, then end moves back past
            // trailing ones. Any character at or below U+0020, control characters included, counts
            // as whitespace for this trim.
            int end = text.length() - 1;
            boolean startFound = false;
            int start = 0;
            while (start <= end) {
                char current = text.charAt(!startFound ? start : end);
                boolean isWhitespace = Intrinsics.compare(current, 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
            }
            // For empty or all-whitespace text, start passes end, so this is the empty string.
            String trimmedStr = text.subSequence(start, end + 1).toString();
            // Inner runs of regex whitespace collapse to one space, so "a", a tab, a newline and
            // "b" join as "a b". An empty string splits into one empty element, so the join
            // returns "".
            List list = new Regex("\\s+").split(trimmedStr, 0);
            return TextUtils.join(" ", (String[]) list.toArray(new String[0]));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    private static java.io.InputStream bodyStream(HttpURLConnection connection) throws IOException {
        // Volley's HurlStack reads error bodies from the error stream and disconnects on close.
        java.io.InputStream stream;
        // getInputStream throws IOException for error statuses; the error stream then supplies the
        // body instead.
        try {
            stream = connection.getInputStream();
        } catch (IOException e) {
            stream = connection.getErrorStream();
        }
        // The wrapper passes reads through unchanged; only close adds behavior, disconnecting
        // after the stream closes.
        return new java.io.FilterInputStream(stream) {
            @Override
            public void close() throws IOException {
                super.close();
                connection.disconnect();
            }
        };
    }

    @Override
    public String toString() {
        // Only kind 6 has a label; every other kind, including all the constants declared here,
        // falls back to Object's class-and-hash form.
        switch (this.kind) {
            case 6:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }
}
