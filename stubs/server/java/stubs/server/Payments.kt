/*
 * Fleet backend stand-in (see FleetStubServer.kt): payment methods and gateways, subscriptions (benefits
 * and customer plans) and identity verification. The payment gateways (Stripe, Payfort, Braintree/PayPal,
 * Google Pay) and the ID verification are plain stand-ins: a new payment method is declined, a plan that
 * costs money is declined, nothing is ever paid, and no identity is verified.
 */
package stubs.server

import java.time.LocalDate

/** The ids of PaymentTypes: credit card, direct debit, PayPal, iDEAL, Bancontact. */
private val PAYMENT_TYPES = 1L..5L

fun Routes.paymentRoutes() {
    on("GET $V4/payment-methods") { ok(store.methods.getValue(me().uid)) }
    on("POST $V4/payment-methods") {
        me()
        if (store.gateways.none { it.long("id") == json.long("gatewayId") }) throw Fail(404, "PAYMENT_GATEWAY_NOT_FOUND", "Unknown payment gateway")
        if (json.long("paymentType") !in PAYMENT_TYPES) throw Fail(400, "INVALID_PAYMENT_TYPE")
        if (json.str("token").isNullOrBlank()) throw Fail(400, "TOKEN_MISSING", "The gateway's token of the payment method is missing")
        throw Fail(402, "PAYMENT_METHOD_DECLINED", "The payment gateway declined the payment method")
    }
    on("DELETE $V4/payment-methods/{paymentMethodId}") {
        val u = me()
        if (!store.methods.getValue(u.uid).removeIf { it.long("id") == id(0) }) throw Fail(404, "PAYMENT_METHOD_NOT_FOUND")
        u.list("addresses").filter { it.long("paymentMethodId") == id(0) }.forEach { it.remove("paymentMethodId") }
        ok(null)
    }
    on("GET $V4/payment-gateways") { ok(store.gateways) }
    on("POST $V4/payment-gateways/stripe/setup") {
        me()
        if (query["paymentType"]?.toLongOrNull() !in PAYMENT_TYPES) throw Fail(400, "INVALID_PAYMENT_TYPE")
        ok(obj("clientSecret" to "seti_standin${store.nextId()}_secret_${hex(16)}"))
    }
    on("POST $V4/payment-gateways/payfort/setup") { me(); ok(obj("sdkToken" to hex(32), "merchantReference" to "MR-${store.nextId()}")) }
    on("POST $V4/payment-gateways/braintree/setup") { me(); ok(obj("clientSecret" to "bt_standin_${hex(24)}")) }

    on("GET $V4/mobile/benefits") {
        val held = store.plans.filter { it.long("userId") == me().uid }.map { it.long("benefitId") }
        ok(store.benefits.filter { it.long("benefitId") !in held })
    }
    on("GET $V4/subscriptions") { ok(store.plans.filter { it.long("userId") == me().uid }.map { plan(it) }) }
    on("POST $V4/subscriptions") {
        val u = me()
        val benefit = store.benefits.firstOrNull { it.long("benefitId") == query["benefitId"]?.toLongOrNull() } ?: throw Fail(404, "BENEFIT_NOT_FOUND")
        if (store.plans.any { it.long("userId") == u.uid && it.long("benefitId") == benefit.long("benefitId") }) throw Fail(409, "PLAN_ALREADY_ACTIVE")
        store.profile(u, query["addressId"]?.toLongOrNull()) ?: throw Fail(402, "PAYMENT_PROFILE_REQUIRED", "Choose a payment profile")
        if ((benefit.dbl("price") ?: 0.0) > 0) throw Fail(402, "PAYMENT_DECLINED", "The payment gateway declined the payment")
        val plan = obj("customerPlanId" to store.nextId(), "benefitId" to benefit.long("benefitId"), "title" to benefit.str("title"),
            "validUntil" to LocalDate.now().plusDays(30).toString(), "userId" to u.uid)
        store.plans += plan
        ok(plan(plan), "CREATED")
    }
    on("DELETE $V4/subscriptions/{customerPlanId}") {
        if (!store.plans.removeIf { it.long("customerPlanId") == id(0) && it.long("userId") == me().uid }) throw Fail(404, "PLAN_NOT_FOUND")
        ok(null)
    }

    on("POST $V3/users/verification/video") {
        me()
        if (json.str("licence").isNullOrEmpty() || json.str("face").isNullOrEmpty()) throw Fail(400, "VIDEOS_MISSING", "Send the licence and face videos")
        obj("success" to false, "message" to "Identity not verified: no verification service is available")
    }
    on("POST $V3/users/verification/scan") {
        me()
        if (json.str("scanReference").isNullOrEmpty()) throw Fail(400, "SCAN_REFERENCE_MISSING")
        obj("success" to false, "message" to "Identity not verified: no verification service is available")
    }
}

private fun plan(p: com.google.gson.JsonObject) = p.deepCopy().apply { remove("userId") }
