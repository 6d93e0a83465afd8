// Stand-in for the sign-in SDK's SharedPreferencesStorage (the SDK version the registry serves,
// 2.10.2, does not fit the app's calls, and the sign-in service cannot be had here): keeps the
// signed-in user's credentials in the app's SharedPreferences.
package com.auth0.android.authentication.storage

import android.content.Context

class SharedPreferencesStorage(context: Context) {

    private val preferences = context.getSharedPreferences("sign_in_credentials", Context.MODE_PRIVATE)

    internal fun store(key: String, value: String?) {
        preferences.edit().putString(key, value).commit()
    }

    internal fun retrieve(key: String): String? = preferences.getString(key, null)

    internal fun remove(key: String) {
        preferences.edit().remove(key).commit()
    }
}
