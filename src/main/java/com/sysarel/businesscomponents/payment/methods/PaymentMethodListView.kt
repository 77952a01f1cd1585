package com.sysarel.businesscomponents.payment.methods

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.customcomponents.extension.setUp
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.PaymentTypes
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The payment method types the user can add; tapping one reports it.
 */
class PaymentMethodListView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /** One row of the list. */
    data class PaymentMethodTypeItem(val paymentType: PaymentTypes, val title: String)

    private val viewModel: PaymentMethodListViewViewModel by (activity as ComponentActivity).viewModels()
    private var onItemClick: (PaymentMethodTypeItem) -> Unit = {}
    private var request: Disposable? = null

    fun setOnItemClick(onItemClick: (PaymentMethodTypeItem) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun load() {
        val titles = resources.getStringArray(R.array.payment_method_type_titles)
        request?.dispose()
        request = viewModel.getPaymentTypes()
            .observeOnMain()
            .subscribe({ types ->
                setUp(types.map { PaymentMethodTypeItem(it, titles[it.ordinal]) }, { parent ->
                    TextView(parent.context).apply {
                        val padding = (16 * resources.displayMetrics.density).toInt()
                        setPadding(padding, padding, padding, padding)
                    }
                }, { view, _ -> (view as TextView).text = title }) { item, _, _ -> onItemClick(item) }
            }, { error -> Timber.e(error) })
    }

    override fun onDetachedFromWindow() {
        request?.dispose()
        super.onDetachedFromWindow()
    }
}
