/*
 * Holds the signed-in user's account and keeps one copy of it in the app's private shared
 * preferences. get reads that copy back. It prefers a whole-account JSON string written by
 * persist, and otherwise rebuilds an account from separate keys; delete removes both forms.
 * fromJSON builds a fresh account from a backend user object, and copyValuesFrom merges one
 * account into another through the IndexedModel contract, keyed by getIndex. The split of
 * verificationStates is cached in a transient field, and that cache must be cleared whenever the
 * string changes.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sysarel.feature_terms_of_service.TermsOfServiceDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAccount implements Serializable, IndexedModel {

    /**
     * Preference key for the whole account serialized by Gson; it is read first by
     * loadFromSharedPrefs and is the only key persist writes.
     */
    private static final String SHARED_PREFS_CURRENT_USER = "current_user";
    // value of Address.isDefault() that marks the default address
    private static final int TRUE = 1;
    private int userId;
    private Person person;
    /**
     * Boxed so it can be null when a Gson-built account lacks the field; equalAttributes compares
     * it through eqAttr for that reason.
     */
    private Long reservationId;
    private int tariff;

    private boolean paymentAuthorizationRequired;
    private String paymentAuthorizationUrl;

    private boolean isAccountActive;
    private String accessToken = null;
    private String accessTokenV4 = null;
    private long serverTime = 0;
    /**
     * Local clock minus server clock in milliseconds, less a fixed 3000 ms allowance; fromJSON
     * computes it.
     */
    private long localTimeDifference = 0;
    private boolean isBlocked;
    private boolean isActive;
    private String blockReasonDescription = "";
    private boolean isDriverLicenceVerified;
    private boolean isVerificationPending;
    private String verificationStates; // this is a whitespace-separated list of states
    /**
     * Transient, so Gson and Java serialization skip it. getVerificationStates rebuilds it lazily
     * and setVerificationStates clears it.
     */
    private transient CharSequence[] cachedVerificationStateSegments; 
    private int vehicleCountActive = 0;
    private int locationId;
    private List<com.sysarel.fleetapi.model.Address> addresses;
    private float bonusMeters;
    private String referralCode;
    private Set<CustomerConsents> consents;
    private Long freeUnlocks;
    private Long unlimitedFreeUnlocks;
    private boolean newsletterEnabled = true;
    private String languageId;
    private String mobilePhone;
    private String uuid;
    private String userReference;

    /**
     * Used by the key-by-key branch of loadFromSharedPrefs, which then fills the remaining fields
     * through setters.
     */
    private UserAccount(int userId, Person p, int tariff, boolean accountActive, String userReference, boolean newsletterEnabled, String languageId) {
        this.userId = userId;
        this.person = p;
        this.isAccountActive = accountActive;
        this.tariff = tariff;
        this.userReference = userReference;
        this.newsletterEnabled = newsletterEnabled;
        this.languageId = languageId;
    }

    /**
     * Starts with tariff 0 and an active account; every other field keeps its Java default or
     * field initializer.
     */
    public UserAccount(int userId, Person p) {
        this.tariff = 0;
        this.isAccountActive = true;
        this.userId = userId;
        this.person = p;
    }

    public static UserAccount get(Context context) {
        return UserAccount.loadFromSharedPrefs(context);
    }

    private static UserAccount loadFromSharedPrefs(Context context) {
        // Fails fast, because every later step needs the context to open the preferences.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        SharedPreferences prefs = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE);
        String json = prefs.getString(SHARED_PREFS_CURRENT_USER, null);
        // The whole account is stored as JSON; prefer it if present.
        if (json != null) {
            // Only JsonSyntaxException is caught, and then null is returned as if no user were
            // stored. The code does not fall back to the separate keys in that case.
            try {
                Gson gson = new Gson();
                UserAccount account = gson.fromJson(json, UserAccount.class);
                return account;
            } catch (JsonSyntaxException e) {
                // Cannot deserialize user account json.
                return null;
            }
        }
        // If we reach here, the user json isn't set. Check if the user id is set, if not, skip loading the user.
        int userId = prefs.getInt("user_id", -1);
        // -1 is the default for a missing user_id key and means no user has been stored, so
        // nothing is built.
        if (userId == -1) {
            return null;
        }
        String first_name = prefs.getString("user_first_name", "");
        String last_name = prefs.getString("user_last_name", "");
        String mail_address = prefs.getString("user_mail_address", null);
        String access_token = prefs.getString("user_access_token", null);
        String access_token_v4 = prefs.getString("user_access_token_v4", null);
        String strattoUUIDString = prefs.getString("user_reference", null);
        String languageId = prefs.getString("languageId", null);
        boolean newsletterEnabled = prefs.getBoolean("newsletterEnabled", true);
        long server_time = prefs.getLong("user_server_time", 0);
        long local_time_difference = prefs.getLong("user_local_time_difference", 0);
        // Missing unlock counts become 0 rather than null on this path.
        Long freeUnlocks = prefs.getLong("freeUnlocks", 0);
        Long unlimitedFreeUnlocks = prefs.getLong("unlimitedFreeUnlocks", 0);
        int tariff = prefs.getInt("user_tariff", 0);
        boolean isAccountActive = prefs.getBoolean("user_is_account_active", true);
        // Absent reservation ids read as 0, so an account rebuilt here never has a null
        // reservationId.
        long reservationId = prefs.getLong("user_reservation_id", 0);
        Person p = new Person(first_name, last_name, mail_address);
        UserAccount account = new UserAccount(userId, p, tariff, isAccountActive, strattoUUIDString, newsletterEnabled, languageId);
        account.setAccessTokenV1(access_token);
        account.setAccessTokenV4(access_token_v4);
        account.setReservationId(reservationId);
        account.setServerTime(server_time);
        account.setLocalTimeDifference(local_time_difference);
        account.setFreeUnlocks(freeUnlocks);
        account.setUnlimitedFreeUnlocks(unlimitedFreeUnlocks);
        // Assigned directly because there is no setter for bonusMeters.
        account.bonusMeters = prefs.getFloat("user_bonus", 0);
        return account;
    }

    /**
     * Removes the separate user keys and the JSON string. commit writes synchronously, so a get on
     * the next line already sees no user.
     */
    public static void delete(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("user_access_token");
        editor.remove("user_access_token_v4");
        editor.remove("user_is_account_active");
        editor.remove("user_first_name");
        editor.remove("user_id");
        editor.remove("user_reference");
        editor.remove("user_last_name");
        editor.remove("user_mail_address");
        editor.remove("user_tariff");
        editor.remove("user_reservation_id");
        editor.remove("user_server_time");
        editor.remove("user_bonus");
        editor.remove("languageId");
        editor.remove("freeUnlocks");
        editor.remove("unlimitedFreeUnlocks");

        editor.remove(SHARED_PREFS_CURRENT_USER);
        editor.commit();
    }

    /**
     * Writes only the JSON string and leaves the separate keys alone. Because get prefers the
     * JSON, it returns this account from now on. commit blocks until the write finishes.
     */
    public static void persist(Context context, UserAccount account) {
        if (context == null || account == null) {
            throw new IllegalArgumentException("Context and account must not be null");
        }
        SharedPreferences prefs = context.getSharedPreferences("spotcar_shared_prefs",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        // The transient segment cache is left out of the JSON, so a reloaded account re-splits
        // verificationStates on first use.
        String json = gson.toJson(account);
        editor.putString(SHARED_PREFS_CURRENT_USER, json);
        editor.commit();
    }

    /**
     * parse a JSONObject and deliver a new user account
     *
     * @param userJSON the user JSON returned by the backend
     * @return a new UserAccount for that user JSON
     * @throws JSONException
     */
    public static UserAccount fromJSON(JSONObject userJSON) throws JSONException {
        // The backend sends seconds and the account keeps milliseconds; for example 1000 becomes
        // 1,000,000.
        long serverTime = userJSON.getLong("currentTime")*1000;
        // A missing customerConsents array makes getJSONArray throw JSONException, so parsing
        // fails as a whole.
        JSONArray jsonArray = userJSON.getJSONArray("customerConsents");
        Set<CustomerConsents> customerConsents = new HashSet<>();
        for (int j = 0; j < jsonArray.length(); j++) {
            customerConsents.add(CustomerConsents.fromJSON(jsonArray.getJSONObject(j)));
        }
        // The same JSON is parsed twice: once as a Person and once as a UserAccount. Gson fills
        // matching top-level field names in each.
        Person person = new Gson().fromJson(userJSON.toString(), Person.class);
        UserAccount user = new Gson().fromJson(userJSON.toString(), UserAccount.class);
        // The person and consents built just above replace whatever the UserAccount parse put in
        // those fields.
        user.person = person;
        user.consents = customerConsents;
        user.setServerTime(serverTime);
        // 3000 ms estimated network round trip
        user.setLocalTimeDifference(new Date().getTime() - serverTime - 3000L);
        return user;
    }

    /**
     * Identity check by user id only; two nulls count as equal and one null does not.
     */
    public static boolean equal(UserAccount lhs, UserAccount rhs) {
        if (lhs == null && rhs == null) return true;
        if (lhs == null || rhs == null) return false;
        return lhs.getUserId() == rhs.getUserId();
    }

    /**
     * Compares only the fields listed below. Differences in person, accessTokenV4, consents,
     * serverTime and other unlisted fields are ignored.
     */
    public static boolean equalAttributes(UserAccount lhs, UserAccount rhs) {
        if (lhs == null && rhs == null) return true;
        if (lhs == null || rhs == null) return false;

        if (lhs.userId != rhs.userId) return false;
        if (!eqAttr(lhs.reservationId, rhs.reservationId)) return false;
        if (lhs.tariff != rhs.tariff) return false;
        if (lhs.isAccountActive != rhs.isAccountActive) return false;
        if (lhs.isBlocked != rhs.isBlocked) return false;
        if (lhs.isActive != rhs.isActive) return false;
        if (lhs.isDriverLicenceVerified != rhs.isDriverLicenceVerified) return false;
        if (lhs.isVerificationPending != rhs.isVerificationPending) return false;
        if (lhs.locationId != rhs.locationId) return false;
        if (lhs.bonusMeters != rhs.bonusMeters) return false;

        if (!eqAttr(lhs.accessToken, rhs.accessToken)) return false;
        if (!eqAttr(lhs.verificationStates, rhs.verificationStates)) return false;
        if (!eqAttr(lhs.referralCode, rhs.referralCode)) return false;
        // The primitive boolean is autoboxed so it can pass through eqAttr.
        if (!eqAttr(lhs.newsletterEnabled, rhs.newsletterEnabled)) return false;
        // Uses List.equals, so the same addresses in a different order count as different.
        if (!eqAttr(lhs.addresses, rhs.addresses)) return false;
        return true;
    }

    /**
     * Null-tolerant equals: two nulls match, one null does not, otherwise lhs.equals decides.
     */
    private static boolean eqAttr(Object lhs, Object rhs) {
        if (lhs == null && rhs == null) return true;
        if (lhs == null || rhs == null) return false;
        return lhs.equals(rhs);
    }

    /**
     * Null or empty input yields a new empty array that is not cached. Otherwise the string is
     * split on single spaces once; "a b" gives {"a","b"}, and a double space yields an empty
     * segment. The cached array itself is returned, so changing it changes later results.
     */
    public CharSequence[] getVerificationStates() {
        if (TextUtils.isEmpty(verificationStates)) {
            return new String[0];
        }
        if (cachedVerificationStateSegments == null) {
            cachedVerificationStateSegments = verificationStates.split(" "); 
        }
        return cachedVerificationStateSegments;
    }

    /**
     * TextUtils.equals compares content. A null state never matches, because split never produces
     * null segments.
     */
    public boolean hasState(CharSequence state) {
        for (CharSequence s : getVerificationStates()) {
            if (TextUtils.equals(state, s)) {
                return true;
            }
        }
        return false;
    }

    public void setReservationId(long reservationId) {
        this.reservationId = reservationId;
    }

    /**
     * Records the reservation id and writes the whole account at once; a null context makes
     * persist throw.
     */
    public void storeActiveReservation(Context context, Reservation reservation) {
        setReservationId(reservation.getId());
        persist(context, this);
    }

    /**
     * The user id serves as the IndexedModel key, so models are matched per user.
     */
    @Override
    public int getIndex() {
        return getUserId();
    }

    @Nullable
    public String getZipCodeOfDefaultAddress() {
        if(null != addresses) {
            for (com.sysarel.fleetapi.model.Address address : addresses) {
                if(address.isDefault() == null){
                    return null;
                }
                // TRUE is 1, so only an isDefault value of exactly 1 marks the default address.
                if (address.isDefault().intValue() == TRUE) {
                    return address.getZipCode();
                }
            }
        }
        return null;
    }


    /**
     * Acceptance is required unless some consent has the same terms release id and the same
     * location id. The result stays true when there are no consents or the terms have a null
     * release id.
     */
    public boolean needsToAcceptToS(TermsOfServiceDTO termsOfServiceDTO, int locationId) {
        Set<CustomerConsents> consents = getCustomerConsents();
        boolean needsToAccept = true;
        if (consents != null) {
            for (CustomerConsents consent : consents) {
                if (termsOfServiceDTO.getTermsReleaseId() != null && consent
                        .getTermsReleaseId() == termsOfServiceDTO.getTermsReleaseId().longValue() && consent
                        .getCustomerConsentLocationId() == locationId) {
                    needsToAccept = false;
                }
            }
        }
        return needsToAccept;
    }

    public Boolean getNewsletterEnabled() {
        return newsletterEnabled;
    }

    /**
     * Unboxing a null argument throws NullPointerException, because the field is a primitive
     * boolean.
     */
    public void setNewsletterEnabled(Boolean newsletterEnabled) {
        this.newsletterEnabled = newsletterEnabled;
    }

    /**
     * Casts without checking, so any other IndexedModel throws ClassCastException. Person,
     * addresses and consents are copied by reference, so both accounts share those objects
     * afterwards.
     */
    @Override
    public void copyValuesFrom(IndexedModel model) {
        UserAccount other = (UserAccount) model;
        userId = other.userId;
        person = other.person;
        reservationId = other.reservationId;
        tariff = other.tariff;
        isAccountActive = other.isAccountActive;
        // An empty or null incoming access token leaves the current one in place, so a partial
        // model cannot wipe the stored token.
        if (!TextUtils.isEmpty(other.accessToken)) {
            accessToken = other.accessToken;
        }
        if (!TextUtils.isEmpty(other.accessTokenV4)) {
            accessTokenV4 = other.accessTokenV4;
        }
        bonusMeters = other.bonusMeters;
        mobilePhone = other.mobilePhone;
        uuid = other.uuid;
        serverTime = other.serverTime;
        localTimeDifference = other.localTimeDifference;
        isBlocked = other.isBlocked;
        isActive = other.isActive;
        isDriverLicenceVerified = other.isDriverLicenceVerified;
        isVerificationPending = other.isVerificationPending;
        // The setter is used so the cached segments of the old states are cleared.
        setVerificationStates(other.verificationStates);
        vehicleCountActive = other.vehicleCountActive;
        locationId = other.locationId;
        addresses = other.addresses;
        referralCode = other.referralCode;
        consents = other.consents;
        paymentAuthorizationRequired = other.paymentAuthorizationRequired;
        paymentAuthorizationUrl = other.paymentAuthorizationUrl;
        userReference = other.userReference;
        newsletterEnabled = other.newsletterEnabled;
        languageId = other.languageId;
        freeUnlocks = other.freeUnlocks;
        unlimitedFreeUnlocks = other.unlimitedFreeUnlocks;
        // Uses the isBlocked value just copied. When the incoming account is not blocked, the
        // previous description stays in place.
        if (isBlocked) {
            blockReasonDescription = other.blockReasonDescription;
        }
    }

    /**
     * Clears the cached segments so the next getVerificationStates splits the new string.
     */
    private void setVerificationStates(String verificationStates) {
        this.verificationStates = verificationStates;
        this.cachedVerificationStateSegments = null;
    }

    public float bonusMeters() {
        return bonusMeters;
    }

    /**
     * Returns the field named accessToken; the V1 suffix exists only in the accessor names.
     */
    public String getAccessTokenV1() {
        return accessToken;
    }

    public String getAccessTokenV4() {
        return accessTokenV4;
    }

    public List<com.sysarel.fleetapi.model.Address> getAddresses() {
        return addresses;
    }

    public String getBlockReasonDescription() {
        return blockReasonDescription;
    }

    public Set<CustomerConsents> getCustomerConsents() {
        return consents;
    }

    public Long getFreeUnlocks() {
        return freeUnlocks;
    }

    public String getLanguageId() {
        return languageId;
    }

    public long getLocalTimeDifference() {
        return localTimeDifference;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPaymentAuthorizationUrl() {
        return paymentAuthorizationUrl;
    }

    public Person getPerson() {
        return person;
    }

    public String getReferralCode() {
        return referralCode;
    }

    /**
     * Can be null for accounts built by Gson when the JSON lacks the field.
     */
    public Long getReservationId() {
        return reservationId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getTariff() {
        return tariff;
    }

    public Long getUnlimitedFreeUnlocks() {
        return unlimitedFreeUnlocks;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserReference() {
        return userReference;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVehicleCountActive() {
        return vehicleCountActive;
    }

    public boolean isAccountActive() {
        return isAccountActive;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isPaymentAuthorizationRequired() {
        return paymentAuthorizationRequired;
    }

    /**
     * Writes the accessToken field that getAccessTokenV1 reads.
     */
    public void setAccessTokenV1(String accessTokenV1) {
        this.accessToken = accessTokenV1;
    }

    public void setAccessTokenV4(String accessTokenV4) {
        this.accessTokenV4 = accessTokenV4;
    }

    public void setBlockReasonDescription(String blockReasonDescription) {
        this.blockReasonDescription = blockReasonDescription;
    }

    public void setFreeUnlocks(Long freeUnlocks) {
        this.freeUnlocks = freeUnlocks;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLocalTimeDifference(long localTimeDifference) {
        this.localTimeDifference = localTimeDifference;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setUnlimitedFreeUnlocks(Long unlimitedFreeUnlocks) {
        this.unlimitedFreeUnlocks = unlimitedFreeUnlocks;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
