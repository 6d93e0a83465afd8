/*
 * Backs the HKDatabase abstract class with a concrete SQLite schema of 29 tables and 29 lazily
 * built DAO objects, each of which is handed this same database instance. Room drives the class
 * through the delegate returned by createOpenDelegate. createAllTables builds the schema and
 * stamps room_master_table with the identity hash. onOpen switches on foreign-key enforcement and
 * starts invalidation tracking, and onValidateSchema compares every live table with its expected
 * shape. The CREATE statements, the validation blocks, the invalidation tracker and clearAllTables
 * each repeat the same 29 table names, so a table added or renamed must be changed in all four
 * places.
 */
package com.jalverex.housekeeping.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.jalverex.housekeeping.data.database.daos.AnomalyDao
import com.jalverex.housekeeping.data.database.daos.AnomalyDao_Impl
import com.jalverex.housekeeping.data.database.daos.AnomalyTypeDao
import com.jalverex.housekeeping.data.database.daos.AnomalyTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.ApiTimestampDao
import com.jalverex.housekeeping.data.database.daos.ApiTimestampDao_Impl
import com.jalverex.housekeeping.data.database.daos.AssetDao
import com.jalverex.housekeeping.data.database.daos.AssetDao_Impl
import com.jalverex.housekeeping.data.database.daos.AssetTypeDao
import com.jalverex.housekeeping.data.database.daos.AssetTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.AssetTypeOperationTypeDao
import com.jalverex.housekeeping.data.database.daos.AssetTypeOperationTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.AttachmentDao
import com.jalverex.housekeeping.data.database.daos.AttachmentDao_Impl
import com.jalverex.housekeeping.data.database.daos.ConsumableAnomalyDao
import com.jalverex.housekeeping.data.database.daos.ConsumableAnomalyDao_Impl
import com.jalverex.housekeeping.data.database.daos.ConsumableDao
import com.jalverex.housekeeping.data.database.daos.ConsumableDao_Impl
import com.jalverex.housekeeping.data.database.daos.ConsumableTypeDao
import com.jalverex.housekeeping.data.database.daos.ConsumableTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowAnomalyDao
import com.jalverex.housekeeping.data.database.daos.FlowAnomalyDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowAnomalySourceDao
import com.jalverex.housekeeping.data.database.daos.FlowAnomalySourceDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowAssetDao
import com.jalverex.housekeeping.data.database.daos.FlowAssetDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalyDao
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalyDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalySourceDao
import com.jalverex.housekeeping.data.database.daos.FlowConsumableAnomalySourceDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowDao
import com.jalverex.housekeeping.data.database.daos.FlowDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowEngageDao
import com.jalverex.housekeeping.data.database.daos.FlowEngageDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowScheduleDao
import com.jalverex.housekeeping.data.database.daos.FlowScheduleDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowTypeDao
import com.jalverex.housekeeping.data.database.daos.FlowTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.FlowUserDao
import com.jalverex.housekeeping.data.database.daos.FlowUserDao_Impl
import com.jalverex.housekeeping.data.database.daos.LogDao
import com.jalverex.housekeeping.data.database.daos.LogDao_Impl
import com.jalverex.housekeeping.data.database.daos.OperationDao
import com.jalverex.housekeeping.data.database.daos.OperationDao_Impl
import com.jalverex.housekeeping.data.database.daos.OperationTypeDao
import com.jalverex.housekeeping.data.database.daos.OperationTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.RoleFlowTypeDao
import com.jalverex.housekeeping.data.database.daos.RoleFlowTypeDao_Impl
import com.jalverex.housekeeping.data.database.daos.SettingDao
import com.jalverex.housekeeping.data.database.daos.SettingDao_Impl
import com.jalverex.housekeeping.data.database.daos.SupportedLanguageDao
import com.jalverex.housekeeping.data.database.daos.SupportedLanguageDao_Impl
import com.jalverex.housekeeping.data.database.daos.TagDao
import com.jalverex.housekeeping.data.database.daos.TagDao_Impl
import com.jalverex.housekeeping.data.database.daos.TenantDao
import com.jalverex.housekeeping.data.database.daos.TenantDao_Impl
import com.jalverex.housekeeping.data.database.daos.UserDao
import com.jalverex.housekeeping.data.database.daos.UserDao_Impl

import kotlin.reflect.KClass

/**
 * Turns off unchecked-cast and deprecation warnings for the whole class, so warnings raised by its
 * overrides and by the Room calls inside them are not reported.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HKDatabase_Impl : HKDatabase() {
  /**
   * Every DAO holder in this block uses Kotlin's default lazy mode, which is synchronized. The
   * first call to the matching accessor builds the implementation exactly once, even if several
   * threads race, and later calls return that same object. Passing this gives each implementation
   * the database instance it was created for.
   */
  private val _anomalyDao: Lazy<AnomalyDao> = lazy {
    AnomalyDao_Impl(this)
  }

  private val _anomalyTypeDao: Lazy<AnomalyTypeDao> = lazy {
    AnomalyTypeDao_Impl(this)
  }

  private val _apiTimestampDao: Lazy<ApiTimestampDao> = lazy {
    ApiTimestampDao_Impl(this)
  }

  private val _assetDao: Lazy<AssetDao> = lazy {
    AssetDao_Impl(this)
  }

  private val _assetTypeDao: Lazy<AssetTypeDao> = lazy {
    AssetTypeDao_Impl(this)
  }

  /**
   * Like the other holders, this one is read only through its accessor, so
   * AssetTypeOperationTypeDao_Impl is never built unless assetTypeOperationTypeDao() is called.
   */
  private val _assetTypeOperationTypeDao: Lazy<AssetTypeOperationTypeDao> = lazy {
    AssetTypeOperationTypeDao_Impl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDao_Impl(this)
  }

  private val _consumableAnomalyDao: Lazy<ConsumableAnomalyDao> = lazy {
    ConsumableAnomalyDao_Impl(this)
  }

  private val _consumableDao: Lazy<ConsumableDao> = lazy {
    ConsumableDao_Impl(this)
  }

  private val _consumableTypeDao: Lazy<ConsumableTypeDao> = lazy {
    ConsumableTypeDao_Impl(this)
  }

  private val _flowAnomalyDao: Lazy<FlowAnomalyDao> = lazy {
    FlowAnomalyDao_Impl(this)
  }

  private val _flowAnomalySourceDao: Lazy<FlowAnomalySourceDao> = lazy {
    FlowAnomalySourceDao_Impl(this)
  }

  private val _flowAssetDao: Lazy<FlowAssetDao> = lazy {
    FlowAssetDao_Impl(this)
  }

  private val _flowConsumableAnomalyDao: Lazy<FlowConsumableAnomalyDao> = lazy {
    FlowConsumableAnomalyDao_Impl(this)
  }

  private val _flowConsumableAnomalySourceDao: Lazy<FlowConsumableAnomalySourceDao> = lazy {
    FlowConsumableAnomalySourceDao_Impl(this)
  }

  private val _flowDao: Lazy<FlowDao> = lazy {
    FlowDao_Impl(this)
  }

  private val _flowScheduleDao: Lazy<FlowScheduleDao> = lazy {
    FlowScheduleDao_Impl(this)
  }

  private val _flowEngageDao: Lazy<FlowEngageDao> = lazy {
    FlowEngageDao_Impl(this)
  }

  private val _flowTypeDao: Lazy<FlowTypeDao> = lazy {
    FlowTypeDao_Impl(this)
  }

  private val _flowUserDao: Lazy<FlowUserDao> = lazy {
    FlowUserDao_Impl(this)
  }

  /**
   * The Logs DAO is built on demand like the rest. Nothing here builds it early, so logging
   * through it costs one construction on first use.
   */
  private val _logDao: Lazy<LogDao> = lazy {
    LogDao_Impl(this)
  }

  private val _operationDao: Lazy<OperationDao> = lazy {
    OperationDao_Impl(this)
  }

  private val _operationTypeDao: Lazy<OperationTypeDao> = lazy {
    OperationTypeDao_Impl(this)
  }

  private val _roleFlowTypeDao: Lazy<RoleFlowTypeDao> = lazy {
    RoleFlowTypeDao_Impl(this)
  }

  private val _settingDao: Lazy<SettingDao> = lazy {
    SettingDao_Impl(this)
  }

  private val _supportedLanguageDao: Lazy<SupportedLanguageDao> = lazy {
    SupportedLanguageDao_Impl(this)
  }

  private val _tagDao: Lazy<TagDao> = lazy {
    TagDao_Impl(this)
  }

  private val _tenantDao: Lazy<TenantDao> = lazy {
    TenantDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Builds the delegate that Room calls when the database file is created, opened, migrated or
   * checked. The constructor gets schema version 1 and two hash strings. The first hash is the
   * same literal that createAllTables writes into room_master_table, so a file created by this
   * class carries a matching stored hash when it is opened again.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "c2845078ef67ef5bbd6d2e4bbd32b3fa", "4abe9855bb089935ed49886107100372") {
      // Runs against an empty database. The tables are not created in dependency order: Anomalies
      // names Assets before Assets exists. That works because SQLite resolves a FOREIGN KEY target
      // only when rows are written, not when the table is declared. IF NOT EXISTS lets a repeated
      // call skip tables that are already present instead of failing.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Each anomaly belongs to one asset and one anomaly type, and both keys cascade on delete.
        // Deleting Assets row A1 removes every anomaly whose assetId is A1, and those removals
        // carry on into FlowsAnomalies and FlowsAnomaliesSources. Because ON UPDATE is NO ACTION,
        // changing the id of a referenced asset is rejected while anomalies still point at it.
        // description is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Anomalies` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `typeId` TEXT NOT NULL, `assetId` TEXT NOT NULL, `description` TEXT, `isClosed` INTEGER NOT NULL, `code` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `Assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`typeId`) REFERENCES `AnomaliesTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Anomaly types hang off asset types. Deleting AssetsTypes row T1 removes the anomaly
        // types whose assetTypeId is T1, then every anomaly of those types, then the flow links of
        // those anomalies. expectedTime is a nullable INTEGER, so a type may have no expected
        // time.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AnomaliesTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `description` TEXT NOT NULL, `assetTypeId` TEXT NOT NULL, `code` TEXT NOT NULL, `expectedTime` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`assetTypeId`) REFERENCES `AssetsTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The key is the api text itself, so the table holds at most one row per api value and a
        // second plain INSERT with the same api fails on the primary key. It has no isDeleted
        // column and no foreign keys, so nothing here cascades.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ApiTimestamp` (`api` TEXT NOT NULL, `lastSuccess` TEXT NOT NULL, PRIMARY KEY(`api`))")
        // Each asset must name an existing asset type, and deleting that type deletes the asset.
        // parentId and rootId are nullable TEXT with no FOREIGN KEY. The database therefore never
        // checks that they name real assets, and deleting a parent asset does not remove its
        // children through these columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Assets` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `parentId` TEXT, `typeId` TEXT NOT NULL, `description` TEXT NOT NULL, `hierarchy` TEXT NOT NULL, `code` TEXT NOT NULL, `rootId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`typeId`) REFERENCES `AssetsTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // AssetsTypes has no outgoing keys but is the cascade root for Assets, AnomaliesTypes and
        // Consumables. Removing one asset type can therefore clear a large part of the database,
        // reaching down through anomalies, consumables and their flow links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AssetsTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The table holds assetTypeId and operationTypeId but declares no FOREIGN KEY clause.
        // Neither id is checked against its table, and deleting an asset type or operation type
        // leaves these rows in place. The matching validation block expects an empty foreign-key
        // set to stay consistent with this.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AssetsTypesOperationsTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `assetTypeId` TEXT NOT NULL, `operationTypeId` TEXT NOT NULL, `expectedTime` INTEGER, PRIMARY KEY(`id`))")
        // parentId and parentType are both required but are not linked by any foreign key, so the
        // schema accepts any parent value. filePath is the only nullable column. isDeleted sits in
        // the middle of the column list; that position has no effect on validation, which matches
        // columns by name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Attachments` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `mime` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `filePath` TEXT, `parentType` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Consumable anomalies cascade from both their asset and their consumable. Deleting
        // Consumables row C1 removes every consumable anomaly with consumableId C1, and through
        // them the FlowsConsumablesAnomalies and FlowsConsumablesAnomaliesSources rows. quantity
        // and restored are required INTEGERs; expectedTime may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsumablesAnomalies` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `assetId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `restored` INTEGER NOT NULL, `expectedTime` INTEGER, `isClosed` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `Assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`consumableId`) REFERENCES `Consumables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // min and max are quoted with backticks and stored as required INTEGERs. No CHECK
        // constraint relates them, so the schema accepts a row with min 10 and max 5. Both type
        // keys cascade, so deleting either the asset type or the consumable type removes the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Consumables` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `assetTypeId` TEXT NOT NULL, `consumableTypeId` TEXT NOT NULL, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetTypeId`) REFERENCES `AssetsTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`consumableTypeId`) REFERENCES `ConsumablesTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // ConsumablesTypes is a cascade root. Deleting one type removes its Consumables rows,
        // which removes their ConsumablesAnomalies rows and the flow links below those.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsumablesTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // A link row between one flow and one anomaly that cascades from either side. completedAt
        // is nullable TEXT while isSuccess is INTEGER NOT NULL, so an insert must supply isSuccess
        // even while completedAt is still NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsAnomalies` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `anomalyId` TEXT NOT NULL, `completedAt` TEXT, `isSuccess` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`anomalyId`) REFERENCES `Anomalies`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same two cascading keys as FlowsAnomalies, but without completedAt or isSuccess. Because
        // only id is the primary key, the same flowId and anomalyId pair may appear in more than
        // one row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsAnomaliesSources` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `anomalyId` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`anomalyId`) REFERENCES `Anomalies`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Links flows to assets, with both keys cascading. Operations reference FlowsAssets rather
        // than Flows, so deleting flow F1 removes its FlowsAssets rows, and those removals then
        // delete their Operations rows: a two-step cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsAssets` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `assetId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`assetId`) REFERENCES `Assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The consumable counterpart of FlowsAnomalies. It cascades from Flows and from
        // ConsumablesAnomalies, keeps a nullable completedAt, and requires isSuccess.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsConsumablesAnomalies` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `consumableAnomalyId` TEXT NOT NULL, `completedAt` TEXT, `isSuccess` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`consumableAnomalyId`) REFERENCES `ConsumablesAnomalies`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Mirrors FlowsAnomaliesSources for consumable anomalies. It has the same two cascading
        // keys and no completion columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsConsumablesAnomaliesSources` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `consumableAnomalyId` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`consumableAnomalyId`) REFERENCES `ConsumablesAnomalies`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Only flowId is a foreign key. userId is not linked to Users, so deleting a user leaves
        // these rows intact. start and end are quoted because end is an SQL keyword; start is
        // required and end may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsEngages` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `userId` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Flows declares no outgoing keys, so typeId is not checked against FlowsTypes and
        // deleting a flow type leaves its flows in place. Eight tables reference Flows directly
        // with ON DELETE CASCADE, and Operations follows indirectly through FlowsAssets. The table
        // has isSynchronized but, unlike most link tables, no isNew column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Flows` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `typeId` TEXT NOT NULL, `code` TEXT NOT NULL, `status` TEXT NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // A flow can have any number of schedule rows, since only id is unique. Each row is
        // removed when its flow is deleted, and date is required TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsSchedules` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // index is an SQL keyword, so the column works only because it is quoted with backticks.
        // Queries that name it need the same quoting. Nothing stops two rows of one flow from
        // sharing an index value or both having isPrincipal set, and userId has no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FlowsUsers` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowId` TEXT NOT NULL, `userId` TEXT NOT NULL, `isPrincipal` INTEGER NOT NULL, `index` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowId`) REFERENCES `Flows`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Logs is the only table whose id is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns the
        // id and, because of AUTOINCREMENT, never reuses the id of a deleted row. All other tables
        // take TEXT ids that the writer must supply. extraData and exception may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `level` TEXT NOT NULL, `message` TEXT NOT NULL, `extraData` TEXT, `exception` TEXT)")
        // Each operation belongs to a FlowsAssets row and an operation type, and either deletion
        // removes it. completedAt may be NULL while isSuccess is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Operations` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowAssetId` TEXT NOT NULL, `typeId` TEXT NOT NULL, `completedAt` TEXT, `isSuccess` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowAssetId`) REFERENCES `FlowsAssets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`typeId`) REFERENCES `OperationsTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // color and icon are optional TEXT; code and description are required. Deleting a type
        // cascades to every Operations row that uses it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OperationsTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `code` TEXT NOT NULL, `description` TEXT NOT NULL, `color` TEXT, `icon` TEXT, PRIMARY KEY(`id`))")
        // flowTypeId cascades from FlowsTypes, while roleId is stored as plain TEXT with no table
        // behind it in this schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RolesFlowsTypes` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `flowTypeId` TEXT NOT NULL, `roleId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`flowTypeId`) REFERENCES `FlowsTypes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Only id is unique. key is neither the primary key nor indexed, so two rows may hold the
        // same key and lookups by key scan the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Here the primary key is key itself, so each key appears once. There is no isDeleted
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SupportedLanguages` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // parentId is required but has no foreign key, so tags are not removed when whatever they
        // point at is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Tags` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `parentId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Every column is required TEXT and there is no isDeleted flag. The table name is
        // singular, and all other statements, validation and lists must use it exactly as written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Tenant` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `logoWhite` TEXT NOT NULL, `logoBlack` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // No table in this schema references Users, so deleting a user cascades nowhere. roles is
        // held in a single required TEXT column, and language is required too.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `email` TEXT NOT NULL, `language` TEXT NOT NULL, `roles` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table. It is created alongside the app tables but is never
        // dropped by dropAllTables and never listed for clearing or tracking.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the single row with id 42 instead of adding a second one,
        // so running this again leaves exactly one stored hash. The literal must stay equal to the
        // first hash passed to the RoomOpenDelegate constructor above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2845078ef67ef5bbd6d2e4bbd32b3fa')")
      }

      // Drops the 29 app tables and leaves room_master_table. IF EXISTS makes a missing table
      // harmless. With foreign keys on, dropping a parent first deletes its rows, which cascades
      // into children that are dropped a few statements later anyway.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Anomalies`")
        connection.execSQL("DROP TABLE IF EXISTS `AnomaliesTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `ApiTimestamp`")
        connection.execSQL("DROP TABLE IF EXISTS `Assets`")
        connection.execSQL("DROP TABLE IF EXISTS `AssetsTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `AssetsTypesOperationsTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `Attachments`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsumablesAnomalies`")
        connection.execSQL("DROP TABLE IF EXISTS `Consumables`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsumablesTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsAnomalies`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsAnomaliesSources`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsAssets`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsConsumablesAnomalies`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsConsumablesAnomaliesSources`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsEngages`")
        connection.execSQL("DROP TABLE IF EXISTS `Flows`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsSchedules`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `FlowsUsers`")
        connection.execSQL("DROP TABLE IF EXISTS `Logs`")
        connection.execSQL("DROP TABLE IF EXISTS `Operations`")
        connection.execSQL("DROP TABLE IF EXISTS `OperationsTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `RolesFlowsTypes`")
        connection.execSQL("DROP TABLE IF EXISTS `Settings`")
        connection.execSQL("DROP TABLE IF EXISTS `SupportedLanguages`")
        connection.execSQL("DROP TABLE IF EXISTS `Tags`")
        connection.execSQL("DROP TABLE IF EXISTS `Tenant`")
        connection.execSQL("DROP TABLE IF EXISTS `Users`")
      }

      // Empty: creating a new file inserts no starting rows, so every table begins empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts change tracking on this connection for the tables named in
        // createInvalidationTracker, so that writes to them can reach observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs on the connection before any migration step and removes full-text-search sync
      // triggers through Room's helper.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty: no extra statements run after a migration finishes.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the 29 tables one by one, in the same order the CREATE statements use. For each
      // table it builds the expected TableInfo, reads the live one from the connection, and
      // returns false with a message at the first mismatch. Later tables are not checked once one
      // fails. A change to any CREATE statement needs the matching change in its block here, or a
      // migrated file will be rejected.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // TableInfo.Column takes the name, declared type, a not-null flag, the position in the
        // primary key (1 for the first key column, 0 for none) and a default value (null for
        // none). So id here reads as required TEXT and the whole primary key.
        val _columnsAnomalies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnomalies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // isDeleted is expected as INTEGER with not-null set to true, matching the INTEGER NOT
        // NULL in the CREATE statement.
        _columnsAnomalies.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsAnomalies.put("typeId", TableInfo.Column("typeId", "TEXT", true, 0, null, 1))
        _columnsAnomalies.put("assetId", TableInfo.Column("assetId", "TEXT", true, 0, null, 1))
        // The false flag here is the only nullable column expected in Anomalies, matching
        // description TEXT without NOT NULL.
        _columnsAnomalies.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            1))
        _columnsAnomalies.put("isClosed", TableInfo.Column("isClosed", "INTEGER", true, 0, null, 1))
        _columnsAnomalies.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsAnomalies.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsAnomalies.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true,
            0, null, 1))
        // TableInfo.ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. The two lists pair up by position,
        // so assetId maps to Assets.id.
        val _foreignKeysAnomalies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAnomalies.add(TableInfo.ForeignKey("Assets", "CASCADE", "NO ACTION",
            listOf("assetId"), listOf("id")))
        _foreignKeysAnomalies.add(TableInfo.ForeignKey("AnomaliesTypes", "CASCADE", "NO ACTION",
            listOf("typeId"), listOf("id")))
        // The expected index set is empty because no CREATE INDEX runs anywhere in
        // createAllTables. An index added to the schema must also be added here, or this check
        // fails.
        val _indicesAnomalies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnomalies: TableInfo = TableInfo("Anomalies", _columnsAnomalies,
            _foreignKeysAnomalies, _indicesAnomalies)
        // Reads the live table's columns, foreign keys and indices from the connection, producing
        // a value of the same type that can be compared directly with the expected one.
        val _existingAnomalies: TableInfo = read(connection, "Anomalies")
        // Example: if a file's Anomalies table declared description as NOT NULL, the live column's
        // not-null flag would be true and the expected one false. The two TableInfo values would
        // then differ and this branch would return.
        if (!_infoAnomalies.equals(_existingAnomalies)) {
          // After trimMargin strips everything up to each leading bar, the message reads as the
          // table name with its entity class, a line " Expected:", the expected TableInfo, a blank
          // line, " Found:", then the live TableInfo. This puts the two descriptions side by side
          // for comparison.
          return ValidationResult(false, """
              |Anomalies(com.jalverex.housekeeping.data.database.entities.AnomalyEntity).
              | Expected:
              |""".trimMargin() + _infoAnomalies + """
              |
              | Found:
              |""".trimMargin() + _existingAnomalies)
        }
        // AnomaliesTypes has one nullable column, expectedTime, and one foreign key, to
        // AssetsTypes.
        val _columnsAnomaliesTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnomaliesTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAnomaliesTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsAnomaliesTypes.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        _columnsAnomaliesTypes.put("assetTypeId", TableInfo.Column("assetTypeId", "TEXT", true, 0,
            null, 1))
        _columnsAnomaliesTypes.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsAnomaliesTypes.put("expectedTime", TableInfo.Column("expectedTime", "INTEGER",
            false, 0, null, 1))
        val _foreignKeysAnomaliesTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAnomaliesTypes.add(TableInfo.ForeignKey("AssetsTypes", "CASCADE", "NO ACTION",
            listOf("assetTypeId"), listOf("id")))
        val _indicesAnomaliesTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnomaliesTypes: TableInfo = TableInfo("AnomaliesTypes", _columnsAnomaliesTypes,
            _foreignKeysAnomaliesTypes, _indicesAnomaliesTypes)
        val _existingAnomaliesTypes: TableInfo = read(connection, "AnomaliesTypes")
        if (!_infoAnomaliesTypes.equals(_existingAnomaliesTypes)) {
          return ValidationResult(false, """
              |AnomaliesTypes(com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity).
              | Expected:
              |""".trimMargin() + _infoAnomaliesTypes + """
              |
              | Found:
              |""".trimMargin() + _existingAnomaliesTypes)
        }
        // ApiTimestamp expects api as primary-key position 1 and lastSuccess as required TEXT,
        // with no foreign keys.
        val _columnsApiTimestamp: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsApiTimestamp.put("api", TableInfo.Column("api", "TEXT", true, 1, null, 1))
        _columnsApiTimestamp.put("lastSuccess", TableInfo.Column("lastSuccess", "TEXT", true, 0,
            null, 1))
        val _foreignKeysApiTimestamp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesApiTimestamp: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoApiTimestamp: TableInfo = TableInfo("ApiTimestamp", _columnsApiTimestamp,
            _foreignKeysApiTimestamp, _indicesApiTimestamp)
        val _existingApiTimestamp: TableInfo = read(connection, "ApiTimestamp")
        if (!_infoApiTimestamp.equals(_existingApiTimestamp)) {
          return ValidationResult(false, """
              |ApiTimestamp(com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity).
              | Expected:
              |""".trimMargin() + _infoApiTimestamp + """
              |
              | Found:
              |""".trimMargin() + _existingApiTimestamp)
        }
        // Assets expects parentId and rootId with not-null false and a single foreign key on
        // typeId. The absence of keys on parentId and rootId is part of the match.
        val _columnsAssets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssets.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAssets.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsAssets.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, 1))
        _columnsAssets.put("typeId", TableInfo.Column("typeId", "TEXT", true, 0, null, 1))
        _columnsAssets.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsAssets.put("hierarchy", TableInfo.Column("hierarchy", "TEXT", true, 0, null, 1))
        _columnsAssets.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsAssets.put("rootId", TableInfo.Column("rootId", "TEXT", false, 0, null, 1))
        val _foreignKeysAssets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAssets.add(TableInfo.ForeignKey("AssetsTypes", "CASCADE", "NO ACTION",
            listOf("typeId"), listOf("id")))
        val _indicesAssets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssets: TableInfo = TableInfo("Assets", _columnsAssets, _foreignKeysAssets,
            _indicesAssets)
        val _existingAssets: TableInfo = read(connection, "Assets")
        if (!_infoAssets.equals(_existingAssets)) {
          return ValidationResult(false, """
              |Assets(com.jalverex.housekeeping.data.database.entities.AssetEntity).
              | Expected:
              |""".trimMargin() + _infoAssets + """
              |
              | Found:
              |""".trimMargin() + _existingAssets)
        }
        // AssetsTypes expects four required columns and nothing else. An extra column in a live
        // table also counts as a mismatch here.
        val _columnsAssetsTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssetsTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAssetsTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsAssetsTypes.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsAssetsTypes.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        val _foreignKeysAssetsTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssetsTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssetsTypes: TableInfo = TableInfo("AssetsTypes", _columnsAssetsTypes,
            _foreignKeysAssetsTypes, _indicesAssetsTypes)
        val _existingAssetsTypes: TableInfo = read(connection, "AssetsTypes")
        if (!_infoAssetsTypes.equals(_existingAssetsTypes)) {
          return ValidationResult(false, """
              |AssetsTypes(com.jalverex.housekeeping.data.database.entities.AssetTypeEntity).
              | Expected:
              |""".trimMargin() + _infoAssetsTypes + """
              |
              | Found:
              |""".trimMargin() + _existingAssetsTypes)
        }
        // Both the foreign-key set and the index set stay empty for AssetsTypesOperationsTypes,
        // matching a CREATE statement with no FOREIGN KEY clause. Adding keys to the table means
        // adding them here too.
        val _columnsAssetsTypesOperationsTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssetsTypesOperationsTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsAssetsTypesOperationsTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER",
            true, 0, null, 1))
        _columnsAssetsTypesOperationsTypes.put("assetTypeId", TableInfo.Column("assetTypeId",
            "TEXT", true, 0, null, 1))
        _columnsAssetsTypesOperationsTypes.put("operationTypeId", TableInfo.Column("operationTypeId",
            "TEXT", true, 0, null, 1))
        _columnsAssetsTypesOperationsTypes.put("expectedTime", TableInfo.Column("expectedTime",
            "INTEGER", false, 0, null, 1))
        val _foreignKeysAssetsTypesOperationsTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssetsTypesOperationsTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssetsTypesOperationsTypes: TableInfo = TableInfo("AssetsTypesOperationsTypes",
            _columnsAssetsTypesOperationsTypes, _foreignKeysAssetsTypesOperationsTypes,
            _indicesAssetsTypesOperationsTypes)
        val _existingAssetsTypesOperationsTypes: TableInfo = read(connection,
            "AssetsTypesOperationsTypes")
        if (!_infoAssetsTypesOperationsTypes.equals(_existingAssetsTypesOperationsTypes)) {
          return ValidationResult(false, """
              |AssetsTypesOperationsTypes(com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity).
              | Expected:
              |""".trimMargin() + _infoAssetsTypesOperationsTypes + """
              |
              | Found:
              |""".trimMargin() + _existingAssetsTypesOperationsTypes)
        }
        // Columns go into a map keyed by name, so the order of puts does not matter. isDeleted is
        // put sixth here, as in the CREATE statement, but any order would compare the same.
        val _columnsAttachments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAttachments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAttachments.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, 1))
        _columnsAttachments.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsAttachments.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, 1))
        _columnsAttachments.put("mime", TableInfo.Column("mime", "TEXT", true, 0, null, 1))
        _columnsAttachments.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsAttachments.put("filePath", TableInfo.Column("filePath", "TEXT", false, 0, null, 1))
        _columnsAttachments.put("parentType", TableInfo.Column("parentType", "TEXT", true, 0, null,
            1))
        _columnsAttachments.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsAttachments.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true,
            0, null, 1))
        val _foreignKeysAttachments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAttachments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAttachments: TableInfo = TableInfo("Attachments", _columnsAttachments,
            _foreignKeysAttachments, _indicesAttachments)
        val _existingAttachments: TableInfo = read(connection, "Attachments")
        if (!_infoAttachments.equals(_existingAttachments)) {
          return ValidationResult(false, """
              |Attachments(com.jalverex.housekeeping.data.database.entities.AttachmentEntity).
              | Expected:
              |""".trimMargin() + _infoAttachments + """
              |
              | Found:
              |""".trimMargin() + _existingAttachments)
        }
        // ConsumablesAnomalies expects two cascading keys, to Assets and to Consumables, and
        // expectedTime as its only nullable column.
        val _columnsConsumablesAnomalies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsumablesAnomalies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConsumablesAnomalies.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true,
            0, null, 1))
        _columnsConsumablesAnomalies.put("assetId", TableInfo.Column("assetId", "TEXT", true, 0,
            null, 1))
        _columnsConsumablesAnomalies.put("consumableId", TableInfo.Column("consumableId", "TEXT",
            true, 0, null, 1))
        _columnsConsumablesAnomalies.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0,
            null, 1))
        _columnsConsumablesAnomalies.put("restored", TableInfo.Column("restored", "INTEGER", true, 0,
            null, 1))
        _columnsConsumablesAnomalies.put("expectedTime", TableInfo.Column("expectedTime", "INTEGER",
            false, 0, null, 1))
        _columnsConsumablesAnomalies.put("isClosed", TableInfo.Column("isClosed", "INTEGER", true, 0,
            null, 1))
        _columnsConsumablesAnomalies.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null,
            1))
        _columnsConsumablesAnomalies.put("isSynchronized", TableInfo.Column("isSynchronized",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysConsumablesAnomalies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysConsumablesAnomalies.add(TableInfo.ForeignKey("Assets", "CASCADE", "NO ACTION",
            listOf("assetId"), listOf("id")))
        // The action strings are given in the order ON DELETE, then ON UPDATE: CASCADE then NO
        // ACTION, matching the clause text of the CREATE statement.
        _foreignKeysConsumablesAnomalies.add(TableInfo.ForeignKey("Consumables", "CASCADE",
            "NO ACTION", listOf("consumableId"), listOf("id")))
        val _indicesConsumablesAnomalies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsumablesAnomalies: TableInfo = TableInfo("ConsumablesAnomalies",
            _columnsConsumablesAnomalies, _foreignKeysConsumablesAnomalies,
            _indicesConsumablesAnomalies)
        val _existingConsumablesAnomalies: TableInfo = read(connection, "ConsumablesAnomalies")
        if (!_infoConsumablesAnomalies.equals(_existingConsumablesAnomalies)) {
          return ValidationResult(false, """
              |ConsumablesAnomalies(com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity).
              | Expected:
              |""".trimMargin() + _infoConsumablesAnomalies + """
              |
              | Found:
              |""".trimMargin() + _existingConsumablesAnomalies)
        }
        // min and max are expected under their bare names. The backticks in the CREATE statement
        // are only SQL quoting and are not part of the column names read back from the connection.
        val _columnsConsumables: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsumables.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConsumables.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsConsumables.put("assetTypeId", TableInfo.Column("assetTypeId", "TEXT", true, 0, null,
            1))
        _columnsConsumables.put("consumableTypeId", TableInfo.Column("consumableTypeId", "TEXT",
            true, 0, null, 1))
        _columnsConsumables.put("min", TableInfo.Column("min", "INTEGER", true, 0, null, 1))
        _columnsConsumables.put("max", TableInfo.Column("max", "INTEGER", true, 0, null, 1))
        val _foreignKeysConsumables: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysConsumables.add(TableInfo.ForeignKey("AssetsTypes", "CASCADE", "NO ACTION",
            listOf("assetTypeId"), listOf("id")))
        _foreignKeysConsumables.add(TableInfo.ForeignKey("ConsumablesTypes", "CASCADE", "NO ACTION",
            listOf("consumableTypeId"), listOf("id")))
        val _indicesConsumables: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsumables: TableInfo = TableInfo("Consumables", _columnsConsumables,
            _foreignKeysConsumables, _indicesConsumables)
        val _existingConsumables: TableInfo = read(connection, "Consumables")
        if (!_infoConsumables.equals(_existingConsumables)) {
          return ValidationResult(false, """
              |Consumables(com.jalverex.housekeeping.data.database.entities.ConsumableEntity).
              | Expected:
              |""".trimMargin() + _infoConsumables + """
              |
              | Found:
              |""".trimMargin() + _existingConsumables)
        }
        // ConsumablesTypes has the same four required columns as AssetsTypes and FlowsTypes and is
        // checked in the same way.
        val _columnsConsumablesTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsumablesTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConsumablesTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsConsumablesTypes.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsConsumablesTypes.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        val _foreignKeysConsumablesTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsumablesTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsumablesTypes: TableInfo = TableInfo("ConsumablesTypes", _columnsConsumablesTypes,
            _foreignKeysConsumablesTypes, _indicesConsumablesTypes)
        val _existingConsumablesTypes: TableInfo = read(connection, "ConsumablesTypes")
        if (!_infoConsumablesTypes.equals(_existingConsumablesTypes)) {
          return ValidationResult(false, """
              |ConsumablesTypes(com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity).
              | Expected:
              |""".trimMargin() + _infoConsumablesTypes + """
              |
              | Found:
              |""".trimMargin() + _existingConsumablesTypes)
        }
        // FlowsAnomalies expects completedAt with not-null false and isSuccess with not-null true,
        // plus keys to Flows and Anomalies.
        val _columnsFlowsAnomalies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsAnomalies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsAnomalies.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsFlowsAnomalies.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null, 1))
        _columnsFlowsAnomalies.put("anomalyId", TableInfo.Column("anomalyId", "TEXT", true, 0, null,
            1))
        _columnsFlowsAnomalies.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0,
            null, 1))
        _columnsFlowsAnomalies.put("isSuccess", TableInfo.Column("isSuccess", "INTEGER", true, 0,
            null, 1))
        _columnsFlowsAnomalies.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsFlowsAnomalies.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER",
            true, 0, null, 1))
        val _foreignKeysFlowsAnomalies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsAnomalies.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        _foreignKeysFlowsAnomalies.add(TableInfo.ForeignKey("Anomalies", "CASCADE", "NO ACTION",
            listOf("anomalyId"), listOf("id")))
        val _indicesFlowsAnomalies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsAnomalies: TableInfo = TableInfo("FlowsAnomalies", _columnsFlowsAnomalies,
            _foreignKeysFlowsAnomalies, _indicesFlowsAnomalies)
        val _existingFlowsAnomalies: TableInfo = read(connection, "FlowsAnomalies")
        if (!_infoFlowsAnomalies.equals(_existingFlowsAnomalies)) {
          return ValidationResult(false, """
              |FlowsAnomalies(com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsAnomalies + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsAnomalies)
        }
        // FlowsAnomaliesSources expects six columns. A live table that still had completedAt or
        // isSuccess would fail on the column map.
        val _columnsFlowsAnomaliesSources: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsAnomaliesSources.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsAnomaliesSources.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true,
            0, null, 1))
        _columnsFlowsAnomaliesSources.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null,
            1))
        _columnsFlowsAnomaliesSources.put("anomalyId", TableInfo.Column("anomalyId", "TEXT", true, 0,
            null, 1))
        _columnsFlowsAnomaliesSources.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null,
            1))
        _columnsFlowsAnomaliesSources.put("isSynchronized", TableInfo.Column("isSynchronized",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysFlowsAnomaliesSources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsAnomaliesSources.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        _foreignKeysFlowsAnomaliesSources.add(TableInfo.ForeignKey("Anomalies", "CASCADE",
            "NO ACTION", listOf("anomalyId"), listOf("id")))
        val _indicesFlowsAnomaliesSources: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsAnomaliesSources: TableInfo = TableInfo("FlowsAnomaliesSources",
            _columnsFlowsAnomaliesSources, _foreignKeysFlowsAnomaliesSources,
            _indicesFlowsAnomaliesSources)
        val _existingFlowsAnomaliesSources: TableInfo = read(connection, "FlowsAnomaliesSources")
        if (!_infoFlowsAnomaliesSources.equals(_existingFlowsAnomaliesSources)) {
          return ValidationResult(false, """
              |FlowsAnomaliesSources(com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsAnomaliesSources + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsAnomaliesSources)
        }
        // The keys are added with Assets first and Flows second, but they are held in a set, so
        // that order need not match the order of the clauses in the CREATE statement.
        val _columnsFlowsAssets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsAssets.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsAssets.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsFlowsAssets.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null, 1))
        _columnsFlowsAssets.put("assetId", TableInfo.Column("assetId", "TEXT", true, 0, null, 1))
        val _foreignKeysFlowsAssets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsAssets.add(TableInfo.ForeignKey("Assets", "CASCADE", "NO ACTION",
            listOf("assetId"), listOf("id")))
        _foreignKeysFlowsAssets.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        val _indicesFlowsAssets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsAssets: TableInfo = TableInfo("FlowsAssets", _columnsFlowsAssets,
            _foreignKeysFlowsAssets, _indicesFlowsAssets)
        val _existingFlowsAssets: TableInfo = read(connection, "FlowsAssets")
        if (!_infoFlowsAssets.equals(_existingFlowsAssets)) {
          return ValidationResult(false, """
              |FlowsAssets(com.jalverex.housekeeping.data.database.entities.FlowAssetEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsAssets + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsAssets)
        }
        // FlowsConsumablesAnomalies expects consumableAnomalyId to reference
        // ConsumablesAnomalies.id with ON DELETE CASCADE, alongside the flowId key.
        val _columnsFlowsConsumablesAnomalies: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsConsumablesAnomalies.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsConsumablesAnomalies.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER",
            true, 0, null, 1))
        _columnsFlowsConsumablesAnomalies.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0,
            null, 1))
        _columnsFlowsConsumablesAnomalies.put("consumableAnomalyId",
            TableInfo.Column("consumableAnomalyId", "TEXT", true, 0, null, 1))
        _columnsFlowsConsumablesAnomalies.put("completedAt", TableInfo.Column("completedAt", "TEXT",
            false, 0, null, 1))
        _columnsFlowsConsumablesAnomalies.put("isSuccess", TableInfo.Column("isSuccess", "INTEGER",
            true, 0, null, 1))
        _columnsFlowsConsumablesAnomalies.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0,
            null, 1))
        _columnsFlowsConsumablesAnomalies.put("isSynchronized", TableInfo.Column("isSynchronized",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysFlowsConsumablesAnomalies: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsConsumablesAnomalies.add(TableInfo.ForeignKey("Flows", "CASCADE",
            "NO ACTION", listOf("flowId"), listOf("id")))
        _foreignKeysFlowsConsumablesAnomalies.add(TableInfo.ForeignKey("ConsumablesAnomalies",
            "CASCADE", "NO ACTION", listOf("consumableAnomalyId"), listOf("id")))
        val _indicesFlowsConsumablesAnomalies: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsConsumablesAnomalies: TableInfo = TableInfo("FlowsConsumablesAnomalies",
            _columnsFlowsConsumablesAnomalies, _foreignKeysFlowsConsumablesAnomalies,
            _indicesFlowsConsumablesAnomalies)
        val _existingFlowsConsumablesAnomalies: TableInfo = read(connection,
            "FlowsConsumablesAnomalies")
        if (!_infoFlowsConsumablesAnomalies.equals(_existingFlowsConsumablesAnomalies)) {
          return ValidationResult(false, """
              |FlowsConsumablesAnomalies(com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsConsumablesAnomalies + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsConsumablesAnomalies)
        }
        // FlowsConsumablesAnomaliesSources expects the same two keys as its non-source counterpart
        // but no completion columns.
        val _columnsFlowsConsumablesAnomaliesSources: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsFlowsConsumablesAnomaliesSources.put("id", TableInfo.Column("id", "TEXT", true, 1,
            null, 1))
        _columnsFlowsConsumablesAnomaliesSources.put("isDeleted", TableInfo.Column("isDeleted",
            "INTEGER", true, 0, null, 1))
        _columnsFlowsConsumablesAnomaliesSources.put("flowId", TableInfo.Column("flowId", "TEXT",
            true, 0, null, 1))
        _columnsFlowsConsumablesAnomaliesSources.put("consumableAnomalyId",
            TableInfo.Column("consumableAnomalyId", "TEXT", true, 0, null, 1))
        _columnsFlowsConsumablesAnomaliesSources.put("isNew", TableInfo.Column("isNew", "INTEGER",
            true, 0, null, 1))
        _columnsFlowsConsumablesAnomaliesSources.put("isSynchronized", TableInfo.Column("isSynchronized",
            "INTEGER", true, 0, null, 1))
        val _foreignKeysFlowsConsumablesAnomaliesSources: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        _foreignKeysFlowsConsumablesAnomaliesSources.add(TableInfo.ForeignKey("Flows", "CASCADE",
            "NO ACTION", listOf("flowId"), listOf("id")))
        _foreignKeysFlowsConsumablesAnomaliesSources.add(TableInfo.ForeignKey("ConsumablesAnomalies",
            "CASCADE", "NO ACTION", listOf("consumableAnomalyId"), listOf("id")))
        val _indicesFlowsConsumablesAnomaliesSources: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsConsumablesAnomaliesSources: TableInfo = TableInfo("FlowsConsumablesAnomaliesSources",
            _columnsFlowsConsumablesAnomaliesSources, _foreignKeysFlowsConsumablesAnomaliesSources,
            _indicesFlowsConsumablesAnomaliesSources)
        val _existingFlowsConsumablesAnomaliesSources: TableInfo = read(connection,
            "FlowsConsumablesAnomaliesSources")
        // The opening brace sits on the next line only because the condition is long; the block
        // works like every other mismatch branch.
        if (!_infoFlowsConsumablesAnomaliesSources.equals(_existingFlowsConsumablesAnomaliesSources))
            {
          return ValidationResult(false, """
              |FlowsConsumablesAnomaliesSources(com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsConsumablesAnomaliesSources + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsConsumablesAnomaliesSources)
        }
        // FlowsEngages expects end with not-null false and a single foreign key, on flowId. userId
        // is checked only as a required TEXT column.
        val _columnsFlowsEngages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsEngages.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsEngages.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsFlowsEngages.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null, 1))
        _columnsFlowsEngages.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsFlowsEngages.put("start", TableInfo.Column("start", "TEXT", true, 0, null, 1))
        _columnsFlowsEngages.put("end", TableInfo.Column("end", "TEXT", false, 0, null, 1))
        _columnsFlowsEngages.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsFlowsEngages.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true,
            0, null, 1))
        val _foreignKeysFlowsEngages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsEngages.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        val _indicesFlowsEngages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsEngages: TableInfo = TableInfo("FlowsEngages", _columnsFlowsEngages,
            _foreignKeysFlowsEngages, _indicesFlowsEngages)
        val _existingFlowsEngages: TableInfo = read(connection, "FlowsEngages")
        if (!_infoFlowsEngages.equals(_existingFlowsEngages)) {
          return ValidationResult(false, """
              |FlowsEngages(com.jalverex.housekeeping.data.database.entities.FlowEngageEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsEngages + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsEngages)
        }
        // Flows expects empty foreign-key and index sets, so linking typeId to FlowsTypes would
        // need changes both here and in the CREATE statement.
        val _columnsFlows: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlows.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlows.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsFlows.put("typeId", TableInfo.Column("typeId", "TEXT", true, 0, null, 1))
        _columnsFlows.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsFlows.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsFlows.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysFlows: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFlows: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlows: TableInfo = TableInfo("Flows", _columnsFlows, _foreignKeysFlows, _indicesFlows)
        val _existingFlows: TableInfo = read(connection, "Flows")
        if (!_infoFlows.equals(_existingFlows)) {
          return ValidationResult(false, """
              |Flows(com.jalverex.housekeeping.data.database.entities.FlowEntity).
              | Expected:
              |""".trimMargin() + _infoFlows + """
              |
              | Found:
              |""".trimMargin() + _existingFlows)
        }
        // FlowsSchedules expects date as required TEXT and one cascading key to Flows.
        val _columnsFlowsSchedules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsSchedules.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsSchedules.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsFlowsSchedules.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null, 1))
        _columnsFlowsSchedules.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        val _foreignKeysFlowsSchedules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsSchedules.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        val _indicesFlowsSchedules: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsSchedules: TableInfo = TableInfo("FlowsSchedules", _columnsFlowsSchedules,
            _foreignKeysFlowsSchedules, _indicesFlowsSchedules)
        val _existingFlowsSchedules: TableInfo = read(connection, "FlowsSchedules")
        if (!_infoFlowsSchedules.equals(_existingFlowsSchedules)) {
          return ValidationResult(false, """
              |FlowsSchedules(com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsSchedules + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsSchedules)
        }
        // FlowsTypes is checked for its four required columns, with no keys of its own.
        val _columnsFlowsTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsFlowsTypes.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsFlowsTypes.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            1))
        val _foreignKeysFlowsTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFlowsTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsTypes: TableInfo = TableInfo("FlowsTypes", _columnsFlowsTypes,
            _foreignKeysFlowsTypes, _indicesFlowsTypes)
        val _existingFlowsTypes: TableInfo = read(connection, "FlowsTypes")
        if (!_infoFlowsTypes.equals(_existingFlowsTypes)) {
          return ValidationResult(false, """
              |FlowsTypes(com.jalverex.housekeeping.data.database.entities.FlowTypeEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsTypes + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsTypes)
        }
        // FlowsUsers expects eight columns, including isPrincipal and index, all required, and one
        // key on flowId.
        val _columnsFlowsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFlowsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFlowsUsers.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsFlowsUsers.put("flowId", TableInfo.Column("flowId", "TEXT", true, 0, null, 1))
        _columnsFlowsUsers.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsFlowsUsers.put("isPrincipal", TableInfo.Column("isPrincipal", "INTEGER", true, 0,
            null, 1))
        // The column is registered under the plain name index. The quoting needed in SQL
        // statements plays no part in the names compared here.
        _columnsFlowsUsers.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsFlowsUsers.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
        _columnsFlowsUsers.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true,
            0, null, 1))
        val _foreignKeysFlowsUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFlowsUsers.add(TableInfo.ForeignKey("Flows", "CASCADE", "NO ACTION",
            listOf("flowId"), listOf("id")))
        val _indicesFlowsUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFlowsUsers: TableInfo = TableInfo("FlowsUsers", _columnsFlowsUsers,
            _foreignKeysFlowsUsers, _indicesFlowsUsers)
        val _existingFlowsUsers: TableInfo = read(connection, "FlowsUsers")
        if (!_infoFlowsUsers.equals(_existingFlowsUsers)) {
          return ValidationResult(false, """
              |FlowsUsers(com.jalverex.housekeeping.data.database.entities.FlowUserEntity).
              | Expected:
              |""".trimMargin() + _infoFlowsUsers + """
              |
              | Found:
              |""".trimMargin() + _existingFlowsUsers)
        }
        // Logs expects id as INTEGER at primary-key position 1. AUTOINCREMENT itself is not part
        // of the column description compared here.
        val _columnsLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsLogs.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsLogs.put("level", TableInfo.Column("level", "TEXT", true, 0, null, 1))
        _columnsLogs.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsLogs.put("extraData", TableInfo.Column("extraData", "TEXT", false, 0, null, 1))
        _columnsLogs.put("exception", TableInfo.Column("exception", "TEXT", false, 0, null, 1))
        val _foreignKeysLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLogs: TableInfo = TableInfo("Logs", _columnsLogs, _foreignKeysLogs, _indicesLogs)
        val _existingLogs: TableInfo = read(connection, "Logs")
        if (!_infoLogs.equals(_existingLogs)) {
          return ValidationResult(false, """
              |Logs(com.jalverex.housekeeping.data.database.entities.LogEntity).
              | Expected:
              |""".trimMargin() + _infoLogs + """
              |
              | Found:
              |""".trimMargin() + _existingLogs)
        }
        // Operations expects keys to FlowsAssets and OperationsTypes. completedAt is nullable and
        // isSuccess is required.
        val _columnsOperations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOperations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOperations.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            1))
        _columnsOperations.put("flowAssetId", TableInfo.Column("flowAssetId", "TEXT", true, 0, null,
            1))
        _columnsOperations.put("typeId", TableInfo.Column("typeId", "TEXT", true, 0, null, 1))
        _columnsOperations.put("completedAt", TableInfo.Column("completedAt", "TEXT", false, 0, null,
            1))
        _columnsOperations.put("isSuccess", TableInfo.Column("isSuccess", "INTEGER", true, 0, null,
            1))
        _columnsOperations.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER", true,
            0, null, 1))
        val _foreignKeysOperations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOperations.add(TableInfo.ForeignKey("FlowsAssets", "CASCADE", "NO ACTION",
            listOf("flowAssetId"), listOf("id")))
        _foreignKeysOperations.add(TableInfo.ForeignKey("OperationsTypes", "CASCADE", "NO ACTION",
            listOf("typeId"), listOf("id")))
        val _indicesOperations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOperations: TableInfo = TableInfo("Operations", _columnsOperations,
            _foreignKeysOperations, _indicesOperations)
        val _existingOperations: TableInfo = read(connection, "Operations")
        if (!_infoOperations.equals(_existingOperations)) {
          return ValidationResult(false, """
              |Operations(com.jalverex.housekeeping.data.database.entities.OperationEntity).
              | Expected:
              |""".trimMargin() + _infoOperations + """
              |
              | Found:
              |""".trimMargin() + _existingOperations)
        }
        // OperationsTypes expects color and icon with not-null false, so making either required in
        // the CREATE statement also means flipping its flag here.
        val _columnsOperationsTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOperationsTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOperationsTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsOperationsTypes.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsOperationsTypes.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        _columnsOperationsTypes.put("color", TableInfo.Column("color", "TEXT", false, 0, null, 1))
        _columnsOperationsTypes.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        val _foreignKeysOperationsTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOperationsTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOperationsTypes: TableInfo = TableInfo("OperationsTypes", _columnsOperationsTypes,
            _foreignKeysOperationsTypes, _indicesOperationsTypes)
        val _existingOperationsTypes: TableInfo = read(connection, "OperationsTypes")
        if (!_infoOperationsTypes.equals(_existingOperationsTypes)) {
          return ValidationResult(false, """
              |OperationsTypes(com.jalverex.housekeeping.data.database.entities.OperationTypeEntity).
              | Expected:
              |""".trimMargin() + _infoOperationsTypes + """
              |
              | Found:
              |""".trimMargin() + _existingOperationsTypes)
        }
        // RolesFlowsTypes expects one key, on flowTypeId; roleId is checked only as required TEXT.
        val _columnsRolesFlowsTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRolesFlowsTypes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRolesFlowsTypes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0,
            null, 1))
        _columnsRolesFlowsTypes.put("flowTypeId", TableInfo.Column("flowTypeId", "TEXT", true, 0,
            null, 1))
        _columnsRolesFlowsTypes.put("roleId", TableInfo.Column("roleId", "TEXT", true, 0, null, 1))
        val _foreignKeysRolesFlowsTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysRolesFlowsTypes.add(TableInfo.ForeignKey("FlowsTypes", "CASCADE", "NO ACTION",
            listOf("flowTypeId"), listOf("id")))
        val _indicesRolesFlowsTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRolesFlowsTypes: TableInfo = TableInfo("RolesFlowsTypes", _columnsRolesFlowsTypes,
            _foreignKeysRolesFlowsTypes, _indicesRolesFlowsTypes)
        val _existingRolesFlowsTypes: TableInfo = read(connection, "RolesFlowsTypes")
        if (!_infoRolesFlowsTypes.equals(_existingRolesFlowsTypes)) {
          return ValidationResult(false, """
              |RolesFlowsTypes(com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity).
              | Expected:
              |""".trimMargin() + _infoRolesFlowsTypes + """
              |
              | Found:
              |""".trimMargin() + _existingRolesFlowsTypes)
        }
        // Settings expects id alone as the primary key and an empty index set, which matches key
        // having no unique constraint.
        val _columnsSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSettings.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSettings.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        _columnsSettings.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsSettings.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSettings: TableInfo = TableInfo("Settings", _columnsSettings, _foreignKeysSettings,
            _indicesSettings)
        val _existingSettings: TableInfo = read(connection, "Settings")
        if (!_infoSettings.equals(_existingSettings)) {
          return ValidationResult(false, """
              |Settings(com.jalverex.housekeeping.data.database.entities.SettingEntity).
              | Expected:
              |""".trimMargin() + _infoSettings + """
              |
              | Found:
              |""".trimMargin() + _existingSettings)
        }
        // SupportedLanguages expects key at primary-key position 1 and no id column at all.
        val _columnsSupportedLanguages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSupportedLanguages.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
        _columnsSupportedLanguages.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysSupportedLanguages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSupportedLanguages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSupportedLanguages: TableInfo = TableInfo("SupportedLanguages",
            _columnsSupportedLanguages, _foreignKeysSupportedLanguages, _indicesSupportedLanguages)
        val _existingSupportedLanguages: TableInfo = read(connection, "SupportedLanguages")
        if (!_infoSupportedLanguages.equals(_existingSupportedLanguages)) {
          return ValidationResult(false, """
              |SupportedLanguages(com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity).
              | Expected:
              |""".trimMargin() + _infoSupportedLanguages + """
              |
              | Found:
              |""".trimMargin() + _existingSupportedLanguages)
        }
        // Tags expects five required columns and no foreign keys, which matches parentId being
        // unlinked.
        val _columnsTags: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTags.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTags.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsTags.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsTags.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, 1))
        _columnsTags.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1))
        val _foreignKeysTags: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTags: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTags: TableInfo = TableInfo("Tags", _columnsTags, _foreignKeysTags, _indicesTags)
        val _existingTags: TableInfo = read(connection, "Tags")
        if (!_infoTags.equals(_existingTags)) {
          return ValidationResult(false, """
              |Tags(com.jalverex.housekeeping.data.database.entities.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTags + """
              |
              | Found:
              |""".trimMargin() + _existingTags)
        }
        // Tenant expects exactly five required TEXT columns and no isDeleted column.
        val _columnsTenant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTenant.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTenant.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, 1))
        _columnsTenant.put("logoWhite", TableInfo.Column("logoWhite", "TEXT", true, 0, null, 1))
        _columnsTenant.put("logoBlack", TableInfo.Column("logoBlack", "TEXT", true, 0, null, 1))
        _columnsTenant.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysTenant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTenant: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTenant: TableInfo = TableInfo("Tenant", _columnsTenant, _foreignKeysTenant,
            _indicesTenant)
        val _existingTenant: TableInfo = read(connection, "Tenant")
        if (!_infoTenant.equals(_existingTenant)) {
          return ValidationResult(false, """
              |Tenant(com.jalverex.housekeeping.data.database.entities.TenantEntity).
              | Expected:
              |""".trimMargin() + _infoTenant + """
              |
              | Found:
              |""".trimMargin() + _existingTenant)
        }
        // Users is the last table checked; it expects six required TEXT columns and no keys.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsUsers.put("surname", TableInfo.Column("surname", "TEXT", true, 0, null, 1))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsUsers.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsUsers.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, 1))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "Users")
        if (!_infoUsers.equals(_existingUsers)) {
          return ValidationResult(false, """
              |Users(com.jalverex.housekeeping.data.database.entities.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        // Reached only when all 29 tables matched; the null message signals that there is nothing
        // to report.
        return ValidationResult(true, null)
      }
    }
    // The anonymous delegate has no state of its own, so every call to createOpenDelegate builds a
    // fresh one.
    return _openDelegate
  }

  /**
   * Lists the tables whose writes Room reports to observers. A table missing from this list would
   * still be written normally, but queries watching it would not be told of changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here has full-text-search shadow tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because no database views are declared, so no view needs mapping to the tables it
    // reads.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Anomalies", "AnomaliesTypes",
        "ApiTimestamp", "Assets", "AssetsTypes", "AssetsTypesOperationsTypes", "Attachments",
        "ConsumablesAnomalies", "Consumables", "ConsumablesTypes", "FlowsAnomalies",
        "FlowsAnomaliesSources", "FlowsAssets", "FlowsConsumablesAnomalies",
        "FlowsConsumablesAnomaliesSources", "FlowsEngages", "Flows", "FlowsSchedules", "FlowsTypes",
        "FlowsUsers", "Logs", "Operations", "OperationsTypes", "RolesFlowsTypes", "Settings",
        "SupportedLanguages", "Tags", "Tenant", "Users")
  }

  /**
   * Deletes every row from all 29 tables and leaves their structure in place. The true flag tells
   * performClear that the schema has foreign keys, so key checks are deferred during the deletes
   * and the listed order does not need to follow parent-child order. A table left out of this list
   * would keep its rows.
   */
  public override fun clearAllTables() {
    super.performClear(true, "Anomalies", "AnomaliesTypes", "ApiTimestamp", "Assets", "AssetsTypes",
        "AssetsTypesOperationsTypes", "Attachments", "ConsumablesAnomalies", "Consumables",
        "ConsumablesTypes", "FlowsAnomalies", "FlowsAnomaliesSources", "FlowsAssets",
        "FlowsConsumablesAnomalies", "FlowsConsumablesAnomaliesSources", "FlowsEngages", "Flows",
        "FlowsSchedules", "FlowsTypes", "FlowsUsers", "Logs", "Operations", "OperationsTypes",
        "RolesFlowsTypes", "Settings", "SupportedLanguages", "Tags", "Tenant", "Users")
  }

  /**
   * Maps each DAO interface to the converter classes that its implementation reports through
   * getRequiredConverters. The base class uses this map to match DAOs with converter instances,
   * and every DAO with an accessor appears here once.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnomalyDao::class, AnomalyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AnomalyTypeDao::class, AnomalyTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ApiTimestampDao::class, ApiTimestampDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetDao::class, AssetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetTypeDao::class, AssetTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetTypeOperationTypeDao::class,
        AssetTypeOperationTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachmentDao::class, AttachmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsumableAnomalyDao::class,
        ConsumableAnomalyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsumableDao::class, ConsumableDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsumableTypeDao::class, ConsumableTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowAnomalyDao::class, FlowAnomalyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowAnomalySourceDao::class,
        FlowAnomalySourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowAssetDao::class, FlowAssetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowConsumableAnomalyDao::class,
        FlowConsumableAnomalyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowConsumableAnomalySourceDao::class,
        FlowConsumableAnomalySourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowDao::class, FlowDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowScheduleDao::class, FlowScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowEngageDao::class, FlowEngageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowTypeDao::class, FlowTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FlowUserDao::class, FlowUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LogDao::class, LogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OperationDao::class, OperationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OperationTypeDao::class, OperationTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoleFlowTypeDao::class, RoleFlowTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SettingDao::class, SettingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SupportedLanguageDao::class,
        SupportedLanguageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TagDao::class, TagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TenantDao::class, TenantDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list and does not read the map it is given, so this class contributes no
   * automatic migration steps.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor from here down returns the value of its lazy holder. The first call builds the
   * DAO, and every later call, on any thread, returns that same object.
   */
  public override fun anomalyDao(): AnomalyDao = _anomalyDao.value

  public override fun anomalyTypeDao(): AnomalyTypeDao = _anomalyTypeDao.value

  public override fun apiTimestampDao(): ApiTimestampDao = _apiTimestampDao.value

  public override fun assetDao(): AssetDao = _assetDao.value

  public override fun assetTypeDao(): AssetTypeDao = _assetTypeDao.value

  /**
   * The expression body wraps onto the next line only for width; it reads the lazy holder like the
   * other accessors.
   */
  public override fun assetTypeOperationTypeDao(): AssetTypeOperationTypeDao =
      _assetTypeOperationTypeDao.value

  public override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  public override fun consumableAnomalyDao(): ConsumableAnomalyDao = _consumableAnomalyDao.value

  public override fun consumableDao(): ConsumableDao = _consumableDao.value

  public override fun consumableTypeDao(): ConsumableTypeDao = _consumableTypeDao.value

  public override fun flowAnomalyDao(): FlowAnomalyDao = _flowAnomalyDao.value

  public override fun flowAnomalySourceDao(): FlowAnomalySourceDao = _flowAnomalySourceDao.value

  public override fun flowAssetDao(): FlowAssetDao = _flowAssetDao.value

  public override fun flowConsumableAnomalyDao(): FlowConsumableAnomalyDao =
      _flowConsumableAnomalyDao.value

  public override fun flowConsumableAnomalySourceDao(): FlowConsumableAnomalySourceDao =
      _flowConsumableAnomalySourceDao.value

  /**
   * flowDao is built on first use like every other DAO; having many dependent tables does not
   * cause it to be created sooner.
   */
  public override fun flowDao(): FlowDao = _flowDao.value

  public override fun flowScheduleDao(): FlowScheduleDao = _flowScheduleDao.value

  public override fun flowEngageDao(): FlowEngageDao = _flowEngageDao.value

  public override fun flowTypeDao(): FlowTypeDao = _flowTypeDao.value

  public override fun flowUserDao(): FlowUserDao = _flowUserDao.value

  /**
   * Returns the DAO for the Logs table, the one table whose ids SQLite assigns itself.
   */
  public override fun logDao(): LogDao = _logDao.value

  public override fun operationDao(): OperationDao = _operationDao.value

  public override fun operationTypeDao(): OperationTypeDao = _operationTypeDao.value

  public override fun roleFlowTypeDao(): RoleFlowTypeDao = _roleFlowTypeDao.value

  public override fun settingDao(): SettingDao = _settingDao.value

  public override fun supportedLanguageDao(): SupportedLanguageDao = _supportedLanguageDao.value

  public override fun tagDao(): TagDao = _tagDao.value

  public override fun tenantDao(): TenantDao = _tenantDao.value

  /**
   * The last accessor; userDao hands out the single UserDao_Impl held by _userDao.
   */
  public override fun userDao(): UserDao = _userDao.value
}
