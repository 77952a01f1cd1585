package com.sysarel.payment.googlepay

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.payment.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The Google Pay button. Each attempt's outcome is sent on sendPaymentDataSubject, true when
 * Google Pay handed over the payment data. Google Pay's client (play-services-wallet) is not part
 * of this build, so no attempt ever succeeds: a tap and any activity result report false.
 */
class GooglePayPayment(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {

    @Inject
    lateinit var log: WunderLogger

    val sendPaymentDataSubject: Subject<Boolean> = PublishSubject.create()

    init {
        EntryPointAccessors.fromApplication(context.applicationContext, GooglePayPaymentEntryPoint::class.java).inject(this)
    }

    fun init() {
        setText(R.string.google_pay_button)
        setOnClickListener {
            log.error("Google Pay is not available")
            sendPaymentDataSubject.onNext(false)
        }
        current = WeakReference(this)
    }

    /** The result of the Google Pay activity (request code 53). */
    data class Status(val data: Intent?, val resultCode: Int)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GooglePayPaymentEntryPoint {
        fun inject(googlePayPayment: GooglePayPayment)
    }

    companion object {
        private var current = WeakReference<GooglePayPayment>(null)

        @JvmStatic
        fun setStatus(status: Status) {
            current.get()?.sendPaymentDataSubject?.onNext(false)
        }
    }
}
