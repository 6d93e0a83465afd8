/*
 * Keeps the editable inventory list for one asset within one flow and turns screen events into
 * state edits or saved anomaly records. loadData must run first, because it sets the flowId and
 * assetId that save and reset read with non-null assertions. Count and fixed edits replace only
 * the matching item in the StateFlow. OnSave writes anomalies through ConsumableAnomalyRepository
 * and then emits a navigation event. OnReset deletes the flow's stored anomalies and zeroes every
 * item's missing count.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalverex.housekeeping.business.repositories.AssetRepository
import com.jalverex.housekeeping.business.repositories.ConsumableAnomalyRepository
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.model.presentation.AssetInventory

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class InventoryCrudViewModel @Inject constructor(
    private val assetRepository: AssetRepository,
    private val consumableAnomalyRepository: ConsumableAnomalyRepository
) : ViewModel() {

    //region FLOW
    private val _state: MutableStateFlow<InventoryCrudState> =
        MutableStateFlow(InventoryCrudState())

    val state: StateFlow<InventoryCrudState> = _state
    //endregion

    //region EVENT
    private val _navigationEvent = MutableSharedFlow<InventoryCrudEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<InventoryCrudEvent.NavigationEvent> = _navigationEvent

    private val _businessEvent = MutableSharedFlow<InventoryCrudEvent.BusinessEvent>()
    val businessEvent: SharedFlow<InventoryCrudEvent.BusinessEvent> = _businessEvent

    /**
     * Each event runs in its own coroutine on viewModelScope, so work from separate events may
     * interleave once a suspending repository call yields.
     */
    fun onBusinessEvent(event: InventoryCrudEvent.BusinessEvent) {
        viewModelScope.launch {
            when (event) {
                is InventoryCrudEvent.BusinessEvent.OnCountChange -> changeItemCount(
                    event.itemId,
                    event.count
                )

                is InventoryCrudEvent.BusinessEvent.OnFixedChange -> changeItemFixed(
                    event.itemId,
                    event.isFixed
                )

                is InventoryCrudEvent.BusinessEvent.OnSave -> {
                    save()
                    // Navigation is emitted only after save() returns, so a failing save never
                    // triggers it.
                    _navigationEvent.emit(InventoryCrudEvent.NavigationEvent.OnSave)
                }

                is InventoryCrudEvent.BusinessEvent.OnReset -> {
                    reset()
                    // Only missing is cleared; isFixed and the other item fields keep their
                    // current values.
                    _state.value =
                        _state.value.copy(
                            items = _state.value.items.map {
                                it.copy(
                                    count = it.count.copy(missing = 0)
                                )
                            }
                        )
                }
            }
        }
    }


    /**
     * The collector stays active until viewModelScope is cancelled. Each new emission from the
     * repository replaces items wholesale, which discards any unsaved edits.
     */
    fun loadData(flowId: String, assetId: String) {
        viewModelScope.launch {
            assetRepository
                .getAssetInventoryComplete(assetId = assetId, flowId = flowId)
                .collect {
                    _state.value = _state.value.copy(
                        flowId = flowId,
                        assetId = assetId,
                        items = it
                    )
                }
        }
    }

    private fun changeItemCount(itemId: String, count: Int) {
        _state.value = _state.value.copy(
            items = _state.value.items.map {
                if (it.id != itemId) return@map it

                // Missing is total minus the entered count. For example, with total 10 and count
                // 7, missing is 3 and isFixed is false; with count 10, missing is 0 and isFixed
                // becomes true.
                val newCount = it.count.copy(missing = it.count.total - count)
                it.copy(
                    count = newCount,
                    isFixed = newCount.missing == 0
                )
            }
        )
    }

    private fun changeItemFixed(itemId: String, isFixed: Boolean) {
        _state.value = _state.value.copy(
            items = _state.value.items.map {
                if (it.id != itemId) return@map it
                // This overrides the flag set by changeItemCount without touching the count.
                it.copy(isFixed = isFixed)
            }
        )
    }

    private suspend fun save() {
        // Only items with something missing or an existing anomaly are persisted
        val inventoryAnomalies = _state.value.items
            .filter { it.count.missing > 0 || it.anomalyId != null }
            .map {
                // Reusing an existing anomalyId makes a save rewrite the same record. If the item
                // is fixed, the sixth argument repeats missing, so missing 3 gives 3 and 3; if not
                // fixed, it gives 3 and 0.
                ConsumableAnomalyEntity(
                    it.anomalyId ?: UUID.randomUUID().toString(),
                    false,
                    _state.value.assetId!!,
                    it.id,
                    it.count.missing,
                    if (it.isFixed) it.count.missing else 0,
                    null,
                    false,
                    true,
                    false
                )
            }
        consumableAnomalyRepository.saveLocal(
            flowId = _state.value.flowId!!,
            assetId = _state.value.assetId!!,
            consumableAnomalies = inventoryAnomalies
        )
    }

    private suspend fun reset() {
        // This deletes by flowId alone, regardless of assetId.
        consumableAnomalyRepository.deleteByFlowId(_state.value.flowId!!)
    }
    //endregion
}
