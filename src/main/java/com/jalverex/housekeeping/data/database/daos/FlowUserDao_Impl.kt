/*
 * Stores and changes FlowsUsers rows for the FlowUserDao contract on a Room database. The init
 * block builds four statement adapters once. Each adapter pairs fixed SQL with a bind step that
 * maps an entity's fields to numbered placeholders, and the suspend methods only pick an adapter
 * and hand it a connection. Every method goes through performSuspending with a write transaction,
 * so each call commits or rolls back as a whole. setIsSynchronized and setIsNew build their SQL on
 * each call, because the IN list grows with the number of ids.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.FlowUserEntity

import kotlin.reflect.KClass

/**
 * Implements FlowUserDao over the FlowsUsers table. INDEX is an SQL keyword, so the
 * `index` column stays quoted in every statement.
 */
public class FlowUserDao_Impl(
  __db: RoomDatabase,
) : FlowUserDao() {
  /**
   * The database that each method hands to performSuspending; no other state is shared between
   * calls.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insertOrIgnore overloads; the adapters are built once in init and reused on every
   * call.
   */
  private val __insertAdapterOfFlowUserEntity: EntityInsertAdapter<FlowUserEntity>

  private val __deleteAdapterOfFlowUserEntity: EntityDeleteOrUpdateAdapter<FlowUserEntity>

  private val __updateAdapterOfFlowUserEntity: EntityDeleteOrUpdateAdapter<FlowUserEntity>

  /**
   * Wraps a plain INSERT and a plain UPDATE so that insert() can choose between them per entity.
   */
  private val __upsertAdapterOfFlowUserEntity: EntityUpsertAdapter<FlowUserEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfFlowUserEntity = object : EntityInsertAdapter<FlowUserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsUsers` (`id`,`isDeleted`,`flowId`,`userId`,`isPrincipal`,`index`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowUserEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: Int = if (entity.isPrincipal) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // index is an Int widened to Long, because integers are bound only through bindLong.
        statement.bindLong(6, entity.index.toLong())
        val _tmp_2: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
      }
    }
    // Matches on id alone, so an entity whose id is not stored deletes nothing and raises no
    // error.
    this.__deleteAdapterOfFlowUserEntity = object : EntityDeleteOrUpdateAdapter<FlowUserEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsUsers` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowUserEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfFlowUserEntity = object : EntityDeleteOrUpdateAdapter<FlowUserEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsUsers` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`userId` = ?,`isPrincipal` = ?,`index` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowUserEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: Int = if (entity.isPrincipal) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.index.toLong())
        val _tmp_2: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindText(9, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfFlowUserEntity = EntityUpsertAdapter<FlowUserEntity>(object : EntityInsertAdapter<FlowUserEntity>() {
      // Unlike the insertOrIgnore statement, this INSERT has no OR IGNORE, so a duplicate id
      // raises a constraint error, and the upsert adapter turns that error into the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsUsers` (`id`,`isDeleted`,`flowId`,`userId`,`isPrincipal`,`index`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowUserEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: Int = if (entity.isPrincipal) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.index.toLong())
        val _tmp_2: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowUserEntity>() {
      // A plain UPDATE uses SQLite's default conflict handling, which is ABORT, so it acts like
      // the OR ABORT statement above.
      protected override fun createQuery(): String =
          "UPDATE `FlowsUsers` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`userId` = ?,`isPrincipal` = ?,`index` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowUserEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.userId)
        val _tmp_1: Int = if (entity.isPrincipal) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.index.toLong())
        val _tmp_2: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowUserEntity.insert(_connection, entities)
  }

  /**
   * Same OR IGNORE rule as the list overload: an existing id is skipped and the call still returns
   * normally.
   */
  public override suspend fun insertOrIgnore(entity: FlowUserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowUserEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: FlowUserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowUserEntity.handle(_connection, entity)
  }

  /**
   * The one DELETE statement is run once per entity inside the single transaction, so ids that are
   * not found are skipped and the rest are still deleted.
   */
  public override suspend fun delete(entities: List<FlowUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowUserEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowUserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowUserEntity.handle(_connection, entity)
  }

  /**
   * Every entity shares one transaction, so a constraint failure on any of them undoes the updates
   * already made in this call.
   */
  public override suspend fun update(entities: List<FlowUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowUserEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: FlowUserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowUserEntity.upsert(_connection, entity)
  }

  /**
   * Each entity takes the insert or update path on its own, so one list may mix new ids and stored
   * ids.
   */
  public override suspend fun insert(entities: List<FlowUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowUserEntity.upsert(_connection, entities)
  }

  /**
   * The flag takes placeholder 1, so the ids are bound from index 2. An empty
   * list changes nothing.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column names are left unquoted here; only `index` needs quoting, and this statement does not
    // touch it.
    _stringBuilder.append("UPDATE FlowsUsers SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    // With ids ["a","b"] the SQL becomes "UPDATE FlowsUsers SET isSynchronized = ? WHERE id IN
    // (?,?)", with the flag at 1, "a" at 2 and "b" at 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // use closes the prepared statement even when binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The same 0 or 1 encoding the adapters use, so rows written either way compare alike.
      val _tmp: Int = if (isSynchronized) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // An UPDATE returns no rows, so one step runs it in full; ids with no matching row are
      // simply not changed.
      _stmt.step()
    }
  }

  /**
   * Same shape as setIsSynchronized, but it writes isNew: the flag takes placeholder 1 and the ids
   * start at 2, so an empty list matches no row.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsUsers SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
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
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FlowsUsers"
    // With no WHERE clause every row goes, including rows whose isDeleted is already 1; one step
    // runs the whole statement.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Holds only getRequiredConverters; there are no instance-free helpers here.
   */
  public companion object {
    /**
     * Empty: no column needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
