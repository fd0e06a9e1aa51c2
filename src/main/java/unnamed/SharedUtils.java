package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerKt;

/**
 * Small static helpers that the optimizer merged into one class: Kotlin's collection builders
 * and index checks, Guava's and gRPC's Preconditions, kotlin-reflect's argument count check, and
 * the flow that the app's Room DAOs build for a query.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> ArrayList<T> newArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Kotlin's flatten: the elements of each inner iterable, in order, in one ArrayList. */
    public static ArrayList flatten(Iterable iterables) {
        ArrayList result = new ArrayList();
        for (Object inner : iterables) {
            CollectionsKt.addAll(result, (Iterable) inner);
        }
        return result;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    public static void checkArgumentMessage(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkStateMessage(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static void checkRangeIndices(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** kotlin-reflect's Caller.checkArguments. */
    public static void checkArgumentCount(Caller caller, Object[] args) {
        int arity = CallerKt.getArity(caller);
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    /** Room's query flow: runs the query block once and again after each change to the tables. */
    public static SourceFlow createTableFlow(RoomDatabase db, String[] tableNames, Function1 block) {
        return new SourceFlow(FlowUtil.createFlow(db, false, tableNames, block));
    }
}
