/*
 * Stand-in for Jumio's Netverify SDK (com.jumio.android:nv), which the registry does not serve (stubs/, README
 * "Stand-ins"): only the members the app calls. No ID scan service exists here: initiate reports an error that
 * allows no retry and there is no scan activity, so a verification is never completed.
 */
package com.jumio.nv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jumio.core.enums.JumioDataCenter;
import com.jumio.nv.data.document.NVDocumentType;

import java.util.ArrayList;

public class NetverifySDK {
    public static final int REQUEST_CODE = 200;
    public static final String EXTRA_SCAN_REFERENCE = "com.jumio.nv.scanReference";
    public static final String EXTRA_ERROR_MESSAGE = "com.jumio.nv.errorMessage";
    public static final String EXTRA_ERROR_CODE = "com.jumio.nv.errorCode";

    private NetverifySDK() {
    }

    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret, JumioDataCenter dataCenter) {
        return new NetverifySDK();
    }

    public static boolean isRooted(Context context) {
        return false;
    }

    public static boolean isSupportedPlatform(Context context) {
        return true;
    }

    public void setEnableVerification(boolean enabled) {
    }

    public void setEnableIdentityVerification(boolean enabled) {
    }

    public void setPreselectedDocumentTypes(ArrayList<NVDocumentType> documentTypes) {
    }

    public void setCustomerInternalReference(String reference) {
    }

    public void initiate(NetverifyInitiateCallback callback) {
        callback.onNetverifyInitiateError("G00000", "ID verification is not available", false);
    }

    /** The scan activity; there is none here. */
    public Intent getIntent() {
        return null;
    }

    public void destroy() {
    }

    public void checkDeallocation(NetverifyDeallocationCallback callback) {
        callback.onNetverifyDeallocated();
    }
}
