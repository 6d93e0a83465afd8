package com.auth0.android.result

import com.google.gson.annotations.SerializedName

/**
 * Represents the challenge data returned when enrolling an out-of-band MFA factor.
 *
 * @property oobCode the out-of-band code. May be null.
 * @property bindingMethod the binding method used for the OOB code.
 */
public data class OobEnrollmentChallenge(
    @SerializedName("id")
    override val id: String?,
    @SerializedName("auth_session")
    override val authSession: String?,
    @SerializedName("oob_code")
    override val oobCode: String?,
    @SerializedName("binding_method")
    public val bindingMethod: String? = null
) : EnrollmentChallenge()
