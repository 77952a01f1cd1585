/*
 * Shows one payment profile as a vertical card and lets the user act on it. updatePaymentProfile
 * must be called to fill the card; until then profile is null and the edit and add buttons do
 * nothing. Editing and adding are handed to callbacks set by the host. Deleting calls the
 * activity-scoped PaymentProfilesViewModel directly, then redraws the card without the method and
 * reports through onSuccess and onPaymentMethodDeleted, or through onError on failure.
 */
package com.sysarel.businesscomponents.payment.profiles

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity

/**
 * A payment profile: its address and payment method, with actions to edit either, add a method or
 * delete the method.
 */
class PaymentProfileDetails(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The receiver is evaluated while the view is built, and the cast throws if the view's
     * activity is not a ComponentActivity. Because the view model is taken from the activity, this
     * view shares it with the other profile views of that activity.
     */
    private val viewModel: PaymentProfilesViewModel by (activity as ComponentActivity).viewModels()

    private val address = TextView(context)
    private val method = TextView(context)
    private val editAddress = button(R.string.payment_profile_details_button_edit_address)
    private val editMethod = button(R.string.payment_profile_details_button_edit_method)
    private val addMethod = button(R.string.payment_profile_details_button_add_method)
    private val deleteMethod = button(R.string.payment_profile_details_button_delete_method)
    /**
     * Holds the profile last passed to updatePaymentProfile. The click handlers and delete read
     * it.
     */
    private var profile: PaymentProfileDTO? = null
    private var onPaymentMethodUpdated: (PaymentProfileDTO?) -> Unit = {}
    private var onPaymentMethodDeleted: () -> Unit = {}
    private var onEditAddressIconClicked: (PaymentProfileDTO) -> Unit = {}
    private var onEditPaymentMethodIconClicked: (PaymentProfileDTO) -> Unit = {}
    private var onAddPaymentMethodIconClicked: (PaymentProfileDTO) -> Unit = {}
    private var onError: (String, String) -> Unit = { _, _ -> }
    private var onSuccess: (String, String) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        // Converts 16 dp to pixels. At density 2.0 this gives 32 px; at 1.5 it gives 24, and toInt
        // drops any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // The buttons were already appended during field initialisation. Inserting at index 0 and
        // 1 therefore puts the address and method text above them.
        addView(address, 0)
        addView(method, 1)
        // A click before updatePaymentProfile finds profile null and does nothing.
        editAddress.setOnClickListener { profile?.let(onEditAddressIconClicked) }
        editMethod.setOnClickListener { profile?.let(onEditPaymentMethodIconClicked) }
        addMethod.setOnClickListener { profile?.let(onAddPaymentMethodIconClicked) }
        deleteMethod.setOnClickListener { delete() }
    }

    /**
     * Appends the button to this layout as it is created. The field declaration order therefore
     * sets the button order: edit address, edit method, add method, delete method.
     */
    private fun button(text: Int) = Button(context).apply {
        setText(text)
        this@PaymentProfileDetails.addView(this)
    }

    /**
     * Remembers the profile for later clicks and redraws from it. Whether a method is linked
     * decides which buttons show: edit and delete, or add alone.
     */
    fun updatePaymentProfile(profile: PaymentProfileDTO) {
        this.profile = profile
        with(profile.address) {
            // listOfNotNull drops null parts and the filter drops empty ones. Names and the
            // zip/city pair are joined with a space and trimmed. For example, firstName "Jo" with
            // a null lastName gives "Jo", and a null zip code with city "Lyon" gives "Lyon"; two
            // null names give an empty string, which is removed.
            address.text = listOfNotNull(title, "${firstName.orEmpty()} ${lastName.orEmpty()}".trim(), street, "${zipCode.orEmpty()} ${city.orEmpty()}".trim())
                .filter { it.isNotEmpty() }.joinToString("\n")
        }
        val hasMethod = profile.paymentMethods != null
        // A linked method whose name is null also shows the no-method text, while the buttons
        // still follow hasMethod.
        method.text = profile.paymentMethods?.name ?: context.getString(R.string.payment_profile_no_payment_method)
        editMethod.visibility = if (hasMethod) VISIBLE else GONE
        deleteMethod.visibility = if (hasMethod) VISIBLE else GONE
        addMethod.visibility = if (hasMethod) GONE else VISIBLE
    }

    private fun delete() {
        // Both a profile and a method id are needed; without either the click is ignored.
        val current = profile ?: return
        val id = current.paymentMethods?.id ?: return
        // The button is disabled while the request runs so repeated taps send no second delete.
        // Both outcomes enable it again.
        deleteMethod.isEnabled = false
        viewModel.deletePaymentMethod(id, {
            deleteMethod.isEnabled = true
            // The card is redrawn from a copy of the profile held at click time, with the method
            // removed, which brings the add button back. The host callbacks run after that redraw.
            updatePaymentProfile(current.copy(paymentMethods = null))
            onSuccess(context.getString(R.string.payment_profile_details_delete_success_title), context.getString(R.string.payment_profile_details_delete_success_message))
            onPaymentMethodDeleted()
        }, {
            deleteMethod.isEnabled = true
            // Uses the throwable's message when it has one, else the default error text.
            onError(context.getString(R.string.alert_error_title), it.message ?: context.getString(R.string.default_error_message))
        })
    }

    fun setOnPaymentMethodUpdatedCallback(callback: (PaymentProfileDTO?) -> Unit) {
        onPaymentMethodUpdated = callback
    }

    fun setOnPaymentMethodDeletedCallback(callback: () -> Unit) {
        onPaymentMethodDeleted = callback
    }

    fun setOnEditAddressIconClicked(callback: (PaymentProfileDTO) -> Unit) {
        onEditAddressIconClicked = callback
    }

    fun setOnEditPaymentMethodIconClicked(callback: (PaymentProfileDTO) -> Unit) {
        onEditPaymentMethodIconClicked = callback
    }

    fun setOnAddPaymentMethodIconClicked(callback: (PaymentProfileDTO) -> Unit) {
        onAddPaymentMethodIconClicked = callback
    }

    fun setOnError(callback: (String, String) -> Unit) {
        onError = callback
    }

    /**
     * Receives a title and a message for the host to show.
     */
    fun setOnSuccess(callback: (String, String) -> Unit) {
        onSuccess = callback
    }
}
