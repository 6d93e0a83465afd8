/*
 * Implements FlowDao on a Room database. Writes go through four statement adapters on the Flows
 * table, and reads return Flows rows as FlowPojo trees that nest every related table. Each write
 * runs through performSuspending as a write transaction. Each read is a createFlow block that runs
 * inside a transaction and runs again whenever any of seventeen observed tables changes. Every
 * read level follows the same pattern: step through the parent rows once to collect join keys into
 * ArrayMaps, rewind with reset, let a private fetcher fill each map with one IN query, then step
 * again to build objects from the filled maps.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.converter.FlowStatusConverter
import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.database.pojos.AssetPojo
import com.jalverex.housekeeping.data.database.pojos.FlowAnomalyPojo
import com.jalverex.housekeeping.data.database.pojos.FlowAssetPojo
import com.jalverex.housekeeping.data.database.pojos.FlowPojo
import com.jalverex.housekeeping.data.database.pojos.OperationPojo
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The database is the only dependency. Every query and write borrows a connection from it through
 * performSuspending or createFlow; the class holds no connection of its own.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FlowDao_Impl(
  __db: RoomDatabase,
) : FlowDao() {
  /**
   * Shared by every method as the source of connections, transactions and table invalidation. It
   * is assigned in init before the adapters are built.
   */
  private val __db: RoomDatabase

  /**
   * Converts FlowEntity.Status to and from its stored text. Writers bind SQL NULL when toString
   * returns null. Readers call error() when fromString returns null, so a FlowEntity read here
   * always has a status.
   */
  private val __flowStatusConverter: FlowStatusConverter = FlowStatusConverter()

  /**
   * Turns the description column of OperationsTypes, AssetsTypes, Assets, AnomaliesTypes,
   * FlowsTypes and Anomalies into TranslatedStringDTO. Every fetcher except the Anomalies one
   * treats a null result as an error. The Anomalies fetcher keeps null as a missing description.
   */
  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  /**
   * Reads text date columns. FlowsEngages.start and FlowsSchedules.date must convert to a non-null
   * Date. Every completedAt column and FlowsEngages.end may stay null.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Used by both insertOrIgnore overloads. OR IGNORE leaves the stored row untouched when a new
   * row conflicts with it, and reports no error.
   */
  private val __insertAdapterOfFlowEntity: EntityInsertAdapter<FlowEntity>

  /**
   * Deletes by id alone. Every other field of the entity passed in is ignored.
   */
  private val __deleteAdapterOfFlowEntity: EntityDeleteOrUpdateAdapter<FlowEntity>

  /**
   * Rewrites all six columns of the row whose id matches entity.id. Used by both update overloads.
   */
  private val __updateAdapterOfFlowEntity: EntityDeleteOrUpdateAdapter<FlowEntity>

  /**
   * Backs both insert overloads. They therefore overwrite an existing row instead of failing or
   * skipping it.
   */
  private val __upsertAdapterOfFlowEntity: EntityUpsertAdapter<FlowEntity>
  /**
   * Property initializers and init blocks run in declaration order. __flowStatusConverter,
   * declared above, therefore exists before the adapters whose bind methods read it are created.
   * __db is assigned first for the same reason of order.
   */
  init {
    this.__db = __db
    // The column list in this SQL fixes bind positions 1 to 6 below. Adding a column to FlowEntity
    // means changing both the list and the binds together.
    this.__insertAdapterOfFlowEntity = object : EntityInsertAdapter<FlowEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Flows` (`id`,`isDeleted`,`typeId`,`code`,`status`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEntity) {
        statement.bindText(1, entity.id)
        // Booleans are stored as integers: isDeleted true binds 1 and false binds 0. Reads decode
        // with != 0, so any non-zero stored value reads back as true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.code)
        // A null from the converter binds SQL NULL at position 5 instead of text. getAll's status
        // <> 'CLOSED' filter does not match such a row, and a read of it through get throws.
        val _tmp_1: String? = __flowStatusConverter.toString(entity.status)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        // The same 0/1 encoding is used here. getFailedToSync selects on isSynchronized = 0, and
        // setSynced writes the same two values.
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }
    // handle and handleMultiple run this statement once per entity. An id with no stored row
    // deletes nothing, and SQLite reports no error for a DELETE that matches no rows.
    this.__deleteAdapterOfFlowEntity = object : EntityDeleteOrUpdateAdapter<FlowEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `Flows` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // The id is bound twice, at position 1 for SET and at position 7 for WHERE, both from
    // entity.id. This statement can therefore change every field except which row it targets. For
    // example, an entity with id f1 binds 'f1' at 1 and 7 and rewrites row f1 only. OR ABORT makes
    // a constraint violation undo this statement and throw.
    this.__updateAdapterOfFlowEntity = object : EntityDeleteOrUpdateAdapter<FlowEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Flows` SET `id` = ?,`isDeleted` = ?,`typeId` = ?,`code` = ?,`status` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.code)
        val _tmp_1: String? = __flowStatusConverter.toString(entity.status)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // Position 7 feeds the WHERE clause. An unbound parameter is NULL in SQLite, and id = NULL
        // matches no row, so leaving this out would silently update nothing.
        statement.bindText(7, entity.id)
      }
    }
    // EntityUpsertAdapter pairs a plain INSERT with an UPDATE. It tries the insert first and, when
    // that fails on a primary-key or unique conflict, runs the update for the same entity. The
    // insert has no OR IGNORE or OR REPLACE clause, so a conflict surfaces as an error the adapter
    // can react to.
    this.__upsertAdapterOfFlowEntity = EntityUpsertAdapter<FlowEntity>(object : EntityInsertAdapter<FlowEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Flows` (`id`,`isDeleted`,`typeId`,`code`,`status`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.code)
        val _tmp_1: String? = __flowStatusConverter.toString(entity.status)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowEntity>() {
      // Same seven bindings as the update adapter. This statement runs only after the insert above
      // has hit a conflict for the entity.
      protected override fun createQuery(): String =
          "UPDATE `Flows` SET `id` = ?,`isDeleted` = ?,`typeId` = ?,`code` = ?,`status` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.code)
        val _tmp_1: String? = __flowStatusConverter.toString(entity.status)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Runs as a write transaction (isReadOnly false, inTransaction true), so the whole list goes in
   * under one transaction. Rows that conflict are skipped one by one while the others are still
   * inserted. An exception of any other kind propagates out and rolls back the rows already
   * inserted by this call.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfFlowEntity.insert(_connection, entities)
  }

  /**
   * Single-entity form of the method above. A conflicting entity leaves the stored row as it was
   * and returns normally.
   */
  public override suspend fun insertOrIgnore(entity: FlowEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfFlowEntity.insert(_connection, entity)
  }

  /**
   * A hard delete of the row with entity.id. deleteLogicByIds, by contrast, only sets isDeleted
   * and keeps the row.
   */
  public override suspend fun delete(entity: FlowEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __deleteAdapterOfFlowEntity.handle(_connection, entity)
  }

  /**
   * Deletes each entity's row inside one transaction. A failure part way through rolls back the
   * deletions this call already made.
   */
  public override suspend fun delete(entities: List<FlowEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __deleteAdapterOfFlowEntity.handleMultiple(_connection, entities)
  }

  /**
   * Matches on entity.id. If no row has that id, nothing changes and no row is created, unlike
   * insert.
   */
  public override suspend fun update(entity: FlowEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfFlowEntity.handle(_connection, entity)
  }

  /**
   * Updates every entity inside one transaction. A constraint violation on any of them aborts and
   * rolls back the whole call.
   */
  public override suspend fun update(entities: List<FlowEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __updateAdapterOfFlowEntity.handleMultiple(_connection, entities)
  }

  /**
   * An upsert: a new id inserts a row, and an existing id overwrites all six columns.
   * insertOrIgnore is the variant that keeps the stored row instead.
   */
  public override suspend fun insert(entity: FlowEntity): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfFlowEntity.upsert(_connection, entity)
  }

  /**
   * Upserts each entity within one transaction, choosing insert or update separately for each one.
   */
  public override suspend fun insert(entities: List<FlowEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfFlowEntity.upsert(_connection, entities)
  }

  /**
   * Emits flows that are not closed and not logically deleted, each as a full FlowPojo tree. A row
   * with NULL status is excluded too, because a comparison with NULL is never true in SQL.
   */
  public override fun getAll(): Flow<List<FlowPojo>> {
    // trimMargin strips everything up to and including each leading '|', so the SQL reaches SQLite
    // without the Kotlin indentation.
    val _sql: String = """
        |
        |        SELECT F.* 
        |        FROM Flows F 
        |        WHERE F.status <> 'CLOSED'
        |            AND F.isDeleted = 0
        |        
        """.trimMargin()
    // The true argument runs the block inside a transaction, so the Flows query and every nested
    // relation query see one consistent state of the database. Because all seventeen tables are
    // observed, a change to, for example, an Attachments row re-runs the whole tree, even though
    // this SQL itself reads only Flows.
    return createFlow(__db, true, arrayOf("OperationsTypes", "AssetsTypesOperationsTypes",
        "Operations", "AssetsTypes", "Assets", "FlowsAssets", "FlowsUsers", "FlowsEngages",
        "AnomaliesTypes", "Attachments", "FlowsAnomaliesSources", "FlowsAnomalies", "Anomalies",
        "FlowsConsumablesAnomalies", "FlowsSchedules", "FlowsTypes", "Flows")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement however the block ends, including when one of the
      // error() calls below throws.
      try {
        // Indexes are looked up by name because the query selects F.*. getColumnIndexOrThrow fails
        // at once if the result lacks any of the six columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        // One map per relation, keyed by the parent column that relation joins on. Six maps are
        // keyed by Flows.id and collect lists. The seventh is keyed by typeId and holds a single
        // FlowTypeEntity per key.
        val _collectionFlowAssets: ArrayMap<String, MutableList<FlowAssetPojo>> =
            ArrayMap<String, MutableList<FlowAssetPojo>>()
        val _collectionFlowUsers: ArrayMap<String, MutableList<FlowUserEntity>> =
            ArrayMap<String, MutableList<FlowUserEntity>>()
        val _collectionFlowEngages: ArrayMap<String, MutableList<FlowEngageEntity>> =
            ArrayMap<String, MutableList<FlowEngageEntity>>()
        val _collectionFlowAnomalies: ArrayMap<String, MutableList<FlowAnomalyPojo>> =
            ArrayMap<String, MutableList<FlowAnomalyPojo>>()
        val _collectionFlowConsumableAnomalies: ArrayMap<String,
            MutableList<FlowConsumableAnomalyEntity>> =
            ArrayMap<String, MutableList<FlowConsumableAnomalyEntity>>()
        val _collectionFlowSchedules: ArrayMap<String, MutableList<FlowScheduleEntity>> =
            ArrayMap<String, MutableList<FlowScheduleEntity>>()
        val _collectionFlowType: ArrayMap<String, FlowTypeEntity?> = ArrayMap<String,
            FlowTypeEntity?>()
        // First pass: every key is registered before any child row is fetched. Each list map gets
        // an empty list per flow id, so a flow with no children still finds an entry later.
        // containsKey makes a repeated id reuse the list already registered.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAssets.containsKey(_tmpKey)) {
            _collectionFlowAssets.put(_tmpKey, mutableListOf<FlowAssetPojo>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowUsers.containsKey(_tmpKey_1)) {
            _collectionFlowUsers.put(_tmpKey_1, mutableListOf<FlowUserEntity>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowEngages.containsKey(_tmpKey_2)) {
            _collectionFlowEngages.put(_tmpKey_2, mutableListOf<FlowEngageEntity>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAnomalies.containsKey(_tmpKey_3)) {
            _collectionFlowAnomalies.put(_tmpKey_3, mutableListOf<FlowAnomalyPojo>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowConsumableAnomalies.containsKey(_tmpKey_4)) {
            _collectionFlowConsumableAnomalies.put(_tmpKey_4,
                mutableListOf<FlowConsumableAnomalyEntity>())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowSchedules.containsKey(_tmpKey_5)) {
            _collectionFlowSchedules.put(_tmpKey_5, mutableListOf<FlowScheduleEntity>())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfTypeId)
          // Single-value relations are seeded with null. Duplicate keys collapse, so two flows
          // sharing typeId t1 produce one key, one bound parameter and one shared FlowTypeEntity.
          _collectionFlowType.put(_tmpKey_6, null)
        }
        // reset rewinds the statement to before its first row so the second loop can read the same
        // rows again. The fetchers below prepare their own statements on the same connection and
        // do not disturb this one.
        _stmt.reset()
        // Each fetcher fills its map in place and reads no other map, so the order of these seven
        // calls does not matter. All of them must finish before the second pass, which only reads
        // the maps.
        __fetchRelationshipFlowsAssetsAscomJalverexHousekeepingDataDatabasePojosFlowAssetPojo(_connection,
            _collectionFlowAssets)
        __fetchRelationshipFlowsUsersAscomJalverexHousekeepingDataDatabaseEntitiesFlowUserEntity(_connection,
            _collectionFlowUsers)
        __fetchRelationshipFlowsEngagesAscomJalverexHousekeepingDataDatabaseEntitiesFlowEngageEntity(_connection,
            _collectionFlowEngages)
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabasePojosFlowAnomalyPojo(_connection,
            _collectionFlowAnomalies)
        __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
            _collectionFlowConsumableAnomalies)
        __fetchRelationshipFlowsSchedulesAscomJalverexHousekeepingDataDatabaseEntitiesFlowScheduleEntity(_connection,
            _collectionFlowSchedules)
        __fetchRelationshipFlowsTypesAscomJalverexHousekeepingDataDatabaseEntitiesFlowTypeEntity(_connection,
            _collectionFlowType)
        // Second pass: each row is combined with the filled maps. Rows arrive in whatever order
        // SQLite returns, because the query has no ORDER BY.
        val _result: MutableList<FlowPojo> = mutableListOf<FlowPojo>()
        while (_stmt.step()) {
          val _item: FlowPojo
          val _tmpFlowEntity: FlowEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Integer columns are read as Long and narrowed to Int. The boolean test is non-zero, so
          // a stored 2 also reads as true.
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpStatus: FlowEntity.Status
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          // Whenever the converter returns null, error() throws IllegalStateException. That fails
          // the whole emission instead of skipping the one row.
          val _tmp_2: FlowEntity.Status? = __flowStatusConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.database.entities.FlowEntity.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmp_2
          }
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          _tmpFlowEntity =
              FlowEntity(_tmpId,_tmpIsDeleted,_tmpTypeId,_tmpCode,_tmpStatus,_tmpIsSynchronized)
          val _tmpFlowAssetsCollection: MutableList<FlowAssetPojo>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass put an entry for every id and the
          // fetcher only appended to it. A flow with no FlowsAssets rows gets an empty list.
          _tmpFlowAssetsCollection = _collectionFlowAssets.getValue(_tmpKey_7)
          val _tmpFlowUsersCollection: MutableList<FlowUserEntity>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpFlowUsersCollection = _collectionFlowUsers.getValue(_tmpKey_8)
          val _tmpFlowEngagesCollection: MutableList<FlowEngageEntity>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpFlowEngagesCollection = _collectionFlowEngages.getValue(_tmpKey_9)
          val _tmpFlowAnomaliesCollection: MutableList<FlowAnomalyPojo>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAnomaliesCollection = _collectionFlowAnomalies.getValue(_tmpKey_10)
          val _tmpFlowConsumableAnomaliesCollection: MutableList<FlowConsumableAnomalyEntity>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpFlowConsumableAnomaliesCollection =
              _collectionFlowConsumableAnomalies.getValue(_tmpKey_11)
          val _tmpFlowSchedulesCollection: MutableList<FlowScheduleEntity>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpFlowSchedulesCollection = _collectionFlowSchedules.getValue(_tmpKey_12)
          val _tmpFlowType: FlowTypeEntity?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfTypeId)
          // Unlike the list relations, a flow type must exist. If no FlowsTypes row has this
          // typeId, the map still holds the seeded null and error() throws, failing every row of
          // this emission.
          _tmpFlowType = _collectionFlowType.get(_tmpKey_13)
          if (_tmpFlowType == null) {
            error("Relationship item 'flowType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          // FlowPojo receives the list instances held in the maps, so rows sharing an id would
          // receive the same list objects.
          _item =
              FlowPojo(_tmpFlowEntity,_tmpFlowAssetsCollection,_tmpFlowUsersCollection,_tmpFlowEngagesCollection,_tmpFlowAnomaliesCollection,_tmpFlowConsumableAnomaliesCollection,_tmpFlowSchedulesCollection,_tmpFlowType)
          _result.add(_item)
        }
        // This list is the value the Flow emits. An empty Flows result emits an empty list, and
        // every fetcher returns before preparing SQL when its map is empty.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits closed flows whose isSynchronized is 0, with the same nested tree as getAll. Unlike
   * getAll it does not test isDeleted, so a flow that is closed, unsynchronized and logically
   * deleted is included.
   */
  public override fun getFailedToSync(): Flow<List<FlowPojo>> {
    // Status is compared with the literal 'CLOSED', the same text that setClosed writes and that
    // getAll excludes.
    val _sql: String = "SELECT * FROM Flows WHERE isSynchronized = 0 AND status = 'CLOSED'"
    // Same seventeen observed tables as getAll, so this Flow also re-runs when any nested table
    // changes, not only Flows.
    return createFlow(__db, true, arrayOf("OperationsTypes", "AssetsTypesOperationsTypes",
        "Operations", "AssetsTypes", "Assets", "FlowsAssets", "FlowsUsers", "FlowsEngages",
        "AnomaliesTypes", "Attachments", "FlowsAnomaliesSources", "FlowsAnomalies", "Anomalies",
        "FlowsConsumablesAnomalies", "FlowsSchedules", "FlowsTypes", "Flows")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionFlowAssets: ArrayMap<String, MutableList<FlowAssetPojo>> =
            ArrayMap<String, MutableList<FlowAssetPojo>>()
        val _collectionFlowUsers: ArrayMap<String, MutableList<FlowUserEntity>> =
            ArrayMap<String, MutableList<FlowUserEntity>>()
        val _collectionFlowEngages: ArrayMap<String, MutableList<FlowEngageEntity>> =
            ArrayMap<String, MutableList<FlowEngageEntity>>()
        val _collectionFlowAnomalies: ArrayMap<String, MutableList<FlowAnomalyPojo>> =
            ArrayMap<String, MutableList<FlowAnomalyPojo>>()
        val _collectionFlowConsumableAnomalies: ArrayMap<String,
            MutableList<FlowConsumableAnomalyEntity>> =
            ArrayMap<String, MutableList<FlowConsumableAnomalyEntity>>()
        val _collectionFlowSchedules: ArrayMap<String, MutableList<FlowScheduleEntity>> =
            ArrayMap<String, MutableList<FlowScheduleEntity>>()
        val _collectionFlowType: ArrayMap<String, FlowTypeEntity?> = ArrayMap<String,
            FlowTypeEntity?>()
        // Key collection, reset, relation fetch and assembly run exactly as in getAll. Only the
        // set of parent rows chosen by the WHERE clause differs.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAssets.containsKey(_tmpKey)) {
            _collectionFlowAssets.put(_tmpKey, mutableListOf<FlowAssetPojo>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowUsers.containsKey(_tmpKey_1)) {
            _collectionFlowUsers.put(_tmpKey_1, mutableListOf<FlowUserEntity>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowEngages.containsKey(_tmpKey_2)) {
            _collectionFlowEngages.put(_tmpKey_2, mutableListOf<FlowEngageEntity>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAnomalies.containsKey(_tmpKey_3)) {
            _collectionFlowAnomalies.put(_tmpKey_3, mutableListOf<FlowAnomalyPojo>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowConsumableAnomalies.containsKey(_tmpKey_4)) {
            _collectionFlowConsumableAnomalies.put(_tmpKey_4,
                mutableListOf<FlowConsumableAnomalyEntity>())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowSchedules.containsKey(_tmpKey_5)) {
            _collectionFlowSchedules.put(_tmpKey_5, mutableListOf<FlowScheduleEntity>())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfTypeId)
          _collectionFlowType.put(_tmpKey_6, null)
        }
        // Rewinding instead of re-running the SQL from a new statement means the second loop reads
        // the same parent rows whose keys were just fetched. Both passes sit inside the one
        // transaction createFlow opened.
        _stmt.reset()
        __fetchRelationshipFlowsAssetsAscomJalverexHousekeepingDataDatabasePojosFlowAssetPojo(_connection,
            _collectionFlowAssets)
        __fetchRelationshipFlowsUsersAscomJalverexHousekeepingDataDatabaseEntitiesFlowUserEntity(_connection,
            _collectionFlowUsers)
        __fetchRelationshipFlowsEngagesAscomJalverexHousekeepingDataDatabaseEntitiesFlowEngageEntity(_connection,
            _collectionFlowEngages)
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabasePojosFlowAnomalyPojo(_connection,
            _collectionFlowAnomalies)
        __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
            _collectionFlowConsumableAnomalies)
        __fetchRelationshipFlowsSchedulesAscomJalverexHousekeepingDataDatabaseEntitiesFlowScheduleEntity(_connection,
            _collectionFlowSchedules)
        __fetchRelationshipFlowsTypesAscomJalverexHousekeepingDataDatabaseEntitiesFlowTypeEntity(_connection,
            _collectionFlowType)
        val _result: MutableList<FlowPojo> = mutableListOf<FlowPojo>()
        // Each row becomes one FlowPojo. A flow whose status or flow type cannot be resolved
        // throws, which stops the emission for all the other rows too.
        while (_stmt.step()) {
          val _item: FlowPojo
          val _tmpFlowEntity: FlowEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpStatus: FlowEntity.Status
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp_2: FlowEntity.Status? = __flowStatusConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.database.entities.FlowEntity.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmp_2
          }
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          _tmpFlowEntity =
              FlowEntity(_tmpId,_tmpIsDeleted,_tmpTypeId,_tmpCode,_tmpStatus,_tmpIsSynchronized)
          val _tmpFlowAssetsCollection: MutableList<FlowAssetPojo>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAssetsCollection = _collectionFlowAssets.getValue(_tmpKey_7)
          val _tmpFlowUsersCollection: MutableList<FlowUserEntity>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpFlowUsersCollection = _collectionFlowUsers.getValue(_tmpKey_8)
          val _tmpFlowEngagesCollection: MutableList<FlowEngageEntity>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpFlowEngagesCollection = _collectionFlowEngages.getValue(_tmpKey_9)
          val _tmpFlowAnomaliesCollection: MutableList<FlowAnomalyPojo>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAnomaliesCollection = _collectionFlowAnomalies.getValue(_tmpKey_10)
          val _tmpFlowConsumableAnomaliesCollection: MutableList<FlowConsumableAnomalyEntity>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpFlowConsumableAnomaliesCollection =
              _collectionFlowConsumableAnomalies.getValue(_tmpKey_11)
          val _tmpFlowSchedulesCollection: MutableList<FlowScheduleEntity>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpFlowSchedulesCollection = _collectionFlowSchedules.getValue(_tmpKey_12)
          val _tmpFlowType: FlowTypeEntity?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfTypeId)
          _tmpFlowType = _collectionFlowType.get(_tmpKey_13)
          if (_tmpFlowType == null) {
            error("Relationship item 'flowType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          _item =
              FlowPojo(_tmpFlowEntity,_tmpFlowAssetsCollection,_tmpFlowUsersCollection,_tmpFlowEngagesCollection,_tmpFlowAnomaliesCollection,_tmpFlowConsumableAnomaliesCollection,_tmpFlowSchedulesCollection,_tmpFlowType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the flow with this id as a FlowPojo, or null when no row matches. Closed and logically
   * deleted flows are returned as well, since the SQL filters on id alone.
   */
  public override fun get(flowId: String): Flow<FlowPojo?> {
    val _sql: String = "SELECT * FROM Flows WHERE id = ?"
    return createFlow(__db, true, arrayOf("OperationsTypes", "AssetsTypesOperationsTypes",
        "Operations", "AssetsTypes", "Assets", "FlowsAssets", "FlowsUsers", "FlowsEngages",
        "AnomaliesTypes", "Attachments", "FlowsAnomaliesSources", "FlowsAnomalies", "Anomalies",
        "FlowsConsumablesAnomalies", "FlowsSchedules", "FlowsTypes", "Flows")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // SQLite parameter positions start at 1.
      var _argIndex: Int = 1
      try {
        // The id is bound once. SQLite keeps bindings across reset, so the second pass runs the
        // query again with the same id without rebinding.
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionFlowAssets: ArrayMap<String, MutableList<FlowAssetPojo>> =
            ArrayMap<String, MutableList<FlowAssetPojo>>()
        val _collectionFlowUsers: ArrayMap<String, MutableList<FlowUserEntity>> =
            ArrayMap<String, MutableList<FlowUserEntity>>()
        val _collectionFlowEngages: ArrayMap<String, MutableList<FlowEngageEntity>> =
            ArrayMap<String, MutableList<FlowEngageEntity>>()
        val _collectionFlowAnomalies: ArrayMap<String, MutableList<FlowAnomalyPojo>> =
            ArrayMap<String, MutableList<FlowAnomalyPojo>>()
        val _collectionFlowConsumableAnomalies: ArrayMap<String,
            MutableList<FlowConsumableAnomalyEntity>> =
            ArrayMap<String, MutableList<FlowConsumableAnomalyEntity>>()
        val _collectionFlowSchedules: ArrayMap<String, MutableList<FlowScheduleEntity>> =
            ArrayMap<String, MutableList<FlowScheduleEntity>>()
        val _collectionFlowType: ArrayMap<String, FlowTypeEntity?> = ArrayMap<String,
            FlowTypeEntity?>()
        // The first pass walks every returned row just as getAll does. If several rows carried
        // this id, all their keys would be collected and fetched.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAssets.containsKey(_tmpKey)) {
            _collectionFlowAssets.put(_tmpKey, mutableListOf<FlowAssetPojo>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowUsers.containsKey(_tmpKey_1)) {
            _collectionFlowUsers.put(_tmpKey_1, mutableListOf<FlowUserEntity>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowEngages.containsKey(_tmpKey_2)) {
            _collectionFlowEngages.put(_tmpKey_2, mutableListOf<FlowEngageEntity>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowAnomalies.containsKey(_tmpKey_3)) {
            _collectionFlowAnomalies.put(_tmpKey_3, mutableListOf<FlowAnomalyPojo>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowConsumableAnomalies.containsKey(_tmpKey_4)) {
            _collectionFlowConsumableAnomalies.put(_tmpKey_4,
                mutableListOf<FlowConsumableAnomalyEntity>())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionFlowSchedules.containsKey(_tmpKey_5)) {
            _collectionFlowSchedules.put(_tmpKey_5, mutableListOf<FlowScheduleEntity>())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfTypeId)
          _collectionFlowType.put(_tmpKey_6, null)
        }
        _stmt.reset()
        __fetchRelationshipFlowsAssetsAscomJalverexHousekeepingDataDatabasePojosFlowAssetPojo(_connection,
            _collectionFlowAssets)
        __fetchRelationshipFlowsUsersAscomJalverexHousekeepingDataDatabaseEntitiesFlowUserEntity(_connection,
            _collectionFlowUsers)
        __fetchRelationshipFlowsEngagesAscomJalverexHousekeepingDataDatabaseEntitiesFlowEngageEntity(_connection,
            _collectionFlowEngages)
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabasePojosFlowAnomalyPojo(_connection,
            _collectionFlowAnomalies)
        __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
            _collectionFlowConsumableAnomalies)
        __fetchRelationshipFlowsSchedulesAscomJalverexHousekeepingDataDatabaseEntitiesFlowScheduleEntity(_connection,
            _collectionFlowSchedules)
        __fetchRelationshipFlowsTypesAscomJalverexHousekeepingDataDatabaseEntitiesFlowTypeEntity(_connection,
            _collectionFlowType)
        val _result: FlowPojo?
        if (_stmt.step()) {
          val _tmpFlowEntity: FlowEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpStatus: FlowEntity.Status
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp_2: FlowEntity.Status? = __flowStatusConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.database.entities.FlowEntity.Status', but it was NULL.")
          } else {
            _tmpStatus = _tmp_2
          }
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          _tmpFlowEntity =
              FlowEntity(_tmpId,_tmpIsDeleted,_tmpTypeId,_tmpCode,_tmpStatus,_tmpIsSynchronized)
          val _tmpFlowAssetsCollection: MutableList<FlowAssetPojo>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAssetsCollection = _collectionFlowAssets.getValue(_tmpKey_7)
          val _tmpFlowUsersCollection: MutableList<FlowUserEntity>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpFlowUsersCollection = _collectionFlowUsers.getValue(_tmpKey_8)
          val _tmpFlowEngagesCollection: MutableList<FlowEngageEntity>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpFlowEngagesCollection = _collectionFlowEngages.getValue(_tmpKey_9)
          val _tmpFlowAnomaliesCollection: MutableList<FlowAnomalyPojo>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAnomaliesCollection = _collectionFlowAnomalies.getValue(_tmpKey_10)
          val _tmpFlowConsumableAnomaliesCollection: MutableList<FlowConsumableAnomalyEntity>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpFlowConsumableAnomaliesCollection =
              _collectionFlowConsumableAnomalies.getValue(_tmpKey_11)
          val _tmpFlowSchedulesCollection: MutableList<FlowScheduleEntity>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpFlowSchedulesCollection = _collectionFlowSchedules.getValue(_tmpKey_12)
          val _tmpFlowType: FlowTypeEntity?
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfTypeId)
          _tmpFlowType = _collectionFlowType.get(_tmpKey_13)
          if (_tmpFlowType == null) {
            error("Relationship item 'flowType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          _result =
              FlowPojo(_tmpFlowEntity,_tmpFlowAssetsCollection,_tmpFlowUsersCollection,_tmpFlowEngagesCollection,_tmpFlowAnomaliesCollection,_tmpFlowConsumableAnomaliesCollection,_tmpFlowSchedulesCollection,_tmpFlowType)
        } else {
          // With no matching row the Flow emits null, so a collector can tell a missing flow apart
          // from a flow with empty relations.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes every Flows row in one write transaction. The SQL names only Flows; rows in the
   * child tables are removed only if the schema cascades to them.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Flows"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step executes the DELETE. Its boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete by id, like delete(entity) but without a full entity. An unknown id deletes
   * nothing and raises no error.
   */
  public override suspend fun deleteById(flowId: String): Unit {
    val _sql: String = "DELETE FROM Flows WHERE id = ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, flowId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list gets one placeholder per id and is built before the transaction starts. For
   * example, three ids give DELETE FROM Flows WHERE id IN (?,?,?) and bind positions 1, 2 and 3.
   * The list is not split into chunks, so its size must stay within the SQLite build's limit on
   * bound parameters.
   */
  public override suspend fun deleteByIds(flowIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Flows WHERE id IN (")
    val _inputSize: Int = flowIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Ids are bound in list order, matching placeholder order. A duplicate id is bound twice,
        // which an IN list tolerates.
        for (_item: String in flowIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets status to 'CLOSED' without touching isSynchronized. A flow closed here while its
   * isSynchronized is 0 drops out of getAll and starts appearing in getFailedToSync.
   */
  public override suspend fun setClosed(flowId: String): Unit {
    val _sql: String = "UPDATE Flows SET status = 'CLOSED' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, flowId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes 1 or 0 into isSynchronized. For example, setSynced("f1", false) binds 0 at position 1
   * and 'f1' at position 2. If f1 is closed, it then appears in getFailedToSync.
   */
  public override suspend fun setSynced(flowId: String, synced: Boolean): Unit {
    val _sql: String = "UPDATE Flows SET isSynchronized = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (synced) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // The WHERE id is the second placeholder in the SQL, hence the explicit position 2.
        _argIndex = 2
        _stmt.bindText(_argIndex, flowId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft delete: sets isDeleted = 1 and keeps the rows. That hides them from getAll but not from
   * get or getFailedToSync. Placeholders are built as in deleteByIds, one per id; the space after
   * ')' has no effect on the SQL.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Flows SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills a map from OperationsTypes id to entity, replacing each seeded null with the row found.
   * An id with no matching row keeps null, and the Operations fetcher then fails through error().
   */
  private
      fun __fetchRelationshipOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesOperationTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, OperationTypeEntity?>): Unit {
    // An empty key set returns before any SQL is prepared, so a parent with no related rows costs
    // no query.
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys are split by recursiveFetchArrayMap into sub-maps of at most 999, and
    // this method is called on each one, so no IN list binds more than 999 parameters. For
    // example, 2,500 keys become calls with 999, 999 and 502 keys. The false flag marks a map of
    // single values; list maps pass true.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesOperationTypeEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order in this SELECT fixes the constant indexes 0 to 5 below. The two must change
    // together.
    _stringBuilder.append("SELECT `id`,`isDeleted`,`code`,`description`,`color`,`icon` FROM `OperationsTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, one per placeholder. That order does not
    // affect the result, because returned rows are matched back by id.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 for a column the result lacks. id is selected, so this return is
      // taken only if the SQL changes, and then every value stays null. The return sits inside
      // try, so finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfCode: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfColor: Int = 4
      val _columnIndexOfIcon: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // containsKey skips rows for keys that were not requested. A second row with the same id
        // would replace the first.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: OperationTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // The description is required: a null from the converter throws instead of building an
          // entity without one.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpIcon: String?
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          }
          _item_1 =
              OperationTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription,_tmpColor,_tmpIcon)
          // put replaces the seeded null in the caller's map, and the caller reads the entity from
          // there.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of AssetsTypesOperationsTypes rows keyed by operationTypeId. Unlike the
   * single-value fetchers, it appends to lists already in the map, so an operation type with no
   * rows keeps its empty list.
   */
  private
      fun __fetchRelationshipAssetsTypesOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeOperationTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<AssetTypeOperationTypeEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipAssetsTypesOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeOperationTypeEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`assetTypeId`,`operationTypeId`,`expectedTime` FROM `AssetsTypesOperationsTypes` WHERE `operationTypeId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "operationTypeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfAssetTypeId: Int = 2
      val _columnIndexOfOperationTypeId: Int = 3
      val _columnIndexOfExpectedTime: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // get returns null for an operationTypeId that was not requested, and that row is skipped.
        val _tmpRelation: MutableList<AssetTypeOperationTypeEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AssetTypeOperationTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpAssetTypeId: String
          _tmpAssetTypeId = _stmt.getText(_columnIndexOfAssetTypeId)
          val _tmpOperationTypeId: String
          _tmpOperationTypeId = _stmt.getText(_columnIndexOfOperationTypeId)
          val _tmpExpectedTime: Int?
          if (_stmt.isNull(_columnIndexOfExpectedTime)) {
            _tmpExpectedTime = null
          } else {
            // NULL stays null. A non-null value is narrowed from Long with toInt, so a value
            // outside the Int range wraps.
            _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
          }
          _item_1 =
              AssetTypeOperationTypeEntity(_tmpId,_tmpIsDeleted,_tmpAssetTypeId,_tmpOperationTypeId,_tmpExpectedTime)
          // Appending to the list held in the map is what delivers the row to the OperationPojo
          // built later; no put is needed.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of OperationPojo keyed by flowAssetId, which is the FlowsAssets row id. Each
   * operation needs its OperationsTypes row and the AssetsTypesOperationsTypes rows for its
   * typeId. Both are fetched between two passes over the Operations rows.
   */
  private
      fun __fetchRelationshipOperationsAscomJalverexHousekeepingDataDatabasePojosOperationPojo(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<OperationPojo>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipOperationsAscomJalverexHousekeepingDataDatabasePojosOperationPojo(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowAssetId`,`typeId`,`completedAt`,`isSuccess`,`isSynchronized` FROM `Operations` WHERE `flowAssetId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowAssetId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowAssetId: Int = 2
      val _columnIndexOfTypeId: Int = 3
      val _columnIndexOfCompletedAt: Int = 4
      val _columnIndexOfIsSuccess: Int = 5
      val _columnIndexOfIsSynchronized: Int = 6
      // Both nested maps are keyed by Operations.typeId. One maps to a single OperationTypeEntity,
      // the other to a list of AssetTypeOperationTypeEntity rows with that operation type id.
      val _collectionOperationType: ArrayMap<String, OperationTypeEntity?> =
          ArrayMap<String, OperationTypeEntity?>()
      val _collectionAssetTypeOperationTypes: ArrayMap<String,
          MutableList<AssetTypeOperationTypeEntity>> =
          ArrayMap<String, MutableList<AssetTypeOperationTypeEntity>>()
      // The first pass registers each distinct typeId once. For example, three operations of types
      // o1, o1 and o2 give two keys, so each nested query binds two parameters.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfTypeId)
        _collectionOperationType.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfTypeId)
        if (!_collectionAssetTypeOperationTypes.containsKey(_tmpKey_1)) {
          _collectionAssetTypeOperationTypes.put(_tmpKey_1,
              mutableListOf<AssetTypeOperationTypeEntity>())
        }
      }
      // Rewind, then fill both nested maps before the second pass, which reads them.
      _stmt.reset()
      __fetchRelationshipOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesOperationTypeEntity(_connection,
          _collectionOperationType)
      __fetchRelationshipAssetsTypesOperationsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeOperationTypeEntity(_connection,
          _collectionAssetTypeOperationTypes)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        // Rows whose flowAssetId was not requested are skipped. All others are appended to the
        // caller's list for that link.
        val _tmpRelation: MutableList<OperationPojo>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _item_1: OperationPojo
          val _tmpOperationEntity: OperationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowAssetId: String
          _tmpFlowAssetId = _stmt.getText(_columnIndexOfFlowAssetId)
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpCompletedAt: Date?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
          }
          // completedAt is nullable, and the converter's result is stored whether it is null or
          // not.
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_2 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          _tmpOperationEntity =
              OperationEntity(_tmpId,_tmpIsDeleted,_tmpFlowAssetId,_tmpTypeId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsSynchronized)
          val _tmpOperationType: OperationTypeEntity?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfTypeId)
          _tmpOperationType = _collectionOperationType.get(_tmpKey_3)
          // Every operation must have its OperationsTypes row. A missing one throws and fails
          // every level above, up to the Flow emission.
          if (_tmpOperationType == null) {
            error("Relationship item 'operationType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpAssetTypeOperationTypesCollection: MutableList<AssetTypeOperationTypeEntity>
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfTypeId)
          // Always present, because the first pass registered every typeId. The list may be empty.
          _tmpAssetTypeOperationTypesCollection =
              _collectionAssetTypeOperationTypes.getValue(_tmpKey_4)
          // Operations with the same typeId receive the same list instance from the map.
          _item_1 =
              OperationPojo(_tmpOperationEntity,_tmpOperationType,_tmpAssetTypeOperationTypesCollection)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from AssetsTypes id to entity for the Assets fetcher. An unmatched id stays null,
   * which that fetcher treats as an error.
   */
  private
      fun __fetchRelationshipAssetsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, AssetTypeEntity?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipAssetsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`code`,`description` FROM `AssetsTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfCode: Int = 2
      val _columnIndexOfDescription: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: AssetTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // A null description throws, so every AssetsTypes row requested here needs a description
          // that the converter turns into a non-null value.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          _item_1 = AssetTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from asset id to AssetPojo, each pairing an Assets row with its AssetsTypes row. A
   * requested id that is absent from Assets stays null, and the FlowsAssets fetcher reports that
   * through error().
   */
  private
      fun __fetchRelationshipAssetsAscomJalverexHousekeepingDataDatabasePojosAssetPojo(_connection:
      SQLiteConnection, _map: ArrayMap<String, AssetPojo?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipAssetsAscomJalverexHousekeepingDataDatabasePojosAssetPojo(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`parentId`,`typeId`,`description`,`hierarchy`,`code`,`rootId` FROM `Assets` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfParentId: Int = 2
      val _columnIndexOfTypeId: Int = 3
      val _columnIndexOfDescription: Int = 4
      val _columnIndexOfHierarchy: Int = 5
      val _columnIndexOfCode: Int = 6
      val _columnIndexOfRootId: Int = 7
      // Collects the typeId of every fetched asset so that one AssetsTypes query serves all of
      // them.
      val _collectionAssetType: ArrayMap<String, AssetTypeEntity?> =
          ArrayMap<String, AssetTypeEntity?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfTypeId)
        _collectionAssetType.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipAssetsTypesAscomJalverexHousekeepingDataDatabaseEntitiesAssetTypeEntity(_connection,
          _collectionAssetType)
      // The second pass reads the same rows again after the nested fetch. containsKey keeps only
      // requested ids.
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: AssetPojo
          val _tmpAsset: AssetEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          // parentId and rootId are the nullable columns of this row; SQL NULL reads as null.
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpHierarchy: String
          _tmpHierarchy = _stmt.getText(_columnIndexOfHierarchy)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpRootId: String?
          if (_stmt.isNull(_columnIndexOfRootId)) {
            _tmpRootId = null
          } else {
            _tmpRootId = _stmt.getText(_columnIndexOfRootId)
          }
          _tmpAsset =
              AssetEntity(_tmpId,_tmpIsDeleted,_tmpParentId,_tmpTypeId,_tmpDescription,_tmpHierarchy,_tmpCode,_tmpRootId)
          val _tmpAssetType: AssetTypeEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfTypeId)
          _tmpAssetType = _collectionAssetType.get(_tmpKey_2)
          // An asset without a matching AssetsTypes row throws here.
          if (_tmpAssetType == null) {
            error("Relationship item 'assetType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          _item_1 = AssetPojo(_tmpAsset,_tmpAssetType)
          // put overwrites the seeded null under the asset id. The FlowsAssets fetcher then looks
          // the AssetPojo up by its assetId.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowAssetPojo keyed by flowId. Each link row's own id is used to fetch its
   * Operations, and its assetId is used to fetch its AssetPojo. Both nested fetches run between
   * the two passes.
   */
  private
      fun __fetchRelationshipFlowsAssetsAscomJalverexHousekeepingDataDatabasePojosFlowAssetPojo(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowAssetPojo>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsAssetsAscomJalverexHousekeepingDataDatabasePojosFlowAssetPojo(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`assetId` FROM `FlowsAssets` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfAssetId: Int = 3
      val _collectionOperationPojo: ArrayMap<String, MutableList<OperationPojo>> =
          ArrayMap<String, MutableList<OperationPojo>>()
      val _collectionAssetPojo: ArrayMap<String, AssetPojo?> = ArrayMap<String, AssetPojo?>()
      while (_stmt.step()) {
        val _tmpKey: String
        // Operations join on the FlowsAssets row's own id, not on its flowId or assetId.
        _tmpKey = _stmt.getText(_columnIndexOfId)
        if (!_collectionOperationPojo.containsKey(_tmpKey)) {
          _collectionOperationPojo.put(_tmpKey, mutableListOf<OperationPojo>())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfAssetId)
        // Assets are seeded by assetId. Two link rows for the same asset share one key, one bound
        // parameter and one AssetPojo.
        _collectionAssetPojo.put(_tmpKey_1, null)
      }
      _stmt.reset()
      // Both nested maps are filled before the second pass. Each of these fetchers fills its own
      // nested maps the same way, so the depth of this call chain follows the depth of the pojo
      // tree.
      __fetchRelationshipOperationsAscomJalverexHousekeepingDataDatabasePojosOperationPojo(_connection,
          _collectionOperationPojo)
      __fetchRelationshipAssetsAscomJalverexHousekeepingDataDatabasePojosAssetPojo(_connection,
          _collectionAssetPojo)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowAssetPojo>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _item_1: FlowAssetPojo
          val _tmpFlowAssetEntity: FlowAssetEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          _tmpFlowAssetEntity = FlowAssetEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAssetId)
          val _tmpOperationPojoCollection: MutableList<OperationPojo>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          // Present for every link id registered in the first pass, and empty when the link has no
          // Operations rows.
          _tmpOperationPojoCollection = _collectionOperationPojo.getValue(_tmpKey_3)
          val _tmpAssetPojo: AssetPojo?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfAssetId)
          _tmpAssetPojo = _collectionAssetPojo.get(_tmpKey_4)
          // A link whose asset is missing from Assets throws, failing the whole read.
          if (_tmpAssetPojo == null) {
            error("Relationship item 'assetPojo' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'assetId' and entityColumn named 'id'.")
          }
          _item_1 = FlowAssetPojo(_tmpFlowAssetEntity,_tmpOperationPojoCollection,_tmpAssetPojo)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowUserEntity keyed by flowId with one flat query and no nested relations.
   */
  private
      fun __fetchRelationshipFlowsUsersAscomJalverexHousekeepingDataDatabaseEntitiesFlowUserEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowUserEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsUsersAscomJalverexHousekeepingDataDatabaseEntitiesFlowUserEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // index is backquoted because INDEX is an SQL keyword.
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`userId`,`isPrincipal`,`index`,`isNew`,`isSynchronized` FROM `FlowsUsers` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfUserId: Int = 3
      val _columnIndexOfIsPrincipal: Int = 4
      val _columnIndexOfIndex: Int = 5
      val _columnIndexOfIsNew: Int = 6
      val _columnIndexOfIsSynchronized: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowUserEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FlowUserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpIsPrincipal: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPrincipal).toInt()
          _tmpIsPrincipal = _tmp_1 != 0
          val _tmpIndex: Int
          // Narrowed from Long with toInt, so values outside the Int range wrap.
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpIsNew: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_2 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          _item_1 =
              FlowUserEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpUserId,_tmpIsPrincipal,_tmpIndex,_tmpIsNew,_tmpIsSynchronized)
          // Rows for one flow are appended in the order SQLite returns them. The SQL has no ORDER
          // BY, so a consumer that needs users in index order has to sort them.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowEngageEntity keyed by flowId. start and end are text dates that the date
   * converter turns into Date.
   */
  private
      fun __fetchRelationshipFlowsEngagesAscomJalverexHousekeepingDataDatabaseEntitiesFlowEngageEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowEngageEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsEngagesAscomJalverexHousekeepingDataDatabaseEntitiesFlowEngageEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // start and end are backquoted; END is an SQL keyword.
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`userId`,`start`,`end`,`isNew`,`isSynchronized` FROM `FlowsEngages` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfUserId: Int = 3
      val _columnIndexOfStart: Int = 4
      val _columnIndexOfEnd: Int = 5
      val _columnIndexOfIsNew: Int = 6
      val _columnIndexOfIsSynchronized: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowEngageEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FlowEngageEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpStart: Date
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfStart)
          }
          // start must convert to a non-null Date. A NULL column, or a null from the converter,
          // throws.
          val _tmp_2: Date? = __dateConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpStart = _tmp_2
          }
          val _tmpEnd: Date?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfEnd)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfEnd)
          }
          // end stays null when the column is NULL or the converter returns null.
          _tmpEnd = __dateConverter.fromString(_tmp_3)
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          _item_1 =
              FlowEngageEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpUserId,_tmpStart,_tmpEnd,_tmpIsNew,_tmpIsSynchronized)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from AnomaliesTypes id to entity for the Anomalies fetcher. An unmatched id stays
   * null there and causes an error.
   */
  private
      fun __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, AnomalyTypeEntity?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`description`,`assetTypeId`,`code`,`expectedTime` FROM `AnomaliesTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfAssetTypeId: Int = 3
      val _columnIndexOfCode: Int = 4
      val _columnIndexOfExpectedTime: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: AnomalyTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpAssetTypeId: String
          _tmpAssetTypeId = _stmt.getText(_columnIndexOfAssetTypeId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpExpectedTime: Int?
          if (_stmt.isNull(_columnIndexOfExpectedTime)) {
            _tmpExpectedTime = null
          } else {
            _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
          }
          _item_1 =
              AnomalyTypeEntity(_tmpId,_tmpIsDeleted,_tmpDescription,_tmpAssetTypeId,_tmpCode,_tmpExpectedTime)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of AttachmentEntity keyed by parentId, which the Anomalies fetcher supplies as
   * anomaly ids. The SQL does not filter on parentType, so every attachment whose parentId equals
   * a requested anomaly id is included.
   */
  private
      fun __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<AttachmentEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column order here differs from the other tables, with isDeleted at index 5. The constants
    // below follow this SELECT.
    _stringBuilder.append("SELECT `id`,`parentId`,`name`,`extension`,`mime`,`isDeleted`,`filePath`,`parentType`,`isNew`,`isSynchronized` FROM `Attachments` WHERE `parentId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfParentId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfExtension: Int = 3
      val _columnIndexOfMime: Int = 4
      val _columnIndexOfIsDeleted: Int = 5
      val _columnIndexOfFilePath: Int = 6
      val _columnIndexOfParentType: Int = 7
      val _columnIndexOfIsNew: Int = 8
      val _columnIndexOfIsSynchronized: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<AttachmentEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AttachmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime: String
          _tmpMime = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          // filePath is the only nullable text column of this row.
          val _tmpFilePath: String?
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          }
          val _tmpParentType: String
          _tmpParentType = _stmt.getText(_columnIndexOfParentType)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item_1 =
              AttachmentEntity(_tmpId,_tmpParentId,_tmpName,_tmpExtension,_tmpMime,_tmpIsDeleted,_tmpFilePath,_tmpParentType,_tmpIsNew,_tmpIsSynchronized)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from anomalyId to a single FlowAnomalySourceEntity. If several source rows share
   * an anomalyId, each put replaces the previous one, so the last row SQLite returns wins; without
   * ORDER BY that row is not fixed.
   */
  private
      fun __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, FlowAnomalySourceEntity?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`anomalyId`,`isNew`,`isSynchronized` FROM `FlowsAnomaliesSources` WHERE `anomalyId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "anomalyId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfAnomalyId: Int = 3
      val _columnIndexOfIsNew: Int = 4
      val _columnIndexOfIsSynchronized: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FlowAnomalySourceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpAnomalyId: String
          _tmpAnomalyId = _stmt.getText(_columnIndexOfAnomalyId)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item_1 =
              FlowAnomalySourceEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpIsNew,_tmpIsSynchronized)
          // Anomaly ids with no source row keep null. AnomalyPojo accepts null for its source,
          // unlike for its anomaly type.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the same FlowsAnomalies table as the list fetcher further down, but keyed by anomalyId
   * and holding one entity per anomaly. When several rows match, the last row read wins.
   */
  private
      fun __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, FlowAnomalyEntity?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`anomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized` FROM `FlowsAnomalies` WHERE `anomalyId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "anomalyId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfAnomalyId: Int = 3
      val _columnIndexOfCompletedAt: Int = 4
      val _columnIndexOfIsSuccess: Int = 5
      val _columnIndexOfIsNew: Int = 6
      val _columnIndexOfIsSynchronized: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FlowAnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpAnomalyId: String
          _tmpAnomalyId = _stmt.getText(_columnIndexOfAnomalyId)
          val _tmpCompletedAt: Date?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
          }
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_2 != 0
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_4 != 0
          _item_1 =
              FlowAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          // Unmatched anomaly ids keep null, which AnomalyPojo accepts for its flowAnomaly.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from anomaly id to AnomalyPojo. Four nested maps are filled between the passes:
   * the anomaly type by typeId, and, by the anomaly's own id, its attachments, its source row and
   * one FlowsAnomalies row.
   */
  private
      fun __fetchRelationshipAnomaliesAscomJalverexHousekeepingDataDatabasePojosAnomalyPojo(_connection:
      SQLiteConnection, _map: ArrayMap<String, AnomalyPojo?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipAnomaliesAscomJalverexHousekeepingDataDatabasePojosAnomalyPojo(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`typeId`,`assetId`,`description`,`isClosed`,`code`,`isNew`,`isSynchronized` FROM `Anomalies` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfTypeId: Int = 2
      val _columnIndexOfAssetId: Int = 3
      val _columnIndexOfDescription: Int = 4
      val _columnIndexOfIsClosed: Int = 5
      val _columnIndexOfCode: Int = 6
      val _columnIndexOfIsNew: Int = 7
      val _columnIndexOfIsSynchronized: Int = 8
      val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> =
          ArrayMap<String, AnomalyTypeEntity?>()
      val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> =
          ArrayMap<String, MutableList<AttachmentEntity>>()
      val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> =
          ArrayMap<String, FlowAnomalySourceEntity?>()
      val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> =
          ArrayMap<String, FlowAnomalyEntity?>()
      // Three of the four maps are keyed by the anomaly id, and only the type map uses typeId. For
      // example, anomalies a1 and a2 of type t9 produce one type key and two keys in each id map.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfTypeId)
        _collectionAnomalyType.put(_tmpKey, null)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfId)
        if (!_collectionAttachments.containsKey(_tmpKey_1)) {
          _collectionAttachments.put(_tmpKey_1, mutableListOf<AttachmentEntity>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        _collectionSource.put(_tmpKey_2, null)
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_columnIndexOfId)
        _collectionFlowAnomaly.put(_tmpKey_3, null)
      }
      _stmt.reset()
      __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection,
          _collectionAnomalyType)
      __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection,
          _collectionAttachments)
      __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection,
          _collectionSource)
      __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection,
          _collectionFlowAnomaly)
      while (_stmt.step()) {
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_4)) {
          val _item_1: AnomalyPojo
          val _tmpAnomalyEntity: AnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpDescription: TranslatedStringDTO?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // The description is nullable here: a null from the converter is kept, whereas the type
          // tables throw on null.
          _tmpDescription = __translatedStringDTOConverter.fromString(_tmp_1)
          val _tmpIsClosed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          _tmpIsClosed = _tmp_2 != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_4 != 0
          _tmpAnomalyEntity =
              AnomalyEntity(_tmpId,_tmpIsDeleted,_tmpTypeId,_tmpAssetId,_tmpDescription,_tmpIsClosed,_tmpCode,_tmpIsNew,_tmpIsSynchronized)
          val _tmpAnomalyType: AnomalyTypeEntity?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfTypeId)
          _tmpAnomalyType = _collectionAnomalyType.get(_tmpKey_5)
          // The anomaly type is required and throws when missing. source and flowAnomaly below are
          // optional and may be null.
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
          _tmpAttachmentsCollection = _collectionAttachments.getValue(_tmpKey_6)
          val _tmpSource: FlowAnomalySourceEntity?
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpSource = _collectionSource.get(_tmpKey_7)
          val _tmpFlowAnomaly: FlowAnomalyEntity?
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpFlowAnomaly = _collectionFlowAnomaly.get(_tmpKey_8)
          _item_1 =
              AnomalyPojo(_tmpAnomalyEntity,_tmpAnomalyType,_tmpAttachmentsCollection,_tmpSource,_tmpFlowAnomaly)
          _map.put(_tmpKey_4, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowAnomalyPojo keyed by flowId, each pairing a FlowsAnomalies row with the
   * AnomalyPojo for its anomalyId. The nested AnomalyPojo fetch reads FlowsAnomalies again, by
   * anomalyId, for its own flowAnomaly field.
   */
  private
      fun __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabasePojosFlowAnomalyPojo(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowAnomalyPojo>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabasePojosFlowAnomalyPojo(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`anomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized` FROM `FlowsAnomalies` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfAnomalyId: Int = 3
      val _columnIndexOfCompletedAt: Int = 4
      val _columnIndexOfIsSuccess: Int = 5
      val _columnIndexOfIsNew: Int = 6
      val _columnIndexOfIsSynchronized: Int = 7
      val _collectionAnomalyPojo: ArrayMap<String, AnomalyPojo?> =
          ArrayMap<String, AnomalyPojo?>()
      while (_stmt.step()) {
        val _tmpKey: String
        // Anomaly ids are deduplicated, so an anomaly linked to several flows is fetched once and
        // its AnomalyPojo is shared among them.
        _tmpKey = _stmt.getText(_columnIndexOfAnomalyId)
        _collectionAnomalyPojo.put(_tmpKey, null)
      }
      _stmt.reset()
      __fetchRelationshipAnomaliesAscomJalverexHousekeepingDataDatabasePojosAnomalyPojo(_connection,
          _collectionAnomalyPojo)
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowAnomalyPojo>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: FlowAnomalyPojo
          val _tmpFlowAnomalyEntity: FlowAnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpAnomalyId: String
          _tmpAnomalyId = _stmt.getText(_columnIndexOfAnomalyId)
          val _tmpCompletedAt: Date?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
          }
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_2 != 0
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_4 != 0
          _tmpFlowAnomalyEntity =
              FlowAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          val _tmpAnomalyPojo: AnomalyPojo?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfAnomalyId)
          _tmpAnomalyPojo = _collectionAnomalyPojo.get(_tmpKey_2)
          // A link whose anomaly is missing from Anomalies throws.
          if (_tmpAnomalyPojo == null) {
            error("Relationship item 'anomalyPojo' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'anomalyId' and entityColumn named 'id'.")
          }
          _item_1 = FlowAnomalyPojo(_tmpFlowAnomalyEntity,_tmpAnomalyPojo)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowConsumableAnomalyEntity keyed by flowId, with no further nesting.
   * consumableAnomalyId is read as text but not used to fetch anything here.
   */
  private
      fun __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowConsumableAnomalyEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized` FROM `FlowsConsumablesAnomalies` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfConsumableAnomalyId: Int = 3
      val _columnIndexOfCompletedAt: Int = 4
      val _columnIndexOfIsSuccess: Int = 5
      val _columnIndexOfIsNew: Int = 6
      val _columnIndexOfIsSynchronized: Int = 7
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowConsumableAnomalyEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FlowConsumableAnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpConsumableAnomalyId: String
          _tmpConsumableAnomalyId = _stmt.getText(_columnIndexOfConsumableAnomalyId)
          val _tmpCompletedAt: Date?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
          }
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_2 != 0
          val _tmpIsNew: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_3 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_4 != 0
          _item_1 =
              FlowConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpConsumableAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists of FlowScheduleEntity keyed by flowId. The date column must convert to a non-null
   * Date, or the read throws.
   */
  private
      fun __fetchRelationshipFlowsSchedulesAscomJalverexHousekeepingDataDatabaseEntitiesFlowScheduleEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<FlowScheduleEntity>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipFlowsSchedulesAscomJalverexHousekeepingDataDatabaseEntitiesFlowScheduleEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`date` FROM `FlowsSchedules` WHERE `flowId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "flowId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfFlowId: Int = 2
      val _columnIndexOfDate: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<FlowScheduleEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: FlowScheduleEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpDate: Date
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_2: Date? = __dateConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_2
          }
          // Schedules for a flow arrive in SQLite's row order, since the SQL has no ORDER BY.
          _item_1 = FlowScheduleEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpDate)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from FlowsTypes id to entity for all three Flows reads. An unmatched typeId stays
   * null, and the calling read throws in its second pass.
   */
  private
      fun __fetchRelationshipFlowsTypesAscomJalverexHousekeepingDataDatabaseEntitiesFlowTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, FlowTypeEntity?>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipFlowsTypesAscomJalverexHousekeepingDataDatabaseEntitiesFlowTypeEntity(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`code`,`description` FROM `FlowsTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfCode: Int = 2
      val _columnIndexOfDescription: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FlowTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // The description is required here as well: a null result throws and fails the whole
          // read.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          _item_1 = FlowTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters reports no converter classes. The three converters used above are
   * constructed by this class's own fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
