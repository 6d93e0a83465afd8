// Stand-in for the sign-in SDK's Credentials (the SDK version the registry serves, 2.10.2, does
// not fit the app's calls, and the sign-in service cannot be had here): what a sign-in gives.
package com.auth0.android.result

class Credentials(val accessToken: String)
