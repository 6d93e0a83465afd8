/*
 * Tests sign-in at the business layer on an AppGraph that is already signed in during
 * construction. The first test waits for the profile to be stored, checks that a forced profile
 * refresh keeps the chosen language and posts the device. The second signs out and expects a
 * credentials error.
 */
package com.jalverex.housekeeping.business

import android.app.Application
import android.provider.Settings
import com.auth0.android.authentication.storage.CredentialsManagerException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in at the business layer: the signed-in user and tenant stored, the device posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val graph = AppGraph()

    @After
    fun close() = graph.close()

    @Test
    fun `sign-in stores user and tenant, and the device goes out with the messaging token`() = runBlocking {
        // Set before postDevice, which sends this as the device id.
        Settings.Secure.putString(graph.context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        graph.firebaseDataStore.saveFirebaseToken("token-1")
        // AppGraph's init has already signed in.
        assertTrue(graph.authManager.isLoggedIn())

        // getLoggedUser emits null until the profile is stored; filterNotNull waits for the first
        // stored user, for at most 10 seconds.
        val user = withTimeout(10_000) { graph.userRepository.getLoggedUser().filterNotNull().first() }
        assertEquals(listOf("user-anna", "Anna", "Rossi", "anna.rossi@hotel.example", "role-housekeeper"),
            listOf(user.id, user.name, user.surname, user.email, user.roles))
        val tenant = graph.tenantRepository.get().first()!!
        assertEquals(listOf("tenant-hotel", "Hotel Example"), listOf(tenant.id, tenant.displayName))
        assertTrue(tenant.logoWhite.startsWith("data:image/png;base64,"))

        // A profile refresh after the cooldown keeps the language the user chose.
        val profileFetched = suspend { withTimeout(10_000) { while (graph.database.apiTimestampDao().get("user") == null) delay(50) } }
        profileFetched()
        graph.userRepository.changeLanguage("en")
        // Deleting the timestamp lifts the cooldown, so the next getLoggedUser fetches the profile
        // again.
        graph.database.apiTimestampDao().deleteByName("user")
        // Called only to start that fetch; its flow is not collected.
        graph.userRepository.getLoggedUser()
        profileFetched()
        assertEquals("en", graph.database.userDao().getFirst().first()!!.language)

        graph.userRepository.postDevice()
        // single fails unless exactly one device was posted.
        val device = graph.backend.rows("devices").single()
        assertEquals(listOf("device-1", "Android", "token-1", "user-anna"),
            listOf("id", "type", "token", "user_id").map { device[it].asString })
    }

    @Test
    fun `after sign-out the profile call reports the missing credentials`() = runBlocking {
        graph.authManager.logout(graph.context, onSuccess = {}, onError = { throw it })
        assertFalse(graph.authManager.isLoggedIn())

        var error: Exception? = null
        // With no stored credentials, the error reaches onError as a CredentialsManagerException.
        graph.authManager.getUserProfile(onSuccess = {}, onError = { error = it })
        assertTrue(error is CredentialsManagerException)
    }
}
