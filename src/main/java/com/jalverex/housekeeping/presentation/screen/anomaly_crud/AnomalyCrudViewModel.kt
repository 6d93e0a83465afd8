/*
 * Backs a screen for creating or editing an anomaly on an asset within an operation flow, holding
 * all screen data in one state flow. loadData must run first: it fills the list of anomaly types
 * and either gives a new anomaly a random id or copies a stored anomaly into state. UI actions
 * come in through onBusinessEvent, which changes photos, type or description and, on save or
 * delete, writes through the repositories and then emits a navigation event. Photo handling,
 * saving and deleting read anomalyId from state, so they depend on that earlier load.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.housekeeping.business.repositories.AnomalyRepository
import com.jalverex.housekeeping.business.repositories.AnomalyTypeRepository
import com.jalverex.housekeeping.business.repositories.AttachmentRepository
import com.jalverex.housekeeping.business.repositories.FileRepository
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.Attachment
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class AnomalyCrudViewModel @Inject constructor(
    private val anomalyRepository: AnomalyRepository,
    private val anomalyTypeRepository: AnomalyTypeRepository,
    private val attachmentRepository: AttachmentRepository,
    private val fileRepository: FileRepository

): ViewModel() {

    /**
     * Every change copies the current value, so other fields are kept. A new value reaches
     * collectors only when it differs from the previous one.
     */
    private val _state = MutableStateFlow(AnomalyCrudState())
    val state: StateFlow<AnomalyCrudState> = _state

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped. With a
     * collector, emit suspends until the event is delivered.
     */
    private val _navigationEvent = MutableSharedFlow<AnomalyCrudEvent.NavigationEvent>()
    val navigationEvent: SharedFlow<AnomalyCrudEvent.NavigationEvent> = _navigationEvent

    private val _businessEvent = MutableSharedFlow<AnomalyCrudEvent.BusinessEvent>()
    val businessEvent: SharedFlow<AnomalyCrudEvent.BusinessEvent> = _businessEvent


    fun onBusinessEvent(
        event: AnomalyCrudEvent.BusinessEvent
    ) {
        // Each event runs in its own coroutine in viewModelScope, so suspending work such as
        // saving is cancelled when the ViewModel is cleared.
        viewModelScope.launch { when (event) {
            is AnomalyCrudEvent.BusinessEvent.AddPhoto -> {
                addPhoto(event.file)
            }
            is AnomalyCrudEvent.BusinessEvent.DeletePhoto -> {
                removePhoto(event.attachment)
            }
            is AnomalyCrudEvent.BusinessEvent.OnDelete -> {
                delete()
                // Deletion leaves the screen through the same navigation event as saving
                _navigationEvent.emit(AnomalyCrudEvent.NavigationEvent.OnSave)
            }
            is AnomalyCrudEvent.BusinessEvent.OnSave -> {
                // If no type is chosen, this sets typeError and nothing is saved, so the screen
                // stays open.
                if (checkMandatoryData(state.value)) {
                    save()
                    _navigationEvent.emit(AnomalyCrudEvent.NavigationEvent.OnSave)
                }
            }
            is AnomalyCrudEvent.BusinessEvent.SelectType -> {
                changeType(event.type)
            }
            is AnomalyCrudEvent.BusinessEvent.UpdateDescription -> {
                changeDescription(event.description)
            }
        } }
    }

    fun loadData(
        anomalyId: String?,
        operationId: String,
        assetId: String
    ) {
        viewModelScope.launch {
            // This collects for as long as the flow emits, so types follows later changes
            // for this asset.
            anomalyTypeRepository.getByAssetId(assetId).collect{
                _state.value = _state.value.copy(
                    types = it
                )
            }
        }

        // A new anomaly gets its id here, before any save, because addPhoto needs it to name the
        // folder the photos go to.
        if (anomalyId==null) {
            _state.value = _state.value.copy(
                isNew = true,
                anomalyId = UUID.randomUUID().toString(),
                flowId = operationId,
                assetId = assetId,
            )
        } else {
            // Only the first value is read. If no anomaly is found, state keeps its defaults apart
            // from the types.
            viewModelScope.launch {
                val anomaly = anomalyRepository.get(anomalyId).first()
                if (anomaly!=null) {
                    _state.value = _state.value.copy(
                        isNew = false,
                        description = anomaly.description?.default ?: "",
                        anomalyId = anomaly.id,
                        assetId = assetId,
                        flowId = operationId,
                        photos = anomaly.photos,
                        selectedType = anomaly.type
                    )
                }
            }
        }
    }

    private fun addPhoto(file: File){
        val image = fileRepository.processImage(file)
        // This throws if loadData has not set anomalyId yet.
        val definitiveImage = fileRepository.moveToAnomalyFolder(state.value.anomalyId!!, image)
        // The processed copy is removed after the move, while the file passed in is left alone.
        image.delete()
        val attachment = Attachment(
            id = UUID.randomUUID().toString(),
            file = definitiveImage,
            canDelete = true
        )
        // Building a new list gives the state a new value, so collectors see the added photo.
        _state.value = _state.value.copy(
            photos = buildList {
                addAll(_state.value.photos)
                add(attachment)
            }
        )
    }

    private suspend fun removePhoto(attachment: Attachment){
        // The stored record is deleted before the file and the list entry. The file is skipped
        // when it is null.
        attachmentRepository.delete(attachment.id)
        attachment.file?.delete()
        _state.value = _state.value.copy(
            photos = buildList {
                addAll(_state.value.photos.filter { it.id != attachment.id })
            }
        )
    }

    private fun changeType(type: Anomaly.AnomalyType){
        _state.value = _state.value.copy(
            typeError = false,
            selectedType = type
        )
    }

    private fun changeDescription(description: String){
        _state.value = _state.value.copy(
            description = description
        )
    }

    /**
     * The result comes from _state, not from data. For example, with selectedType null this sets
     * typeError and returns false. Once typeError is true, it stays true until changeType clears
     * it, even if a type is then set some other way.
     */
    private fun checkMandatoryData(
        data: AnomalyCrudState
    ): Boolean {
        if (data.selectedType == null) {
            _state.value = _state.value.copy(
                typeError = true
            )
        }
        return !_state.value.typeError
    }

    private suspend fun save(){
        // isLoading is true only while the repository write runs.
        _state.value = _state.value.copy(isLoading = true)
        val data = state.value

        // The non-null assertions rely on loadData having set flowId, anomalyId and assetId, and
        // on checkMandatoryData having confirmed selectedType.
        anomalyRepository.save(
            flowId = data.flowId!!,
            anomaly = AnomalyEntity(
                id = data.anomalyId!!,
                isDeleted = false,
                typeId = data.selectedType!!.id,
                assetId = data.assetId!!,
                description = TranslatedStringDTO(data.description),
                isClosed = false,
                code = "Autogenerated",
                isNew = true,
                isSynchronized = false
            ),
            attachments = data.photos.filter { it.file != null }.map {
                AttachmentEntity(
                    it.id,
                    data.anomalyId,
                    it.file!!.nameWithoutExtension,
                    it.file.extension,
                    "image/jpeg",
                    false,
                    it.file.absolutePath,
                    "Anomaly",
                    true,
                    false
                )
            }
        )
        _state.value = _state.value.copy(isLoading = false)
    }

    private suspend fun delete() {
        // The delete uses whatever id is in state, including the random id given to a new anomaly
        // that was never saved.
        anomalyRepository .delete(state.value.anomalyId!!)
    }

}
