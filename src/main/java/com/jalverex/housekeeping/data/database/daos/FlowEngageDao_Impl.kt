/*
 * Implements FlowEngageDao with Room's connection API and stores FlowEngageEntity rows in the
 * FlowsEngages table. Four statement adapters are built once in init. They hold the SQL and column
 * bindings for insert-or-ignore, delete, update and upsert. Each entity method only wraps one
 * adapter call in performSuspending as a writable transaction. All dates pass through one
 * DateConverter as text, both when binding and when getByFlowId reads a row back. Each
 * hand-written query prepares a statement, binds arguments by 1-based index in placeholder order,
 * steps it, and closes it in a finally block so the statement is released even when binding or
 * reading throws.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.FlowEngageEntity

import java.util.Date

import kotlin.reflect.KClass

@Suppress("UnnecessaryVariable", "UNNECESSARY_NOT_NULL_ASSERTION")
class FlowEngageDao_Impl(
  __db: RoomDatabase,
) : FlowEngageDao() {
  /**
   * Database handle that every method passes to performSuspending to borrow a connection for one
   * operation.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint, such as a repeated key,
   * is skipped without an error and the stored row stays unchanged.
   */
  private val __insertAdapterOfFlowEngageEntity: EntityInsertAdapter<FlowEngageEntity>

  /**
   * One converter is shared by all four adapters and both date-handling queries, so dates are
   * written and read in the same text form.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Matches rows only by id, so the other fields of the passed entity have no effect on what is
   * deleted.
   */
  private val __deleteAdapterOfFlowEngageEntity: EntityDeleteOrUpdateAdapter<FlowEngageEntity>

  /**
   * Uses UPDATE OR ABORT, so a constraint violation raises an error instead of silently skipping
   * the row as the insert adapter does.
   */
  private val __updateAdapterOfFlowEngageEntity: EntityDeleteOrUpdateAdapter<FlowEngageEntity>

  /**
   * Pairs a plain INSERT with an UPDATE. EntityUpsertAdapter tries the insert first and runs the
   * update only when the insert fails on a unique-constraint conflict.
   */
  private val __upsertAdapterOfFlowEngageEntity: EntityUpsertAdapter<FlowEngageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFlowEngageEntity = object : EntityInsertAdapter<FlowEngageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsEngages` (`id`,`isDeleted`,`flowId`,`userId`,`start`,`end`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      // Parameter indexes follow the column list order. Booleans are bound as 1 or 0 longs, and
      // dates are bound as converter text. For example, an entity with isDeleted = true and isNew
      // = false binds 1 at index 2 and 0 at index 7.
      protected override fun bind(statement: SQLiteStatement, entity: FlowEngageEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        // The converter may return null for a date, in which case SQL NULL is bound instead of
        // text.
        val _tmp_1: String? = __dateConverter.dateToString(entity.start)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpEnd: Date? = entity.end
        val _tmp_2: String? = __dateConverter.dateToString(_tmpEnd)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
      }
    }
    this.__deleteAdapterOfFlowEngageEntity = object : EntityDeleteOrUpdateAdapter<FlowEngageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `FlowsEngages` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEngageEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFlowEngageEntity = object : EntityDeleteOrUpdateAdapter<FlowEngageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsEngages` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`userId` = ?,`start` = ?,`end` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      // Index 9 fills the WHERE clause with the entity's own id. Index 1 sets id to that same
      // value, so this path never changes a row's id.
      protected override fun bind(statement: SQLiteStatement, entity: FlowEngageEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.start)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpEnd: Date? = entity.end
        val _tmp_2: String? = __dateConverter.dateToString(_tmpEnd)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        // Without this ninth binding the WHERE placeholder would stay unbound, and the statement
        // would match no row.
        statement.bindText(9, entity.id)
      }
    }
    this.__upsertAdapterOfFlowEngageEntity = EntityUpsertAdapter<FlowEngageEntity>(object : EntityInsertAdapter<FlowEngageEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsEngages` (`id`,`isDeleted`,`flowId`,`userId`,`start`,`end`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEngageEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.start)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpEnd: Date? = entity.end
        val _tmp_2: String? = __dateConverter.dateToString(_tmpEnd)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
      }
    },
    object : EntityDeleteOrUpdateAdapter<FlowEngageEntity>() {
      // This is the fallback half of the upsert, run only after the insert above hits a conflict.
      // It locates the existing row by id and overwrites all its other columns.
      protected override fun createQuery(): String =
          "UPDATE `FlowsEngages` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`userId` = ?,`start` = ?,`end` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowEngageEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.start)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpEnd: Date? = entity.end
        val _tmp_2: String? = __dateConverter.dateToString(_tmpEnd)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * All entities go through one transaction. A conflicting entity is skipped, and the ones after
   * it are still inserted.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowEngageEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFlowEngageEntity.insert(_connection, entities)
    }
  }

  public override suspend fun insertOrIgnore(entity: FlowEngageEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFlowEngageEntity.insert(_connection, entity)
    }
  }

  /**
   * When no row has this id, nothing is deleted and no error is raised.
   */
  public override suspend fun delete(entity: FlowEngageEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfFlowEngageEntity.handle(_connection, entity)
    }
  }

  /**
   * handleMultiple runs the single-row delete once per entity inside the one transaction, so the
   * whole list is removed or none of it is.
   */
  public override suspend fun delete(entities: List<FlowEngageEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfFlowEngageEntity.handleMultiple(_connection, entities)
    }
  }

  public override suspend fun update(entity: FlowEngageEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfFlowEngageEntity.handle(_connection, entity)
    }
  }

  public override suspend fun update(entities: List<FlowEngageEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfFlowEngageEntity.handleMultiple(_connection, entities)
    }
  }

  /**
   * Despite the name, this upserts. A new id is inserted, and an existing id has its row
   * overwritten in place instead of raising an error.
   */
  public override suspend fun insert(entity: FlowEngageEntity): Unit {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfFlowEngageEntity.upsert(_connection, entity)
    }
  }

  public override suspend fun insert(entities: List<FlowEngageEntity>): Unit {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfFlowEngageEntity.upsert(_connection, entities)
    }
  }

  /**
   * Runs read-only without a transaction. It returns the first non-deleted row for the flow, or
   * null when there is none. The SQL has no ORDER BY, so if several live rows share a flowId, the
   * row returned is not fixed.
   */
  public override suspend fun getByFlowId(flowId: String): FlowEngageEntity? {
    val _sql: String = "SELECT * FROM FlowsEngages WHERE flowId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, flowId)
        // Column positions are looked up by name, so the column order produced by SELECT * does
        // not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfEnd: Int = getColumnIndexOrThrow(_stmt, "end")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: FlowEngageEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Any nonzero stored integer reads as true. Only 0 reads as false.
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
          // start must be present. If the column is NULL or the converter yields null for its
          // text, reading the row throws IllegalStateException instead of returning an entity.
          val _tmp_2: Date? = __dateConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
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
          // end is optional. A NULL column passes through the converter and leaves the entity's
          // end as null.
          _tmpEnd = __dateConverter.fromString(_tmp_3)
          val _tmpIsNew: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_4 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_5 != 0
          // Arguments are passed positionally, so their order must match the FlowEngageEntity
          // constructor.
          _result = FlowEngageEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpUserId,_tmpStart,_tmpEnd,_tmpIsNew,_tmpIsSynchronized)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Closes only the open engagements of a flow, meaning rows whose end is still NULL. For example,
   * a flow with one open row and one ended row gets the new end and sync flag on the open row
   * only, and the ended row keeps its values.
   */
  public override suspend fun updateEnd(
    flowId: String,
    end: Date,
    isSynchronized: Boolean,
  ) {
    val _sql: String =
        "UPDATE FlowsEngages SET `end` = ?, isSynchronized = ? WHERE flowId = ? AND `end` IS NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Arguments bind in placeholder order: end at 1, the sync flag at 2, flowId at 3. A null
        // from the converter would bind SQL NULL at index 1.
        val _tmp: String? = __dateConverter.dateToString(end)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: Int = if (isSynchronized) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, flowId)
        // One step executes the UPDATE. Its affected-row count is not read, so the method returns
        // nothing either way.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN clause gets one placeholder per id before the connection is opened. For example, three
   * ids produce IN (?,?,?), and the loop binds them at indexes 1 to 3.
   */
  public override suspend fun deleteByIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM FlowsEngages WHERE id IN (")
    val _inputSize: Int = ids.size
    // With an empty list nothing is appended, which leaves IN (). SQLite treats that as an empty
    // set that matches no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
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
   * The flag takes placeholder 1, so the ids start at index 2. For example, ids [a, b] with true
   * bind 1:1, 2:a, 3:b.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsEngages SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      // Computed outside the try block because it cannot fail. Only the binding and stepping need
      // the finally that closes the statement.
      val _tmp: Int = if (isSynchronized) 1 else 0
      try {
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
   * Same layout as setIsSynchronized: the isNew flag binds at index 1, and each id binds from
   * index 2 onward.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsEngages SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (isNew) 1 else 0
      try {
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
   * Performs a soft delete by setting isDeleted to 1. The rows stay in the table but getByFlowId
   * no longer returns them. Only deleteByIds or deleteAll remove them physically.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsEngages SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Ids are bound from index 1 because this SQL has no other placeholder before the IN list.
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
   * Removes every row, including soft-deleted ones, inside a single write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM FlowsEngages"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because the DateConverter is constructed directly in this class and
     * not looked up from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
