/*
 * Groups a flow asset entity with its asset pojo and a list of operation pojos, which may be
 * empty.
 */
package com.jalverex.housekeeping.data.database.pojos

import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity

data class FlowAssetPojo(
    val flowAssetEntity: FlowAssetEntity,
    val operationPojo: List<OperationPojo>,
    val assetPojo: AssetPojo
)
