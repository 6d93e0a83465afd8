/*
 * Drives the splash screen: it tidies local files and logs, checks authentication, logs in when
 * needed, then pulls the reference data before sending the UI to home. Progress and login failure
 * flow to the screen through one StateFlow of SplashState. Navigation goes out on a SharedFlow.
 * init starts the whole sequence, and syncAnagraphics runs the downloads one after another, each
 * repository's callback writing the current step into the state.
 */
package com.jalverex.housekeeping.presentation.screen.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository
import com.jalverex.housekeeping.business.repositories.AssetRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository
import com.jalverex.housekeeping.business.repositories.AttachmentRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.ConsumableRepository
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository
import com.jalverex.housekeeping.business.repositories.FileRepository
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository
import com.jalverex.housekeeping.business.repositories.SettingRepository
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository
import com.jalverex.housekeeping.business.repositories.UserRepository
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.data.model.toJsonString
import com.jalverex.housekeeping.data.network.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel with the repositories and managers it needs, so the screen never
 * constructs it directly.
 */
@HiltViewModel
class SplashViewModel
@Inject constructor(
    private val fileRepository: FileRepository,
    private val loggerManager: LoggerManager,
    private val authManager: AuthManager,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingRepository,
    private val flowTypeRepository: FlowTypeRepository,
    private val operationTypeRepository: OperationTypeRepository,
    private val consumableTypeRepository: ConsumableTypeRepository,
    private val assetTypeRepository: AssetTypeRepository,
    private val assetRepository: AssetRepository,
    private val assetTypeOperationTypeRepository: AssetTypeOperationTypeRepository,
    private val consumableRepository: ConsumableRepository,
    private val anomalyTypeRepository: AnomalyTypeRepository,
    private val anomalyRepository: AnomalyRepository,
    private val consumableAnomalyRepository: ConsumableAnomalyRepository,
    private val supportedLanguageRepository: SupportedLanguageRepository,
    private val attachmentRepository: AttachmentRepository,
    private val roleFlowTypeRepository: RoleFlowTypeRepository
) :
    ViewModel() {

    // syncState pairs a string resource id naming the current step with that step's progress value.
    private val _state = MutableStateFlow(SplashState())
    // Read-only view of _state for the screen. Every write in this class uses copy() on the
    // current value, so changing one field keeps the others, such as loginError staying as set
    // while syncState advances.
    val state: StateFlow<SplashState> = _state


    // Has no replay and no extra buffer. emit suspends until current collectors take the event,
    // and an event emitted while nothing collects is not delivered later.
    private val _navigationEvent = MutableSharedFlow<SplashEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<SplashEvent.NavigationEvent> = _navigationEvent

    private val _businessEvent = MutableSharedFlow<SplashEvent.BusinessEvent>()
    val businessEvent: SharedFlow<SplashEvent.BusinessEvent> = _businessEvent

    fun onBusinessEvent(event: SplashEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                else -> {}
            }
        }
    }

    // Launches in viewModelScope, so the sequence is cancelled when the ViewModel is cleared. The
    // context is passed only to authManager.login. The steps run in order: reset, cleanup, pause,
    // auth check, then either login followed by sync, or sync alone.
    fun init(context: Context) {
        viewModelScope.launch {
            // Clears any error left from a previous attempt before this one starts, so a retry
            // does not keep showing the old failure.
            _state.value = _state.value.copy(loginError = false)

            // Awaited before the cleanup and the login check begin.
            supportedLanguageRepository.generateDummyData()

            // pulizia applicazione
            fileRepository.deleteUselessFiles()
            // File and log cleanup both finish before the pause and the login check.
            loggerManager.removeOldLogs()

            // Suspends the coroutine for one second after cleanup and before the authentication
            // check.
            delay(1000)

            // Decides the path. With a session, the sync and navigation run straight away. Without
            // one, they run only from the login success callback.
            val isLoggedIn = authManager.isLoggedIn()
            // onSuccess collects getLoggedUser until that flow ends, so every non-null user it
            // emits repeats postDevice, the full sync and the home navigation; null emissions are
            // skipped. A failed login emits no navigation: the splash shows the error and a button
            // that runs init again.
            if (!isLoggedIn) {
                // login
                authManager.login(
                    context = context,
                    onSuccess = {
                        userRepository.getLoggedUser().collect { user ->
                            user?.let {

                                // we set the user in crashlitycs
                                authManager.setCrashlyticsUser(user)

                                // we post the device
                                userRepository.postDevice()

                                // The user is serialised with toJsonString and attached as a
                                // single KeyValue under the "UserEntity" key.
                                loggerManager.logInfo(
                                    "User logged",
                                    listOf(KeyValue("UserEntity", it.toJsonString()))
                                )

                                // anagraphics sync
                                syncAnagraphics()

                                // navigate to home
                                _navigationEvent.emit(SplashEvent.NavigationEvent.NavigateToHome)
                            }
                        }
                    }, onError = {
                        _state.value = _state.value.copy(loginError = true)
                    }
                )
            } else {

                // anagraphics sync
                syncAnagraphics()

                // navigate to home
                _navigationEvent.emit(SplashEvent.NavigationEvent.NavigateToHome)
            }
        }
    }

    // Runs the downloads strictly in the order written. Settings and the type tables come before
    // assets, consumables and anomalies, and attachments come last. Every callback replaces
    // syncState, so the screen shows only the step that reported most recently. For example, once
    // flowTypeRepository reports, the label switches from R.string.sync_settings to
    // R.string.sync_flow_type with that call's progress.
    private suspend fun syncAnagraphics() {

        // Each call passes a lambda that pairs its own label with the progress value it receives.
        // To add a step, copy this shape and give it its own string resource.
        settingsRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_settings, progress))
        })

        flowTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_flow_type, progress))
        })

        roleFlowTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_role_flow_type, progress))
        })

        operationTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_operation_type, progress))
        })

        consumableTypeRepository.remoteGet({ progress ->
            _state.value = _state.value.copy(
                syncState = Pair(
                    R.string.sync_consumable_type,
                    progress
                )
            )
        })

        assetTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_asset_type, progress))
        })

        assetTypeOperationTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_asset_type_operation_type, progress))
        })

        anomalyTypeRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_anomaly_type, progress))
        })

        // Assets are fetched after asset types and the asset type and operation type links have
        // been requested.
        assetRepository.remoteGet({ progress ->
            _state.value = _state.value.copy(syncState = Pair(R.string.sync_asset, progress))
        })

        consumableRepository.remoteGet({ progress ->
            _state.value = _state.value.copy(syncState = Pair(R.string.sync_consumable, progress))
        })

        anomalyRepository.remoteGet({ progress ->
            _state.value = _state.value.copy(syncState = Pair(R.string.sync_anomalies, progress))
        })

        consumableAnomalyRepository.remoteGet({ progress ->
            _state.value =
                _state.value.copy(syncState = Pair(R.string.sync_consumable_anomalies, progress))
        })

        // Attachments use fetch with a trailing lambda rather than remoteGet. The progress
        // reporting follows the same pattern, and this is the final step before control returns to
        // init for navigation.
        attachmentRepository.fetch { progress ->
            _state.value = _state.value.copy(syncState = Pair(R.string.sync_attachment, progress))
        }
    }
}
