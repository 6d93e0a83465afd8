/*
 * Implements the data-access object for the FlowsConsumablesAnomalies table on top of Room's
 * connection API. Four statement adapters are built once in the constructor, and each binds an
 * entity's eight columns in a fixed order: booleans become 1 or 0, and completedAt passes through
 * a shared DateConverter as text or NULL. Each entity write method opens a writable transaction
 * through performSuspending and hands the entity or list to one adapter. The hand-written queries
 * prepare a statement, bind their arguments, step it and close it in a finally block. Reads map
 * each row back through the same converter, and getByFlowId wraps its query in a Flow that re-runs
 * when the table changes.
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
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the database passed in as __db and builds every adapter in init, so all of them exist
 * before any DAO method can run.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class FlowConsumableAnomalyDao_Impl(
  __db: RoomDatabase,
) : FlowConsumableAnomalyDao() {
  /**
   * Shared by every adapter and query, so completedAt is written and read with the same string
   * form; whenever dateToString yields null, the column is bound as SQL NULL.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __db: RoomDatabase

  private val __insertAdapterOfFlowConsumableAnomalyEntity: EntityInsertAdapter<FlowConsumableAnomalyEntity>

  private val __deleteAdapterOfFlowConsumableAnomalyEntity: EntityDeleteOrUpdateAdapter<FlowConsumableAnomalyEntity>

  private val __updateAdapterOfFlowConsumableAnomalyEntity: EntityDeleteOrUpdateAdapter<FlowConsumableAnomalyEntity>

  private val __upsertAdapterOfFlowConsumableAnomalyEntity: EntityUpsertAdapter<FlowConsumableAnomalyEntity>
  init {
    this.__db = __db
    // INSERT OR IGNORE makes SQLite skip, without an error, any row that would break a constraint
    // such as a duplicate key, so the existing row stays as it was while the other rows of a list
    // still go in.
    this.__insertAdapterOfFlowConsumableAnomalyEntity = object :
        EntityInsertAdapter<FlowConsumableAnomalyEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `FlowsConsumablesAnomalies` (`id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery: 1 id, 2 isDeleted, 3 flowId, 4
      // consumableAnomalyId, 5 completedAt, 6 isSuccess, 7 isNew, 8 isSynchronized. Reordering
      // either side without the other would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: FlowConsumableAnomalyEntity) {
        statement.bindText(1, entity.id)
        // Booleans are stored as integers, true as 1 and false as 0; the read paths turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_1: String? = __dateConverter.dateToString(_tmpCompletedAt)
        // A null converter result has to go through bindNull, because bindText takes a non-null
        // String.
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
    // Deletes match on id alone, so the other fields of the passed entity are ignored; an id with
    // no row deletes nothing and raises no error.
    this.__deleteAdapterOfFlowConsumableAnomalyEntity = object :
        EntityDeleteOrUpdateAdapter<FlowConsumableAnomalyEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FlowsConsumablesAnomalies` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowConsumableAnomalyEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFlowConsumableAnomalyEntity = object :
        EntityDeleteOrUpdateAdapter<FlowConsumableAnomalyEntity>() {
      // UPDATE OR ABORT fails the statement and rolls back its changes if a constraint is broken.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FlowsConsumablesAnomalies` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`consumableAnomalyId` = ?,`completedAt` = ?,`isSuccess` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowConsumableAnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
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
        // Parameter 9 fills the WHERE clause. Because the same id is also bound at position 1, the
        // row keeps its id and only the other seven columns really change.
        statement.bindText(9, entity.id)
      }
    }
    // Pairs a plain INSERT with a plain UPDATE. Room's EntityUpsertAdapter tries the insert first
    // and, on a unique-constraint conflict, runs the update for that entity instead, so an
    // existing row is overwritten rather than skipped.
    this.__upsertAdapterOfFlowConsumableAnomalyEntity = EntityUpsertAdapter<FlowConsumableAnomalyEntity>(object :
        EntityInsertAdapter<FlowConsumableAnomalyEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `FlowsConsumablesAnomalies` (`id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowConsumableAnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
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
    }, object : EntityDeleteOrUpdateAdapter<FlowConsumableAnomalyEntity>() {
      // Same binding layout as the update adapter but without OR ABORT; it runs only for entities
      // whose insert conflicted.
      protected override fun createQuery(): String = "UPDATE `FlowsConsumablesAnomalies` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`consumableAnomalyId` = ?,`completedAt` = ?,`isSuccess` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowConsumableAnomalyEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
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
   * Uses the OR IGNORE adapter, so existing rows are left untouched. The flags false, true ask for
   * a writable connection inside a transaction, so if a statement throws, the whole list is rolled
   * back.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowConsumableAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowConsumableAnomalyEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowConsumableAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowConsumableAnomalyEntity.insert(_connection, entity)
  }

  /**
   * Runs the id-only DELETE; the list overload below repeats it for each entity inside the same
   * transaction.
   */
  public override suspend fun delete(entity: FlowConsumableAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowConsumableAnomalyEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<FlowConsumableAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowConsumableAnomalyEntity.handleMultiple(_connection, entities)
  }

  /**
   * An entity whose id matches no row changes nothing and raises no error; the list overload
   * applies each update within one transaction.
   */
  public override suspend fun update(entity: FlowConsumableAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowConsumableAnomalyEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowConsumableAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowConsumableAnomalyEntity.handleMultiple(_connection, entities)
  }

  /**
   * Goes through the upsert adapter: a new id adds a row, and an existing id overwrites every
   * column of that row, unlike insertOrIgnore.
   */
  public override suspend fun insert(entity: FlowConsumableAnomalyEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowConsumableAnomalyEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<FlowConsumableAnomalyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowConsumableAnomalyEntity.upsert(_connection, entities)
  }

  /**
   * Runs read-only and outside a transaction (true, false). Only the first row is stepped; with no
   * match, the method returns null.
   */
  public override suspend fun getById(id: String): FlowConsumableAnomalyEntity? {
    val _sql: String = "SELECT * FROM FlowsConsumablesAnomalies WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name once, before stepping, so a column missing from
        // the result throws instead of being read from the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfConsumableAnomalyId: Int = getColumnIndexOrThrow(_stmt, "consumableAnomalyId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: FlowConsumableAnomalyEntity?
        if (_stmt.step()) {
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
          // Constructor arguments follow the entity's column order. The booleans come from the !=
          // 0 checks above, so a stored 2 would also read as true.
          _result = FlowConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpConsumableAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * createFlow watches the FlowsConsumablesAnomalies table and re-runs this block whenever that
   * table changes, emitting a fresh list each time. No match gives an empty list, not null, and
   * rows flagged isDeleted are not filtered out.
   */
  public override fun getByFlowId(flowId: String): Flow<List<FlowConsumableAnomalyEntity>> {
    val _sql: String = "SELECT * FROM FlowsConsumablesAnomalies WHERE flowId = ?"
    return createFlow(__db, false, arrayOf("FlowsConsumablesAnomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfConsumableAnomalyId: Int = getColumnIndexOrThrow(_stmt, "consumableAnomalyId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowConsumableAnomalyEntity> = mutableListOf()
        // Each step moves to the next matching row; the loop ends when the result is exhausted.
        while (_stmt.step()) {
          val _item: FlowConsumableAnomalyEntity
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
          _item = FlowConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpConsumableAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with no filter, including ones not yet synchronized; compare
   * deleteLogicByIds, which only flags rows.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM FlowsConsumablesAnomalies"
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
   * Changes only isSuccess, completedAt and isSynchronized for one id, leaving flowId, isNew and
   * isDeleted as they were. For example, updateStatus("a", true, null, false) binds 1, NULL, 0 and
   * "a" to positions 1 to 4. An unknown id updates nothing.
   */
  public override suspend fun updateStatus(
    id: String,
    isSuccess: Boolean,
    completedAt: Date?,
    isSynchronized: Boolean,
  ): Unit {
    val _sql: String = "UPDATE FlowsConsumablesAnomalies SET isSuccess = ?, completedAt = ?, isSynchronized = ?  WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSuccess) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        val _tmp_1: String? = __dateConverter.dateToString(completedAt)
        // Passing a null completedAt, or one the converter turns into null, clears the stored date
        // to NULL.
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
   * The SQL is rebuilt per call because the IN list needs one placeholder per id. For three ids,
   * appendPlaceholders writes ?,?,? and the statement has four parameters in all.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomalies SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Position 1 belongs to the flag placed before the IN list, so ids are bound from 2
        // upward. With three ids they take 2, 3 and 4, matching the placeholders counted from
        // ids.size.
        var _argIndex: Int = 1
        val _tmp: Int = if (isSynchronized) 1 else 0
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
   * Same shape as setIsSynchronized but writes isNew; the flag again takes position 1 and the ids
   * follow from 2.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomalies SET isNew = ")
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
   * Marks rows as deleted by setting isDeleted to 1 instead of removing them. They stay in the
   * table and are still returned by getById and getByFlowId.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomalies SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No flag comes before the IN list here, so the ids start at position 1. For ids x and y,
        // the clause is IN (?,?) with x at 1 and y at 2.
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

  /**
   * Reports no type converters to be supplied from outside; the DateConverter used here is created
   * by the class itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
