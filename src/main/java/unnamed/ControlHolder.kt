package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.textfield.TextInputLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/**
 * Binds layout/fragment_add_new_recipient.xml, as the generated view binding does. The recipient
 * screen's handlers name its views three ways (the Kotlin screen, RecipientFragmentCallback and
 * SaveRecipientClickListener); each name here is the same view.
 */
class ControlHolder private constructor(val root: CoordinatorLayout) {
    @JvmField val etFirstName: ShakeysEditText = root.findViewById(R.id.recipient_first_name)
    @JvmField val etLastName: ShakeysEditText = root.findViewById(R.id.recipient_last_name)
    @JvmField val etContactNumber: ShakeysEditText = root.findViewById(R.id.recipient_contact_number)
    @JvmField val etEmail: ShakeysEditText = root.findViewById(R.id.recipient_email)
    @JvmField val etProvince: ShakeysDropDownMenu = root.findViewById(R.id.recipient_province)
    @JvmField val etCity: ShakeysDropDownMenu = root.findViewById(R.id.recipient_city)
    @JvmField val etBrgyVillage: ShakeysEditText = root.findViewById(R.id.recipient_brgy_village)
    @JvmField val etUnitNumber: ShakeysEditText = root.findViewById(R.id.recipient_unit_number)
    @JvmField val etBuildingName: ShakeysEditText = root.findViewById(R.id.recipient_building_name)
    @JvmField val etStreet: ShakeysEditText = root.findViewById(R.id.recipient_street)
    @JvmField val etLandMark: ShakeysEditText = root.findViewById(R.id.recipient_landmark)
    @JvmField val btnSave: Button = root.findViewById(R.id.recipient_save)
    @JvmField val btnDelete: Button = root.findViewById(R.id.recipient_delete)
    @JvmField val clickTarget: View = root.findViewById(R.id.recipient_pin_location)

    // SaveRecipientClickListener's names.
    @JvmField val saveButton = btnSave
    @JvmField val firstNameInput = etFirstName
    @JvmField val lastNameInput = etLastName
    @JvmField val mobileInput = etContactNumber
    @JvmField val emailInput = etEmail
    @JvmField val provinceMenu = etProvince
    @JvmField val cityMenu = etCity
    @JvmField val barangayInput = etBrgyVillage
    @JvmField val houseNumberInput = etUnitNumber
    @JvmField val buildingInput = etBuildingName
    @JvmField val streetInput = etStreet
    @JvmField val landmarkInput = etLandMark

    // The Kotlin screen's names: the same fields, and the "same as" box with its contact field.
    val firstNameField = RecipientField(etFirstName)
    val lastNameField = RecipientField(etLastName)
    val mobileField = RecipientField(etContactNumber)
    val emailField = RecipientField(etEmail)
    val addressField = RecipientField(etStreet)
    val houseField = RecipientField(etUnitNumber)
    val landmarkField = RecipientField(etLandMark)
    val postalField = RecipientField(etBrgyVillage)
    val contactField = RecipientField(root.findViewById(R.id.recipient_contact))
    val sameAsCheckBox: CheckBox = root.findViewById(R.id.recipient_same_as)
    val saveText = btnSave
    val cancelButton: Button = root.findViewById(R.id.recipient_cancel)
    val nextButton: Button = root.findViewById(R.id.recipient_next)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ControlHolder {
            val root = inflater.inflate(R.layout.fragment_add_new_recipient, parent, false)
            if (attachToParent) parent?.addView(root)
            return ControlHolder(root as CoordinatorLayout)
        }
    }
}

/** One form field as the Kotlin screen reads it: its text box and its error (a string resource, -1 or null for none). */
class RecipientField(val layout: TextInputLayout) {
    val editText: EditText get() = (layout as? ShakeysEditText)?.requireEdtField() ?: layout.editText!!

    fun setError(error: Int?) = layout.setError(error)

    fun setHelperVisible(visible: Boolean) = layout.setHelperVisible(visible)
}

/** A field's error from a string resource id; -1 or null clears it. */
fun TextInputLayout.setError(error: Int?) {
    setError(if (error == null || error == -1) null else context.getString(error))
}

fun TextInputLayout.setHelperVisible(visible: Boolean) {
    isHelperTextEnabled = visible
}

fun hide(view: View) {
    view.visibility = View.GONE
}

/** The location permission's answer on the recipient map: granted (0) fetches the current location; denied does nothing more. */
class PermissionResultCallback(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        if (kind == 0) FusedLocationClient(fragment).fetchCurrentLocation()
        return Unit
    }
}
