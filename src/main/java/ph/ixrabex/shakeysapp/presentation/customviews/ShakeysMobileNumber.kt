/*
 * Composite mobile-number input built by inflating a layout into this ConstraintLayout: a tappable
 * prefix, an edit field, a label, an error line and an underline, all reached through one binding.
 * Every constructor goes through initViews, which fills binding and, when XML attributes are
 * present, applies a shared text size and wires the focus and prefix-click listeners. Callers then
 * read and write text through the getters and setters, switch the error styling with
 * setErrorMessage or setErrorRes, and may register the prefix callback at any time afterwards. Any
 * member that touches binding depends on initViews having finished without throwing.
 */
package ph.ixrabex.shakeysapp.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.FragmentAction
import unnamed.LayoutMobileNumberFieldBinding
import unnamed.StyleableAttributes
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class ShakeysMobileNumber : ConstraintLayout {

    /**
     * Without an AttributeSet, initViews still builds the binding but skips the whole attribute
     * block, so no text size, focus listener or prefix click handler is installed.
     */
    constructor(context: Context) : super(context) {
        initViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs, 0)
    }

    /**
     * defStyle becomes the default style attribute when the styled attributes are read, so a
     * theme-level style can supply the text size.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(attrs, defStyle)
    }

    /**
     * With no primary constructor, Kotlin runs this initializer before each secondary constructor
     * body, so it is already null when initViews installs the click handler.
     */
    private var countryCodeListener: FragmentAction? = null

    /**
     * Assigned only in initViews after every child lookup succeeds; if a child is missing the
     * constructor throws before this is set.
     */
    lateinit var binding: LayoutMobileNumberFieldBinding

    fun setPrefixText(text: String) = binding.prefix.setText(text)
    /**
     * Trims surrounding whitespace, so a prefix shown as " 63 " is returned as "63"; the displayed
     * text is left untouched.
     */
    fun getPrefixText() = binding.prefix.text?.trim().toString()

    fun setText(text: String) = binding.editText.setText(text)
    /**
     * setText stores its input untrimmed while this getter trims, so a value set with spaces does
     * not read back unchanged.
     */
    fun getText() = binding.editText.text?.trim().toString()

    /**
     * Exposes the live EditText so callers can attach watchers or input filters directly.
     */
    fun getEditText() = binding.editText

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        // With attachToRoot true the layout's children are added to this view and inflate returns
        // this view itself, so the lookups below search this view's own children.
        val view = LayoutInflater.from(context).inflate(2131624021, this, true)

        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = 2131428182
        val container = ViewFinder.findChildViewById<View>(view, 2131428182)
        if (container != null) {
            missingId = 2131428323
            val underline = ViewFinder.findChildViewById<View>(view, 2131428323)
            if (underline != null) {
                missingId = 2131428668
                val editText = ViewFinder.findChildViewById(view, 2131428668) as EditText?
                if (editText != null) {
                    missingId = 2131429381
                    val prefix = ViewFinder.findChildViewById(view, 2131429381) as TextView?
                    if (prefix != null) {
                        missingId = 2131429463
                        val error = ViewFinder.findChildViewById(view, 2131429463) as TextView?
                        if (error != null) {
                            missingId = 2131429464
                            val label = ViewFinder.findChildViewById(view, 2131429464) as TextView?
                            if (label != null) {
                                // Reached only when all six lookups returned views; the binding
                                // keeps direct references, so later calls need no further lookups.
                                binding = LayoutMobileNumberFieldBinding(view, container, underline, editText, prefix, error, label)

                                // obtainStyledAttributes resolves values from attrs first and then
                                // from the defStyle theme attribute; defStyleRes 0 adds no
                                // fallback style.
                                attrs?.run {
                                    context.theme.obtainStyledAttributes(
                                        attrs,
                                        StyleableAttributes.iconAttrs,
                                        defStyle,
                                        0
                                    )?.apply {
                                        try {
                                            // Index 0 of iconAttrs is read as a dimension and
                                            // applied in raw pixels to label, prefix and edit text
                                            // alike; without a value all three keep their layout
                                            // sizes.
                                            if (hasValue(0)) {
                                                val textSize =
                                                    getDimensionPixelSize(
                                                        0,
                                                        0
                                                    ).toFloat()

                                                binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                                binding.prefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                                binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                            }

                                            binding.editText.apply {
                                                // The edit text neither saves nor restores its own
                                                // state, so after recreation callers must put the
                                                // number back with setText.
                                                isSaveEnabled = false
                                                // Focus on the edit text sets the activated state on
                                                // its direct parent, so drawable state selectors on
                                                // that parent can style the focused field.
                                                setOnFocusChangeListener { v, hasFocus ->
                                                    (parent as View).isActivated = hasFocus
                                                }
                                            }

                                            binding.prefix.setOnClickListener {
                                                // The listener is read at click time, so it can be
                                                // set after construction. While it is null, clicks
                                                // do nothing. The listener gets the field's
                                                // current text as a plain string
                                                // (ViewClickDispatcher case 18).
                                                countryCodeListener?.invoke(binding.editText.text.toString())
                                            }

                                        } finally {
                                            // Runs even if a setter above throws; the TypedArray
                                            // must not be read after it is recycled.
                                            recycle()
                                        }
                                    }
                                }
                                // Returning here skips the throw below, which is reached only when
                                // one of the lookups returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // missingId now holds the first child that was not found, and its resource name goes into
        // the message.
        ViewBindingErrors.throwNullPointer(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    /**
     * A null or empty message clears the error. The error line becomes INVISIBLE rather than GONE,
     * so it keeps its space and the field does not shift as errors come and go. Both branches
     * recolour underline and label together.
     */
    fun setErrorMessage(message: String?) {
        val label = binding.label
        val error = binding.error

        if (!message.isNullOrEmpty()) {
            error.visibility = VISIBLE
            error.text = message

            val color = context.getColor(2131099722)

            binding.underline.setBackgroundColor(color)
            label.setTextColor(color)

        } else {
            error.visibility = INVISIBLE
            error.text = ""

            binding.underline.setBackgroundColor(context.getColor(2131099759))
            label.setTextColor(context.getColor(2131101347))
        }
    }

    /**
     * Same styling as setErrorMessage but from a string resource; only -1 clears, and any other
     * value is looked up with getString.
     */
    fun setErrorRes(@StringRes res: Int) {
        val label = binding.label
        val error = binding.error

        if (res != -1) {
            error.visibility = VISIBLE
            error.text = context.getString(res)

            val color = context.getColor(2131099722)

            binding.underline.setBackgroundColor(color)
            label.setTextColor(color)

        } else {
            error.visibility = INVISIBLE
            error.text = ""

            binding.underline.setBackgroundColor(context.getColor(2131099759))
            label.setTextColor(context.getColor(2131101347))
        }
    }

    /**
     * Sets the underline's top margin, not its padding; it expects MarginLayoutParams, and
     * reassigning the params makes the view lay out again.
     */
    fun setFooterPaddingTop(px: Int) {
        val footer = binding.underline

        val params = footer.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = px
        footer.layoutParams = params
    }

    /**
     * Replaces any earlier callback; the prefix click handler exists only when the view was built
     * with attributes.
     */
    fun setOnCountryCodeClickListener(callback: FragmentAction) {
        countryCodeListener = callback
    }

    /**
     * A null typeface lets TextView take the default family in the given style, such as
     * Typeface.BOLD, so any custom font on the prefix is replaced.
     */
    fun setTypeFace(style: Int) {
        binding.prefix.setTypeface(null, style)
    }

    /**
     * Sets only the right-hand compound drawable at its intrinsic size and clears the other three
     * slots; 0 removes the drawable.
     */
    fun setDrawableEnd(@DrawableRes res: Int) {
        binding.prefix.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, res, 0
        )
    }
}
