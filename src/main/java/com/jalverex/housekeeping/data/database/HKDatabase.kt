/*
 * Declares the app's Room database. The annotation lists every entity table at schema version 1
 * and registers three converters that store dates, flow statuses and translated-string objects as
 * text. The abstract class exposes one DAO getter per table. Room generates the concrete subclass
 * and every DAO implementation at build time, so callers get the database from a Room builder and
 * reach tables only through these getters. Each DAO extends BaseDao typed to its entity and adds
 * its own queries.
 */
package com.jalverex.housekeeping.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.converter.FlowStatusConverter
import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.daos.AnomalyDao
import com.jalverex.housekeeping.data.database.daos.AnomalyTypeDao
import com.jalverex.housekeeping.data.database.daos.ApiTimestampDao
import com.jalverex.housekeeping.data.database.daos.AssetDao
import com.jalverex.housekeeping.data.database.daos.AssetTypeDao
import com.jalverex.housekeeping.data.database.daos.AssetTypeOperationTypeDao
import com.jalverex.housekeeping.data.database.daos.AttachmentDao
import com.jalverex.housekeeping.data.database.daos.ConsumableAnomalyDao
import com.jalverex.housekeeping.data.database.daos.ConsumableDao
import com.jalverex.housekeeping.data.database.daos.ConsumableTypeDao
import com.jalverex.housekeeping.data.database.daos.FlowAnomalyDao
import com.jalverex.housekeeping.data.database.daos.FlowAnomalySourceDao
import com.jalverex.housekeeping.data.database.daos.FlowAssetDao
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalyDao
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalySourceDao
import com.jalverex.housekeeping.data.database.daos.FlowDao
import com.jalverex.housekeeping.data.database.daos.FlowEngageDao
import com.jalverex.housekeeping.data.database.daos.FlowScheduleDao
import com.jalverex.housekeeping.data.database.daos.FlowTypeDao
import com.jalverex.housekeeping.data.database.daos.FlowUserDao
import com.jalverex.housekeeping.data.database.daos.LogDao
import com.jalverex.housekeeping.data.database.daos.OperationDao
import com.jalverex.housekeeping.data.database.daos.OperationTypeDao
import com.jalverex.housekeeping.data.database.daos.RoleFlowTypeDao
import com.jalverex.housekeeping.data.database.daos.SettingDao
import com.jalverex.housekeeping.data.database.daos.SupportedLanguageDao
import com.jalverex.housekeeping.data.database.daos.TagDao
import com.jalverex.housekeeping.data.database.daos.TenantDao
import com.jalverex.housekeeping.data.database.daos.UserDao
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.database.entities.LogEntity
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.SettingEntity
import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.data.database.entities.TagEntity
import com.jalverex.housekeeping.data.database.entities.TenantEntity
import com.jalverex.housekeeping.data.database.entities.UserEntity

/**
 * Each class listed here becomes a table, and a DAO query that names a table whose entity is
 * missing from this list fails at build time. Room keeps a hash of this schema, so adding,
 * removing or changing any entity needs a version above 1 and a migration; otherwise opening an
 * existing database fails.
 */
@Database(
    entities = [
        ApiTimestampEntity::class,
        SettingEntity::class,
        SupportedLanguageEntity::class,
        AnomalyEntity::class,
        AnomalyTypeEntity::class,
        AssetEntity::class,
        AssetTypeEntity::class,
        AssetTypeOperationTypeEntity::class,
        AttachmentEntity::class,
        ConsumableEntity::class,
        ConsumableTypeEntity::class,
        FlowAnomalyEntity::class,
        FlowAnomalySourceEntity::class,
        FlowAssetEntity::class,
        FlowConsumableAnomalyEntity::class,
        FlowConsumableAnomalySourceEntity::class,
        FlowEngageEntity::class,
        FlowEntity::class,
        FlowScheduleEntity::class,
        FlowTypeEntity::class,
        FlowUserEntity::class,
        ConsumableAnomalyEntity::class,
        OperationEntity::class,
        OperationTypeEntity::class,
        TenantEntity::class,
        RoleFlowTypeEntity::class,
        UserEntity::class,
        TagEntity::class,
        LogEntity::class
    ],
    version = 1
)
/**
 * Converters registered at database level apply to every entity field and DAO parameter of a
 * matching type. A Date is stored as UTC text, so date comparisons in queries such as
 * getAnomalyClosedBefore compare strings. FlowEntity.Status is stored as its databaseValue, and
 * TranslatedStringDTO as a Gson JSON string.
 */
@TypeConverters(
    TranslatedStringDTOConverter::class,
    DateConverter::class,
    FlowStatusConverter::class
)

/**
 * Abstract because Room generates the subclass. Each getter below pairs with one entity in the
 * list above, for example anomalyDao with AnomalyEntity and logDao with LogEntity, so a new entity
 * gets its getter here to keep that pairing.
 */
abstract class HKDatabase : RoomDatabase() {
    abstract fun anomalyDao(): AnomalyDao
    abstract fun anomalyTypeDao(): AnomalyTypeDao
    abstract fun apiTimestampDao(): ApiTimestampDao
    abstract fun assetDao(): AssetDao
    abstract fun assetTypeDao(): AssetTypeDao
    abstract fun assetTypeOperationTypeDao(): AssetTypeOperationTypeDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun consumableDao(): ConsumableDao
    abstract fun consumableTypeDao(): ConsumableTypeDao
    /**
     * The flow-prefixed DAOs from here to flowConsumableAnomalySourceDao serve tables that pair a
     * flow with anomalies, consumable anomalies or assets; the joins in AnomalyDao and
     * ConsumableAnomalyDao read these tables.
     */
    abstract fun flowAnomalyDao(): FlowAnomalyDao
    abstract fun flowAnomalySourceDao(): FlowAnomalySourceDao
    abstract fun flowAssetDao(): FlowAssetDao
    abstract fun flowConsumableAnomalyDao(): FlowConsumableAnomalyDao
    abstract fun flowConsumableAnomalySourceDao(): FlowConsumableAnomalySourceDao
    abstract fun flowEngageDao(): FlowEngageDao
    abstract fun flowDao(): FlowDao
    abstract fun flowScheduleDao(): FlowScheduleDao
    abstract fun flowTypeDao(): FlowTypeDao
    abstract fun flowUserDao(): FlowUserDao
    abstract fun consumableAnomalyDao(): ConsumableAnomalyDao
    abstract fun operationDao(): OperationDao
    abstract fun operationTypeDao(): OperationTypeDao
    abstract fun roleFlowTypeDao(): RoleFlowTypeDao
    abstract fun settingDao(): SettingDao
    abstract fun supportedLanguageDao(): SupportedLanguageDao
    abstract fun tagDao(): TagDao
    abstract fun tenantDao(): TenantDao
    abstract fun userDao(): UserDao
    abstract fun logDao(): LogDao
}
