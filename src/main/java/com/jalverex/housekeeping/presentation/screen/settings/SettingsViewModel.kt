/*
 * Backs the settings screen by holding one SettingsState in a StateFlow and taking user actions
 * through onBusinessEvent, which dispatches each to a private handler on viewModelScope. Handlers
 * change state by copying the current value. One-off outcomes go out on two SharedFlows:
 * navigation (back to splash after a database reset) and business events (the email intent,
 * errors, settings saved). Settings and the developer flag come from repository flows collected
 * for the life of the scope. The language list fills only once the screen calls
 * getSelectedLanguage with its activity.
 */
package com.jalverex.housekeeping.presentation.screen.settings

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.BuildConfig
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
import com.jalverex.housekeeping.business.repositories.SupportedLanguageRepository
import com.jalverex.housekeeping.business.repositories.TagRepository
import com.jalverex.housekeeping.business.repositories.UserRepository
import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.data.model.KeyValue
import com.jalverex.housekeeping.presentation.HKActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt supplies every repository and the application context, which is used here only to read
 * strings and build the email intent.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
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
    private val supportedLanguageRepository: SupportedLanguageRepository,
    private val tagRepository: TagRepository,
    private val userRepository: UserRepository,
    private val loggerManager: LoggerManager,
) : ViewModel() {

    // Public read-only views over the private mutable flows declared below, so only this class can
    // write state or emit events.
    val state: StateFlow<SettingsState>
        get() = _state
    val navigationEvent: SharedFlow<SettingsEvent.NavigationEvent>
        get() = _navigationEvent
    val businessEvent: SharedFlow<SettingsEvent.BusinessEvent>
        get() = _businessEvent

    private val _state: MutableStateFlow<SettingsState> = MutableStateFlow(SettingsState())
    // With no replay and no buffer, emit suspends until every current subscriber takes the event,
    // and an event emitted while nobody collects is dropped rather than kept for later.
    private val _navigationEvent: MutableSharedFlow<SettingsEvent.NavigationEvent> = MutableSharedFlow()
    private val _businessEvent: MutableSharedFlow<SettingsEvent.BusinessEvent> = MutableSharedFlow()

    // Runs once per view model instance, before the screen can send any event.
    init {
        _state.value = _state.value.copy(
            appVersion = BuildConfig.VERSION_NAME,
            environment = BuildConfig.ENVIRONMENT,
        )

        // Called after the initial copy, so its collectors build on the fields set above. The
        // developer flag comes from its logged-user collector, without blocking this thread.
        getSettings()
    }

    // Each event gets its own coroutine, so two quick clicks can run two handlers at the same
    // time.
    fun onBusinessEvent(event: SettingsEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                is SettingsEvent.BusinessEvent.ClickSendLog -> sendLogByEmail()
                is SettingsEvent.BusinessEvent.ClickResetFlow -> resetFlow()
                is SettingsEvent.BusinessEvent.ClickResetDatabase -> resetDatabase()
                is SettingsEvent.BusinessEvent.SelectLanguage -> changeLanguage(event.activity, event.language)
                is SettingsEvent.BusinessEvent.UpdateSetting -> updateSetting(event.id, event.value)
                is SettingsEvent.BusinessEvent.ResetSettings -> resetSettings()
                is SettingsEvent.BusinessEvent.SaveSettings -> saveSettings()
                else -> {}
            }
        }
    }

    // Each emission of the language list replaces supportedLanguages and picks selectedLanguage by
    // matching its key against the activity's saved language. If no key matches, selectedLanguage
    // becomes null. Every call starts one more collector.
    fun getSelectedLanguage(activity: HKActivity) {
        viewModelScope.launch {
            supportedLanguageRepository.get().collect { list ->
                _state.value = _state.value.copy(
                    supportedLanguages = list,
                    selectedLanguage = list.find {
                        it.key == activity.savedLanguage
                    }
                )
            }
        }
    }

    private fun getSettings() {
        viewModelScope.launch {
            // The flag is true only when a user is logged in, has a non-null roles list, and that
            // list holds the developer value. A null user or null roles gives null, and null ==
            // true is false, so showSettings ends up false.
            userRepository.getLoggedUser().collect { user ->
                val isDeveloper =
                    user?.roles?.contains(RoleFlowTypeRepository.Roles.Developer.databaseValue) == true
                _state.value = _state.value.copy(
                    showSettings = isDeveloper
                )
            }
        }

        viewModelScope.launch {
            // Every emission replaces the whole settings list. Any edits made through
            // updateSetting but not yet saved are overwritten when the repository emits again.
            settingRepository.getAllApp().collect { settings ->
                _state.value = _state.value.copy(
                    settings = settings
                )
            }
        }
    }

    // A view model cannot start an activity itself, so it builds the send intent and hands it to
    // the screen as a SendEmail event. Any throwable along the way, including one from creating
    // the log file, is logged and turned into a ShowError event with the generic message.
    private suspend fun sendLogByEmail() {
        try {
            val logFile = fileRepository.createLogFile()
            // The URI from the repository is attached as EXTRA_STREAM so the receiving mail app
            // can read the log file.
            val uri = fileRepository.getUriForFile(logFile)

            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(
                        R.string.settings_issue_email_title,
                        "HouseKeeping - DemoSiteQa"
                    )
                )
                putExtra(Intent.EXTRA_EMAIL, arrayOf("android-issue@company.example"))
                putExtra(Intent.EXTRA_TEXT, context.getString(R.string.settings_issue_email_text))
                putExtra(Intent.EXTRA_STREAM, uri)
                // Android requires this flag when an activity is started from a non-activity
                // context, such as the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The file name is logged before the event is emitted, so the log records the attempt
            // even if no one collects the event.
            loggerManager.logInfo("Sending logs", listOf(KeyValue("filename", logFile.name)))
            _businessEvent.emit(SettingsEvent.BusinessEvent.SendEmail(emailIntent))
        } catch (t: Throwable) {
            // Logging goes through the logger manager first, and the stack trace is also printed
            // to standard output.
            loggerManager.logException(t)
            t.printStackTrace()
            _businessEvent.emit(SettingsEvent.BusinessEvent.ShowError(context.getString(R.string.generic_error)))
        }
    }

    // Clears the local flow data, then downloads the flows again
    private suspend fun resetFlow() {
        // isLoading stays true through the whole reset, remote download included.
        _state.value = _state.value.copy(isLoading = true)
        loggerManager.logInfo("Reset flows")
        // All flow-related tables, plus operations, role-flow-type links and tags, are cleared
        // before the forced remote fetch below, so the download refills empty tables. Anomalies,
        // assets, consumables, operation types, attachments, settings and users are not touched by
        // this reset.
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
        roleFlowTypeRepository.localReset()
        tagRepository.localReset()
        flowRepository.remoteGet(force = true)
        _state.value = _state.value.copy(isLoading = false)
    }

    // Clears every injected entity repository except settings, users and supported languages, and
    // does no remote download. Refilling the data is left to the splash screen that the closing
    // navigation event leads to.
    private suspend fun resetDatabase() {
        _state.value = _state.value.copy(isLoading = true)
        loggerManager.logInfo("Reset database")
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
        _state.value = _state.value.copy(isLoading = false)

        // Emitted after isLoading is cleared, so the flag is already false when navigation
        // happens.
        _navigationEvent.emit(SettingsEvent.NavigationEvent.GoToSplash)
    }

    private suspend fun changeLanguage(activity: HKActivity, language: SupportedLanguageEntity) {
        // The language change is stored in the user repository first, then shown in state, then
        // saved as the activity's preference. The preference is what getSelectedLanguage matches
        // against later.
        userRepository.changeLanguage(language.key)
        _state.value = _state.value.copy(selectedLanguage = language)
        activity.saveLanguagePreference(language.key)
    }

    // Changes only the in-memory list, and nothing is persisted until saveSettings runs. Every
    // entry whose id matches gets the new value, and an unknown id leaves the list's contents
    // unchanged. For example, with [a=1, b=2], updateSetting("b", "5") gives [a=1, b=5].
    private fun updateSetting(id: String, value: String) = _state.value.settings.map {
        if (it.id == id) it.copy(value = value)
        else it
    }.let { list ->
        _state.value = _state.value.copy(settings = list)
    }

    private suspend fun resetSettings() {
        // The state list shows the defaults only when the getAllApp collector receives them from
        // the repository. OnSettingsSaved is emitted as soon as resetToDefault returns.
        settingRepository.resetToDefault()
        _businessEvent.emit(SettingsEvent.BusinessEvent.OnSettingsSaved)
    }

    private fun saveSettings() {
        viewModelScope.launch {
            // Writes each setting from the current state in list order, one call per entry, so
            // saved values are whatever updateSetting left in state at this moment.
            _state.value.settings.forEach {
                settingRepository.edit(it.id, it.value)
            }
            // Emitted only after every edit call has returned, so a collector seeing it knows all
            // writes were attempted.
            _businessEvent.emit(SettingsEvent.BusinessEvent.OnSettingsSaved)
        }
    }
}
