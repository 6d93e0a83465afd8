// Stand-in for the sign-in SDK's EnrollmentChallenge, which the SDK-package file
// OobEnrollmentChallenge.kt (in src/main/java) extends: the SDK version the registry serves,
// 2.10.2, lacks it. Only the members that file overrides.
package com.auth0.android.result

abstract class EnrollmentChallenge {
    abstract val id: String?
    abstract val authSession: String?
    abstract val oobCode: String?
}
