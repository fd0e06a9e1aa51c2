/*
 * Returns the view built by the base fragment's onCreateView, first passing it to
 * Crypto.configureView with ViewConfig(16) when isConfigured is false and the view is not null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ScreenFragment : BaseFragment3() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (!isConfigured && view != null) {                    Crypto.configureView(view, ViewConfig(16))
                }
        return view
    }
}
