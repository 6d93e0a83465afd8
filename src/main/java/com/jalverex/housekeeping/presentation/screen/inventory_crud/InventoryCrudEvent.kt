/*
 * Defines the inventory screen's events as a sealed hierarchy in navigation, UI and business
 * groups, so a `when` over each group can be checked for exhaustiveness.
 */
package com.jalverex.housekeeping.presentation.screen.inventory_crud

sealed class InventoryCrudEvent {
    sealed class NavigationEvent: InventoryCrudEvent() {
        data object OnSave: NavigationEvent()
    }

    sealed class UIEvent: InventoryCrudEvent() {
        data object OnCancel: UIEvent()
    }

    sealed class BusinessEvent: InventoryCrudEvent() {
        data object OnReset: BusinessEvent()
        /**
         * This is a different type from NavigationEvent.OnSave, so a check against one never
         * matches the other.
         */
        data object OnSave: BusinessEvent()
        data class OnCountChange(val itemId: String, val count: Int): BusinessEvent()
        data class OnFixedChange(val itemId: String, val isFixed: Boolean): BusinessEvent()
    }
}
