/*
 * Lists payment methods fetched through the activity-scoped PaymentProfilesViewModel and turns a
 * tap into one of three actions. load must run first: it fetches the list, marks the method
 * already linked to the given address, and sets onLoaded to link a chosen method to that address
 * and then pass it to the caller. show rebuilds the rows from the list field after each change.
 * Errors from any request reach onError as a title and a message.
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
import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.PaymentMethods

/**
 * The customer's payment methods to link to an address. A tap picks a method (with a save button,
 * Save confirms the pick); in edit mode a tap deletes the method instead.
 */
class PaymentProfileMethodsOverview(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The cast runs at construction and throws if the view's activity is not a ComponentActivity.
     */
    private val viewModel: PaymentProfilesViewModel by (activity as ComponentActivity).viewModels()

    private val methods = LinearLayout(context).apply { orientation = VERTICAL }
    private val add = Button(context).apply { setText(R.string.payment_methods_overview_button_add) }
    private val save = Button(context).apply { setText(R.string.payment_methods_overview_button_save) }
    /**
     * The method currently marked with a check. Save links this method.
     */
    private var selected: PaymentMethods? = null
    private var onClickedAddPaymentMethod: () -> Unit = {}
    private var onError: (String, String) -> Unit = { _, _ -> }
    /**
     * Does nothing until load replaces it.
     */
    private var onLoaded: (PaymentMethods) -> Unit = {}
    /**
     * A local copy of the fetched methods. Deletes change it in place without refetching.
     */
    private var list: List<PaymentMethods> = emptyList()

    /**
     * Setting the mode redraws the rows at once.
     */
    var isOnEditMode: Boolean = false
        set(value) {
            field = value
            show()
        }

    init {
        orientation = VERTICAL
        // The rows come first, then the add and save buttons. Save starts hidden.
        listOf(methods, add, save).forEach(::addView)
        save.visibility = GONE
        add.setOnClickListener { onClickedAddPaymentMethod() }
        // With no pick yet, Save does nothing.
        save.setOnClickListener { selected?.let(onLoaded) }
    }

    /**
     * Decides in click between pick-then-save and link-on-tap.
     */
    fun setHasSaveButton(hasSaveButton: Boolean) {
        save.visibility = if (hasSaveButton) VISIBLE else GONE
    }

    /**
     * Lists the methods; the one linked to the address is picked at first. The method the user
     * confirms is linked to the address at the backend, then the callback gets it.
     */
    fun load(address: Address, addresses: List<Address>, callback: (PaymentMethods) -> Unit) {
        // Captures this address and callback; a later load replaces both. The method's id is
        // written into a copy of the address and saved, and callback gets the method only if that
        // save succeeds.
        onLoaded = { method -> viewModel.saveAddress(address.copy(paymentMethodId = method.id), { callback(method) }, { error(it) }) }
        viewModel.getPaymentMethods({ loaded ->
            list = loaded
            // Methods are matched by id, and a null id never matches, so an address with no linked
            // method starts with nothing picked.
            selected = loaded.firstOrNull { it.id != null && it.id == address.paymentMethodId }
            show()
        }, { error(it) })
    }

    private fun show() {
        // All rows are cleared and rebuilt on each call, one TextView per method.
        methods.removeAllViews()
        list.forEach { method ->
            methods.addView(TextView(context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                // In edit mode every row shows the delete text. Otherwise the row equal to
                // selected gets a check-mark prefix.
                text = if (isOnEditMode) context.getString(R.string.payment_methods_overview_delete, method.name.orEmpty())
                else (if (method == selected) "✓ " else "") + method.name.orEmpty()
                setOnClickListener { click(method) }
            })
        }
    }

    private fun click(method: PaymentMethods) {
        when {
            // In edit mode a method without an id can't be deleted, and the tap is ignored.
            isOnEditMode -> method.id?.let { id ->
                viewModel.deletePaymentMethod(id, {
                    // Removes the first element equal to the method from the local list. The pick
                    // is cleared too if it was that method.
                    list = list - method
                    if (selected == method) selected = null
                    show()
                }, { error(it) })
            }
            // While the save button is shown, a tap only moves the pick and Save then links it.
            // Without the button, a tap links the method at once through onLoaded.
            save.visibility == VISIBLE -> {
                selected = method
                show()
            }
            else -> onLoaded(method)
        }
    }

    /**
     * Uses the throwable's message when present, else the default error text.
     */
    private fun error(throwable: Throwable) =
        onError(context.getString(R.string.alert_error_title), throwable.message ?: context.getString(R.string.default_error_message))

    fun setOnClickedAddPaymentMethod(callback: () -> Unit) {
        onClickedAddPaymentMethod = callback
    }

    fun setOnError(callback: (String, String) -> Unit) {
        onError = callback
    }
}
