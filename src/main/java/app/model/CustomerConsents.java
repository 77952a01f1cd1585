/*
 * Parses a consent record from JSON. fromJSON reads termsReleaseId as a long and locationId as an
 * int; getLong or getInt throws JSONException when a key is missing or not numeric, so no
 * half-filled object is returned.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The terms release a user accepted for a location.
 */
public class CustomerConsents implements Serializable {

    private long termsReleaseId;
    private int locationId;

    public static CustomerConsents fromJSON(JSONObject obj) throws JSONException {
        CustomerConsents consents = new CustomerConsents();
        consents.termsReleaseId = obj.getLong("termsReleaseId");
        consents.locationId = obj.getInt("locationId");
        return consents;
    }

    public long getTermsReleaseId() {
        return termsReleaseId;
    }

    public int getCustomerConsentLocationId() {
        return locationId;
    }
}
