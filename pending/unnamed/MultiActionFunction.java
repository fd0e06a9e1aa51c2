/*
 * Bundles many unrelated one-argument operations behind one FragmentAction and picks one by the
 * case number fixed at construction: download-state updates, file and bitmap conversions, SQLite
 * reads and deletes on the guest tables, preference cleanup, string formatting and navigation
 * lookups. The caller must pass the argument type the chosen case casts to, or invoke throws
 * ClassCastException. Cases with no value to hand back return Unit.INSTANCE or null. Every
 * throwable, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.clevertap.android.sdk.inapp.images.repo.DownloadState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

public final class MultiActionFunction implements FragmentAction {
    // Selects which of the bundled actions invoke() runs.
    public final int caseId;

    public MultiActionFunction(int i) {
        caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try, so checked exceptions such as the IOException from
        // file access in cases 1 and 19 propagate without being wrapped.
        try {
            switch (caseId) {
                case 0: {
                    Pair pair = (Pair) obj;
                    // Calling getClass() here and in the other cases acts as a null check: a null
                    // argument throws NullPointerException before any work is done.
                    pair.getClass();
                    // Marks the download that this pair identifies as in progress through
                    // FileDownloadTracker.
                    FileDownloadTracker.updateState(pair, DownloadState.IN_PROGRESS);
                }
                return Unit.INSTANCE;
                case 1: {
                    File file = (File) obj;
                    file.getClass();
                    // Canonicalizing resolves relative parts, dot segments and symbolic links, so
                    // two File objects for the same file give the coordinator the same path
                    // string; getCanonicalFile can throw IOException.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new androidx.datastore.core.SingleProcessCoordinator(absolutePath);
                }
                case 2: {
                    Pair pair = (Pair) obj;
                    pair.getClass();
                    // The pair's first component is cast to String, so a first value of another
                    // type throws ClassCastException.
                    return (String) pair.getFirst();
                }
                case 3: {
                    ((CreationExtras) obj).getClass();
                    // The creation extras are only null-checked; the new SavedStateHandlesVM takes
                    // nothing from them.
                    return new SavedStateHandlesVM();
                }
                case 4:
                    // Every registered write observer is invoked in list order with the same
                    // argument while SnapshotManager.lock is held; the size is read once before
                    // the loop.
                    synchronized (SnapshotManager.lock) {
                        List list = SnapshotManager.writeObservers;
                        int size = list.size();
                        for (int i = 0; i < size; i = i + 1) {
                            ((FragmentAction) list.get(i)).invoke(obj);
                        }
                    }
                return Unit.INSTANCE;
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Deletes every row of guest_address: one step() runs the statement, and the
                    // finally block closes it even when step() throws.
                    SQLiteStatement cursor = connection.prepare("DELETE FROM guest_address");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                }
                return Unit.INSTANCE;
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Loads every cached guest address, oldest createdAt first, into a list of
                    // GuestAddressCacheEntity; an empty table gives an empty list.
                    SQLiteStatement cursor = connection.prepare("SELECT * FROM guest_address ORDER BY createdAt ASC");
                    try {
                        // Columns are found by name, so a column missing from the result throws
                        // before any row is read instead of reading the wrong field.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int guestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "guest");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
                        int provinceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "province");
                        int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
                        int barangayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "barangay");
                        int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "address");
                        int subdivisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subdivision");
                        int buildingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "building");
                        int houseNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "houseNumber");
                        int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
                        int landMarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "landMark");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            // id and guest are read as long and narrowed to int; name, province,
                            // city, barangay and address are read without a null check, while
                            // every later column maps SQL NULL to Java null.
                            arrayList.add(new GuestAddressCacheEntity((int) cursor.getLong(idIndex), (int) cursor.getLong(guestIndex), cursor.getText(nameIndex), cursor.getText(provinceIndex), cursor.getText(cityIndex), cursor.getText(barangayIndex), cursor.getText(addressIndex), cursor.isNull(subdivisionIndex) ? null : cursor.getText(subdivisionIndex), cursor.isNull(buildingIndex) ? null : cursor.getText(buildingIndex), cursor.isNull(houseNumberIndex) ? null : cursor.getText(houseNumberIndex), cursor.isNull(latitudeIndex) ? null : cursor.getText(latitudeIndex), cursor.isNull(longitudeIndex) ? null : cursor.getText(longitudeIndex), cursor.isNull(landMarkIndex) ? null : cursor.getText(landMarkIndex), cursor.isNull(createdAtIndex) ? null : cursor.getText(createdAtIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getText(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same single-step delete as case 5, here clearing guest_favorites.
                    SQLiteStatement cursor = connection.prepare("DELETE FROM guest_favorites");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                }
                return Unit.INSTANCE;
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same single-step delete, clearing guest_recipient.
                    SQLiteStatement cursor = connection.prepare("DELETE FROM guest_recipient");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                }
                return Unit.INSTANCE;

                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Loads every cached recipient ordered by createdAt ascending, using the same
                    // name-based column lookup and int narrowing as case 6.
                    SQLiteStatement cursor = connection.prepare("SELECT * FROM guest_recipient ORDER BY createdAt ASC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int guestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "guest");
                        int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "firstName");
                        int middleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "middleName");
                        int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastName");
                        int contactNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "contactNumber");
                        int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "email");
                        int provinceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "province");
                        int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "city");
                        int barangayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "barangay");
                        int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "address");
                        int buildingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "building");
                        int subdivisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subdivision");
                        int houseNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "houseNumber");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "longitude");
                        int landMarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "landMark");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.step()) {
                            // Only province, city, barangay and address are read unchecked here;
                            // the name parts, contact number, email and every remaining column may
                            // come back as null.
                            arrayList.add(new GuestRecipientCacheEntity((int) cursor.getLong(idIndex), (int) cursor.getLong(guestIndex), cursor.isNull(firstNameIndex) ? null : cursor.getText(firstNameIndex), cursor.isNull(middleNameIndex) ? null : cursor.getText(middleNameIndex), cursor.isNull(lastNameIndex) ? null : cursor.getText(lastNameIndex), cursor.isNull(contactNumberIndex) ? null : cursor.getText(contactNumberIndex), cursor.isNull(emailIndex) ? null : cursor.getText(emailIndex), cursor.getText(provinceIndex), cursor.getText(cityIndex), cursor.getText(barangayIndex), cursor.getText(addressIndex), cursor.isNull(buildingIndex) ? null : cursor.getText(buildingIndex), cursor.isNull(subdivisionIndex) ? null : cursor.getText(subdivisionIndex), cursor.isNull(houseNumberIndex) ? null : cursor.getText(houseNumberIndex), cursor.isNull(createdAtIndex) ? null : cursor.getText(createdAtIndex), cursor.isNull(latitudeIndex) ? null : cursor.getText(latitudeIndex), cursor.isNull(longitudeIndex) ? null : cursor.getText(longitudeIndex), cursor.isNull(landMarkIndex) ? null : cursor.getText(landMarkIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getText(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    // Keeps only today's marker in each set-valued entry and stores how many remain.
                    PreferenceEditor preferences = (PreferenceEditor) obj;
                    StringWrapper countKey = DailyCounters.countKey;
                    // Only entries whose value is a Set take part; entries holding other values
                    // are left as they are.
                    Set<Map.Entry> entrySet = (Set<Map.Entry>) preferences.asMap().entrySet();
                    long count = 0;
                    for (Map.Entry entry : entrySet) {
                        Object value = entry.getValue();
                        if (value instanceof Set) {
                            StringWrapper key = (StringWrapper) entry.getKey();
                            Set set = (Set) entry.getValue();
                            // The marker is whatever DailyCounters.formatDay gives for the current
                            // time, and it is recomputed for each entry.
                            String today = DailyCounters.formatDay(System.currentTimeMillis());
                            // A set that lacks today's marker is removed entirely; a set that has
                            // it is replaced by a set holding only that marker, which drops older
                            // day strings.
                            if (!set.contains(today)) {
                                preferences.remove(key);
                            } else {
                                Object[] elements = {today};
                                // Builds an unmodifiable one-element set holding today's marker;
                                // requireNonNull rejects a null marker.
                                HashSet hashSet = new HashSet(1);
                                for (int index = 0; index < 1; index++) {
                                    Object element = elements[index];
                                    Objects.requireNonNull(element);
                                    if (!hashSet.add(element)) {
                                        throw new IllegalArgumentException("duplicate element: " + element);
                                    }
                                }
                                preferences.set(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            }
                        }
                    }
                    // Example: three set entries of which two contain today's marker give count 2,
                    // stored under countKey as a Long; if none contain it, countKey is removed
                    // rather than set to 0.
                    if (count == 0) {
                        preferences.remove(countKey);
                    } else {
                        preferences.set(countKey, Long.valueOf(count));
                    }
                }
                return null;
                case 11: {
                    String str = (String) obj;
                    // True only when splitting on commas gives exactly two parts: "14.6,121.0" is
                    // true, "1,2,3" is false, and "a," is false because split drops the trailing
                    // empty string.
                    return str.split(",").length != 2 ? false : true;
                }
                case 12: {
                    Cart cart = (Cart) obj;
                }
                return Unit.INSTANCE;
                case 13: {
                    Boolean bool = (Boolean) obj;
                }
                return Unit.INSTANCE;
                case 14: {
                    LocationUpdate locationUpdate = (LocationUpdate) obj;
                    int requestCode = MainActivity.REQUEST_CODE_UNUSED;
                    locationUpdate.getClass();
                }
                return Unit.INSTANCE;

                case 15: {
                    String str = (String) obj;
                    int requestCode = MainActivity.REQUEST_CODE_UNUSED;
                }
                return Unit.INSTANCE;
                case 18: {
                    File file = (File) obj;
                    if (file != null && file.exists()) {
                        // The first decode reads only the image size because inJustDecodeBounds is
                        // set; BitmapFactory leaves outWidth or outHeight at -1 when the file
                        // cannot be decoded, and the full decode runs only when both are set.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getPath(), options);
                        if (!(options.outWidth == -1 || options.outHeight == -1)) {
                            return BitmapFactory.decodeFile(file.getAbsolutePath());
                        }
                    }
                }
                // A null, missing or undecodable file gives null.
                return null;
                case 19: {
                    // Reads the whole file into a byte array.
                    File file = (File) obj;
                    // A null file returns null instead of throwing.
                    if (file == null) {
                        return null;
                    }
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] result;
                    try {
                        // The size is read first so that one array can be allocated; a length
                        // above Integer.MAX_VALUE cannot be indexed and is reported as
                        // OutOfMemoryError naming the file and its byte count.
                        long length = file.length();
                        if (length > 2147483647L) {
                            StringBuilder message = new StringBuilder("File ");
                            message.append(file);
                            message.append(" is too big (");
                            message.append(length);
                            message.append(" bytes) to fit in memory.");
                            throw new OutOfMemoryError(message.toString());
                        }
                        int fileSize = (int) length;
                        byte[] bytes = new byte[fileSize];
                        int offset = 0;
                        int remaining = fileSize;
                        // read may return fewer bytes than requested, so the loop keeps reading
                        // until the array is full or the stream ends early.
                        while (remaining > 0) {
                            int read = fileInputStream.read(bytes, offset, remaining);
                            if (read < 0) {
                                break;
                            }
                            remaining -= read;
                            offset += read;
                        }
                        // A file that shrank after length() was read leaves remaining above zero,
                        // and the array is trimmed to the bytes actually read; for example, length
                        // 10 with only 6 bytes available gives a 6-byte copy.
                        if (remaining > 0) {
                            result = Arrays.copyOf(bytes, offset);
                        } else {
                            // With the array full, one more read checks whether the file grew; -1
                            // means it was exactly its reported length, and the array is returned
                            // as it is.
                            int read = fileInputStream.read();
                            if (read == -1) {
                                result = bytes;
                            } else {
                                // Bytes added after length() was read are gathered in 8192-byte
                                // chunks and appended after the first fileSize bytes; for example,
                                // length 10 plus 3 more bytes gives a 13-byte result.
                                ByteArrayOutputStream extra = new ByteArrayOutputStream(8193);
                                extra.write(read);
                                byte[] buffer = new byte[8192];
                                int chunk = fileInputStream.read(buffer);
                                while (chunk >= 0) {
                                    extra.write(buffer, 0, chunk);
                                    chunk = fileInputStream.read(buffer);
                                }
                                int totalSize = extra.size() + fileSize;
                                // A negative sum means the int addition overflowed, so the total
                                // cannot fit in one array.
                                if (totalSize < 0) {
                                    StringBuilder message = new StringBuilder("File ");
                                    message.append(file);
                                    message.append(" is too big to fit in memory.");
                                    throw new OutOfMemoryError(message.toString());
                                }
                                byte[] extraBytes = extra.toByteArray();
                                byte[] combined = Arrays.copyOf(bytes, totalSize);
                                ArraysKt.copyInto(extraBytes, combined, fileSize, 0, extra.size());
                                result = combined;
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the stream is closed with the original throwable kept as the
                        // primary one and then rethrown; the success path closes the stream below.
                        kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    return result;
                }

                case 20: {
                    byte[] bytes = (byte[]) obj;
                    bytes.getClass();
                    // decodeByteArray decodes the whole array and returns null when the bytes are
                    // not a decodable image.
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                case 21: {
                    Bitmap bitmap = (Bitmap) obj;
                    if (bitmap == null) {
                        return null;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Encodes the bitmap as PNG into memory and returns the bytes; a null bitmap
                    // returns null.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    return byteArrayOutputStream.toByteArray();
                }
                case 22: {
                    HalfOpenRange range = (HalfOpenRange) obj;
                    // Formats a half-open interval as "[start, end)": the builder already holds
                    // "[start, " when TextBuilders.appendWithSuffix receives the end value and
                    // ')'.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(range.start);
                    sb.append(", ");
                    return TextBuilders.appendWithSuffix(sb, range.end, ')');
                }
                case 23: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object value = entry.getValue();
                    String valueText;
                    // Renders one entry as an indented "key = value" line. Byte arrays are listed
                    // element by element, because String.valueOf on an array gives only its type
                    // and hash; for example, bytes {1, -2} under key k give "  k = [1, -2]".
                    if (value instanceof byte[]) {
                        byte[] bytes = (byte[]) value;
                        StringBuilder builder = new StringBuilder();
                        builder.append((CharSequence) "[");
                        int length = bytes.length;
                        int count = 0;
                        for (int index = 0; index < length; index++) {
                            byte b = bytes[index];
                            count++;
                            if (count > 1) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append((CharSequence) String.valueOf(b));
                        }
                        builder.append((CharSequence) "]");
                        valueText = builder.toString();
                    } else {
                        valueText = String.valueOf(entry.getValue());
                    }
                    StringBuilder line = new StringBuilder("  ");
                    return line.append(((StringWrapper) entry.getKey()).text).append(" = ").append(valueText).toString();
                }
                case 24: {
                    CreationExtras extras = (CreationExtras) obj;
                    extras.getClass();
                    // Builds a StateModel from whatever InterpolationUtils.create derives from the
                    // creation extras.
                    return new StateModel(InterpolationUtils.create(extras));
                }
                case 25: {
                    Context context = (Context) obj;
                    context.getClass();
                    // Unwraps a single level only: a ContextWrapper gives its base context, and
                    // any other Context gives null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 26: {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    NavGraph graph = destination.getParent();
                    // Returns the parent graph only when this destination is that graph's start
                    // destination. For example, a parent start id of 5 with destination id 5 gives
                    // the graph, destination id 6 gives null, and a destination with no parent
                    // gives null.
                    return (graph == null || graph.getStartDestinationId() != destination.getId()) ? null : graph;
                }
                case 27: {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    NavGraph graph = destination.getParent();
                    // Same lookup as case 26.
                    return (graph == null || graph.getStartDestinationId() != destination.getId()) ? null : graph;
                }
                case 28: {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    // The int id is returned boxed as an Integer.
                    return destination.getId();
                }
            }

            ((CreationExtras) obj).getClass();
            // Reached for every case number without its own label (16, 17, negatives and anything
            // above 28): the argument must be non-null CreationExtras, and a new PolymorphicType
            // is returned.
            return new PolymorphicType();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; it only lets the catch
            // block end in a throw, as Java's definite-return rule requires.
            throw sneakyThrow(thrown);
        }
    }

    public MultiActionFunction(Object obj, int i) {
        caseId = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without being wrapped.
        throw (T) thrown;
    }
}
