/*
 * Maps FlowAnomalyEntity objects to and from rows of the FlowsAnomalies SQLite table through Room.
 * Write paths bind the entity's eight fields to positional parameters in one fixed column order,
 * storing booleans as 1 or 0 and completedAt as the text the shared DateConverter produces. Read
 * paths look columns up by name and rebuild entities with the reverse conversions. Every write
 * runs through performSuspending inside a transaction and plain reads run read-only, while
 * getByFlowId returns a Flow that re-queries when FlowsAnomalies changes. Adapters are built once
 * in init and reused by both the single-entity and list overloads.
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

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements FlowAnomalyDao over the RoomDatabase passed in at construction. One instance holds
 * four statement adapters and one DateConverter and uses them for every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LABEL_NAME_CLASH")
class FlowAnomalyDao_Impl(
  __db: RoomDatabase,
) : FlowAnomalyDao() {
  /**
   * Database that every query and adapter call runs against; init sets it from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Plain insert adapter whose INSERT OR IGNORE leaves an existing row untouched when a new row
   * conflicts with it, so insertOrIgnore never overwrites.
   */
  private val __insertAdapterOfFlowAnomalyEntity: EntityInsertAdapter<FlowAnomalyEntity>

  /**
   * Deletes by id only; the entity's other fields are not bound and do not need to match the
   * stored row.
   */
  private val __deleteAdapterOfFlowAnomalyEntity: EntityDeleteOrUpdateAdapter<FlowAnomalyEntity>

  /**
   * Rewrites all eight columns of the row whose id equals the entity's id; OR ABORT makes a
   * constraint conflict fail the statement.
   */
  private val __updateAdapterOfFlowAnomalyEntity: EntityDeleteOrUpdateAdapter<FlowAnomalyEntity>

  /**
   * Used by both insert overloads: Room's upsert adapter tries the insert first and falls back to
   * the paired update when the insert hits a unique constraint conflict, so existing rows are
   * replaced column by column instead of skipped.
   */
  private val __upsertAdapterOfFlowAnomalyEntity: EntityUpsertAdapter<FlowAnomalyEntity>

  /**
   * Shared by every bind and read below, so completedAt is written and parsed with the same
   * conversion.
   */
  private val __dateConverter: DateConverter = DateConverter()
  init {
    @Suppress("NAME_SHADOWING")
    this.__db = __db
    this.__insertAdapterOfFlowAnomalyEntity = object : EntityInsertAdapter<FlowAnomalyEntity>() {
      // The placeholder order fixes the bind indexes below: id 1, isDeleted 2, flowId 3, anomalyId
      // 4, completedAt 5, isSuccess 6, isNew 7, isSynchronized 8.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `FlowsAnomalies` (`id`,`isDeleted`,`flowId`,`anomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalyEntity) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmpCompletedAt: Date? = entity.completedAt
        // A null completedAt, or a null result from the converter, is written as SQL NULL rather
        // than text; for the same reason the readers check isNull before parsing.
        val _tmp_1: String? = __dateConverter.dateToString(_tmpCompletedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
      }
    }
    this.__deleteAdapterOfFlowAnomalyEntity = object : EntityDeleteOrUpdateAdapter<FlowAnomalyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FlowsAnomalies` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalyEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFlowAnomalyEntity = object : EntityDeleteOrUpdateAdapter<FlowAnomalyEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `FlowsAnomalies` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`anomalyId` = ?,`completedAt` = ?,`isSuccess` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalyEntity) {
        // Indexes 1 to 8 follow the SET list, in the same order as the insert adapter.
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_1: String? = __dateConverter.dateToString(_tmpCompletedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        // Index 9 binds the entity's id again for the WHERE clause, so the row is found by that id
        // and its id column is set to the same value.
        statement.bindText(9, entity.id)
      }
    }
    this.__upsertAdapterOfFlowAnomalyEntity = EntityUpsertAdapter<FlowAnomalyEntity>(object : EntityInsertAdapter<FlowAnomalyEntity>() {
      // Unlike the insertOrIgnore adapter, this INSERT has no conflict clause, so a duplicate
      // raises the constraint error that the upsert adapter catches before switching to the update
      // below.
      protected override fun createQuery(): String = "INSERT INTO `FlowsAnomalies` (`id`,`isDeleted`,`flowId`,`anomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_1: String? = __dateConverter.dateToString(_tmpCompletedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowAnomalyEntity>() {
      // Plain UPDATE with SQLite's default ABORT conflict handling; it is bound like the update
      // adapter, with the id again at index 9.
      protected override fun createQuery(): String = "UPDATE `FlowsAnomalies` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`anomalyId` = ?,`completedAt` = ?,`isSuccess` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.anomalyId)
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_1: String? = __dateConverter.dateToString(_tmpCompletedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * Runs as a write with a transaction (read-only false, transaction true); list entries are
   * inserted in turn within that one transaction, and conflicting ones are skipped without error.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAnomalyEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAnomalyEntity.insert(_connection, entity)
  }

  /**
   * Removes the row that matches entity.id; if that id is absent, nothing changes and no error is
   * raised.
   */
  public override suspend fun delete(entity: FlowAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAnomalyEntity.handle(_connection, entity)
  }

  /**
   * All deletes share one transaction, so an exception part way through rolls the whole batch
   * back.
   */
  public override suspend fun delete(entities: List<FlowAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAnomalyEntity.handleMultiple(_connection, entities)
  }

  /**
   * An entity whose id is not stored updates zero rows and is not inserted.
   */
  public override suspend fun update(entity: FlowAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAnomalyEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAnomalyEntity.handleMultiple(_connection, entities)
  }

  /**
   * Acts as an upsert despite its name: a new id adds a row, and an existing id has all its
   * columns overwritten.
   */
  public override suspend fun insert(entity: FlowAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAnomalyEntity.upsert(_connection, entity)
  }

  /**
   * Each entity is upserted separately inside one transaction; an id that appears twice ends with
   * the later entity's values.
   */
  public override suspend fun insert(entities: List<FlowAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAnomalyEntity.upsert(_connection, entities)
  }

  /**
   * Returns every row, including those marked by deleteLogicByIds, because the query has no
   * isDeleted filter; an empty table yields an empty list.
   */
  public override suspend fun getAll(): List<FlowAnomalyEntity> {
    val _sql: String = "SELECT * FROM FlowsAnomalies"
    // The second and third arguments run this read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so a missing column throws here instead of reading the wrong
        // data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfAnomalyId: Int = getColumnIndexOrThrow(_stmt, "anomalyId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowAnomalyEntity> = mutableListOf()
        // step returns true once per result row, so the loop builds one entity per row and stops
        // after the last one.
        while (_stmt.step()) {
          val _item: FlowAnomalyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // The value is read as a long and compared with zero: a stored 0 gives false, while 1 or
          // any other nonzero value, such as 2, gives true.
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
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_3 != 0
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          _item = FlowAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or a
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Binds id to the single placeholder and reads at most one row: the first row stepped becomes
   * the result, and null is returned when nothing matches.
   */
  public override suspend fun getById(id: String): FlowAnomalyEntity? {
    val _sql: String = "SELECT * FROM FlowsAnomalies WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfAnomalyId: Int = getColumnIndexOrThrow(_stmt, "anomalyId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: FlowAnomalyEntity?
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
          val _tmpCompletedAt: Date?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
          }
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_3 != 0
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          _result = FlowAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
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
   * Not suspending: the query runs each time the returned Flow is collected and again whenever
   * Room reports a change to FlowsAnomalies. Each run emits the full list of rows with that
   * flowId, or an empty list when none match.
   */
  public override fun getByFlowId(flowId: String): Flow<List<FlowAnomalyEntity>> {
    val _sql: String = "SELECT * FROM FlowsAnomalies WHERE flowId = ?"
    // The table-name array is what Room's invalidation tracking watches, so a write to
    // FlowsAnomalies through any method here, such as setIsNew, triggers a new emission.
    return createFlow(__db, false, arrayOf("FlowsAnomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfAnomalyId: Int = getColumnIndexOrThrow(_stmt, "anomalyId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowAnomalyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FlowAnomalyEntity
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
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_3 != 0
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          _item = FlowAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard-deletes every row in one write transaction; unlike deleteLogicByIds, it keeps nothing.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM FlowsAnomalies"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSuccess, completedAt and isSynchronized of the row with this id; isDeleted and
   * isNew keep their values, and an unknown id updates nothing.
   */
  public override suspend fun updateStatus(
    id: String,
    isSuccess: Boolean,
    completedAt: Date,
    isSynchronized: Boolean,
  ): Unit {
    val _sql: String = "UPDATE FlowsAnomalies SET isSuccess = ?, completedAt = ?, isSynchronized = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSuccess) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Indexes follow the placeholder order in the SQL: isSuccess 1, completedAt 2,
        // isSynchronized 3, id 4.
        _argIndex = 2
        // completedAt is non-null here, but the converter's result is still checked and written as
        // NULL if it is null.
        val _tmp_1: String? = __dateConverter.dateToString(completedAt)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _argIndex = 3
        val _tmp_2: Int = if (isSynchronized) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_2.toLong())
        _argIndex = 4
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per id. For three ids
   * the text becomes UPDATE FlowsAnomalies SET isSynchronized = ? WHERE id IN (?,?,?), with the
   * flag at index 1 and the ids at 2, 3 and 4.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsAnomalies SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends _inputSize comma-separated question marks; an empty list leaves IN (), which SQLite
    // accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSynchronized) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Ids start at index 2 because index 1 holds the flag placeholder, which comes before the
        // IN list.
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
   * Same shape as setIsSynchronized but sets isNew: the flag binds at index 1, then one id per
   * index from 2, so two ids bind at 2 and 3.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsAnomalies SET isNew = ")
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
   * Soft delete: sets isDeleted to 1 for the listed ids and keeps the rows, which getAll, getById
   * and getByFlowId still return. Ids that are not present are ignored.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsAnomalies SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No flag placeholder comes before the list, so binding starts at index 1; for two ids the
        // SQL ends IN (?,?) and the ids bind at 1 and 2.
        var _argIndex: Int = 1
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

  public companion object {
    /**
     * Returns an empty list; the only converter used here is created directly in the
     * __dateConverter field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
