/*
 * Reservation holds one reservation record, and fromJSON builds it from a server JSON object.
 * Timestamps arrive in seconds and become Dates, most other fields are read by explicit key names,
 * and the remaining fields are filled by Gson, which matches keys to field names. After parsing or
 * copying, updateSynchronizedTime shifts the end and open-call times by the current user's local
 * time difference into separate fields, and the synchronized getters prefer those over the raw
 * values. persist and delete keep one serialized reservation under a fixed key in private
 * SharedPreferences. equalAttributes and copyValuesFrom compare and transfer the server-derived
 * fields, and the shifted times are recomputed after a copy.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.CarSharingApplication;
import app.injection.ApplicationModule;

import com.google.gson.Gson;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.fleetapi.model.HardwareAuth;
import com.sysarel.lib_logger.WunderLogger;

import java.io.Serializable;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
@Deprecated
public class Reservation implements IndexedModel, Serializable, Cloneable {

    @Inject
    protected FleetFormat fleetFormat;

    /**
     * Raw server time, converted from seconds to milliseconds by getDateFromJSON.
     */
    private Date startTime;
    private Date openCallSuccessfulTime;
    private Date endTime;
    /**
     * Copies of endTime and openCallSuccessfulTime shifted by the user's local time difference;
     * null when the raw time is null or nothing has computed them yet.
     */
    private Date _synchronizedEndTime;
    private Date _synchronizedOpenCallSuccessfulTime;
    private long id;
    private int carId;
    private String licensePlate;
    private String fuelCardPin;
    private String openPin;
    private double cost;
    private int drivenDistance;
    private long usageTimeSeconds;
    private boolean isParkModeEnabled;
    private String currencySymbol;
    private String currencyCode;
    private HardwareAuth hardwareAuth;
    private String startAddress;
    private String endAddress;
    private int serviceType;
    private long userId;
    private String damageDescription;

    private long parkTime;
    private long preReservationDuration;
    private int bonusMetersUsed;
    private double bonusCashUsed;
    private String hardwareId;
    private int reservationState;
    private boolean openCallSuccessful;
    private boolean closeCallSuccessful;
    /**
     * Kept as the raw number from the JSON key, not converted to a Date; 0 when the key is absent.
     */
    private long closeCallSuccessfulTime;

    public Reservation() {
    }

    /**
     * Returns null when date parsing or Gson binding fails, and throws JSONException when a
     * required key is missing in the explicit reads that follow.
     */
    public static Reservation fromJSON(JSONObject obj, WunderLogger logger) throws JSONException {

        Reservation retVal;

        try {
            Date startTime = getDateFromJSON(obj, "startTime");
            Date openCallSuccessfulTime = getDateFromJSON(obj, "openCallSuccessfulTime");
            Date endTime = getDateFromJSON(obj, "endTime");

            // Without this, Gson would try to bind these numeric keys to the Date fields of the
            // same name. The removal also changes the caller's JSONObject, so these keys are gone
            // after the call.
            obj.remove("startTime");
            obj.remove("openCallSuccessfulTime");
            obj.remove("endTime");

            Gson gson = new Gson();
            retVal = gson.fromJson(obj.toString(), Reservation.class);

            // The parsed Dates are put back after Gson so they are not lost with the removed keys.
            retVal.startTime = startTime;
            retVal.endTime = endTime;
            retVal.openCallSuccessfulTime = openCallSuccessfulTime;
        }
        catch (Exception e) {
            // Any exception in the block above is logged and turned into a null result instead of
            // being rethrown.
            logger.error(e);
            return null;
        }

        // These explicit reads override whatever Gson bound. The get* calls throw JSONException on
        // a missing key, while the opt* calls fall back to false or 0. The server keys
        // reservationId and licencePlate differ from the field names, so Gson alone would not fill
        // id and licensePlate.
        retVal.id = obj.getInt("reservationId");
        retVal.licensePlate = obj.getString("licencePlate");
        retVal.currencySymbol = obj.getString("currencySymbol");
        retVal.currencyCode = obj.getString("currencyCode");
        retVal.usageTimeSeconds = obj.optLong("usageTime", 0);
        retVal.isParkModeEnabled = obj.optBoolean("isParkModeEnabled", false);
        retVal.serviceType = obj.getInt("serviceType");
        retVal.userId = obj.getInt("userId");
        retVal.damageDescription = obj.getString("damageDescription");

        retVal.parkTime = obj.getLong("parkTime");
        retVal.preReservationDuration = obj.getLong("preReservationDuration");
        retVal.bonusMetersUsed = obj.getInt("bonusMetersUsed");
        retVal.bonusCashUsed = obj.getDouble("bonusCashUsed");
        retVal.hardwareId = obj.getString("hardwareId");
        retVal.reservationState = obj.getInt("reservationState");

        retVal.openCallSuccessful = obj.optBoolean("openCallSuccessful", false);
        retVal.closeCallSuccessful = obj.optBoolean("closeCallSuccessful", false);
        // With no default given, optLong yields 0 when the key is missing.
        retVal.closeCallSuccessfulTime = obj.optLong("closeCallSuccessfulTime");

        // This must run after the raw times are set, since the shifted copies are derived from
        // them.
        updateSynchronizedTime(retVal);

        return retVal;
    }

    /**
     * A missing key, JSON null, or the string "null" yields null; otherwise the value is read as
     * seconds, so 1500 gives a Date at 1,500,000 ms.
     */
    private static Date getDateFromJSON(JSONObject obj, String key) throws JSONException {
        if (!obj.has(key)) {
            return null;
        }
        if ("null".equals(obj.get(key).toString())) {
            return null;
        }
        return new java.util.Date((long) obj.getLong(key) * 1000);
    }


    /**
     * Reads the current user from the application's data provider on every call, so the shift
     * reflects that user's difference at call time. startTime is never shifted.
     */
    public static void updateSynchronizedTime(Reservation reservation) {
        UserAccount account = CarSharingApplication.userDataProvider().getCurrentUser();
        reservation._synchronizedEndTime = getRelativeTime(reservation.endTime, account);
        reservation._synchronizedOpenCallSuccessfulTime = getRelativeTime(reservation.openCallSuccessfulTime, account);
    }

    /**
     * Adds the difference in milliseconds: a reference at 10,000 ms with a difference of -2,000
     * gives 8,000 ms. A zero difference or a null reference returns the same instance unchanged.
     * userAccount is dereferenced first, so it must not be null.
     */
    public static Date getRelativeTime(Date referenceTime, UserAccount userAccount) {
        long timediff = userAccount.getLocalTimeDifference();
        if (timediff == 0 || referenceTime == null)
            return referenceTime;

        long newTime = referenceTime.getTime() + timediff;
        return new Date(newTime);
    }

    public static enum CarReservationHandlingType {
        CreateReservation,
        CancelReservation,
        OpenCar,
        LockCar,
        UnlockCar,
        UpdateReservation,
        RateReservation,
        AfterRentalPictures,
        GreetCar,
        DisableCarCentralLock
    }

    /**
     * Key of the single stored reservation; persist overwrites it and delete removes it.
     */
    private static final String SHARED_PREFS_CURRENT_RESERVATION = "current_reservation";

    /**
     * Stores the whole object as Gson JSON, shifted times included. apply() updates the in-memory
     * preferences at once and writes to disk asynchronously.
     */
    public static void persist(Context context, Reservation current_data) {
        // The single | evaluates both checks; either null throws.
        if (context == null | current_data == null)
            throw new IllegalArgumentException("Context and account must not be null");


        SharedPreferences prefs = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(current_data);
        editor.putString(SHARED_PREFS_CURRENT_RESERVATION, json);
        editor.apply();
    }


    /**
     * context is dereferenced, so it must not be null. When the key is absent, no editor is
     * opened.
     */
    public static void delete(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE);

        if (prefs.contains(SHARED_PREFS_CURRENT_RESERVATION)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(SHARED_PREFS_CURRENT_RESERVATION);
            editor.apply();
        }

    }

    /**
     * Two nulls count as equal and one null as unequal. Only the listed fields are compared;
     * fleetFormat and the two shifted times are left out.
     */
    public static boolean equalAttributes(Reservation a, Reservation b) {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;

        if (a.cost != b.cost) return false;
        if (a.drivenDistance != b.drivenDistance) return false;
        if (a.carId != b.carId) return false;
        if (a.id != b.id) return false;
        if (a.usageTimeSeconds != b.usageTimeSeconds) return false;
        if (a.isParkModeEnabled != b.isParkModeEnabled) return false;

        if (!eqAttr(a.licensePlate, b.licensePlate)) return false;
        if (!eqAttr(a.startAddress, b.startAddress)) return false;
        if (!eqAttr(a.endAddress, b.endAddress)) return false;
        if (!eqAttr(a.fuelCardPin, b.fuelCardPin)) return false;
        if (!eqAttr(a.openPin, b.openPin)) return false;
        if (!eqAttr(a.currencyCode, b.currencyCode)) return false;
        if (!eqAttr(a.currencySymbol, b.currencySymbol)) return false;
        if (!eqAttr(a.startTime, b.startTime)) return false;
        if (!eqAttr(a.endTime, b.endTime)) return false;
        if (!eqAttr(a.openCallSuccessfulTime, b.openCallSuccessfulTime)) return false;

        // From here on, primitives are boxed into eqAttr and compared with their wrapper's equals.
        if (!eqAttr(a.serviceType, b.serviceType)) return false;
        if (!eqAttr(a.userId, b.userId)) return false;
        if (!eqAttr(a.damageDescription, b.damageDescription)) return false;
        if (!eqAttr(a.parkTime, b.parkTime)) return false;
        if (!eqAttr(a.preReservationDuration, b.preReservationDuration)) return false;
        if (!eqAttr(a.bonusMetersUsed, b.bonusMetersUsed)) return false;
        if (!eqAttr(a.bonusCashUsed, b.bonusCashUsed)) return false;
        if (!eqAttr(a.hardwareId, b.hardwareId)) return false;
        if (!eqAttr(a.reservationState, b.reservationState)) return false;
        if (!eqAttr(a.openCallSuccessful, b.openCallSuccessful)) return false;
        if (!eqAttr(a.closeCallSuccessful, b.closeCallSuccessful)) return false;
        if (!eqAttr(a.closeCallSuccessfulTime, b.closeCallSuccessfulTime)) return false;

        // The result depends on HardwareAuth's own equals.
        return eqAttr(a.hardwareAuth, b.hardwareAuth);

    }

    /**
     * Null-safe equality: two nulls match, one null does not, otherwise a.equals(b) decides.
     */
    private static boolean eqAttr(Object a, Object b) {
        if (a == null && b == null)
            return true;

        if (a == null || b == null)
            return false;

        return a.equals(b);
    }

    public String getCostFormatted() {
        // Runs dependency injection on this object on every call, then formats the cost with the
        // currency symbol.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        return FleetFormat.INSTANCE.formatPrice(this.getCost(), this.getCurrencySymbol());
    }

    @Override
    public int getIndex() {
        // Narrows the long id to int, so ids beyond the int range wrap around.
        return (int) this.getId();
    }

    @Override
    public void copyValuesFrom(IndexedModel other) {
        // A non-Reservation argument throws ClassCastException. Dates and hardwareAuth are copied
        // by reference, so both objects share them.
        Reservation orig = (Reservation) other;

        this.id = orig.id;
        this.startTime = orig.startTime;
        this.openCallSuccessfulTime = orig.openCallSuccessfulTime;
        this.endTime = orig.endTime;

        this.carId = orig.carId;
        this.licensePlate = orig.licensePlate;
        this.fuelCardPin = orig.fuelCardPin;
        this.openPin = orig.openPin;
        this.cost = orig.cost;
        this.drivenDistance = orig.drivenDistance;
        this.usageTimeSeconds = orig.usageTimeSeconds;
        this.isParkModeEnabled = orig.isParkModeEnabled;
        this.currencySymbol = orig.currencySymbol;
        this.currencyCode = orig.currencyCode;
        this.hardwareAuth = orig.hardwareAuth;
        this.startAddress = orig.startAddress;
        this.endAddress = orig.endAddress;
        this.serviceType = orig.serviceType;
        this.userId = orig.userId;
        this.damageDescription = orig.damageDescription;
        this.parkTime = orig.parkTime;
        this.preReservationDuration = orig.preReservationDuration;
        this.bonusMetersUsed = orig.bonusMetersUsed;
        this.bonusCashUsed = orig.bonusCashUsed;
        this.hardwareId = orig.hardwareId;
        this.reservationState = orig.reservationState;
        this.openCallSuccessful = orig.openCallSuccessful;
        this.closeCallSuccessful = orig.closeCallSuccessful;
        this.closeCallSuccessfulTime = orig.closeCallSuccessfulTime;
        // The shifted times are recomputed from the copied raw times with the current user's
        // difference rather than copied.
        updateSynchronizedTime(this);
    }

    @Override
    public Reservation clone() throws CloneNotSupportedException {
        // Shallow copy from Object.clone: Date and HardwareAuth references are shared with the
        // original. The class implements Cloneable, so the declared exception does not occur here.
        return (Reservation) super.clone();
    }

	public double getBonusCashUsed() {
        return bonusCashUsed;
    }

    public int getBonusMetersUsed() {
        return bonusMetersUsed;
    }

    public int getCarId() {
        return carId;
    }

    public long getCloseCallSuccessfulTime() {
        return closeCallSuccessfulTime;
    }

    public double getCost() {
        return cost;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDamageDescription() {
        return damageDescription;
    }

    public int getDrivenDistance() {
        return drivenDistance;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getFuelCardPin() {
        return fuelCardPin;
    }

    public HardwareAuth getHardwareAuth() {
        return hardwareAuth;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public long getId() {
        return id;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public Date getOpenCallSuccessfulTime() {
        // Prefers the shifted time and falls back to the raw one when no shifted value exists, for
        // example on an object built by the no-arg constructor.
        if (_synchronizedOpenCallSuccessfulTime != null) {
            return _synchronizedOpenCallSuccessfulTime;
        } else {
            return openCallSuccessfulTime;
        }
    }

    public String getOpenPin() {
        return openPin;
    }

    /**
     * The raw server end time, unlike getSynchronizedEndTime.
     */
    public Date getOriginalEndTime() {
        return endTime;
    }

    public Date getOriginalOpenCallSuccessfulTime() {
        return openCallSuccessfulTime;
    }

    public Date getOriginalStartTime() {
        return startTime;
    }

    public long getParkTime() {
        return parkTime;
    }

    public long getPreReservationDuration() {
        return preReservationDuration;
    }

    public int getReservationState() {
        return reservationState;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    /**
     * Returns the same value as getOriginalStartTime, since the start time has no shifted variant.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Prefers the shifted end time and falls back to the raw endTime when none was computed.
     */
    public Date getSynchronizedEndTime() {
        if (_synchronizedEndTime != null) {
            return _synchronizedEndTime;
        } else {
            return endTime;
        }
    }

    public long getUsageTimeSeconds() {
        return usageTimeSeconds;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isCloseCallSuccessful() {
        return closeCallSuccessful;
    }

    public boolean isOpenCallSuccessful() {
        return openCallSuccessful;
    }

    public boolean isParkModeEnabled() {
        return isParkModeEnabled;
    }
}
