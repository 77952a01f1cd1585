/*
 * Checks an email against the platform's email address pattern, and the whole string must match.
 */
package com.sysarel.customcomponents.common

import android.util.Patterns

object Validator {
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
