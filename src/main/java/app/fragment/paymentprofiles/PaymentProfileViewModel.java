/*
 * Plain fields with no observers: setters notify nobody, so a screen sees a change only when it
 * next calls a getter. As a ViewModel, the values outlive configuration changes while the owning
 * store keeps it. Nothing here saves them across process death.
 */
package app.fragment.paymentprofiles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.sysarel.businesscomponents.payment.profiles.PaymentProfileDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The state the payment profile screens share through their activity: the profile being edited,
 * the loaded profiles, the user's e-mail and whether the flow belongs to the registration.
 */
public class PaymentProfileViewModel extends ViewModel {

    /**
     * Starts null, so callers must handle having no current profile.
     */
    @Nullable
    private PaymentProfileDTO currentPaymentProfileDTO;

    /**
     * Never null. The setter keeps the caller's list itself rather than a copy, and the getter
     * returns that same list, so edits through either reference change the shared state.
     */
    @NonNull
    private List<PaymentProfileDTO> paymentProfileDTOs = new ArrayList<>();

    private boolean isRegistration = false;

    @NonNull
    private String userEmail = "";

    @Nullable
    public PaymentProfileDTO getCurrentPaymentProfileDTO() {
        return currentPaymentProfileDTO;
    }

    public void setCurrentPaymentProfileDTO(@Nullable PaymentProfileDTO currentPaymentProfileDTO) {
        this.currentPaymentProfileDTO = currentPaymentProfileDTO;
    }

    @NonNull
    public List<PaymentProfileDTO> getPaymentProfileDTOs() {
        return paymentProfileDTOs;
    }

    public void setPaymentProfileDTOs(@NonNull List<PaymentProfileDTO> paymentProfileDTOs) {
        this.paymentProfileDTOs = paymentProfileDTOs;
    }

    public boolean isRegistration() {
        return isRegistration;
    }

    public void setRegistration(boolean registration) {
        isRegistration = registration;
    }

    @NonNull
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(@NonNull String userEmail) {
        this.userEmail = userEmail;
    }
}
