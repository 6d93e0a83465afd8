/*
 * Holds the two string identifiers, an asset id and a flow id, that navigation passes as
 * arguments.
 */
package com.jalverex.housekeeping.destinations

data class InventoryCrudDestinationNavArgs(
    val assetId: String,
    val flowId: String
)
