package com.sysarel.payment.base

/**
 * The answer of a payment provider, handed on by the payment flows.
 */
interface ResponseState
