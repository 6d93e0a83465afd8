/*
 * Keeps one anomaly in observable screen state and forwards status changes for it to the
 * repository. loadData must run first: it collects the repository's flow for the given id and
 * copies each emitted anomaly into state. A status-change business event then reads that stored
 * anomaly and passes it, with the new status, to the repository.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_compile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnomalyCompileViewModel @Inject constructor(
    private val anomalyRepository: AnomalyRepository
) : ViewModel() {

    private val _state = MutableStateFlow(AnomalyCompileState())
    val state: StateFlow<AnomalyCompileState> = _state

    private val _navigationEvent = MutableSharedFlow<AnomalyCompileEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<AnomalyCompileEvent.NavigationEvent> = _navigationEvent

    private val _businessEvent = MutableSharedFlow<AnomalyCompileEvent.BusinessEvent>()
    val businessEvent: SharedFlow<AnomalyCompileEvent.BusinessEvent> = _businessEvent

    /**
     * Each event runs in its own viewModelScope coroutine, so callers return at once.
     */
    fun onBusinessEvent(event: AnomalyCompileEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                is AnomalyCompileEvent.BusinessEvent.OnAnomalyStatusChange -> anomalyStatusChange(event.status)
            }


        }
    }

    fun loadData(flowAnomalyId: String) {
        viewModelScope.launch {


            // The collection lasts as long as viewModelScope, so later emissions keep replacing
            // the anomaly in state.
            anomalyRepository.getFlowAnomaly(flowAnomalyId).collect {

                _state.value = _state.value.copy(anomaly = it)


            }
        }
    }

    private fun anomalyStatusChange(status: Anomaly.AnomalyStatus) {
        viewModelScope.launch {
            // An anomaly must already be in state, and nothing is sent when its flowAnomalyId is
            // null.
            if (_state.value.anomaly!!.flowAnomalyId != null) {

                anomalyRepository.updateStatus(
                    anomaly = _state.value.anomaly!!,
                    status = status
                )


            }
        }

    }

}
