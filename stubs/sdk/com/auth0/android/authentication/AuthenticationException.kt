// Stand-in for the sign-in SDK's AuthenticationException (the SDK version the registry serves,
// 2.10.2, does not fit the app's calls, and the sign-in service cannot be had here): the failure
// of a sign-in, sign-out or profile call.
package com.auth0.android.authentication

class AuthenticationException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
