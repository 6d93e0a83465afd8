package com.jalverex.housekeeping.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.jalverex.housekeeping.NavGraphs
import com.jalverex.housekeeping.business.repositories.CameraRepository
import com.jalverex.housekeeping.business.repositories.TenantRepository
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The app's only activity: it hosts the navigation graph, and gives the screens the tenant logo
 * and the language the user chose.
 */
@AndroidEntryPoint(ComponentActivity::class)
class HKActivity : Hilt_HKActivity() {

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var tenantRepository: TenantRepository

    /**
     * Image data of the stored tenant's logo, null until it is read or when no tenant is stored.
     */
    var tenantLogo: Any? by mutableStateOf(null)
        private set

    /**
     * Key of the language chosen in Settings, or the device language until one is chosen. Kept in
     * the preferences that the notification manager also reads.
     */
    val savedLanguage: String
        get() = getSharedPreferences(PREFERENCES, MODE_PRIVATE).getString(LANGUAGE_KEY, null)
            ?: Locale.getDefault().language

    fun saveLanguagePreference(key: String) {
        getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit { putString(LANGUAGE_KEY, key) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraRepository.installGmsBarcodeScanning()
        lifecycleScope.launch {
            tenantRepository.get().collect { tenantLogo = it?.logoBlack }
        }
        setContent {
            HKTheme {
                DestinationsNavHost(navGraph = NavGraphs.root)
            }
        }
    }

    private companion object {
        const val PREFERENCES = "app_settings"
        const val LANGUAGE_KEY = "language_code"
    }
}
