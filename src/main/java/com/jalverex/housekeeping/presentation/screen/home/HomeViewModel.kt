/*
 * Drives the home screen by merging several repository streams into one HomeState and exposing
 * one-shot navigation and business events. The init block starts long-lived collectors for two
 * settings, the logged user, the flow lists, the failed-to-sync list and the download error flag.
 * Each collector replaces `_state` with a copy that changes only its own fields, so the sources
 * never reset each other's values. Flows are fetched either by polling or by a single refresh,
 * depending on whether a polling interval is configured. Logout deletes the device, then wipes
 * every repository's local data before asking the screen to restart the app.
 */
package com.jalverex.housekeeping.presentation.screen.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.business.exceptions.QrCodeException
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository
import com.jalverex.housekeeping.business.repositories.AssetRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeOperationTypeRepository
import com.jalverex.housekeeping.business.repositories.AssetTypeRepository
import com.jalverex.housekeeping.business.repositories.AttachmentRepository
import com.jalverex.housekeeping.business.repositories.CameraRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.ConsumableRepository
import com.jalverex.housekeeping.business.repositories.ConsumableTypeRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowAssetRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowConsumableAnomalySourceRepository
import com.jalverex.housekeeping.business.repositories.FlowEngageRepository
import com.jalverex.housekeeping.business.repositories.FlowRepository
import com.jalverex.housekeeping.business.repositories.FlowScheduleRepository
import com.jalverex.housekeeping.business.repositories.FlowTypeRepository
import com.jalverex.housekeeping.business.repositories.FlowUserRepository
import com.jalverex.housekeeping.business.repositories.OperationRepository
import com.jalverex.housekeeping.business.repositories.OperationTypeRepository
import com.jalverex.housekeeping.business.repositories.RoleFlowTypeRepository
import com.jalverex.housekeeping.business.repositories.SettingRepository
import com.jalverex.housekeeping.business.repositories.TagRepository
import com.jalverex.housekeeping.business.repositories.UserRepository
import com.jalverex.housekeeping.data.configuration.EnvironmentConfiguration
import com.jalverex.housekeeping.data.model.Resource
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.network.AuthManager
import com.jalverex.housekeeping.presentation.ui.utils.format
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Most of these repositories are used only by doLogout to call localReset. Only authManager,
 * cameraRepository, flowRepository, flowUserRepository, settingRepository and userRepository take
 * part in normal screen behaviour.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val cameraRepository: CameraRepository,
    private val anomalyRepository: AnomalyRepository,
    private val anomalyTypeRepository: AnomalyTypeRepository,
    private val assetRepository: AssetRepository,
    private val assetTypeRepository: AssetTypeRepository,
    private val assetTypeOperationTypeRepository: AssetTypeOperationTypeRepository,
    private val attachmentRepository: AttachmentRepository,
    private val consumableRepository: ConsumableRepository,
    private val consumableAnomalyRepository: ConsumableAnomalyRepository,
    private val consumableTypeRepository: ConsumableTypeRepository,
    private val flowRepository: FlowRepository,
    private val flowAnomalyRepository: FlowAnomalyRepository,
    private val flowAnomalySourceRepository: FlowAnomalySourceRepository,
    private val flowAssetRepository: FlowAssetRepository,
    private val flowConsumableAnomalyRepository: FlowConsumableAnomalyRepository,
    private val flowConsumableAnomalySourceRepository: FlowConsumableAnomalySourceRepository,
    private val flowEngageRepository: FlowEngageRepository,
    private val flowScheduleRepository: FlowScheduleRepository,
    private val flowTypeRepository: FlowTypeRepository,
    private val flowUserRepository: FlowUserRepository,
    private val operationRepository: OperationRepository,
    private val operationTypeRepository: OperationTypeRepository,
    private val roleFlowTypeRepository: RoleFlowTypeRepository,
    private val settingRepository: SettingRepository,
    private val tagRepository: TagRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // This is the single screen state, starting from HomeState defaults. Every writer reads the
    // current value and publishes a modified copy.
    private val _state = MutableStateFlow(HomeState())
    val state: StateFlow<HomeState> = _state

    // A MutableSharedFlow with default arguments has no replay and no buffer. Emitting suspends
    // until current collectors receive the event, and the event is dropped if nobody is collecting
    // at that moment.
    private val _navigationEvent = MutableSharedFlow<HomeEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<HomeEvent.NavigationEvent> = _navigationEvent

    // Carries ScanFailed from checkQRCode to the screen, using the same no-replay rules as
    // navigation events.
    private val _businessEvent = MutableSharedFlow<HomeEvent.BusinessEvent>()
    val businessEvent: SharedFlow<HomeEvent.BusinessEvent> = _businessEvent

    // Only the flow-list collector keeps its Job, so that logout can stop it before the flow data
    // is reset.
    private var flowJob: Job? = null

    init {
        loadUser()
        viewModelScope.launch {
            settingRepository.get(SettingRepository.Key.FLOW_MUST_SCAN_QR_CODE).collect {
                // A missing setting (null) or a null formatted value both turn into false. The two
                // settings are collected independently, so each one updates only its own flag.
                _state.value = _state.value.copy(mustScanQrCode = it?.getFormattedValue() as Boolean? ?: false)
            }
        }
        viewModelScope.launch {
            settingRepository.get(SettingRepository.Key.FLOW_ENABLE_ONLY_FIRST).collect {
                _state.value = _state.value.copy(enableOnlyFirst = it?.getFormattedValue() as Boolean? ?: false)
            }
        }
        viewModelScope.launch {
            // If flowPollingSeconds is set, polling replaces the one-off refresh, for example when
            // a value such as 30 is configured. In that case isLoading is cleared only by the
            // flow-list collector below.
            if (EnvironmentConfiguration.environmentConfiguration.backend.flowPollingSeconds != null) startPolling()
            else refreshActivities()
        }
        // The initial isLoading comes from HomeState, and the first emission of getAll sets it to
        // false whatever the flows contain.
        flowJob = viewModelScope.launch {
            // OPEN and IN_PROGRESS flows are active and NOT_ASSIGNED flows are unassigned. Flows
            // in any other status appear in neither list. An empty list gives canLogout = true.
            flowRepository.getAll().collect { flows ->
                _state.value = _state.value.copy(
                    assignedFlows = flows.filter { it.status == Flow.FlowStatus.OPEN || it.status == Flow.FlowStatus.IN_PROGRESS },
                    freeFlows = flows.filter { it.status == Flow.FlowStatus.NOT_ASSIGNED },
                    isLoading = false,
                    canLogout = flows.none { it.status == Flow.FlowStatus.IN_PROGRESS },
                )
            }
        }
        viewModelScope.launch {
            // This list is kept apart from the status-based lists, so a flow can appear both here
            // and in assignedFlows or freeFlows.
            flowRepository.getFailedToSync().collect { flows ->
                _state.value = _state.value.copy(notSyncedFlows = flows)
            }
        }
        viewModelScope.launch {
            // Mirrors the repository's download error flag straight into state, with no extra
            // handling here.
            flowRepository.downloadError.collect { isError ->
                _state.value = _state.value.copy(downloadError = isError)
            }
        }
    }

    // Each event runs in its own coroutine, so a slow logout does not block the caller.
    fun onBusinessEvent(event: HomeEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                is HomeEvent.BusinessEvent.LogoutClicked -> doLogout(event.context)
                // Shown by the screen, which does not pass it on.
                is HomeEvent.BusinessEvent.ScanFailed -> {}
            }
        }
    }

    // A null user is skipped, so the previous name and date stay in place. The date is formatted
    // again on every non-null emission and is not refreshed at midnight by itself.
    private fun loadUser() {
        viewModelScope.launch {
            userRepository.getLoggedUser().collect { user ->
                if (user != null) {
                    val now = LocalDate.now()
                    _state.value = _state.value.copy(userName = user.name, today = now.format())
                }
            }
        }
    }

    // The loading flag wraps the suspending remote fetch, so it turns false only after remoteGet
    // returns. Passing force = true is left to the repository to interpret.
    fun refreshActivities(force: Boolean = false) {
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true)
            flowRepository.remoteGet(force = force)
            _state.value = _state.value.copy(isLoading = false)
        }
    }

    // The empty collectLatest only keeps the polling flow active. It stops when viewModelScope is
    // cancelled as the ViewModel is cleared.
    private fun startPolling() {
        viewModelScope.launch {
            flowRepository.startPolling().collectLatest { }
        }
    }

    // An Error is passed on as a ScanFailed business event, and the screen shows it. A Success
    // runs the caller's callback inside viewModelScope.
    fun checkQRCode(flow: Flow, onSuccess: () -> Unit) {
        viewModelScope.launch {
            when (val flowAssets = cameraRepository.checkQRCode(flow.assetId)) {
                is Resource.Error -> _businessEvent.emit(HomeEvent.BusinessEvent.ScanFailed(flowAssets.e as QrCodeException))
                is Resource.Success -> onSuccess()
            }
        }
    }

    // The navigation event is emitted only after setOngoing returns. The detail screen therefore
    // opens after the flow has been marked ongoing.
    fun setOngoing(flow: Flow) {
        viewModelScope.launch {
            flowRepository.setOngoing(flow.id)
            _navigationEvent.emit(HomeEvent.NavigationEvent.GoToFlowDetail(flow.id))
        }
    }

    // No state is changed here; the screen sees the result only if a collected repository flow
    // emits again.
    fun autoAssign(flow: Flow) {
        viewModelScope.launch {
            flowUserRepository.takeOver(flow.id)
        }
    }

    // Loading is shown for the whole logout. deleteDevice is awaited before authManager.logout is
    // called with its two callbacks.
    private suspend fun doLogout(context: Context) {
        _state.value = _state.value.copy(isLoading = true)
        userRepository.deleteDevice()
        // On logout, wipe all local data and restart the app
        authManager.logout(context, {
            // The flow-list collector is cancelled first, so it stops before the flow data is
            // reset. Clearing the reference keeps a later cancel from acting on a finished job.
            flowJob?.cancel()
            flowJob = null
            authManager.clearCrashlyticsUser()
            // The reset calls run one after another in this order. The user repository uses
            // deleteAll instead of localReset, and settings are reset near the end.
            anomalyRepository.localReset()
            anomalyTypeRepository.localReset()
            assetRepository.localReset()
            assetTypeRepository.localReset()
            assetTypeOperationTypeRepository.localReset()
            attachmentRepository.localReset()
            consumableRepository.localReset()
            consumableAnomalyRepository.localReset()
            consumableTypeRepository.localReset()
            flowRepository.localReset()
            flowAnomalyRepository.localReset()
            flowAnomalySourceRepository.localReset()
            flowAssetRepository.localReset()
            flowConsumableAnomalyRepository.localReset()
            flowConsumableAnomalySourceRepository.localReset()
            flowEngageRepository.localReset()
            flowScheduleRepository.localReset()
            flowTypeRepository.localReset()
            flowUserRepository.localReset()
            operationRepository.localReset()
            operationTypeRepository.localReset()
            roleFlowTypeRepository.localReset()
            tagRepository.localReset()
            userRepository.deleteAll()
            settingRepository.localReset()
            // RestartApp is emitted only after every reset has been called, so the restart begins
            // with empty local data.
            _navigationEvent.emit(HomeEvent.NavigationEvent.RestartApp)
        }, {
            // The other callback only hides the loading indicator, leaving local data and the flow
            // collector untouched.
            _state.value = _state.value.copy(isLoading = false)

        })
    }

}
