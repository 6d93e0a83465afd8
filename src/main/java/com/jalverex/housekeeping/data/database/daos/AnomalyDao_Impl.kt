/*
 * Implements AnomalyDao over a Room database: it writes Anomalies rows through four entity
 * adapters built once in init, and reads them back as coroutine Flows that re-run when the tables
 * they watch change. Queries that return AnomalyPojo step through their result rows twice on one
 * statement. The first pass collects anomaly and type ids into maps. Four private fetch helpers
 * then fill those maps with batched IN queries, and the second pass builds each pojo from the row
 * plus map lookups. Booleans are stored as 0/1 integers, and descriptions and dates as text,
 * through the two converter fields shared by every method, while each write method runs in a
 * transaction via performSuspending.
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
import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.entities.AttachmentEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.database.pojos.AnomalyPojo
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Concrete DAO that is handed the RoomDatabase it works on. Every public method reaches the
 * database through __db, and the instance keeps no per-call state beyond the adapters and
 * converters created at construction.
 */
public class AnomalyDao_Impl(
  __db: RoomDatabase,
) : AnomalyDao() {
  /**
   * Assigned in init from the constructor parameter of the same name; the explicit this qualifier
   * there is what tells the property apart from the parameter.
   */
  private val __db: RoomDatabase

  /**
   * Converts AnomalyEntity.description to and from the text kept in the description column.
   * AnomalyTypeEntity descriptions are read through it too, and a null result on write binds SQL
   * NULL.
   */
  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  /**
   * Converts between Date and the text stored in FlowsAnomalies.completedAt. It is used for the
   * cutoff in getAnomalyClosedBefore and when reading completedAt in the FlowsAnomalies relation
   * fetch.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Backs insertOrIgnore. Unlike the upsert adapter, it skips a row that hits a constraint
   * conflict instead of updating it.
   */
  private val __insertAdapterOfAnomalyEntity: EntityInsertAdapter<AnomalyEntity>

  /**
   * Matches on id only, so fields other than id in the passed entity play no part in what gets
   * deleted.
   */
  private val __deleteAdapterOfAnomalyEntity: EntityDeleteOrUpdateAdapter<AnomalyEntity>

  /**
   * Backs update: it rewrites every column of the row whose id equals the entity's id, and leaves
   * the table unchanged when no such row exists.
   */
  private val __updateAdapterOfAnomalyEntity: EntityDeleteOrUpdateAdapter<AnomalyEntity>

  /**
   * Backs both insert overloads, pairing an INSERT adapter with an UPDATE adapter so an existing
   * row is overwritten rather than rejected.
   */
  private val __upsertAdapterOfAnomalyEntity: EntityUpsertAdapter<AnomalyEntity>

  /**
   * Property initializers and init blocks run in declaration order, so the converter fields above
   * are already set when the adapters created here capture __translatedStringDTOConverter.
   */
  init {
    this.__db = __db
    // The nine-column list and nine placeholders must stay in step with the bind calls below.
    // Adding a column to Anomalies means changing the SQL text and bind() together in all four
    // full-row adapters.
    this.__insertAdapterOfAnomalyEntity = object : EntityInsertAdapter<AnomalyEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Anomalies` (`id`,`isDeleted`,`typeId`,`assetId`,`description`,`isClosed`,`code`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Binds positions 1 to 9 in the order of the column list: id, isDeleted, typeId, assetId,
      // description, isClosed, code, isNew, isSynchronized.
      protected override fun bind(statement: SQLiteStatement, entity: AnomalyEntity) {
        statement.bindText(1, entity.id)
        // Booleans are written as 1 for true and 0 for false. The read paths below turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.assetId)
        val _tmpDescription: TranslatedStringDTO? = entity.description
        // A null description, or any value the converter maps to null, is bound as SQL NULL in
        // column 5 rather than as text.
        val _tmp_1: String? = __translatedStringDTOConverter.toString(_tmpDescription)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isClosed) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.code)
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
      }
    }
    // handle and handleMultiple run this statement once per entity. An id with no matching row is
    // not an error and simply changes nothing.
    this.__deleteAdapterOfAnomalyEntity = object : EntityDeleteOrUpdateAdapter<AnomalyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `Anomalies` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // With OR ABORT, a constraint violation stops the statement with an exception. Because update
    // runs inside a transaction, that exception reaches the caller and the transaction is rolled
    // back.
    this.__updateAdapterOfAnomalyEntity = object : EntityDeleteOrUpdateAdapter<AnomalyEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Anomalies` SET `id` = ?,`isDeleted` = ?,`typeId` = ?,`assetId` = ?,`description` = ?,`isClosed` = ?,`code` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.assetId)
        val _tmpDescription: TranslatedStringDTO? = entity.description
        val _tmp_1: String? = __translatedStringDTOConverter.toString(_tmpDescription)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isClosed) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.code)
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        // Parameter 10 is the WHERE key and reuses entity.id. Parameter 1 therefore writes back
        // the value that was just matched, so this adapter can never move a row to a different id.
        statement.bindText(10, entity.id)
      }
    }
    // EntityUpsertAdapter first runs the INSERT below, and if that insert fails on a uniqueness
    // conflict it runs the UPDATE with the same entity. For example, inserting an entity whose id
    // already exists becomes an UPDATE of that row.
    this.__upsertAdapterOfAnomalyEntity =
        EntityUpsertAdapter<AnomalyEntity>(object : EntityInsertAdapter<AnomalyEntity>() {
      // This is a plain INSERT with no OR clause, so a conflict raises the exception the upsert
      // adapter needs in order to switch to its update path.
      protected override fun createQuery(): String =
          "INSERT INTO `Anomalies` (`id`,`isDeleted`,`typeId`,`assetId`,`description`,`isClosed`,`code`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.assetId)
        val _tmpDescription: TranslatedStringDTO? = entity.description
        val _tmp_1: String? = __translatedStringDTOConverter.toString(_tmpDescription)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isClosed) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.code)
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<AnomalyEntity>() {
      // Binds the same columns as the separate update adapter, but without OR ABORT in the SQL
      // text. SQLite's default conflict handling for UPDATE is ABORT in either case.
      protected override fun createQuery(): String =
          "UPDATE `Anomalies` SET `id` = ?,`isDeleted` = ?,`typeId` = ?,`assetId` = ?,`description` = ?,`isClosed` = ?,`code` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.typeId)
        statement.bindText(4, entity.assetId)
        val _tmpDescription: TranslatedStringDTO? = entity.description
        val _tmp_1: String? = __translatedStringDTOConverter.toString(_tmpDescription)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isClosed) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.code)
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        statement.bindText(10, entity.id)
      }
    })
  }

  /**
   * The flags passed to performSuspending request a writable connection inside a transaction, so
   * the list is written as one unit. Each row is still inserted or skipped on its own under the OR
   * IGNORE rule.
   */
  public override suspend fun insertOrIgnore(entities: List<AnomalyEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAnomalyEntity.insert(_connection, entities)
      }

  /**
   * Single-entity form of insertOrIgnore. An entity that conflicts leaves the table untouched and
   * raises no exception.
   */
  public override suspend fun insertOrIgnore(entity: AnomalyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAnomalyEntity.insert(_connection, entity)
      }

  /**
   * Removes the row physically, unlike deleteLogicByIds, which only sets isDeleted.
   */
  public override suspend fun delete(entity: AnomalyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfAnomalyEntity.handle(_connection, entity)
      }

  /**
   * All entities are deleted in one transaction, so if any statement throws, none of the deletions
   * are kept.
   */
  public override suspend fun delete(entities: List<AnomalyEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfAnomalyEntity.handleMultiple(_connection, entities)
      }

  /**
   * An id that is not in the table produces no change and no error. Use insert when the row may
   * not exist yet.
   */
  public override suspend fun update(entity: AnomalyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfAnomalyEntity.handle(_connection, entity)
      }

  /**
   * The list runs in one transaction, so a constraint failure on one entity also rolls back the
   * updates already made for earlier entities.
   */
  public override suspend fun update(entities: List<AnomalyEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfAnomalyEntity.handleMultiple(_connection, entities)
      }

  /**
   * Despite its name, this is an upsert: an existing id is overwritten through the UPDATE half of
   * the upsert adapter instead of failing.
   */
  public override suspend fun insert(entity: AnomalyEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfAnomalyEntity.upsert(_connection, entity)
      }

  /**
   * Each entity is inserted or updated on its own inside one transaction. Any failure other than a
   * uniqueness conflict rolls back the whole list.
   */
  public override suspend fun insert(entities: List<AnomalyEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfAnomalyEntity.upsert(_connection, entities)
      }

  /**
   * Emits a live list of non-deleted anomalies linked to flowId through non-deleted
   * FlowsAnomaliesSources rows. Each one carries its type, attachments, source link and
   * flow-anomaly link, and an anomaly linked by two source rows for the same flow appears twice.
   */
  public override fun getFlowAnomalySources(flowId: String): Flow<List<AnomalyPojo>> {
    val _sql: String =
        "SELECT A.* " + "\n" +
            "            FROM FlowsAnomaliesSources FAS" + "\n" +
            "            INNER JOIN Anomalies A ON FAS.anomalyId = A.id" + "\n" +
            "        WHERE FAS.flowId = ? AND A.isDeleted = 0 AND FAS.isDeleted = 0"
    // The true flag runs the query and its four relation fetches in one read transaction, so they
    // all see the same state. The table list is what the Flow watches: a change to any of these
    // five tables reruns the whole block and emits a new list.
    return createFlow(__db, true, arrayOf(
        "AnomaliesTypes",
        "Attachments",
        "FlowsAnomaliesSources",
        "FlowsAnomalies",
        "Anomalies"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the prepared statement even when the type check below throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        // Column positions are resolved by name from A.*. A missing column throws here, before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        // Relation maps are keyed by the value the child table is matched on: the type map by
        // typeId, the other three by anomaly id. Values start as null or empty and are filled by
        // the fetch helpers.
        val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> = ArrayMap()
        val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> = ArrayMap()
        val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> = ArrayMap()
        val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> = ArrayMap()
        // The first pass only gathers keys. For example, rows (id a1, typeId t1) and (id a2,
        // typeId t1) leave the single key t1 in the type map and the keys a1 and a2 in each of the
        // other three maps.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfTypeId)
          _collectionAnomalyType.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          // A list is created only for an id not seen yet. A repeated id keeps its list, and every
          // row with that id later receives that same list object.
          if (!_collectionAttachments.containsKey(_tmpKey_1)) {
            _collectionAttachments.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _collectionSource.put(_tmpKey_2, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _collectionFlowAnomaly.put(_tmpKey_3, null)
        }
        // Rewinds the statement so the second loop walks the same rows again. The bound flowId
        // stays in place across reset, so nothing has to be rebound.
        _stmt.reset()
        // Each helper runs one extra query per batch of keys and writes its results into the map
        // it is given. All four must finish before the second pass, which only reads the maps.
        __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection,
            _collectionAnomalyType)
        __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection,
            _collectionAttachments)
        __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection,
            _collectionSource)
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection,
            _collectionFlowAnomaly)
        val _result: MutableList<AnomalyPojo> = mutableListOf()
        // The second pass builds one AnomalyPojo per row, reading the entity columns again and
        // looking up related objects by the keys collected in the first pass.
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // An INTEGER 0 gives false, and any other value gives true.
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
          // A NULL column is handed to the converter as null, and whatever the converter returns
          // becomes the description.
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
          val _tmpAnomalyEntity: AnomalyEntity = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId,
              _tmpAssetId, _tmpDescription, _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAnomalyType: AnomalyTypeEntity? = _collectionAnomalyType.get(_tmpKey_4)
          // Every anomaly needs an AnomaliesTypes row whose id equals its typeId. If the type
          // fetch found none, error throws IllegalStateException, which fails this emission
          // instead of producing a partial list.
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          // getValue cannot miss here, because the first pass created a list for every id. An
          // anomaly with no attachments gets an empty list.
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity> =
              _collectionAttachments.getValue(_tmpKey_5)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          // Null when no FlowsAnomaliesSources row references this anomaly. When several do, the
          // one the fetch helper read last is kept.
          val _tmpSource: FlowAnomalySourceEntity? = _collectionSource.get(_tmpKey_6)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
          val _tmpFlowAnomaly: FlowAnomalyEntity? = _collectionFlowAnomaly.get(_tmpKey_7)
          val _item: AnomalyPojo = AnomalyPojo(_tmpAnomalyEntity, _tmpAnomalyType,
              _tmpAttachmentsCollection, _tmpSource, _tmpFlowAnomaly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds pojos the same way as getFlowAnomalySources, but reaches anomalies through the
   * FlowsAnomalies rows of flowId. The attached source and flow-anomaly links are looked up by
   * anomaly id alone, so they need not belong to flowId.
   */
  public override fun getFlowAnomalies(flowId: String): Flow<List<AnomalyPojo>> {
    // A row appears only when both the anomaly and its FlowsAnomalies link have isDeleted = 0.
    val _sql: String =
        "SELECT A.* " + "\n" +
            "            FROM FlowsAnomalies FA" + "\n" +
            "            INNER JOIN Anomalies A ON FA.anomalyId = A.id" + "\n" +
            "        WHERE FA.flowId = ? AND A.isDeleted = 0 AND FA.isDeleted = 0"
    return createFlow(__db, true, arrayOf(
        "AnomaliesTypes",
        "Attachments",
        "FlowsAnomaliesSources",
        "FlowsAnomalies",
        "Anomalies"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> = ArrayMap()
        val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> = ArrayMap()
        val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> = ArrayMap()
        val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> = ArrayMap()
        // The first pass and the relation fetches match getFlowAnomalySources step for step. A
        // change to how pojos are assembled must be mirrored in every method here that builds
        // AnomalyPojo.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfTypeId)
          _collectionAnomalyType.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey_1)) {
            _collectionAttachments.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _collectionSource.put(_tmpKey_2, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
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
        val _result: MutableList<AnomalyPojo> = mutableListOf()
        while (_stmt.step()) {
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
          val _tmpAnomalyEntity: AnomalyEntity = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId,
              _tmpAssetId, _tmpDescription, _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAnomalyType: AnomalyTypeEntity? = _collectionAnomalyType.get(_tmpKey_4)
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity> =
              _collectionAttachments.getValue(_tmpKey_5)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          val _tmpSource: FlowAnomalySourceEntity? = _collectionSource.get(_tmpKey_6)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
          val _tmpFlowAnomaly: FlowAnomalyEntity? = _collectionFlowAnomaly.get(_tmpKey_7)
          val _item: AnomalyPojo = AnomalyPojo(_tmpAnomalyEntity, _tmpAnomalyType,
              _tmpAttachmentsCollection, _tmpSource, _tmpFlowAnomaly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one anomaly by the id of its FlowsAnomalies link rather than by the anomaly id. It
   * emits null when the link or the anomaly is missing or soft-deleted.
   */
  public override fun getFlowAnomaly(flowAnomalyId: String): Flow<AnomalyPojo?> {
    val _sql: String =
        "SELECT A.* " + "\n" +
            "            FROM FlowsAnomalies FA" + "\n" +
            "            INNER JOIN Anomalies A ON FA.anomalyId = A.id" + "\n" +
            "        WHERE FA.id = ? AND A.isDeleted = 0 AND FA.isDeleted = 0"
    return createFlow(__db, true, arrayOf(
        "AnomaliesTypes",
        "Attachments",
        "FlowsAnomaliesSources",
        "FlowsAnomalies",
        "Anomalies"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowAnomalyId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> = ArrayMap()
        val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> = ArrayMap()
        val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> = ArrayMap()
        val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfTypeId)
          _collectionAnomalyType.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey_1)) {
            _collectionAttachments.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _collectionSource.put(_tmpKey_2, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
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
        val _result: AnomalyPojo?
        if (_stmt.step()) {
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
          val _tmpAnomalyEntity: AnomalyEntity = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId,
              _tmpAssetId, _tmpDescription, _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAnomalyType: AnomalyTypeEntity? = _collectionAnomalyType.get(_tmpKey_4)
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity> =
              _collectionAttachments.getValue(_tmpKey_5)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          val _tmpSource: FlowAnomalySourceEntity? = _collectionSource.get(_tmpKey_6)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
          val _tmpFlowAnomaly: FlowAnomalyEntity? = _collectionFlowAnomaly.get(_tmpKey_7)
          _result = AnomalyPojo(_tmpAnomalyEntity, _tmpAnomalyType, _tmpAttachmentsCollection,
              _tmpSource, _tmpFlowAnomaly)
        } else {
          // With no matching row the relation maps are never consulted, so the type check cannot
          // fail on this path.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same join as getFlowAnomalySources but returns plain AnomalyEntity rows, so there are
   * no relation maps, no type check and no second pass.
   */
  public override fun getEntities(flowId: String): Flow<List<AnomalyEntity>> {
    val _sql: String =
        "SELECT A.*" + "\n" +
            "            FROM FlowsAnomaliesSources FAS" + "\n" +
            "            INNER JOIN Anomalies A ON FAS.anomalyId = A.id" + "\n" +
            "        WHERE FAS.flowId = ? AND A.isDeleted = 0 AND FAS.isDeleted = 0"
    // A single query needs no transaction, and only the two joined tables are watched, so changes
    // to attachments or types do not cause a new emission.
    return createFlow(__db, false, arrayOf("FlowsAnomaliesSources", "Anomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AnomalyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnomalyEntity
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
          _item = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId, _tmpAssetId, _tmpDescription,
              _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Bare-entity counterpart of get. It watches only Anomalies, emits null for a missing or
   * soft-deleted id, and does no relation lookups.
   */
  public override fun getById(anomalyId: String): Flow<AnomalyEntity?> {
    val _sql: String = "SELECT * FROM Anomalies WHERE id = ? AND isDeleted = 0"
    return createFlow(__db, false, arrayOf("Anomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, anomalyId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: AnomalyEntity?
        if (_stmt.step()) {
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
          _result = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId, _tmpAssetId, _tmpDescription,
              _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits all non-deleted anomalies with their relations. With no anomalies, the empty-key checks
   * in the fetch helpers skip every relation query and an empty list is emitted.
   */
  public override fun getAll(): Flow<List<AnomalyPojo>> {
    val _sql: String = "SELECT * FROM Anomalies WHERE isDeleted = 0"
    return createFlow(__db, true, arrayOf(
        "AnomaliesTypes",
        "Attachments",
        "FlowsAnomaliesSources",
        "FlowsAnomalies",
        "Anomalies"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The SQL has no parameters, so nothing is bound before the column positions are read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> = ArrayMap()
        val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> = ArrayMap()
        val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> = ArrayMap()
        val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfTypeId)
          _collectionAnomalyType.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey_1)) {
            _collectionAttachments.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _collectionSource.put(_tmpKey_2, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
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
        val _result: MutableList<AnomalyPojo> = mutableListOf()
        while (_stmt.step()) {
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
          val _tmpAnomalyEntity: AnomalyEntity = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId,
              _tmpAssetId, _tmpDescription, _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAnomalyType: AnomalyTypeEntity? = _collectionAnomalyType.get(_tmpKey_4)
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity> =
              _collectionAttachments.getValue(_tmpKey_5)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          val _tmpSource: FlowAnomalySourceEntity? = _collectionSource.get(_tmpKey_6)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
          val _tmpFlowAnomaly: FlowAnomalyEntity? = _collectionFlowAnomaly.get(_tmpKey_7)
          val _item: AnomalyPojo = AnomalyPojo(_tmpAnomalyEntity, _tmpAnomalyType,
              _tmpAttachmentsCollection, _tmpSource, _tmpFlowAnomaly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no live row has this id.
   */
  public override fun get(id: String): Flow<AnomalyPojo?> {
    val _sql: String = "SELECT * FROM Anomalies WHERE id = ? AND isDeleted = 0"
    return createFlow(__db, true, arrayOf(
        "AnomaliesTypes",
        "Attachments",
        "FlowsAnomaliesSources",
        "FlowsAnomalies",
        "Anomalies"
    )) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _collectionAnomalyType: ArrayMap<String, AnomalyTypeEntity?> = ArrayMap()
        val _collectionAttachments: ArrayMap<String, MutableList<AttachmentEntity>> = ArrayMap()
        val _collectionSource: ArrayMap<String, FlowAnomalySourceEntity?> = ArrayMap()
        val _collectionFlowAnomaly: ArrayMap<String, FlowAnomalyEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfTypeId)
          _collectionAnomalyType.put(_tmpKey, null)
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAttachments.containsKey(_tmpKey_1)) {
            _collectionAttachments.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          _collectionSource.put(_tmpKey_2, null)
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          _collectionFlowAnomaly.put(_tmpKey_3, null)
        }
        // As in the other pojo queries, reset keeps the bound id. When no row matched, the maps
        // stay empty and each fetch helper returns at once.
        _stmt.reset()
        __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection,
            _collectionAnomalyType)
        __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection,
            _collectionAttachments)
        __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection,
            _collectionSource)
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection,
            _collectionFlowAnomaly)
        val _result: AnomalyPojo?
        if (_stmt.step()) {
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
          val _tmpAnomalyEntity: AnomalyEntity = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId,
              _tmpAssetId, _tmpDescription, _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAnomalyType: AnomalyTypeEntity? = _collectionAnomalyType.get(_tmpKey_4)
          if (_tmpAnomalyType == null) {
            error("Relationship item 'anomalyType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'typeId' and entityColumn named 'id'.")
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          val _tmpAttachmentsCollection: MutableList<AttachmentEntity> =
              _collectionAttachments.getValue(_tmpKey_5)
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          val _tmpSource: FlowAnomalySourceEntity? = _collectionSource.get(_tmpKey_6)
          val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
          val _tmpFlowAnomaly: FlowAnomalyEntity? = _collectionFlowAnomaly.get(_tmpKey_7)
          _result = AnomalyPojo(_tmpAnomalyEntity, _tmpAnomalyType, _tmpAttachmentsCollection,
              _tmpSource, _tmpFlowAnomaly)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every anomaly linked to flowId through either link table, each listed once. Unlike the
   * other flow queries, this SQL has no isDeleted condition, so soft-deleted anomalies and
   * soft-deleted links are included.
   */
  public override fun getAllFlowAnomalies(flowId: String): Flow<List<AnomalyEntity>> {
    // UNION merges the anomaly ids from both link tables and drops duplicates. IN then returns
    // each Anomalies row at most once, even when both tables link it.
    val _sql: String =
        "SELECT * " + "\n" +
            "        FROM Anomalies  WHERE id IN (" + "\n" +
            "            SELECT anomalyId FROM FlowsAnomaliesSources WHERE flowId = ?" + "\n" +
            "            UNION" + "\n" +
            "            SELECT anomalyId FROM FlowsAnomalies WHERE flowId = ?" + "\n" +
            "        )"
    // Watches all three tables the query reads, so adding or removing a link in either link table
    // causes a new emission.
    return createFlow(__db, false, arrayOf("Anomalies", "FlowsAnomaliesSources",
        "FlowsAnomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        // flowId fills both placeholders, one per subquery: position 1 for FlowsAnomaliesSources
        // and position 2 for FlowsAnomalies.
        _argIndex = 2
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AnomalyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnomalyEntity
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
          _item = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId, _tmpAssetId, _tmpDescription,
              _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits anomalies that have a FlowsAnomalies row whose completedAt is set and earlier than
   * limit. completedAt is not an Anomalies column, so the IS NOT NULL test drops anomalies with no
   * such link. An anomaly with two qualifying links appears twice.
   */
  public override fun getAnomalyClosedBefore(limit: Date): Flow<List<AnomalyEntity>> {
    val _sql: String =
        "SELECT A.*" + "\n" +
            "        FROM Anomalies A" + "\n" +
            "        LEFT JOIN FlowsAnomalies FA on A.id = FA.anomalyId" + "\n" +
            "        WHERE completedAt IS NOT NULL AND completedAt < ?" + "\n" +
            "        "
    // Watches both joined tables, so a change to completedAt in FlowsAnomalies reruns the query.
    return createFlow(__db, false, arrayOf("Anomalies", "FlowsAnomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The cutoff is compared as the converter's text form, so < follows the string order of
        // that format. If the converter returns null, NULL is bound, and because completedAt <
        // NULL is never true the list is empty.
        val _tmp: String? = __dateConverter.dateToString(limit)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AnomalyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpAssetId: String
          _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
          val _tmpDescription: TranslatedStringDTO?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          }
          _tmpDescription = __translatedStringDTOConverter.fromString(_tmp_2)
          val _tmpIsClosed: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          _tmpIsClosed = _tmp_3 != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          _item = AnomalyEntity(_tmpId, _tmpIsDeleted, _tmpTypeId, _tmpAssetId, _tmpDescription,
              _tmpIsClosed, _tmpCode, _tmpIsNew, _tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes one row by id whether or not it is soft-deleted. An unknown id changes nothing.
   */
  public override suspend fun deleteId(id: String) {
    val _sql: String = "DELETE FROM Anomalies WHERE id = ? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft delete: sets isDeleted = 1 so the reads that filter on isDeleted = 0 stop returning these
   * rows, while the rows stay in the table. The SQL is rebuilt on each call because the number of
   * placeholders depends on ids.size.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Anomalies SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one ? per id, separated by commas. For three ids the text becomes WHERE id IN
    // (?,?,?), and for an empty list the IN list is empty and no row matches.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids from position 1 in list order, one to each placeholder. A repeated id is
        // harmless because IN treats it as the same value.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the UPDATE. The number of changed rows is not passed back to the
        // caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the isSynchronized flag on every listed anomaly in one statement. Parameter 1 carries the
   * flag, so the ids start at 2: for example, ids [a, b] with true binds 1, a, b to SET
   * isSynchronized = ? WHERE id IN (?,?).
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Anomalies SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSynchronized) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Moves past the flag's slot so the first id lands on the first placeholder inside IN.
        _argIndex = 2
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
   * Uses the same layout as setIsSynchronized, applied to the isNew column: the flag goes at
   * position 1 and the ids start at position 2.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Anomalies SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isNew) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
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
   * Sets both flags of one anomaly in a single statement, leaving isDeleted and the other columns
   * alone. The positions are 1 for isClosed, 2 for isSynchronized and 3 for id.
   */
  public override suspend fun updateStatus(
    id: String,
    isClosed: Boolean,
    isSynchronized: Boolean,
  ) {
    val _sql: String = "UPDATE Anomalies SET isClosed = ?, isSynchronized = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isClosed) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        val _tmp_1: Int = if (isSynchronized) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the Anomalies table outright, soft-deleted rows included. This statement does not
   * touch the link or attachment tables.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Anomalies"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills _map, keyed by AnomaliesTypes id, with the matching type rows. A key with no row keeps
   * its null value, which the pojo builders then reject with an error.
   */
  private
      fun __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, AnomalyTypeEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means the caller read no rows, so no query is prepared.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are split: recursiveFetchArrayMap cuts _map into maps of at most 999 keys,
    // calls this method for each, and copies the filled values back into _map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipAnomaliesTypesAscomJalverexHousekeepingDataDatabaseEntitiesAnomalyTypeEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order here fixes the constant indices 0 to 5 below, so adding or reordering a
    // column means renumbering them. The SQL has no isDeleted filter, so soft-deleted types are
    // returned too.
    _stringBuilder.append("SELECT `id`,`isDeleted`,`description`,`assetTypeId`,`code`,`expectedTime` FROM `AnomaliesTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound from position 1 in the key set's iteration order, one per placeholder.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name. If it were absent the method would return with the map
      // unfilled, and the finally would still close the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the SELECT list exactly, which is why they are fixed numbers rather
      // than lookups by name.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfAssetTypeId: Int = 3
      val _columnIndexOfCode: Int = 4
      val _columnIndexOfExpectedTime: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only keys that were requested are stored, and each stored key receives the type built
        // from its row.
        if (_map.containsKey(_tmpKey)) {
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
          // The type's description must convert to a non-null value. A NULL column, or text the
          // converter maps to null, throws IllegalStateException and fails the whole read.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpAssetTypeId: String
          _tmpAssetTypeId = _stmt.getText(_columnIndexOfAssetTypeId)
          val _tmpCode: String?
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          // expectedTime keeps NULL as null; otherwise the stored integer is narrowed to Int.
          val _tmpExpectedTime: Int?
          if (_stmt.isNull(_columnIndexOfExpectedTime)) {
            _tmpExpectedTime = null
          } else {
            _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
          }
          val _item_1: AnomalyTypeEntity = AnomalyTypeEntity(_tmpId, _tmpIsDeleted, _tmpDescription,
              _tmpAssetTypeId, _tmpCode, _tmpExpectedTime)
          // Replaces this key's null placeholder with the type just built.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends to each anomaly's list every Attachments row whose parentId equals that anomaly's id,
   * in the order the query returns them. Rows are matched on parentId alone, and parentType and
   * isDeleted are read into the entity but not used as filters.
   */
  private
      fun __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, MutableList<AttachmentEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // true tells recursiveFetchArrayMap that the values are lists. Each smaller map holds the
      // same list objects as _map, so attachments added per chunk already land in the original
      // lists and nothing is copied back.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipAttachmentsAscomJalverexHousekeepingDataDatabaseEntitiesAttachmentEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Ten columns in a fixed order, matching indices 0 to 9 below.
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
        // The map value is the list the caller created in its first pass. A parentId that was not
        // requested gets null, and its row is skipped.
        val _tmpRelation: MutableList<AttachmentEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AttachmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension_1: String
          _tmpExtension_1 = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime_1: String
          _tmpMime_1 = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          // filePath may be NULL, and NULL is kept as null.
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
          _item_1 = AttachmentEntity(_tmpId, _tmpParentId, _tmpName, _tmpExtension_1, _tmpMime_1,
              _tmpIsDeleted, _tmpFilePath, _tmpParentType, _tmpIsNew, _tmpIsSynchronized)
          // Adds rather than replaces, so an anomaly collects every matching attachment.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * One-to-one fill from FlowsAnomaliesSources keyed by anomalyId. Rows are matched on anomalyId
   * alone, so a link from any flow, soft-deleted or not, can be attached, and when several rows
   * share an anomalyId the last one stepped wins.
   */
  private
      fun __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, FlowAnomalySourceEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipFlowsAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalySourceEntity(_connection,
            _tmpMap)
      }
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
      // These indices mirror the six columns of the SELECT above.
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
          _item_1 = FlowAnomalySourceEntity(_tmpId, _tmpIsDeleted, _tmpFlowId, _tmpAnomalyId,
              _tmpIsNew, _tmpIsSynchronized)
          // Overwrites this key's value. With several link rows per anomaly, which entity is kept
          // depends on the order SQLite returns the rows, since the query has no ORDER BY.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Performs the same one-to-one fill as the sources helper, for FlowsAnomalies rows keyed by
   * anomalyId. This entity also carries completedAt and isSuccess.
   */
  private
      fun __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection:
      SQLiteConnection, _map: ArrayMap<String, FlowAnomalyEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipFlowsAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowAnomalyEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Eight columns; indices 0 to 7 below must follow this order.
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
          // A NULL completedAt is handed to the converter as null, and any other text is parsed by
          // DateConverter.fromString.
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
          _item_1 = FlowAnomalyEntity(_tmpId, _tmpIsDeleted, _tmpFlowId, _tmpAnomalyId,
              _tmpCompletedAt, _tmpIsSuccess, _tmpIsNew, _tmpIsSynchronized)
          // As with sources, a later row for the same anomalyId replaces an earlier one.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reports no converter classes for the database to supply; both converters used here are
   * constructed directly as fields of this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
