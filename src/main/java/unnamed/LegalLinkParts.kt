package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R

/** The legal page of one kind ("terms_and_conditions", "privacy_policy") for one context, e.g. "supercard". */
class LegalPageDestination(private val type: String, private val context: String) : NavDirections {
    override val actionId: Int get() = R.id.legalTermsFragment
    override val arguments: Bundle get() = Bundle().apply { putString("legal_type", type); putString("legal_context", context) }
}
