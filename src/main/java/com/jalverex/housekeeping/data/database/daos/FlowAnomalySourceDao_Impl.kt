/*
 * Stores and reads rows of the FlowsAnomaliesSources table, each row tying one flowId to one
 * anomalyId under a text id key and carrying three flags saved as 0 or 1. The constructor builds
 * four statement adapters once and keeps them. The entity-based writes (insertOrIgnore, insert,
 * update, delete) hand their entities to those adapters. The id-list writes build their SQL at
 * call time with one placeholder per id and bind the values themselves. Every write runs through
 * performSuspending in a write transaction on the database passed to the constructor. The two
 * reads return Flows from createFlow that run their query again after the table is written, so
 * collectors see each change without asking.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements FlowAnomalySourceDao over the FlowsAnomaliesSources table. Both deleteLogic
 * methods are soft deletes (isDeleted = 1), as in the other flow link tables.
 */
public class FlowAnomalySourceDao_Impl(
  __db: RoomDatabase,
) : FlowAnomalySourceDao() {
  /**
   * The one database every method of this class runs against. Both the adapters and the hand-built
   * statements use connections taken from it.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertOrIgnore. The upsert adapter at 35 has its own plain INSERT, so changing
   * this statement does not change insert().
   */
  private val __insertAdapterOfFlowAnomalySourceEntity: EntityInsertAdapter<FlowAnomalySourceEntity>

  private val __deleteAdapterOfFlowAnomalySourceEntity: EntityDeleteOrUpdateAdapter<FlowAnomalySourceEntity>

  /**
   * Used only by update. The upsert path at 35 carries its own separate UPDATE, so an edit here
   * has to be made in both places to keep them alike.
   */
  private val __updateAdapterOfFlowAnomalySourceEntity: EntityDeleteOrUpdateAdapter<FlowAnomalySourceEntity>

  private val __upsertAdapterOfFlowAnomalySourceEntity: EntityUpsertAdapter<FlowAnomalySourceEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfFlowAnomalySourceEntity = object : EntityInsertAdapter<FlowAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsAnomaliesSources` (`id`,`isDeleted`,`flowId`,`anomalyId`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }
    this.__deleteAdapterOfFlowAnomalySourceEntity = object : EntityDeleteOrUpdateAdapter<FlowAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsAnomaliesSources` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalySourceEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfFlowAnomalySourceEntity = object : EntityDeleteOrUpdateAdapter<FlowAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsAnomaliesSources` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`anomalyId` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfFlowAnomalySourceEntity = EntityUpsertAdapter<FlowAnomalySourceEntity>(object : EntityInsertAdapter<FlowAnomalySourceEntity>() {
      // There is no OR IGNORE here on purpose: this insert has to fail on an existing key, because
      // that failure is what lets the upsert adapter fall back to the UPDATE that follows.
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsAnomaliesSources` (`id`,`isDeleted`,`flowId`,`anomalyId`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `FlowsAnomaliesSources` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`anomalyId` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowAnomalySourceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAnomalySourceEntity.insert(_connection, entities)
  }

  /**
   * Binds through the same OR IGNORE statement as the list form. An entity whose id is already
   * stored is skipped without raising an error.
   */
  public override suspend fun insertOrIgnore(entity: FlowAnomalySourceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAnomalySourceEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: FlowAnomalySourceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAnomalySourceEntity.handle(_connection, entity)
  }

  /**
   * handleMultiple runs the one-row DELETE once for each entity. All of them share the single
   * transaction opened by performSuspending.
   */
  public override suspend fun delete(entities: List<FlowAnomalySourceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAnomalySourceEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowAnomalySourceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAnomalySourceEntity.handle(_connection, entity)
  }

  /**
   * Each entity gets its own UPDATE OR ABORT. If one of them raises a constraint error, the shared
   * transaction rolls back, and the updates already made for earlier entities are undone as well.
   */
  public override suspend fun update(entities: List<FlowAnomalySourceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAnomalySourceEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: FlowAnomalySourceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAnomalySourceEntity.upsert(_connection, entity)
  }

  /**
   * The insert-or-update choice is made per entity, so a single list may mix ids that are new with
   * ids that are already stored.
   */
  public override suspend fun insert(entities: List<FlowAnomalySourceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAnomalySourceEntity.upsert(_connection, entities)
  }

  /**
   * Soft delete: the rows stay in the table with isDeleted = 1.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsAnomaliesSources SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one "?" for each id, joined by commas. Three ids give "... WHERE
    // id IN (?,?,?)", and those three ids are then bound at indexes 1, 2 and 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Ids are bound in list order, so each placeholder gets the id at the same position. A
      // duplicate id is harmless, since IN matches each row only once.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step runs the UPDATE. It returns no rows, and use closes the statement afterwards even
      // if the step throws.
      _stmt.step()
    }
  }

  /**
   * The flag takes placeholder 1, so the ids are bound from index 2. An empty
   * list changes nothing.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsAnomaliesSources SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    // Two ids build "UPDATE FlowsAnomaliesSources SET isSynchronized = ? WHERE id IN (?,?)". The
    // flag is bound at index 1 and the ids at indexes 2 and 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isSynchronized) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      // The WHERE clause has no isDeleted condition, so a soft-deleted row whose id is listed is
      // updated too.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Same layout as setIsSynchronized: flag at 1, ids from 2.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // As in setIsSynchronized, soft-deleted rows are not excluded, so they can have isNew changed
    // as well.
    _stringBuilder.append("UPDATE FlowsAnomaliesSources SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // true is bound as 1 and false as 0, the same encoding the adapters use when they write
      // rows.
      val _tmp: Int = if (isNew) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Single-id form of deleteLogicByIds.
   */
  public override suspend fun deleteLogicById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FlowsAnomaliesSources SET isDeleted = 1 WHERE id = ?"
    // An id that is not stored updates no row and raises nothing.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * No isDeleted filter: soft-deleted links are emitted too, with their flag.
   */
  public override fun getByFlowId(flowId: String): Flow<List<FlowAnomalySourceEntity>> {
    val _sql: String = "SELECT * FROM FlowsAnomaliesSources WHERE flowId = ?"
    // The table name passed here is what the Flow watches. A write to FlowsAnomaliesSources
    // through this database makes the block run again and emit a newly built list. The false
    // argument means the query itself runs outside a transaction.
    return createFlow(__db, false, arrayOf("FlowsAnomaliesSources")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        // Column positions are looked up by name from the prepared SELECT *, so the order of
        // columns in the table does not matter. A missing column throws here, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfAnomalyId: Int = getColumnIndexOrThrow(_stmt, "anomalyId")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowAnomalySourceEntity> = mutableListOf()
        // If no row has the given flowId, the loop never runs and the Flow emits an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: FlowAnomalySourceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Any non-zero stored value is read as true, so the flags come back correctly for 0/1
          // data.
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
          // The arguments are passed by position, so their order has to match the parameter order
          // of FlowAnomalySourceEntity.
          _item = FlowAnomalySourceEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when the anomaly has no source row; with several rows, the first.
   */
  public override fun getByAnomalyId(anomalyId: String): Flow<FlowAnomalySourceEntity?> {
    val _sql: String = "SELECT * FROM FlowsAnomaliesSources WHERE anomalyId = ?"
    return createFlow(__db, false, arrayOf("FlowsAnomaliesSources")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, anomalyId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfAnomalyId: Int = getColumnIndexOrThrow(_stmt, "anomalyId")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: FlowAnomalySourceEntity?
        if (_stmt.step()) {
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
          _result = FlowAnomalySourceEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpIsNew,_tmpIsSynchronized)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FlowsAnomaliesSources"
    // A DELETE with no WHERE removes soft-deleted rows along with the others. Because it writes
    // the watched table, open getByFlowId and getByAnomalyId Flows run again and emit their now
    // empty results.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty: no column needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
