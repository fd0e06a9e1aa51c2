package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton

class HalfInterstitialFragment2 : InAppButtonTouchBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //1.) we set up the list of buttons
        val halfViews: MutableList<Button> = ArrayList()

        //4.) inflating contentview and declaration of childviews
        contentView = inflater.inflate(R.layout.in_app_half_2, container, false)
        // contentView was assigned just above, so the non-null assertions on it cannot fail within
        // this method.
        val childView = contentView!!.findViewById<View>(R.id.rvParent) as FrameLayout
        val view = childView.findViewById<View>(R.id.main_fragment) as RelativeLayout


        // Color.parseColor throws IllegalArgumentException on an unparseable color string, so a
        // malformed background, title or message color aborts view creation.
        view.setBackgroundColor(Color.parseColor(notification().backgroundColor))
        val leftView = view.findViewById<View>(R.id.leftView) as LinearLayout
        val rightView = view.findViewById<View>(R.id.rightView) as LinearLayout

        //A.) This is where we collect our buttons
        //which are found on the buttonView
        val buttonView = view.findViewById<View>(R.id.buttonView) as LinearLayout
        val btnAction = buttonView.findViewById<View>(R.id.btnAction) as Button
        // The order added here is the index order; action 0 binds to btnAction and action 1 to
        // btnCancel.
        halfViews.add(btnAction)
        val btnCancel = buttonView.findViewById<View>(R.id.btnCancel) as Button
        halfViews.add(btnCancel)


        //B.) The image view is found on the leftView.
        val imgIcon = leftView.findViewById<View>(R.id.imgIcon) as ImageView

        // hide image view on start...
        imgIcon.visibility = View.GONE

        // The icon stays GONE at this point; it is hidden until something makes it visible.
        registrar().register(view, ViewTarget(R.id.imgIcon, 0, false), null)
        ViewUtils.prepare(imgIcon, true)


        // the logo view is optional
        val logImage = view.findViewById<View>(R.id.logoImage)
        // findViewById returns null when the inflated layout has no logoImage, so prepare is
        // skipped then.
        if (logImage != null) {
            ViewUtils.prepare(logImage, true)
        }


        //D.) the title view
        val tvTitle = rightView.findViewById<View>(R.id.tvTitle) as TextView
        tvTitle.text = notification().title
        tvTitle.setTextColor(Color.parseColor(notification().titleColor))
        ViewUtils.prepare(tvTitle, true)

        //E.) we finish up with the message view
        val tvMessage = rightView.findViewById<View>(R.id.tvMessage) as TextView
        tvMessage.text = notification().message
        tvMessage.setTextColor(Color.parseColor(notification().messageColor))
        ViewUtils.prepare(tvMessage, true)

        //F.) Here we manage our button components
        //this binds at most the first two buttons.
        val actions: List<CTInAppNotificationButton> = notification().buttonView
        if (!actions.isEmpty()) {

            val length2 = actions.size
            var i = 0
            // Only two button views exist. With three actions, i stops at 2 and the third is never
            // bound. With one action, btnCancel stays unbound.
            while(i < length2&&i<2){
                val am: CTInAppNotificationButton = actions[i]
                bindButton(halfViews[i], am, i)
                i++;
            }
        }

        //G.) Here we can split the buttons if needed.
        if (notification().buttonLayoutType == 1){
            // Only buttonLayoutType 1 splits the two buttons; any other value leaves the layout as
            // inflated.
            splitButtons(btnAction, btnCancel)
        }


        if (allowForCloning()) {
            // The touch listener is attached only when allowForCloning() is true.
            contentView!!.setOnTouchListener(InAppTouchListener(this, 0))
        }

        ViewSupport.attach(contentView!!, ViewCallback(19))

        //we return the view output
        return contentView!!
    }

    override fun buildLayoutSpec(): ViewModelState {
        return buildViewModelSpec(this, notification(), formatType, false, layoutConfig(), layoutType, 96)
    }

}
