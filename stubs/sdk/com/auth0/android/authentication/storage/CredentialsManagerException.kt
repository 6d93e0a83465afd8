// Stand-in for the sign-in SDK's CredentialsManagerException (the SDK version the registry serves,
// 2.10.2, does not fit the app's calls, and the sign-in service cannot be had here): the failure
// to give stored credentials. Like the SDK's, it is not an AuthenticationException.
package com.auth0.android.authentication.storage

class CredentialsManagerException(message: String) : RuntimeException(message)
