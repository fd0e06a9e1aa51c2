/*
 * Gathers independent static helpers, from argument checks and storage-error wrapping to channel
 * construction, an OTP screen composable, JSON rule parsing and coroutine-context merging. The
 * preference helpers are the one connected group. Every getter and setter opens the same base file
 * through getPreferences with a null namespace. The namespaced variants fold the namespace into
 * the key through buildPrefKey rather than choosing another file. Writes go through
 * applyPreferences, which logs a failing apply instead of rethrowing it; elsewhere, the OTP
 * composable uses createWeightedSpacer for its button border and withDefaultDispatcher builds on
 * mergeCoroutineContexts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.`WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1`
import androidx.compose.foundation.layout.`WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1`
import androidx.datastore.core.DirectBootUsageException
import com.facebook.AccessToken
import com.google.android.libraries.places.api.model.s0
import com.google.android.libraries.places.internal.m9
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlinx.coroutines.channels.BufferOverflow
import org.json.JSONObject

object CommonUtils2 {
    /**
     * Allocated with 91 slots, each starting at 0f.
     */
    @JvmField
    val spacingTable = FloatArray(91)
    @JvmField
    val lock = Any()
    @JvmField
    val mainAttrIds = intArrayOf(
        2130969789, 2130969782, 2130969785, 2130969780, 2130969781, 2130969787, 2130969779, 2130969774,
        2130969775, 2130969776, 2130969784, 2130969777, 2130969783, 2130969773, 2130969772, 2130969769,
        2130969770, 2130969786, 2130969778, 2130969788, 2130969771
    )
    @JvmField
    val secondaryAttrIds = intArrayOf(2130969804, 2130969803, 2130969808, 2130969807, 2130969806, 2130969805, 2130969811, 2130969810, 2130969809)
    @JvmField
    val tertiaryAttrIds = intArrayOf(2130969798, 2130969801, 2130969800, 2130969799, 2130969797, 2130969802)
    @JvmField
    val quaternaryAttrIds = intArrayOf(2130969764, 2130969765, 2130969766)
    @JvmField
    val quinaryAttrIds = intArrayOf(2130969790, 2130969791, 2130969792, 2130969796, 2130969794, 2130969793, 2130969795)
    @JvmField
    val senaryAttrIds = intArrayOf(2130969768, 2130969767)

    /**
     * Rejects non-positive bounds before checking their order. So (0, 3) reports the
     * greater-than-zero message, (4, 2) reports the ordering message, and equal bounds such as (2,
     * 2) pass.
     */
    @JvmStatic
    fun checkLineLimits(min: Int, max: Int) {
        if (min <= 0 || max <= 0) {
            ThrowHelpers.throwIllegalArgument("both minLines $min and maxLines $max must be greater than zero")
        }
        if (min <= max) {
            return
        }
        ThrowHelpers.throwIllegalArgument("minLines $min must be less than or equal to maxLines $max")
    }

    /**
     * Decides whether a FileNotFoundException came from credential-encrypted storage that is not
     * yet available. In that case it returns a DirectBootUsageException wrapping the original;
     * otherwise it returns the original exception unchanged. A failed property lookup counts the
     * same as unavailable storage.
     */
    @JvmStatic
    fun directBootAwareException(file: String?, fileNotFoundException: FileNotFoundException): Exception {
        val isCredentialStorageAvailable = runCatching {
            // SystemProperties is reached by reflection through its get(key, default) method. Any
            // failure in this block, including a missing class or method, goes to the getOrElse
            // below.
            val readSystemPropertiesClass = Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
            val currentActiveUserId = runCatching {
                // Takes the first int of the parceled user handle as the user id. The read
                // position is reset to 0 first because writing leaves it at the end. The parcel is
                // recycled in finally even if reading throws, and any failure falls back to user 0
                // with a log line.
                val handleParcel = Parcel.obtain()
                try {
                    android.os.Process.myUserHandle().writeToParcel(handleParcel, 0)
                    handleParcel.setDataPosition(0)
                    handleParcel.readInt()
                } finally {
                    handleParcel.recycle()
                }
            }.getOrElse {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                0
            }
            // Example: user 10 queries sys.user.10.ce_available with default "false". Only the
            // exact string "true" counts as available, so a missing property means unavailable.
            val isCurrentUserEncryptionAvailable = readSystemPropertiesClass.invoke(null, "sys.user.$currentActiveUserId.ce_available", "false") as String
            isCurrentUserEncryptionAvailable == "true"
        }.getOrElse {
            // The lookup error is attached as a suppressed exception on the original, so it
            // travels with whichever exception is returned. Storage is then treated as
            // unavailable, which enables the file probe below.
            ThrowableUtils.addSuppressed(fileNotFoundException, it)
            false
        }

        // A file that cannot be created next to the target means the storage is still locked.
        if (!isCredentialStorageAvailable && file != null) {
            // The probe path uses file as its parent directory. A leftover probe from an earlier
            // call is removed so that createNewFile starts from a clean state.
            val testFile = File(file, "siblingTestFile.txt")
            if (testFile.exists()) testFile.delete()

            try {
                // Only an IOException from creation produces the direct-boot exception. A
                // successful creation falls through to returning the original exception, and
                // finally removes the probe in both cases.
                testFile.createNewFile()
            } catch (e: IOException) {
                return DirectBootUsageException(fileNotFoundException)
            } finally {
                testFile.delete()
            }
        }
        return fileNotFoundException
    }

    /**
     * Converts each span into one built entry, keeping the list order; an empty receiver gives an
     * empty list. The receiver is treated as an Iterable of m9, so its elements must be of that
     * type.
     */
    @JvmStatic
    fun PlaceTextSpans.toAutocompleteSpans(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (span in this as Iterable<m9>) {
            val offset = span.q()
            // Length is r() minus q(). So for q() = 3 and r() = 8, the entry gets a = 3 and b = 5.
            val length = span.r() - span.q()
            val builder = s0()
            builder.a = offset
            // The two flag bits are combined in a local and written to c once, so c ends with bits
            // 1 and 2 both set on top of its prior bits.
            val flags = (builder.c.toInt() or 1).toByte()
            builder.b = length
            builder.c = (flags.toInt() or 2).toByte()
            list.add(builder.a())
        }
        return list
    }

    /**
     * Reports whether the given theme resolves any listed attribute to different data than the
     * fixed reference theme. Attributes are checked in array order and the first decisive one
     * wins. The first attribute the given theme cannot resolve returns false, even if a later one
     * differs; the first differing one returns true. Passing the reference theme itself, or an
     * empty array, gives false.
     */
    @JvmStatic
    fun hasThemeAttrDiff(context: Context, themeResId: Int, attrIds: IntArray): Boolean {
        if (themeResId != 2132148639) {
            val defaultWrapper = ContextThemeWrapper(context, 2132148639)
            val themeWrapper = ContextThemeWrapper(context, themeResId)
            val defaultValue = TypedValue()
            val themeValue = TypedValue()
            for (attrId in attrIds) {
                // The reference theme's resolve result is ignored, so if that resolve fails,
                // defaultValue still holds the data from the previous attribute. Only the data
                // fields are compared, not the value types.
                defaultWrapper.theme.resolveAttribute(attrId, defaultValue, true)
                if (!themeWrapper.theme.resolveAttribute(attrId, themeValue, true)) {
                    return false
                }
                if (defaultValue.data != themeValue.data) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Builds a BorderStrokeSpec from the first argument and a SolidColorSpec of the packed color.
     * The OTP button uses it with 1.0f and the content color.
     */
    @JvmStatic
    fun createWeightedSpacer(weight: Float, color: Long) = BorderStrokeSpec(weight, SolidColorSpec(color))

    // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow strategy.
    @JvmStatic
    fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: BufferOverflow?): kotlinx.coroutines.channels.a? {
        // Chooses the channel class from the final capacity and overflow strategy: SUSPEND keeps a
        // plain a() channel, and any other strategy switches to OverflowChannel. Capacities -2 and
        // -1 are special cases. Capacity 0 needs one slot when the strategy is not SUSPEND, and
        // Int.MAX_VALUE ignores the strategy entirely.
        var requestedCapacity = capacity
        var overflow = onBufferOverflow
        // Example: mask 3 with capacity 7 and DROP_LATEST becomes capacity 0 with SUSPEND, which
        // yields a(0).
        if ((defaultsMask and 1) != 0) {
            requestedCapacity = 0
        }
        if ((defaultsMask and 2) != 0) {
            overflow = BufferOverflow.SUSPEND
        }
        // Capacity -2 with SUSPEND takes ChannelDefaults.defaultCapacity; with any other strategy
        // it becomes a one-slot OverflowChannel using that strategy.
        if (requestedCapacity != -2) {
            if (requestedCapacity != -1) {
                if (requestedCapacity != 0) {
                    if (requestedCapacity != Int.MAX_VALUE) {
                        if (overflow == BufferOverflow.SUSPEND) {
                            return kotlinx.coroutines.channels.a(requestedCapacity)
                        }
                        // Example: capacity 5 with DROP_OLDEST gives OverflowChannel(5,
                        // DROP_OLDEST), while capacity 5 with SUSPEND gives a(5).
                        return OverflowChannel(requestedCapacity, overflow)
                    }
                    return kotlinx.coroutines.channels.a(Int.MAX_VALUE)
                }
                if (overflow == BufferOverflow.SUSPEND) {
                    return kotlinx.coroutines.channels.a(0)
                }
                // A non-suspending strategy on capacity 0 gets one slot instead: capacity 0 with
                // DROP_LATEST gives OverflowChannel(1, DROP_LATEST).
                return OverflowChannel(1, overflow)
            }
            // Capacity -1 accepts only SUSPEND and maps it to a one-slot channel that drops the
            // oldest element. Any other strategy is rejected with the message below.
            if (overflow == BufferOverflow.SUSPEND) {
                return OverflowChannel(1, BufferOverflow.DROP_OLDEST)
            }
            ThrowHelpers.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            return null
        }
        if (overflow == BufferOverflow.SUSPEND) {
            return kotlinx.coroutines.channels.a(ChannelDefaults.defaultCapacity)
        }
        return OverflowChannel(1, overflow)
    }

    // Draws the OTP screen; the composer and the change flags are passed in explicitly.
    @JvmStatic
    fun OtpDialogContent(
        onBack: () -> Unit,
        onConfirm: () -> Unit,
        viewFactory: FragmentAction,
        composer: UiComposer,
        changed: Int,
    ) {
        val composerImpl = composer as UiComposerImpl
        // The restart group opened here is closed by endRestartGroup at the bottom, on both the
        // executing path and the skipping path.
        composerImpl.startRestartGroup(565795598)
        // Each parameter gets a two-bit field marking it changed or unchanged: onBack uses 4 or 2,
        // onConfirm 32 or 16, and viewFactory 256 or 128. These fields are ORed onto the caller's
        // flags.
        val dirty = changed or (if (composerImpl.changed(onBack)) 4 else 2) or
            (if (composerImpl.changed(onConfirm)) 32 else 16) or
            (if (composerImpl.changed(viewFactory)) 256 else 128)
        // Masking with 0x93 keeps bit 1 and the three unchanged markers, and the result equals 146
        // only when 2, 16 and 128 are set and bit 1 is clear. Example: with changed = 0 and
        // nothing changed, dirty is 146 and the body may be skipped. If onBack changed instead,
        // dirty is 148, the masked value is 144, and the body runs.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Remembered values come back in the order they were stored, so the remember steps
            // below must keep their sequence. The holder is created once with null and then reused
            // on later executions.
            var stateValue = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (stateValue === empty) {
                stateValue = androidx.compose.runtime.f.h(null)
                composerImpl.updateRememberedValue(stateValue)
            }
            // The single holder xi is captured by two StateLambda instances with tags 0 and 1. One
            // goes to the call after the graphics-layer modifier, and the other wraps the OTP
            // field's modifier, so both share one state object.
            val xi = stateValue as MutableStateHolder2
            val fillMax = androidx.compose.foundation.layout.o.c
            val boxAlignment = Alignments.boxContentAlignment
            val boxPolicy = androidx.compose.foundation.layout.e.d(boxAlignment, false)
            val boxKeyHash = ComposeKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentLocalMap()
            val boxModifier = androidx.compose.ui.b.c(composerImpl, fillMax)
            val nodeFactory = androidx.compose.ui.node.c.b
            // Each layout node follows the same steps: start a reusable node, create it while
            // inserting or reuse the existing one, then set the measure policy, local map, key
            // hash and modifier. Three nodes are opened here (outer box, column, header box), and
            // the three end(true) calls close them.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.c.e
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocalMap = androidx.compose.ui.node.c.d
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap)
            val setKeyHash = androidx.compose.ui.node.c.f
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which skips a redundant update on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                CommonHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.c.c
            NodeUpdater.set(composerImpl, setModifier, boxModifier)
            // Bits 128 to 512 hold viewFactory's field, and 256 means it changed. In that case the
            // CapturingLambda wrapper is rebuilt instead of reusing the remembered one.
            val viewFactoryChanged = (dirty and 0x380) == 256
            var factoryValue = composerImpl.rememberedValue()
            if (viewFactoryChanged || factoryValue === empty) {
                factoryValue = CapturingLambda(viewFactory, 3)
                composerImpl.updateRememberedValue(factoryValue)
            }
            androidx.compose.ui.viewinterop.c.b(factoryValue as FragmentAction, fillMax, null, composerImpl, 48)
            var layerBlock = composerImpl.rememberedValue()
            if (layerBlock === empty) {
                // IndexedLambda(25) captures only a constant, so it is created once and kept for
                // the life of the composition.
                layerBlock = IndexedLambda(25)
                composerImpl.updateRememberedValue(layerBlock)
            }
            val layerModifier = androidx.compose.ui.graphics.b.a(fillMax, layerBlock as FragmentAction)
            var drawBlock = composerImpl.rememberedValue()
            if (drawBlock === empty) {
                drawBlock = StateLambda(xi, 0)
                composerImpl.updateRememberedValue(drawBlock)
            }
            androidx.compose.foundation.d.a(54, composerImpl, drawBlock as FragmentAction, layerModifier)
            // Status-bar and navigation-bar insets are padded on top of the full-size modifier, so
            // the column content keeps clear of both system bars.
            val contentModifier = androidx.compose.ui.b.a(
                androidx.compose.ui.b.a(
                    fillMax,
                    `WindowInsetsPadding_androidKt$statusBarsPadding$$inlined$windowInsetsPadding$1`(3)
                ),
                `WindowInsetsPadding_androidKt$navigationBarsPadding$$inlined$windowInsetsPadding$1`(3)
            )
            val columnAlignment = Alignments.horizontalAlignment
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalArrangement, columnAlignment, composerImpl, 48)
            val columnKeyHash = ComposeKeys.currentKeyHash(composerImpl)
            val columnLocalMap = composerImpl.currentLocalMap()
            val columnModifier = androidx.compose.ui.b.c(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap)
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CommonHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, setModifier, columnModifier)
            val fillMaxWidth = androidx.compose.foundation.layout.o.a
            val headerPadding = androidx.compose.foundation.layout.b.i(fillMaxWidth, 4.0f, 12.0f, 0.0f, 0.0f, 12)
            val headerPolicy = androidx.compose.foundation.layout.e.d(boxAlignment, false)
            val headerKeyHash = ComposeKeys.currentKeyHash(composerImpl)
            val headerLocalMap = composerImpl.currentLocalMap()
            val headerModifier = androidx.compose.ui.b.c(composerImpl, headerPadding)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap)
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                CommonHelpers.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, setModifier, headerModifier)
            val backIcon = PainterResources.painterResource(2131231218, composerImpl, 0)
            val backDescription = StringResources.stringResource(2132082977, composerImpl)
            val contentColor = ColorPalette.contentColor
            val modifierBase = EmptyModifier.instance
            val iconModifier = androidx.compose.foundation.layout.b.f(
                androidx.compose.foundation.layout.o.e(modifierBase, 48.0f),
                12.0f
            )
            // onBack's field is masked by 0xe, and 4 means it changed. A change rebuilds
            // ClickLambda(4, onBack) so the icon does not keep an outdated callback.
            val onBackChanged = (dirty and 0xe) == 4
            var clickValue = composerImpl.rememberedValue()
            if (onBackChanged || clickValue === empty) {
                clickValue = ClickLambda(4, onBack)
                composerImpl.updateRememberedValue(clickValue)
            }
            androidx.compose.material3.i.b(
                backIcon,
                backDescription,
                androidx.compose.foundation.d.f(iconModifier, null, clickValue as () -> Unit, 7),
                contentColor,
                composerImpl,
                3072,
                0
            )
            // Closes the header box. The spacer and everything after it are children of the
            // column.
            composerImpl.end(true)
            Spacers.spacer(composerImpl, WeightModifiers.fillWeight(modifierBase))
            androidx.compose.material3.r.b(
                StringResources.stringResource(2132084088, composerImpl), null, contentColor, TextUnits.titleSize,
                TextFonts.titleFont, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026
            )
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.o.b(modifierBase, 24.0f))
            val otpFieldModifier = androidx.compose.foundation.layout.b.b(
                androidx.compose.foundation.layout.b.h(fillMaxWidth, 24.0f, 0.0f, 2)
            )
            var layoutValue = composerImpl.rememberedValue()
            if (layoutValue === empty) {
                layoutValue = StateLambda(xi, 1)
                composerImpl.updateRememberedValue(layoutValue)
            }
            androidx.compose.foundation.layout.e.a(
                androidx.compose.ui.layout.d.d(otpFieldModifier, layoutValue as FragmentAction),
                composerImpl,
                6
            )
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.o.b(modifierBase, 24.0f))
            androidx.compose.foundation.d.b(
                PainterResources.painterResource(2131231544, composerImpl, 0), null,
                androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.d.c(modifierBase, ColorConverters.fromArgb(0), RoundedShapes.rounded(24.0f)),
                    24.0f, 8.0f
                ),
                null, ContentScales.fit, 0.0f, null, composerImpl, 24624, 104
            )
            Spacers.spacer(composerImpl, WeightModifiers.fillWeight(modifierBase))
            val buttonModifier = androidx.compose.foundation.layout.o.b(
                androidx.compose.foundation.layout.b.i(
                    androidx.compose.foundation.layout.b.h(fillMaxWidth, 24.0f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 32.0f, 7
                ),
                48.0f
            )
            val border = createWeightedSpacer(1.0f, contentColor)
            val buttonColors = ButtonColorDefaults.outlinedColors(ColorPalette.accentColor, 0L, composerImpl, 14)
            // ((dirty shr 3) and 0xe) shifts onConfirm's 16/32 marker down to 2/4, the slot of the
            // button's first argument. Example: a changed onConfirm gives 32 shr 3 = 4.
            androidx.compose.material3.b.h(
                onConfirm, buttonModifier, false, RoundedShapes.rounded(8.0f), buttonColors, border, null,
                ButtonLabels.confirmLabel, composerImpl, ((dirty shr 3) and 0xe) or 0x30180030
            )
            // These two closings match the column and then the outer box.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            // When skipping is allowed and no parameter changed, the whole group is skipped and
            // the previous output stays.
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means this call can be restarted. The stored RecomposeLambda re-invokes
        // it with the same arguments and the caller's original changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeLambda(onBack, onConfirm, viewFactory, changed)
        }
    }

    /**
     * Builds a request for the path appId followed by /app_indexing and returns it after filling
     * its parameters. An existing parameters bundle is extended; otherwise a new bundle is
     * created, which is why it is assigned back at the end. Kotlin templating turns a null appId
     * into the text null in the path.
     */
    @JvmStatic
    fun buildAppIndexingRequest(appIndexingSessionId: String?, accessToken: AccessToken?, appId: String?) = RequestFactory.create(accessToken, "$appId/app_indexing", null, null).also {
        val parameters = it.parameters ?: Bundle()
        parameters.putString("tree", appIndexingSessionId)
        val context = SdkContext.applicationContext()
        // An unknown package name falls back to an empty version string rather than failing the
        // request.
        val versionName: String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        parameters.putString("app_version", versionName)
        parameters.putString("platform", "android")
        parameters.putString("request_type", "app_indexing")
        parameters.putString("device_session_id", DeviceSessionIds.current())
        it.parameters = parameters
        it.setCallback(RequestCallbackLambda(2))
    }

    /**
     * Each top-level value must be an object holding k and v strings. Non-object values are
     * skipped, and so are entries whose k is empty or missing, since optString returns an empty
     * string for missing keys. Example: {"r1":{"k":"a,b","v":"x"}} appends a ParamRule built from
     * r1, x and k split on commas. One rule is added to the shared ParamRule.rules() list per
     * accepted entry.
     */
    @JvmStatic
    fun JSONObject.parseKeyValuePairs() = keys().forEach { objKey ->
        val keyVal = optJSONObject(objKey) ?: return@forEach
        val key = keyVal.optString("k")
        val value = keyVal.optString("v")

        if (key.isEmpty()) return@forEach
        ParamRule.rules()
            .add(
                ParamRule(
                    objKey,
                    value,
                    TextSplitter.split(key, arrayOf(","), 0, 6)
                )
            )
    }

    /**
     * Maps the three listed Variance values one to one. Anything else is reported through
     * Failures.unexpectedValue, and null is returned if that call returns.
     */
    @JvmStatic
    fun Variance.toTypeVariance() = when (this) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
        else -> {
            Failures.unexpectedValue()
            null
        }
    }

    /**
     * Both contexts are tested with the same FoldLambda(0, 8) fold, starting from false. If
     * neither reports true, the two are joined unchanged. Otherwise the receiver is refolded with
     * FoldLambda(0, 9) from an empty context, the target is refolded with FoldLambda(0, 10) only
     * when its own test was true, and the target side is added last.
     */
    @JvmStatic
    fun ContextChain.mergeCoroutineContexts(targetCoroutineContext: ContextChain, removeDebugFrames: Boolean): ContextChain {
        val isEnableDebugFrames = fold(FoldLambda(0, 8), false) as Boolean
        val isEnableCoroutineId = targetCoroutineContext.fold(FoldLambda(0, 8), false) as Boolean
        if (!isEnableDebugFrames && !isEnableCoroutineId) {
            return plus(targetCoroutineContext)
        }
        var newContext = targetCoroutineContext
        val foldedContext = fold(FoldLambda(0, 9), EmptyCoroutineContext) as ContextChain
        if (isEnableCoroutineId) {
            newContext = newContext.fold(FoldLambda(0, 10), EmptyCoroutineContext) as ContextChain
        }
        return foldedContext.plus(newContext)
    }

    /**
     * Merges the owner's context with the given one. It then adds the default dispatcher unless
     * the merged context is that dispatcher itself or already holds an interceptor element, so an
     * interceptor present in either input is kept.
     */
    @JvmStatic
    fun ContextOwner.withDefaultDispatcher(context: ContextChain): ContextChain {
        val mergedContext = coroutineContext.mergeCoroutineContexts(context, true)
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        return if (mergedContext !== defaultDispatcher && mergedContext.get(InterceptorKeys.interceptor) == null) {
            mergedContext.plus(defaultDispatcher)
        } else {
            mergedContext
        }
    }

    @JvmStatic
    fun executorCoroutineDispatcher(executor: Executor): TaskDispatcher = ExecutorTaskDispatcher(executor)

    /**
     * Reads from the base file; the namespace only changes the key. Example: namespace ns and key
     * flag read flag:ns, defaulting to false.
     */
    @JvmStatic
    fun getBooleanPref(context: Context, namespace: String, key: String) = getPreferences(context, null).getBoolean(buildPrefKey(namespace, key), false)

    /**
     * Adds names in the fixed order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE regardless of bit value,
     * and ignores any other bits. Example: 7 gives IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE, 5 gives
     * IMAGE_CAPTURE|PREVIEW, and 0 gives an empty string.
     */
    @JvmStatic
    fun captureModesToString(captureMode: Int): String {
        val captureModeNames = ArrayList<String>()
        if ((captureMode and 4) != 0) {
            captureModeNames.add("IMAGE_CAPTURE")
        }
        if ((captureMode and 1) != 0) {
            captureModeNames.add("PREVIEW")
        }
        if ((captureMode and 2) != 0) {
            captureModeNames.add("VIDEO_CAPTURE")
        }
        return captureModeNames.joinTo(
            buffer = StringBuilder(),
            separator = "|"
        ).toString()
    }

    const val FLAG_NONE = 0
    const val MODE_NONE = 0
    const val TYPE_NONE = 0
    const val ZERO_FLAG = 0

    /**
     * The default comes before the key here, unlike getNamespacedIntPref, which takes its default
     * last.
     */
    @JvmStatic
    fun getIntPref(context: Context, defaultValue: Int, key: String?) = getPreferences(context, null).getInt(key, defaultValue)

    @JvmStatic
    fun getNamespacedIntPref(context: Context, namespace: String, key: String, defaultValue: Int) = getIntPref(
        context,
        defaultValue, buildPrefKey(namespace, key)
    )

    /**
     * The reflected class and method are stored in the two static fields on the first call and
     * reused afterwards. Any exception, including a missing class or method, gives false, and so
     * does a result that is not a Boolean.
     */
    @JvmStatic
    fun isLayoutDebugEnabled(): Boolean = try {
        if (androidx.compose.ui.platform.b.t1 == null) {
            androidx.compose.ui.platform.b.t1 = Class.forName("android.os.SystemProperties")
        }
        if (androidx.compose.ui.platform.b.u1 == null) {
            val propertiesClass = androidx.compose.ui.platform.b.t1
            androidx.compose.ui.platform.b.u1 = propertiesClass?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
        }
        val result = androidx.compose.ui.platform.b.u1?.invoke(null, "debug.layout", false)
        (result as? Boolean) == true
    } catch (e: Exception) {
        false
    }

    /**
     * A key stored with a null value also yields the default, since the Elvis operator treats a
     * null result the same as a missing key.
     */
    @JvmStatic
    fun resolveOrDefault(store: KeyValueStore, key: StoreKey, defaultValue: Serializable?): Any? = store.get(key) ?: defaultValue

    /**
     * A null namespace opens the base file; any other namespace opens a separate file named with
     * the base name, an underscore and the namespace. Mode 0 is Context.MODE_PRIVATE. Every helper
     * in this object passes null.
     */
    @JvmStatic
    fun getPreferences(context: Context, namespace: String?): SharedPreferences = context.getSharedPreferences(
        if (namespace != null) "WizRocket_" + namespace else "WizRocket", 0
    )

    @JvmStatic
    fun getStringPref(context: Context, key: String?, defaultValue: String?): String? = getPreferences(context, null).getString(key, defaultValue)

    @JvmStatic
    fun getNamespacedStringPref(context: Context, namespace: String, key: String, defaultValue: String?): String? = getStringPref(
        context,
        buildPrefKey(namespace, key), defaultValue
    )

    /**
     * apply() updates memory at once and writes to disk in the background, so a later disk failure
     * is not seen here. Only exceptions thrown by the apply call itself are caught; they are
     * logged and not rethrown.
     */
    @JvmStatic
    fun applyPreferences(editor: SharedPreferences.Editor) = runCatching {
        editor.apply()
    }.getOrElse {
        AppLogger.error("CRITICAL: Failed to persist shared preferences!", it)
    }

    /**
     * The value comes before the key here, the reverse of putNamespacedIntPref.
     */
    @JvmStatic
    fun putIntPref(context: Context, value: Int, key: String?) = applyPreferences(getPreferences(context, null).edit().putInt(key, value))

    @JvmStatic
    fun putNamespacedIntPref(context: Context, namespace: String, key: String, value: Int) = putIntPref(context, value, buildPrefKey(namespace, key))

    @JvmStatic
    fun putStringPref(context: Context, key: String?, value: String?) = applyPreferences(getPreferences(context, null).edit().putString(key, value))

    @JvmStatic
    fun putNamespacedStringPref(context: Context, namespace: String, key: String, value: String?) = putStringPref(context, buildPrefKey(namespace, key), value)

    /**
     * Removes the raw key from the base file. A namespaced entry is stored under its key:namespace
     * form, so that built key is the one to remove.
     */
    @JvmStatic
    fun removePref(context: Context, key: String?) = applyPreferences(getPreferences(context, null).edit().remove(key))

    /**
     * The key comes first: buildPrefKey("ns", "count") yields count:ns, so swapped arguments
     * address a different entry.
     */
    @JvmStatic
    fun buildPrefKey(namespace: String, key: String) = "$key:$namespace"

    @JvmStatic
    fun resumeUndispatched(
        continuation: ContinuationRef,
        context: ContextChain,
        oldValue: Any?
    ): UndispatchedContinuation? {
        // Acts only when the continuation is a StackFrame and the context carries the marker;
        // otherwise null is returned. The walk starts at the caller of the given frame, so the
        // given frame itself is never returned. It stops at a kotlinx.coroutines.b frame, at the
        // end of the chain, or at the first UndispatchedContinuation, which saves the context and
        // oldValue before being returned.
        val isStackFrame = continuation is StackFrame
        var undispatched: UndispatchedContinuation? = null
        if (isStackFrame && context.get(UndispatchedMarkers.marker) != null) {
            var frame: StackFrame = continuation as StackFrame
            while (frame !is kotlinx.coroutines.b) {
                frame = frame.callerFrame ?: break
                if (frame is UndispatchedContinuation) {
                    undispatched = frame
                    break
                }
            }
            undispatched?.saveContext(context, oldValue)
            return undispatched
        }
        return undispatched
    }
}
