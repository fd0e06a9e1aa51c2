/*
 * Sets up gesture handling and button binding for fragments that show CleverTap in-app messages.
 * onAttach creates the GestureDetector, and onTouch passes every event to it, so onAttach must run
 * before any touch arrives. bindButton fills one button from button data, or hides it when there
 * is none, and tags it with its index. The companion helper turns a two-button row into a single
 * button.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton

abstract class InAppButtonTouchBase :
    BaseFragment(), View.OnTouchListener, View.OnLongClickListener {

    lateinit var gd: GestureDetector

    var contentView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gd = GestureDetector(context, SwipeGestureListener(this, 0))
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true marks every long click as handled, so nothing else acts on it.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Events the detector consumes stop here. Otherwise only moves are consumed, and downs,
        // ups and other actions return false, so the view's own touch handling still gets them.
        if (gd.onTouchEvent(event)) {
            return true
        }

        return event.action == MotionEvent.ACTION_MOVE
    }

    fun bindButton(
        button: Button,
        inAppButton: CTInAppNotificationButton?,
        index: Int
    ) {
        if (inAppButton != null) {
            button.tag = index
            button.visibility = View.VISIBLE
            button.text = inAppButton.M
            // parseColor throws IllegalArgumentException when a colour string is not in a format
            // it recognises.
            button.setTextColor(Color.parseColor(inAppButton.Q))
            button.setBackgroundColor(Color.parseColor(inAppButton.N))
            button.setOnClickListener(DialogButtonRunnable(this, 3))
        } else {
            // GONE rather than INVISIBLE, so an absent button takes no room in the layout.
            button.visibility = View.GONE
        }
    }

    companion object {
        fun splitButtons(btnPositive: Button, btnNegative: Button) {
            btnNegative.visibility = View.GONE
            // In a horizontal LinearLayout, a width of 0 lets the weight decide the size. With the
            // negative button gone, the positive button takes all the free space.
            btnPositive.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                2.0f
            )
            btnNegative.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.0f
            )
        }
    }
}
