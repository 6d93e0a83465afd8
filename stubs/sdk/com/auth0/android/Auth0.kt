// Stand-in for the sign-in SDK's Auth0 class: the registry serves only version 2.10.2 of the SDK,
// which lacks Auth0.getInstance, and the sign-in service cannot be had here. Only the members the
// app calls; it also keeps the access tokens its stand-in sign-in issued.
package com.auth0.android

/**
 * The sign-in account of one client id on one domain; [getInstance] gives one instance per pair.
 */
class Auth0 private constructor(
    val clientId: String,
    val domain: String,
) {
    /** The opaque access tokens this stand-in's sign-in issued and still honours. */
    internal val issuedTokens: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    companion object {
        private val instances = mutableMapOf<Pair<String, String>, Auth0>()

        @JvmStatic
        fun getInstance(clientId: String, domain: String): Auth0 = synchronized(instances) {
            instances.getOrPut(clientId to domain) { Auth0(clientId, domain) }
        }
    }
}
