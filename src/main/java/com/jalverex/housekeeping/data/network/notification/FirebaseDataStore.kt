/*
 * Persists a Firebase token string in the "firebase_prefs" preferences DataStore, reached through
 * the injected application context. Writes run inside edit transactions, and reads take the first
 * emitted snapshot, so each call returns the value stored at that moment.
 */
package com.jalverex.housekeeping.data.network.notification

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private val Context.firebaseDataStore by preferencesDataStore(name = "firebase_prefs")

@Singleton
class FirebaseDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private fun getDataStore(context: Context): DataStore<Preferences> {
        return context.firebaseDataStore
    }

    private object Keys {
        val FIREBASE_TOKEN = stringPreferencesKey("firebase_token")
    }

    // Clears every key stored in this preferences file, not only the token.
    suspend fun reset() {
        getDataStore(context).edit { it.clear() }
    }

    suspend fun saveFirebaseToken(firebaseToken: String) {
        getDataStore(context).edit {
            it[Keys.FIREBASE_TOKEN] = firebaseToken
        }
    }

    suspend fun getFirebaseToken(): String {
        // Returns "unknown" when no token has been saved yet or after reset has cleared it.
        return getDataStore(context).data.first()[Keys.FIREBASE_TOKEN] ?: "unknown"
    }
}
