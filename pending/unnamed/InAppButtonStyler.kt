/*
 * Styles one in-app notification button from its CTInAppNotificationButton data. It hides the
 * button when there is no data; otherwise it sets the text, text color, tag and click handler.
 * When the corner radius string is non-empty, it builds two rounded ShapeDrawables that share one
 * density-scaled radius and stacks them as the background. With an empty radius the existing
 * background is left as it was.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Button

import com.clevertap.android.sdk.inapp.CTInAppNotificationButton

abstract class InAppButtonStyler : InAppNotificationLayoutHelper() {

    fun styleButton(
        button: Button,
        notificationButton: CTInAppNotificationButton?,
        index: Int
    ) {
        // A null button hides the view and skips all styling, so its earlier text and background
        // stay as they were.
        if (notificationButton == null) {
            button.visibility = View.GONE
            return
        }

        val buttonBackgroundColor = notificationButton.O
        val rawCornerRadius = notificationButton.P

        button.visibility = View.VISIBLE
        button.tag = index
        button.text = notificationButton.M
        // Color.parseColor throws IllegalArgumentException for a malformed color string, so Q, and
        // N below, must hold valid colors.
        button.setTextColor(Color.parseColor(notificationButton.Q))
        button.setOnClickListener(DialogButtonRunnable(this, 3))

        var shape: ShapeDrawable? = null
        var shape2: ShapeDrawable? = null
        val hasCornerRadius = rawCornerRadius.length > 0

        if (hasCornerRadius) {
            // A radius that isn't numeric or fails to parse falls back to 0, giving square corners
            // instead of an error.
            val numericCornerRadius = try {
                if (DoubleParser.isNumeric(rawCornerRadius)) {
                    rawCornerRadius.toFloat()
                } else {
                    null
                }
            } catch (_: NumberFormatException) {
                null
            } ?: 0.0f

            val radius = numericCornerRadius
            // Stays at DENSITY_DEFAULT (160) when no window manager is found or the reported
            // density isn't positive, so the division below never divides by zero.
            var densityDpi = DisplayMetrics.DENSITY_DEFAULT

            (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.let { windowManager ->
                val density = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requireContext().resources.configuration.densityDpi
                } else {
                    DisplayMetrics().also { metrics ->
                        @Suppress("DEPRECATION")
                        windowManager.defaultDisplay.getMetrics(metrics)
                    }.densityDpi
                }
                if (density > 0) {
                    densityDpi = density
                }
            }

            // Corner radius scaled by the screen density
            val cornerRadiusPx = 480.0f / densityDpi * radius * 2.0f
            // Example: with densityDpi 160 and radius 10, the radius is 480 / 160 × 10 × 2 = 60
            // px, used for all eight corner values.
            val cornerRadii = FloatArray(8) { cornerRadiusPx }

            shape2 = ShapeDrawable(
                RoundRectShape(
                    cornerRadii,
                    null,
                    FloatArray(8) { 0.0f }
                )
            )

            shape2.paint.apply {
                color = Color.parseColor(notificationButton.N)
                style = Paint.Style.FILL
                isAntiAlias = true
            }

            shape = ShapeDrawable(
                RoundRectShape(
                    cornerRadii,
                    null,
                    FloatArray(8) { cornerRadiusPx }
                )
            )
        }

        // shape gets color O and 1px padding only when O is non-empty; under LayerDrawable's
        // default nesting, that padding insets shape2 (filled with N) by 1px, leaving shape as a
        // thin edge.
        if (buttonBackgroundColor.length != 0) {
            shape?.run {
                paint.color = Color.parseColor(buttonBackgroundColor)
                setPadding(1, 1, 1, 1)
                paint.style = Paint.Style.FILL
            }
        }

        // Both shapes exist only when the radius string was non-empty, so an empty radius never
        // replaces the background.
        if (shape2 != null && shape != null) {
            button.background = LayerDrawable(arrayOf<Drawable>(shape, shape2))
        }
    }
}
