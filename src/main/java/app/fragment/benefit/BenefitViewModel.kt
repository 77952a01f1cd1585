package app.fragment.benefit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.benefit.AvailableBenefit
import com.sysarel.fleetapi.model.benefit.Benefit
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * The subscriptions on offer and those of the customer, and the one the benefit screens show.
 */
@HiltViewModel
class BenefitViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    data class BenefitDTO(
        val availableBenefitList: List<AvailableBenefit>,
        val customerBenefitList: List<CustomerPlan>
    )

    private val compositeDisposable = CompositeDisposable()

    private val benefitLiveData = MutableLiveData<Resource<BenefitDTO?>>()
    val benefitDTOLiveData: LiveData<Resource<BenefitDTO?>> = benefitLiveData

    private lateinit var selected: Benefit

    /**
     * The benefit picked last; set before the detail, cancel and success screens open.
     */
    val benefit: Benefit
        get() = selected

    fun setBenefit(benefit: Benefit) {
        selected = benefit
    }

    fun getBenefits() {
        // A fetch starts from loading, so a screen opened now never gets the last fetch's outcome.
        benefitLiveData.value = Resource.loading(null)
        api.benefit.getAvailableBenefits()
            .zipWith(api.subscriptions.getCustomerPlans())
            .map { (available, plans) -> BenefitDTO(available.data, plans.data) }
            .observeOnMain()
            .toResource { benefitLiveData.value = it }
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
