// Stand-in for the sign-in SDK's UserProfile: in the version the registry serves (2.10.2) id and
// extraInfo are private, and the sign-in service cannot be had here. The signed-in user's profile.
package com.auth0.android.result

class UserProfile(
    val id: String?,
    val givenName: String?,
    val familyName: String?,
    val email: String?,
    val extraInfo: Map<String, Any>,
)
