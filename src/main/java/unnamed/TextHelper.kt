/*
 * Top-level helpers compiled into the TextHelper class: integer arithmetic, string building,
 * reflection wrappers and one-line emitters that post states into LiveData. The emitters call
 * setValue, so they must run on the main thread.
 */
@file:JvmName("TextHelper")

package unnamed

import android.content.Context
import android.widget.Toast

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/**
 * Multiplies before dividing, so rounding comes last: 7.scaleAndAdd(3, 2, 1) is 21 / 2 + 1 = 11.
 */
fun Int.scaleAndAdd(i1: Int, i2: Int, i3: Int): Int =
    this * i1 / i2 + i3

/**
 * For an Int the hashCode is the value itself, so 5.hashCombine(2, 3) gives (5 + 2) * 3 = 21.
 */
fun Int.hashCombine(i1: Int, i2: Int): Int = hashCode().plus(i1).times(i2)

/**
 * Adds the varint byte length of the receiver to the three sizes. For example, 300 needs 2 bytes,
 * and any negative value needs 5 bytes because it is treated as unsigned.
 */
fun Int.sumUInt32Sizes(i1: Int, i2: Int, i3: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(this) + i1 + i2 + i3

fun Class<*>.createPropertyState(
    name: String,
    desc: String,
    flags: Int,
    resolver: ReflectionFactory
): KMutableProperty1<*, *> =
    resolver.mutableProperty1(MutablePropertyReference1Impl(this, name, desc, flags))

fun Int.appendInt(id: String): String = StringBuilder(id).append(this).toString()

fun Int.appendIntAndString(first: String, sb: StringBuilder): String =
    sb.append(first).append(this).toString()

fun Long.appendLongAndString(s: String, sb: StringBuilder): String {
    sb.append(this)
    return sb.append(s).toString()
}

/**
 * Appends Class.toString(), which adds a "class " or "interface " prefix, unlike appendClassName,
 * which appends the bare name.
 */
fun Class<*>.appendClass(id: String): String = StringBuilder(id).append(this).toString()

fun String.concatWithChar(c: Char, second: String): String = StringBuilder(this).append(c).append(second).toString()

fun String.concatIntPair(first: Int, second: Int, s: String): String =
    StringBuilder(this).append(first).append(s).append(second).toString()

fun String.appendStringAndChar(id: String, c: Char): String =
    StringBuilder(this).append(id).append(c).toString()

fun StringBuilder.appendCharToBuilder(id: String, c: Char): String =
    append(id).append(c).toString()

fun Int.newBuilderWithInt(id: String, s: String): StringBuilder =
    StringBuilder(id).append(this).append(s)

fun String.newBuilderWith(): StringBuilder = StringBuilder().append(this)

fun String.newBuilderWithLong(id: String, l: Long): StringBuilder =
    StringBuilder(this).append(l).append(id)

/**
 * Treats the long as a packed Compose color and appends its text form, followed by id.
 */
fun Long.appendUnsignedLong(id: String, sl: StringBuilder) {
    sl.append(Color(this.toULong()).toString()).append(id)
}

fun LoadingState.emitLoadingState(holder: MutableLiveData<in EventWrapper<LoadingState>>) {
    holder.setValue(EventWrapper(this))
}

fun ErrorState.emitErrorState(holder: MutableLiveData<in EventWrapper<ErrorState>>) {
    holder.setValue(EventWrapper(this))
}

fun EmptyState3.emitEmptyState(holder: MutableLiveData<in EventWrapper<EmptyState3>>) {
    holder.setValue(EventWrapper(this))
}

fun CloseEvent.emitCloseEvent(holder: MutableLiveData<in EventWrapper<CloseEvent>>) {
    holder.setValue(EventWrapper(this))
}

fun <T> SuccessState<T>.emitSuccessState(holder: MutableLiveData<in EventWrapper<SuccessState<T>>>) {
    holder.setValue(EventWrapper(this))
}

fun Unit.emitUnit(holder: MutableLiveData<in EventWrapper<Unit>>) {
    holder.setValue(EventWrapper(this))
}

fun Class<*>.appendClassName(sb: StringBuilder, spacer: String) {
    sb.append(name).append(spacer)
}

/**
 * A null receiver is appended as the text "null".
 */
fun Int?.appendFields(first: String, second: String, third: String, sb: StringBuilder) {
    sb.append(this).append(first).append(second).append(third)
}

fun Int.setErrorResource(text: ShakeysEditText) {
    text.setErrorRes(this)
}

/**
 * Posts a bare ErrorState, not an EventWrapper, so every observer sees it again after it is
 * reattached.
 */
fun Throwable.emitError(holder: MutableLiveData<in ErrorState>) {
    holder.setValue(ErrorState(this))
}

fun Throwable.showErrorToast(context: Context, duration: Int) {
    Toast.makeText(context, message, duration).show()
}
