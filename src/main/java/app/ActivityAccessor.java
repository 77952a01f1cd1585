package app;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the activity in the foreground (MainActivity sets it on resume) and the vehicle a deeplink
 * selected, to be opened once the map is ready.
 */
public class ActivityAccessor {

    private AppCompatActivity currentActivity;
    private Integer vehicleId;

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = (AppCompatActivity) activity;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
