/* Stand-in for Jumio's Netverify SDK (not served by the registry; stubs/, README "Stand-ins"): document types. */
package com.jumio.nv.data.document;

public enum NVDocumentType { PASSPORT, DRIVER_LICENSE, IDENTITY_CARD, VISA }
