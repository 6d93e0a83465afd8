/*
 * Groups an operation row with its type and the per-asset-type links, whose expectedTime FlowPojo
 * matches against an asset's type.
 */
package com.jalverex.housekeeping.data.database.pojos

import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity

data class OperationPojo(
    val operationEntity: OperationEntity,
    val operationType: OperationTypeEntity,
    val assetTypeOperationTypes: List<AssetTypeOperationTypeEntity>
)
