/*
 * Models an anomaly with its type, translated description, photos and a mutable status that starts
 * as IN_PROGRESS, plus mock lists. Because status is a var inside a data class, changing it also
 * changes equals and hashCode, which affects sets or map keys already holding the instance.
 */
package com.jalverex.housekeeping.data.model.presentation

import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

data class Anomaly(
    val id: String,
    val flowAnomalyId: String? = null,
    val type: AnomalyType,
    val description: TranslatedStringDTO?,
    val photos: List<Attachment> = emptyList(),
    var status: AnomalyStatus = AnomalyStatus.IN_PROGRESS
) {
    companion object {

        /**
         * This is a getter, not a stored list, so each read builds two new anomalies with ids "0"
         * and "1", each taking a randomly picked type, and two reads may differ.
         */
        val mockedList: List<Anomaly>
            get() = buildList {
                repeat(2) {
                    add(
                        Anomaly(
                            id = it.toString(),
                            type = AnomalyType.mockedList.random(),
                            description = TranslatedStringDTO(
                                "description $it",
                                mapOf("it" to "description $it", "en" to "description $it")
                            )
                        )
                    )
                }
            }
    }

    enum class AnomalyStatus {
        SOLVED, NOT_SOLVED, IN_PROGRESS
    }

    data class AnomalyType(
        val id: String,
        val title: TranslatedStringDTO
    ) {
        companion object {
            /**
             * Also rebuilt on each read: ten types with ids "0" to "9", each with an empty default
             * text and numbered Italian and English titles.
             */
            val mockedList: List<AnomalyType>
                get() = buildList(10) {
                    repeat(10) {
                        add(
                            AnomalyType(
                                id = it.toString(),
                                title = TranslatedStringDTO(
                                    "",
                                    mapOf("it" to "Tipo $it", "en" to "Type $it")
                                )
                            )
                        )
                    }
                }
        }
    }
}
