/* Stand-in for Jumio's SDK (not served by the registry; stubs/, README "Stand-ins"): the data centres. */
package com.jumio.core.enums;

public enum JumioDataCenter { US, EU, SG }
