/*
 * Edits or creates a billing address and saves it through the activity-scoped
 * PaymentProfilesViewModel. Without a prior updateAddress call the form starts empty and a save
 * reports to onCreateAddress. After updateAddress, the form edits that profile's address and
 * reports to onUpdateAddress. Validation runs before any request, and a failed save sends null to
 * the chosen callback and then a title and message to onError.
 */
package com.sysarel.businesscomponents.payment.profiles

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.fleetapi.model.Address

/**
 * The billing address form of a payment profile: a new profile, or the one given to updateAddress. Save stores
 * the address at the backend; the callback gets the stored profile, or null when saving failed.
 */
class PaymentProfileEditAddress(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The cast runs while the view is built and throws if the view's activity is not a
     * ComponentActivity. The view model is shared with the other profile views of that activity.
     */
    private val viewModel: PaymentProfilesViewModel by (activity as ComponentActivity).viewModels()

    /**
     * Each field appends itself when created, so the declaration order is the form order. The save
     * button, added in init after all fields, sits at the bottom.
     */
    private val title = field(R.string.payment_profile_address_hint_title)
    private val firstName = field(R.string.payment_profile_address_hint_first_name)
    private val lastName = field(R.string.payment_profile_address_hint_last_name)
    private val street = field(R.string.payment_profile_address_hint_street)
    private val zipCode = field(R.string.payment_profile_address_hint_zip_code)
    private val city = field(R.string.payment_profile_address_hint_city)
    /**
     * Null until updateAddress is called. This choice decides between create and update on save.
     */
    private var profile: PaymentProfileDTO? = null
    private var onUpdateAddress: (PaymentProfileDTO?) -> Unit = {}
    private var onCreateAddress: (PaymentProfileDTO?) -> Unit = {}
    private var onError: (String, String) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(Button(context).apply {
            setText(R.string.payment_profile_address_button_save)
            setOnClickListener { save() }
        })
    }

    private fun field(hint: Int) = EditText(context).apply {
        setHint(hint)
        // Capitalises the first letter of each word as the user types.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        this@PaymentProfileEditAddress.addView(this)
    }

    /**
     * Fills all six fields from the address and remembers the profile, which makes the next save
     * report to onUpdateAddress.
     */
    fun updateAddress(profile: PaymentProfileDTO) {
        this.profile = profile
        with(profile.address) {
            // The fields are qualified with this view because inside with(profile.address) the
            // bare names refer to the address's own properties.
            this@PaymentProfileEditAddress.title.setText(title)
            this@PaymentProfileEditAddress.firstName.setText(firstName)
            this@PaymentProfileEditAddress.lastName.setText(lastName)
            this@PaymentProfileEditAddress.street.setText(street)
            this@PaymentProfileEditAddress.zipCode.setText(zipCode)
            this@PaymentProfileEditAddress.city.setText(city)
        }
    }

    /**
     * Names, street, zip code and city are required; the title defaults to the name.
     */
    private fun save() {
        // The title is left out of this list, so it is the only optional field. Values are
        // trimmed, so a field holding only spaces counts as empty. The order (first name, last
        // name, street, zip code, city) must match the destructuring below.
        val values = listOf(firstName, lastName, street, zipCode, city).map { it.text.toString().trim() }
        if (values.any { it.isEmpty() }) {
            onError(context.getString(R.string.alert_error_title), context.getString(R.string.payment_profile_address_error_incomplete))
            return
        }
        // Takes the five trimmed values in the order of the list above.
        val (first, last, streetValue, zip, cityValue) = values
        // Starts from the existing address, so fields the form doesn't show, such as addressId and
        // paymentMethodId, are kept. A blank title becomes first and last name: "Jo" and "Lee"
        // give "Jo Lee".
        val address = (profile?.address ?: Address()).copy(
            title = title.text.toString().trim().ifEmpty { "$first $last" },
            firstName = first, lastName = last, street = streetValue, zipCode = zip, city = cityValue
        )
        // A local copy of the mutable field, so the null check and the callbacks below see one
        // value even if updateAddress runs while the request is in flight.
        val profile = profile
        // The callback is chosen at click time: no profile means a create.
        val done = if (profile == null) onCreateAddress else onUpdateAddress
        // On success, an existing profile keeps its payment method and takes the stored address,
        // while a new profile is built from the stored address alone. The profile field is not set
        // here, so a later save updates only once the host has called updateAddress.
        viewModel.saveAddress(address, { done((profile ?: PaymentProfileDTO(it)).copy(address = it)) }, {
            // done(null) runs before onError, so the host learns of the failure first through the
            // same callback a success would use.
            done(null)
            onError(context.getString(R.string.alert_error_title), it.message ?: context.getString(R.string.default_error_message))
        })
    }

    fun setOnUpdateAddress(callback: (PaymentProfileDTO?) -> Unit) {
        onUpdateAddress = callback
    }

    fun setOnCreateAddress(callback: (PaymentProfileDTO?) -> Unit) {
        onCreateAddress = callback
    }

    fun setOnError(callback: (String, String) -> Unit) {
        onError = callback
    }
}
