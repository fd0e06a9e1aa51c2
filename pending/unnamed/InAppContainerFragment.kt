/*
 * Inflates the in-app container layout, passes the view to Crypto.bind with ViewConfig(15), and
 * looks up the inappContentWrapper child, giving null for a null view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clevertap.android.sdk.inapp.fragment.a

class InAppContainerFragment: a() {
    override fun y(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_inapp_container, container, false)
        Crypto.bind(view, ViewConfig(15))
        return view
    }

    override fun x(view: View?): ViewGroup? {
        return view?.findViewById(R.id.inappContentWrapper)
    }
}
