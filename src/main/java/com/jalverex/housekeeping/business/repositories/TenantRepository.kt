package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.TenantEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The tenant of the signed-in user, read from the extra info of the sign-in profile under the
 * keys tenant_id, tenant_name, tenant_display_name, tenant_logo_white and tenant_logo_black.
 */
@Singleton
class TenantRepository @Inject constructor(
    private val database: HKDatabase,
) {

    /**
     * Replaces the stored tenant, so the table holds at most the one of the last sign-in. A
     * profile without tenant_id leaves the table empty.
     */
    suspend fun save(extraInfo: Map<String, Any>?) {
        database.tenantDao().deleteAll()
        val id = extraInfo?.get("tenant_id") as String? ?: return
        database.tenantDao().insert(
            TenantEntity(
                id = id,
                displayName = extraInfo["tenant_display_name"] as String? ?: "",
                logoWhite = extraInfo["tenant_logo_white"] as String? ?: "",
                logoBlack = extraInfo["tenant_logo_black"] as String? ?: "",
                name = extraInfo["tenant_name"] as String? ?: "",
            )
        )
    }

    /**
     * The stored tenant, read again whenever the table changes (a sign-in stores it), or null
     * before the first sign-in stored one.
     */
    fun get(): Flow<TenantEntity?> = database.invalidationTracker.createFlow("Tenant")
        .map { runCatching { database.tenantDao().get() }.getOrNull() }
}
