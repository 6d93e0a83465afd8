// Stand-in for the sign-in SDK's MfaFactor, which the SDK-package file MfaRequirements.kt (in
// src/main/java) names: the SDK version the registry serves, 2.10.2, lacks it. Nothing calls it.
package com.auth0.android.result

class MfaFactor
