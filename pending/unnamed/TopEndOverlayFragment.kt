package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * Overlay fragment whose content is aligned to the top right of its parent.
 */
class TopEndOverlayFragment : BaseOverlayFragment() {

    /**
     * Creates full-size layout parameters aligned to the parent's top right,
     * with top and right margins of a quarter of 48dp.
     *
     * @return A RelativeLayout.LayoutParams object representing the layout parameters.
     */
    override fun createLayoutParams(index: Int): RelativeLayout.LayoutParams {
        // Both dimensions are MATCH_PARENT, so the two align rules plus the margins inset only the
        // top and right edges; the left and bottom edges stay flush with the parent.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // Integer division drops any remainder: if dpToPx(48) gives 144, the margin is 36px.
            val margin = dpToPx(48) / 4
            setMargins(0, margin, margin, 0)
        }
        return layoutParams
    }

    /**
     * Creates the view through the base class and, unless `skipDecoration` is set,
     * configures it with a [ViewConfig].
     *
     * @param inflater The LayoutInflater object used to inflate any views.
     * @param container The container to which the fragment's UI should be attached.
     * @param savedInstanceState If the fragment was re-created from a saved state, this is the state data.
     * @return The created view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (!skipDecoration) {
            // The base class may return null, and then nothing is configured.
            view?.let { Crypto.configure(view, ViewConfig(12)) }
        }
        return view
    }
}
