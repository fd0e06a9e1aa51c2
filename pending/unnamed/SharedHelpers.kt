/*
 * Holds unrelated static helpers: Kotlin descriptor utilities, Compose snapshot-list record
 * helpers, lenient string formatting and index checks, and Android helpers for back events,
 * canvases and the emoji font provider. The snapshot helpers share lockObject. readWithRetry reads
 * a record's hashValue and value under it, and compareAndSetSnapshot writes only while hashValue
 * still matches, bumping it so a concurrent writer holding the old stamp fails and retries.
 * getSnapshotVersion reads the generation that those writes advance.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.window.BackEvent
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.common.collect.ImmutableSet
import java.lang.reflect.Field
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k

object SharedHelpers {

    const val FIXED_ZERO = 0
    const val DEFAULT_MODE = 0
    const val INITIAL_MODE = 0

    const val NO_FLAGS = 0
    const val EMPTY_FLAGS = 0

    // Walks the supertypes for the first class or enum class and returns its static scope,
    // recursing up the hierarchy when that scope is not of the expected kind.
    fun findDefiningClass(ug: ClassDescriptorRef): k? {
        val descriptorUtilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2
        val defaultType = ug.defaultType()
        val constructor = defaultType.typeConstructor()
        val supertypes = constructor.supertypes()

        var definingClassEntry: ClassDescriptorRef? = null
        val iterator = supertypes.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as TypeRef
            // Any is skipped, so it never counts as the defining class.
            if (TypeChecks.isAnyType(entry)) {
                continue
            }
            val containingDeclaration = entry.typeConstructor().declarationDescriptor()

            // Interfaces and other kinds are passed over, and the loop stops at the first class or
            // enum class in supertype order.
            if (DescriptorHelpers.isKindOf(containingDeclaration, ClassKind.CLASS) || DescriptorHelpers.isKindOf(
                    containingDeclaration,
                    ClassKind.ENUM_CLASS)) {
                definingClassEntry = containingDeclaration as ClassDescriptorRef
                break
            }
        }

        val classOrClass = definingClassEntry
        // When no supertype is a class, for example only interfaces and Any, the search ends with
        // null.
        if (classOrClass == null) {
            return null
        }
        val superclass = classOrClass.staticScope()
        val asScope = superclass as? k

        val result = asScope
        if (result == null) {
            // Recursing from that class returns the nearest class up the chain whose static scope
            // casts to k, or null once a level has no class supertype.
            return findDefiningClass(classOrClass)
        }
        return result
    }

    fun combineFunctionDescriptors(
        ug: ClassDescriptorRef,
        ug1: ClassDescriptorRef
    ): TypeSubstitutionRef {
        ug.declaredTypeParameters().size
        ug1.declaredTypeParameters().size

        // Keys are the type constructors of ug's type parameters, and values wrap the default type
        // of ug1's parameter at the same position: ug<A, B> with ug1<X, Y> maps A to X and B to Y.
        val src1 = ug.declaredTypeParameters()
        val src1List = ArrayList<Any?>(CollectionSizing.sizeOrDefault(src1, 10))
        val cb = src1.iterator()
        while (cb.hasNext()) {
            val next = cb.next() as TypeParameterRef
            val normalized = next.typeConstructor()
            src1List.add(normalized)
        }

        val src2 = ug1.declaredTypeParameters()
        val src2List = ArrayList<Any?>(CollectionSizing.sizeOrDefault(src2, 10))
        val cb1 = src2.iterator()
        while (cb1.hasNext()) {
            val next = cb1.next() as TypeParameterRef
            val normalized = next.defaultType()
            val typeWrapper = TypeProjectionRef(normalized)
            src2List.add(typeWrapper)
        }

        val s1 = CollectionUtils.zip(src1List, src2List).toMap()
        val answer = TypeSubstitutionRef(s1, 1)
        return answer
    }

    // Applies the mutation to a builder of the current list and retries until the record write succeeds.
    fun readWithRetry(list: SnapshotStateList<*>, px: UnaryFunction): Boolean {
        while (true) {
            val hashValue: Int
            val value: ImmutableListValue
            // hashValue and value are read together under lockObject, the lock
            // compareAndSetSnapshot also takes, so both come from the same write.
            synchronized(lockObject) {
                val firstRecord = list.M
                val current = SnapshotManager.currentRecord(firstRecord) as StateListRecord
                hashValue = current.hashValue
                value = current.value
            }

            // px runs outside any lock on a fresh builder, and it runs again each time the write
            // below loses a race, so it must tolerate repeats.
            val builder = value.builder()
            val result = px.invoke(builder)
            val built = builder.build()
            // When px leaves the contents equal, nothing is written and its result is returned at
            // once.
            if (!Equality.areEqual(built, value)) {
                val firstRecord = list.M
                val newState: SnapshotRef
                val updated: Boolean
                synchronized(SnapshotManager.lock) {
                    newState = SnapshotManager.currentSnapshot()
                    // The write lands only if hashValue still equals the stamp read above.
                    // Otherwise another writer got there first, and the loop rereads and reapplies
                    // px to the newer contents.
                    updated = compareAndSetSnapshot(
                        SnapshotManager.writableRecordFor(firstRecord, list, newState) as StateListRecord,
                        hashValue,
                        built,
                        true
                    )
                }

                // notifyWrite runs after the lock is released, whether or not the compare
                // succeeded.
                SnapshotManager.notifyWrite(newState, list)
                if (!updated) {
                    continue
                }
            }
            // px must return a Boolean, because any other result fails this cast.
            return result as Boolean
        }
    }

    fun runInDefaultContext(px: UnaryFunction, impl: ContinuationImpl): Any? {
        val c = impl.context
        // If the continuation's context holds a RequiredElement, the call is reported and null is
        // returned without running px; otherwise px runs through the services found in that
        // context.
        val element = c[RequiredElement.Key]
        if (element == null) {
            return ContextServices.fromContext(impl.context).execute(impl, px)
        }

        MissingElementReporter.report()
        return null
    }

    /**
     * Guards each StateListRecord's hashValue, value and generation for readWithRetry and
     * compareAndSetSnapshot.
     */
    val lockObject = Any()

    @Volatile
    var emojiSnapshotProvider: darkTextureView? = null
    @Volatile
    var snapshotProvider: CustomViewBehaviorForCardView? = null

    var cachedField: Field? = null
    var cachedFieldFlag: Boolean = false

    var cachedClass: java.lang.Class<*>? = null
    var cachedClassFlag: Boolean = false

    var cachedSecondField: Field? = null
    var cachedSecondFlag: Boolean = false

    var cachedThirdField: Field? = null
    var cachedThirdFlag: Boolean = false

    val DEFAULT_SCALE = SizeImpl(1.0f, 1.0f)

    fun rememberStatefulWrapper(
        i: Int,
        by: ComposableBlock,
        gn: ComposerApi
    ): androidx.compose.runtime.internal.a {
        val rz = gn as ComposerRef

        // The wrapper is created with key i and block by the first time this slot is empty, and
        // reused on later calls.
        var remembered = rz.rememberedValue()
        if (remembered === ComposerMarkers.empty) {
            remembered = androidx.compose.runtime.internal.a(i, true, by)
            rz.updateRememberedValue(remembered)
        }
        val wrapper = remembered as androidx.compose.runtime.internal.a

        // A block that is unequal to the stored one replaces it, and the invalidation below runs
        // only when N is set.
        if (wrapper.O != by) {
            val a1 = wrapper
            a1.O = by

            // Invalidate every scope that read the previous block.
            if (a1.N) {
                val scope = a1.P
                if (scope != null) {
                    val owner = scope.owner
                    if (owner != null) {
                        owner.invalidate(scope, null)
                    }
                    a1.P = null
                }
                val scopes = a1.Q
                if (scopes != null) {
                    val size = scopes.size
                    for (index in 0 until size) {
                        val listedScope = scopes[index] as RecomposeScopeRef
                        val listedOwner = listedScope.owner
                        if (listedOwner != null) {
                            listedOwner.invalidate(listedScope, null)
                        }
                    }
                    // The list is emptied only after every listed scope has been invalidated.
                    scopes.clear()
                }
            }
        }

        return wrapper
    }

    fun singleSet(o: Any?): Set<Any?> {
        // Gives an immutable one-element set, and a null o yields a set holding null.
        val set = Collections.singleton(o)
        return set
    }

    fun checkToIndex(i: Int, i1: Int) {
        // toIndex may equal the size, since it is an exclusive end: for size 5, toIndex 5 passes
        // and 6 is reported.
        if (i <= i1) {
            return
        }
        ErrorReporter.fail(StringFormatter.rangeMessage(i, i1, "toIndex (", ") is greater than size (", ")."))
    }

    fun substituteValueParameters(list: ArrayList<*>, list1: List<*>, ry: CallableOwner): ArrayList<ValueParameterRef> {
        list.size
        list1.size

        // Types in list pair by position with parameters in list1. Each parameter is copied under
        // owner ry with its own index, annotations, name and flags, but with the paired type.
        val zipped = CollectionUtils.zip(list, list1)

        val capacity = CollectionSizing.sizeOrDefault(zipped, 10)

        val list2 = ArrayList<ValueParameterRef>(capacity)

        val pairs = zipped.iterator()
        while (pairs.hasNext()) {
            val nextPair = pairs.next() as Pair<*, *>
            val type = nextPair.first as TypeRef
            val parameter = nextPair.second as ValueParameterRef
            val index = parameter.index
            val annotations = parameter.annotations
            val name = parameter.name
            val declaresDefault = parameter.declaresDefaultValue()
            val isCrossinline = parameter.isCrossinline
            val isNoinline = parameter.isNoinline

            var varargType: TypeRef? = null
            // For a vararg parameter, the element type is recomputed from the new type through
            // ry's module built-ins, so the two stay consistent.
            if (parameter.varargElementType != null) {
                val descriptorUtilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2
                val module = DescriptorHelpers.moduleOf(ry)
                val builtIns = module.builtIns()
                varargType = builtIns.arrayElementType(type)
            } else {
                varargType = null
            }

            val source = parameter.source
            val substituted = ValueParameterRef(ry, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline, varargType, source)

            list2.add(substituted)
        }

        return list2
    }

    fun getSnapshotVersion(list: SnapshotStateList<*>): Int {
        // compareAndSetSnapshot advances this generation only on successful writes made with
        // increment set.
        val info = SnapshotManager.currentRecord(list.M) as StateListRecord
        val vCode = info.generation
        return vCode
    }

    fun isFragmentContextFixDisabled(context: Context): Boolean {
        EntryPointLookup.get(context, ContextFixEntryPoint::class.java) as ContextFixComponent

        val flagBindings = ImmutableSet.of<Any>()
        Conditions.checkState(flagBindings.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // With no binding the result is true, and a single binding supplies its Boolean value.
        if (flagBindings.isEmpty()) {
            return true
        }
        return flagBindings.iterator().next() as Boolean
    }

    fun getCurrentSnapshotState(list: SnapshotStateList<*>): StateListRecord {
        val mbSS = list.M

        // Unlike getSnapshotVersion, which reads the current record, this fetches a writable
        // record for the list.
        val mbSR = SnapshotManager.writableRecord(mbSS, list) as StateListRecord
        return mbSR
    }

    fun lenientFormat(s: String, vararg os: Any?): String {
        val argCount = os.size
        // Capacity allows about 16 characters per argument beyond the template.
        val builder = StringBuilder(s.length + argCount * 16)
        var oldIndex = 0
        var templateStart = 0

        while (oldIndex < os.size) {
            // Only a literal %s is a placeholder, and each one takes the next argument in order:
            // "a %s b %s" with the single argument 1 gives "a 1 b %s".
            val placeholder = s.indexOf("%s", templateStart)
            if (placeholder == -1) {
                break
            }

            builder.append(s, templateStart, placeholder)
            builder.append(lenientToString(os[oldIndex]))

            templateStart = placeholder + 2
            oldIndex++
        }

        builder.append(s, templateStart, s.length)

        // Arguments without a placeholder are appended in square brackets.
        if (oldIndex < os.size) {
            // "x=%s" with arguments 1 and 2 gives "x=1 [2]", and a null argument prints as null.
            var cp = " ["
            while (oldIndex < os.size) {
                builder.append(cp)
                builder.append(lenientToString(os[oldIndex]))
                oldIndex++
                cp = ", "
            }

            builder.append(']')
        }
        return builder.toString()
    }

    fun checkIndex(i: Int, i1: Int) {
        // Valid indices run from 0 until i1: i = 3 with i1 = 3 throws "index (3) is out of bound
        // of [0, 3)".
        if (i < 0 || i >= i1) {
            val msgSuffix = ")"
            val msgMid = ") is out of bound of [0, "
            val msgPrefix = "index ("
            val errString = "$msgPrefix$i$msgMid$i1$msgSuffix"

            throw IndexOutOfBoundsException(errString)
        }
    }

    fun compareAndSetSnapshot(uc: StateListRecord, expectedHash: Int, value: ImmutableListValue, increment: Boolean): Boolean {
        val lockedFlag = synchronized(lockObject) {
            // hashValue acts as a version stamp. A match stores value and bumps the stamp, for
            // example 4 to 5, so any other caller still holding 4 now fails. generation moves only
            // when increment is true.
            val mbHash = uc.hashValue
            val res = mbHash == expectedHash
            if (res) {
                uc.value = value
                if (increment) {
                    uc.generation++
                }
                uc.hashValue = mbHash + 1
            }

            // On a mismatch the record is left untouched and false is returned.
            res
        }

        return lockedFlag
    }

    fun shiftByScale(i: Int, i1: Int): Int {
        // Only the last decimal digit of i1 sets the shift, three times the digit plus one: i1 =
        // 23 gives 3*3+1 = 10, so the result is i shl 10. A negative i1 gives a negative
        // remainder, and shl uses only the low five bits of the count.
        val byIndex = i1 % 10
        val byScaled = byIndex * 3
        val bits = byScaled + 1
        return i shl bits
    }

    fun buildSet(builder: SetBuilder<*>): SetBuilder<*> {
        val map = builder.M
        // b() runs on builder.M before U is checked. When U is above zero the same builder comes
        // back, and otherwise SetBuilder.N is returned.
        map.b()
        if (map.U > 0) {
            return builder
        }
        return SetBuilder.N
    }

    fun lenientToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        try {
            // A throwing toString does not propagate. The exception is logged at WARNING, and a
            // fallback built from the class name, the identity hash in hex and the exception class
            // name is returned.
            return o.toString()
        } catch (e: Exception) {
            val str = StringAppender.concat(o.javaClass.name, "@", Integer.toHexString(System.identityHashCode(o)))
            val logger = Logger.getLogger("com.google.common.base.Strings")
            val level = Level.WARNING
            val s = "com.google.common.base.Strings"
            val msg = "Exception during lenientFormat for $str"
            logger.logp(level, s, "lenientToString", msg, e)
            val ce = StringFormatter.concatFive("<", str, " threw ", e.javaClass.name, ">")
            return ce
        }
    }

    fun createCanvasHolder(yc: BitmapSource): CanvasHolder {
        val stale = CanvasDefaults.defaultCanvas
        val c = CanvasHolder()
        // The canvas draws into the bitmap that BitmapConverter produces from yc.
        val newCanvas = Canvas(BitmapConverter.toBitmap(yc))
        c.canvas = newCanvas
        return c
    }

    fun toBackEventData(event: BackEvent): BackEventData {
        val touchX = event.touchX
        val touchY = event.touchY
        val progress = event.progress
        val edge = event.swipeEdge
        // Frame time is read only on API level 36 and above, and older levels pass 0.
        val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
        // Arguments go in the order progress, touchX, touchY, edge, then frame time.
        val compactImpl: BackEventData = BackEventData(progress, touchX, touchY, edge, frameTimeMillis)
        return compactImpl
    }

    fun createDefaultEmojiConfig(context: Context): EmojiFontConfig? {
        // The signature reader is chosen by API level, with a separate implementation from level
        // 28 on.
        val lm: Connector = if (Build.VERSION.SDK_INT >= 28) WeightPolicy28(10) else Connector(10)

        val packageManager = context.packageManager
        NullChecks.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

        val providers = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)

        // Only a provider from a system app is accepted.
        val iterator = providers.iterator()
        var sig: ProviderInfo? = null
        while (iterator.hasNext()) {
            val resolveInfo = iterator.next()
            val pProviderInfo = resolveInfo.providerInfo
            if (pProviderInfo == null) {
                continue
            }
            val pApplicationInfo = pProviderInfo.applicationInfo
            if ((pApplicationInfo != null) && ((pApplicationInfo.flags and 1) == 1)) {
                sig = pProviderInfo
                break
            }
        }

        val configInit = sig
        if (configInit != null) {
            try {
                val authority = configInit.authority
                val provider = configInit.packageName

                // Each signing certificate of the provider's package becomes a byte array, and the
                // whole list is wrapped as one certificate set for the request.
                val signatures = lm.getSignatures(packageManager, provider)
                val pRequest = ArrayList<Any?>()
                for (sigIdx in signatures.indices) {
                    val bytes = signatures[sigIdx].toByteArray()
                    pRequest.add(bytes)
                }

                val nvSignatures = Collections.singletonList(pRequest)

                val nvQuery = "emojicompat-emoji-font"

                val frExpr = EmojiFontRequest(authority, provider, nvQuery, null, null, nvSignatures)
                return EmojiFontConfig(EmojiFontLoader(context, frExpr))
            } catch (ex: PackageManager.NameNotFoundException) {
                val tagName = "emoji2.text.DefaultEmojiConfig"
                Log.wtf(tagName, ex)
                return null
            }
        }
        // A null result here means no provider qualified.
        return null
    }
}
