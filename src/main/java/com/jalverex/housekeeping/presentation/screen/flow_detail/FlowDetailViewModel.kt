/*
 * Holds the flow detail screen's state and turns screen events into repository calls. Loading
 * starts at loadData, which collects the flow and, on its first non-null value, starts five more
 * collectors that each copy one list into the shared FlowDetailState. Every writer replaces the
 * whole state with a copy, so each update keeps the fields other writers set. Completing a flow
 * sets loading, marks the flow completed, clears loading, then emits GoBack on a separate stream
 * the screen collects.
 */
package com.jalverex.housekeeping.presentation.screen.flow_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.business.repositories.FlowRepository
import com.jalverex.housekeeping.business.repositories.TagRepository
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.ConsumableAnomaly
import com.jalverex.housekeeping.presentation.screen.flow_detail.components.anomaly.AnomalyFilterType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FlowDetailViewModel @Inject constructor(
    private val flowRepository: FlowRepository,
    private val anomalyRepository: AnomalyRepository,
    private val consumableAnomalyRepository: ConsumableAnomalyRepository,
    private val tagRepository: TagRepository
) : ViewModel() {
    /**
     * Single state holder; it is only ever replaced through copy, never mutated in place, so
     * StateFlow observers see each change.
     */
    private val _state = MutableStateFlow(FlowDetailState())
    val state: StateFlow<FlowDetailState> = _state

    /**
     * No replay, so a GoBack emitted while nobody collects is lost; while collectors exist, emit
     * suspends until they receive it.
     */
    private val _navigationEvent = MutableSharedFlow<FlowDetailEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<FlowDetailEvent.NavigationEvent> = _navigationEvent

    private val _businessEvent = MutableSharedFlow<FlowDetailEvent.BusinessEvent>()
    val businessEvent: SharedFlow<FlowDetailEvent.BusinessEvent> = _businessEvent

    /**
     * The outer launch only dispatches; most handlers launch their own coroutine, so this returns
     * before any repository work finishes.
     */
    fun onBusinessEvent(event: FlowDetailEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                FlowDetailEvent.BusinessEvent.OnCompleteClick -> {
                    completeFlow()
                }

                is FlowDetailEvent.BusinessEvent.OnAnomalyStatusChange -> {
                    anomalyStatusChange(event.anomaly, event.status)
                }

                is FlowDetailEvent.BusinessEvent.OnAnomalyFilterChange -> {
                    changeAnomalyFilter(event.filterType)
                }

                is FlowDetailEvent.BusinessEvent.OnConsumableAnomalyFilterChange -> {
                    changeConsumableAnomalyFilter(event.filterType)
                }
                is FlowDetailEvent.BusinessEvent.OnConsumableAnomalyRestoredChange -> {
                    changeConsumableAnomalyRestoredChange(event.anomaly, event.restored)
                }
            }
        }
    }

    fun loadData(flowId: String) {
        loadFlow(flowId)
    }

    private fun loadFlow(flowId: String) {
        viewModelScope.launch {
            // Local to this collection, so the five loaders start once even though the flow keeps
            // emitting; e.g. emissions A then A' both update state.flow, but only A starts the
            // loaders.
            var loadersStarted = false
            flowRepository.get(flowId).collect {
                // Null emissions are skipped, so the loaders wait until the flow exists, and a
                // null after a value leaves the previous flow in state.
                if (it == null) return@collect
                _state.value = _state.value.copy(flow = it)
                if (loadersStarted) return@collect
                loadersStarted = true
                // Loaders are keyed by the flowId argument, not by the emitted flow's id.
                loadConsumableAnomalySources(flowId)
                loadConsumableAnomalies(flowId)
                loadAnomalySource(flowId)
                loadAnomalies(flowId)
                loadTags(flowId)
            }
        }
    }

    private fun loadAnomalySource(flowId: String) {
        viewModelScope.launch {
            // Each collector overwrites only its own field, so the five streams can emit in any
            // order without clobbering one another.
            anomalyRepository.getFlowAnomalySources(flowId).collect {
                _state.value = _state.value.copy(anomalySources = it)
            }
        }
    }

    private fun loadAnomalies(flowId: String) {
        viewModelScope.launch {
            anomalyRepository.getFlowAnomalies(flowId).collect {
                _state.value = _state.value.copy(anomalies = it)
            }
        }
    }

    private fun loadTags(flowId: String) {
        viewModelScope.launch {
            tagRepository.getByParentId(flowId).collect {
                _state.value = _state.value.copy(tags = it)
            }
        }
    }

    private fun loadConsumableAnomalySources(flowId: String) {
        viewModelScope.launch {
            consumableAnomalyRepository.getFlowConsumableAnomalySource(flowId).collect {
                _state.value = _state.value.copy(consumableAnomalySources = it)
            }
        }
    }

    private fun loadConsumableAnomalies(flowId: String) {
        viewModelScope.launch {
            consumableAnomalyRepository.getFlowConsumableAnomalies(flowId).collect {
                _state.value = _state.value.copy(consumableAnomalies = it)
            }
        }
    }

    private fun completeFlow() {
        viewModelScope.launch {
            // With no flow loaded yet, completion does nothing, including no navigation.
            val flow = _state.value.flow ?: return@launch
            // Show loading while the flow is marked completed, then navigate back
            _state.value =
                _state.value.copy(
                    isLoading = true
                )
            // Suspends until the repository returns; if it throws, the following lines do not run,
            // so isLoading stays true and GoBack is not sent.
            flowRepository.setCompleted(flow.id)
            _state.value =
                _state.value.copy(
                    isLoading = false
                )
            // Sent only after loading is cleared, so the screen leaves in a non-loading state.
            _navigationEvent.emit(FlowDetailEvent.NavigationEvent.GoBack)
        }
    }

    private fun anomalyStatusChange(anomaly: Anomaly, status: Anomaly.AnomalyStatus) {
        viewModelScope.launch {
            // Anomalies without a flowAnomalyId are ignored. State is not touched here; the
            // anomalies list changes only if getFlowAnomalies emits again.
            anomaly.flowAnomalyId ?: return@launch
            anomalyRepository.updateStatus(anomaly, status)
        }
    }

    /**
     * Only stores the chosen filter; applying it to the anomaly lists is left to whatever reads
     * state.
     */
    private fun changeAnomalyFilter(anomalyFilterType: AnomalyFilterType) {
        viewModelScope.launch {
            _state.value =
                _state.value.copy(
                    anomalyFilter = anomalyFilterType
                )
        }
    }

    private fun changeConsumableAnomalyFilter(anomalyFilterType: AnomalyFilterType) {
        viewModelScope.launch {
            _state.value =
                _state.value.copy(
                    consumableAnomalyFilter = anomalyFilterType
                )
        }
    }

    /**
     * The restored count is passed on unchanged, with no range check in this class.
     */
    private fun changeConsumableAnomalyRestoredChange(consumableAnomaly: ConsumableAnomaly, restored: Int) {
        viewModelScope.launch {
            consumableAnomalyRepository.changeConsumableAnomalyRestoredChange(consumableAnomaly, restored)
        }
    }
}
