/* Stand-in for Jumio's Netverify SDK (not served by the registry; stubs/, README "Stand-ins"): the outcome of initiate. */
package com.jumio.nv;

public interface NetverifyInitiateCallback {
    void onNetverifyInitiateSuccess();

    void onNetverifyInitiateError(String errorCode, String errorMessage, boolean retryPossible);
}
