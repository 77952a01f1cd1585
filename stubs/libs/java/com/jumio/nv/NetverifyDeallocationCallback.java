/* Stand-in for Jumio's Netverify SDK (not served by the registry; stubs/, README "Stand-ins"). */
package com.jumio.nv;

public interface NetverifyDeallocationCallback {
    void onNetverifyDeallocated();
}
