/*
 * Emits the value saved under "default_order_mode", or null when nothing is stored there.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.SavedStateHandle

internal suspend fun <T> LiveDataScope<T?>.emitDefaultOrderMode(
        savedStateHandle: SavedStateHandle
) {
    emit(savedStateHandle.get<T>("default_order_mode"))
}
