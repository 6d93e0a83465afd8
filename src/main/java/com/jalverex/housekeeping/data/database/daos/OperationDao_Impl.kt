/*
 * Reads and writes rows of the Operations table. Four statement adapters are built once in init
 * and reused: insertOrIgnore, delete and update use one each, and insert uses the upsert adapter,
 * which pairs a plain INSERT with a plain UPDATE. Every suspend write runs its statements inside
 * performSuspending on __db. getFlowOperations instead returns a Flow that runs its join again
 * when Operations or FlowsAssets change. One DateConverter writes completedAt as text and reads it
 * back, and the boolean columns hold 0 or 1.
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
import com.jalverex.housekeeping.data.database.entities.OperationEntity

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements OperationDao over the Operations table. An operation belongs to a flow
 * through its FlowsAssets row (flowAssetId).
 */
public class OperationDao_Impl(
  __db: RoomDatabase,
) : OperationDao() {
  /**
   * The adapters below get a connection handed in on each call, so this is the only field that
   * holds the database.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves every adapter and the reader, so completedAt is written and parsed in the
   * same text form.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Used only by the two insertOrIgnore overloads.
   */
  private val __insertAdapterOfOperationEntity: EntityInsertAdapter<OperationEntity>

  /**
   * Binds only id, so a delete matches on the key alone.
   */
  private val __deleteAdapterOfOperationEntity: EntityDeleteOrUpdateAdapter<OperationEntity>

  private val __updateAdapterOfOperationEntity: EntityDeleteOrUpdateAdapter<OperationEntity>

  /**
   * Used only by the two insert overloads.
   */
  private val __upsertAdapterOfOperationEntity: EntityUpsertAdapter<OperationEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfOperationEntity = object : EntityInsertAdapter<OperationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Operations` (`id`,`isDeleted`,`flowAssetId`,`typeId`,`completedAt`,`isSuccess`,`isSynchronized`) VALUES (?,?,?,?,?,?,?)"

      // The bind order must match the column list of the query above. For example, an entity with
      // isDeleted false, isSuccess true and isSynchronized false binds 0 at 2, 1 at 6 and 0 at 7.
      protected override fun bind(statement: SQLiteStatement, entity: OperationEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowAssetId)
        statement.bindText(4, entity.typeId)
        // completedAt may be null, and a null from dateToString is stored as SQL NULL rather than
        // as text.
        val _tmp_1: String? = __dateConverter.dateToString(entity.completedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
      }
    }
    this.__deleteAdapterOfOperationEntity = object : EntityDeleteOrUpdateAdapter<OperationEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Operations` WHERE `id` = ?"

      // handleMultiple calls this once per entity, so a list delete runs one statement for each
      // id.
      protected override fun bind(statement: SQLiteStatement, entity: OperationEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfOperationEntity = object : EntityDeleteOrUpdateAdapter<OperationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Operations` SET `id` = ?,`isDeleted` = ?,`flowAssetId` = ?,`typeId` = ?,`completedAt` = ?,`isSuccess` = ?,`isSynchronized` = ? WHERE `id` = ?"

      // Eight placeholders: the seven SET values, then id again at 8 for the WHERE.
      protected override fun bind(statement: SQLiteStatement, entity: OperationEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowAssetId)
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.completedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // Placeholder 8 carries the same id as placeholder 1, so the row is found by the key it
        // already has.
        statement.bindText(8, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfOperationEntity = EntityUpsertAdapter<OperationEntity>(object : EntityInsertAdapter<OperationEntity>() {
      // There is no OR IGNORE here: a key conflict has to raise an error so the upsert adapter can
      // switch to the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT INTO `Operations` (`id`,`isDeleted`,`flowAssetId`,`typeId`,`completedAt`,`isSuccess`,`isSynchronized`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OperationEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowAssetId)
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.completedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<OperationEntity>() {
      // This is a plain UPDATE, without the OR ABORT of the update adapter, and it runs only for a
      // key that already exists.
      protected override fun createQuery(): String =
          "UPDATE `Operations` SET `id` = ?,`isDeleted` = ?,`flowAssetId` = ?,`typeId` = ?,`completedAt` = ?,`isSuccess` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OperationEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowAssetId)
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.completedAt)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isSuccess) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        statement.bindText(8, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<OperationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOperationEntity.insert(_connection, entities)
  }

  /**
   * Same transaction and ignore-on-conflict rules as the list overload, for a single row.
   */
  public override suspend fun insertOrIgnore(entity: OperationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOperationEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: OperationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOperationEntity.handle(_connection, entity)
  }

  /**
   * An entity whose id is not stored deletes nothing, and the rest of the list still runs.
   */
  public override suspend fun delete(entities: List<OperationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOperationEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: OperationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOperationEntity.handle(_connection, entity)
  }

  /**
   * Each entity is matched by its own id, and ids that are not stored change nothing.
   */
  public override suspend fun update(entities: List<OperationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOperationEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: OperationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOperationEntity.upsert(_connection, entity)
  }

  /**
   * Within the one transaction, each entity takes either the insert path or the update path on its
   * own.
   */
  public override suspend fun insert(entities: List<OperationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOperationEntity.upsert(_connection, entities)
  }

  /**
   * The operations of every asset of the flow, joined through FlowsAssets;
   * the latest completed first, open ones (NULL completedAt) last. Both
   * tables are observed.
   */
  public override fun getFlowOperations(flowId: String): Flow<List<OperationEntity>> {
    // trimMargin strips the leading bars, so the SQL is sent as plain lines.
    val _sql: String = """
        |SELECT O.* FROM Operations O
        |INNER JOIN FlowsAssets FA ON O.flowAssetId = FA.id
        |WHERE FA.flowId = ?
        |ORDER BY O.completedAt DESC
        """.trimMargin()
    // Both table names are listed because the result depends on both. A write to either table
    // makes the block run again and emit a new list.
    return createFlow(__db, false, arrayOf("Operations", "FlowsAssets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup throws or the loop fails.
      try {
        var _argIndex: Int = 1
        // flowId is the only argument, bound to the single placeholder in the WHERE.
        _stmt.bindText(_argIndex, flowId)
        // Column positions are looked up by name once, before the loop. O.* returns the Operations
        // columns, and a missing name throws here instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowAssetId: Int = getColumnIndexOrThrow(_stmt, "flowAssetId")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _columnIndexOfIsSuccess: Int = getColumnIndexOrThrow(_stmt, "isSuccess")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<OperationEntity> = mutableListOf()
        // step returns false after the last row, so a flow with no matching operations emits an
        // empty list.
        while (_stmt.step()) {
          val _item: OperationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Booleans come back as integers, and any nonzero value reads as true.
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
          _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
          val _tmpIsSuccess: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
          _tmpIsSuccess = _tmp_2 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_3 != 0
          // The arguments are positional and must stay in the order of OperationEntity's
          // constructor.
          _item = OperationEntity(_tmpId,_tmpIsDeleted,_tmpFlowAssetId,_tmpTypeId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsSynchronized)
          _result.add(_item)
        }
        // This list is the value emitted for the current run of the query.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flag takes placeholder 1, so the ids are bound from index 2. An empty
   * list changes nothing.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // For ids ["a", "b"] the finished SQL is "UPDATE Operations SET isSynchronized = ? WHERE id IN
    // (?,?)". It binds the flag at 1, "a" at 2 and "b" at 3.
    _stringBuilder.append("UPDATE Operations SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    // Writes one placeholder per id, so the number of slots always equals ids.size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The flag is stored as 1 for true and 0 for false, the same form the reader compares
      // against 0.
      val _tmp: Int = if (isSynchronized) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Restarting at 2 keeps the ids right after the flag's placeholder, whatever _argIndex held
      // before.
      _argIndex = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A single step runs the whole UPDATE across all listed ids.
      _stmt.step()
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Operations"
    // use closes the statement after its single step, including when step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty: the converters are built in this class, not supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
