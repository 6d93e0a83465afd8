/*
 * Declares the closed set of events for editing an anomaly, grouped as business actions that carry
 * their data, an empty UI group and navigation events, so a `when` over AnomalyCrudEvent can be
 * exhaustive.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import com.jalverex.housekeeping.data.model.presentation.Anomaly
import com.jalverex.housekeeping.data.model.presentation.Attachment
import java.io.File

sealed class AnomalyCrudEvent {
    sealed class BusinessEvent : AnomalyCrudEvent() {
        data class AddPhoto(val file: File) : BusinessEvent()
        data class DeletePhoto(val attachment: Attachment) : BusinessEvent()
        data class SelectType(val type: Anomaly.AnomalyType) : BusinessEvent()
        data class UpdateDescription(val description: String) : BusinessEvent()
        data object OnSave : BusinessEvent()
        data object OnDelete : BusinessEvent()
    }

    sealed class UIEvent : AnomalyCrudEvent()

    sealed class NavigationEvent : AnomalyCrudEvent() {
        /**
         * Distinct from BusinessEvent.OnSave; the two objects differ only by their enclosing
         * sealed class, so matches must name the parent.
         */
        data object OnSave : NavigationEvent()
    }
}
