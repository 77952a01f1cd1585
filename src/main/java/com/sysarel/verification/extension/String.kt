package com.sysarel.verification.extension

import com.jumio.core.enums.JumioDataCenter

/**
 * The Jumio data centre named by this string, e.g. "EU".
 */
fun String.getJumioDataCenter(): JumioDataCenter = JumioDataCenter.valueOf(trim().uppercase())
