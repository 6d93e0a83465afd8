package com.auth0.android.result

import com.google.gson.annotations.SerializedName

/**
 * Holds information about MFA requirements.
 *
 * @param enroll List of MFA factors requiring enrollment
 * @param challenge List of MFA factors ready for challenge
 */
public data class MfaRequirements(
    @SerializedName("enroll")
    public val enroll: List<MfaFactor>?,
    @SerializedName("challenge")
    public val challenge: List<MfaFactor>?
)
