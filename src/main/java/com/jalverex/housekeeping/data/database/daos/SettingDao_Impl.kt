/*
 * Maps SettingEntity objects to rows of the Settings table and back through Room. The four
 * adapters are built once in init and reused by every write method. Each write runs through
 * performSuspending as a write transaction. The two reads are flows from createFlow that watch the
 * Settings table, so any write to it re-runs the query and emits again. isDeleted is stored as 0
 * or 1, and both reads skip rows where it is not 0. delete and deleteAll remove rows outright,
 * while soft-deleted rows stay stored until then.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.SettingEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements SettingDao over the Settings table.
 */
public class SettingDao_Impl(
  __db: RoomDatabase,
) : SettingDao() {
  /**
   * Every method passes this to performSuspending or createFlow to get a connection, and the flows
   * use it to learn when Settings changes.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSettingEntity: EntityInsertAdapter<SettingEntity>

  private val __deleteAdapterOfSettingEntity: EntityDeleteOrUpdateAdapter<SettingEntity>

  private val __updateAdapterOfSettingEntity: EntityDeleteOrUpdateAdapter<SettingEntity>

  private val __upsertAdapterOfSettingEntity: EntityUpsertAdapter<SettingEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfSettingEntity = object : EntityInsertAdapter<SettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Settings` (`id`,`isDeleted`,`key`,`value`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
        statement.bindText(1, entity.id)
        // true binds 1 and false binds 0. Because getAllApp and get test isDeleted = 0, a row
        // inserted with true is stored but never emitted by them.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
      }
    }
    // Matches on id only. An id that is not stored removes nothing and raises no error.
    this.__deleteAdapterOfSettingEntity = object : EntityDeleteOrUpdateAdapter<SettingEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Settings` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfSettingEntity = object : EntityDeleteOrUpdateAdapter<SettingEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Settings` SET `id` = ?,`isDeleted` = ?,`key` = ?,`value` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
        statement.bindText(5, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfSettingEntity = EntityUpsertAdapter<SettingEntity>(object : EntityInsertAdapter<SettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Settings` (`id`,`isDeleted`,`key`,`value`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
      }
    }, object : EntityDeleteOrUpdateAdapter<SettingEntity>() {
      // This runs only after the INSERT above fails on an existing id. It also overwrites
      // isDeleted, so upserting an entity with isDeleted false brings a soft-deleted row back into
      // getAllApp and get.
      protected override fun createQuery(): String =
          "UPDATE `Settings` SET `id` = ?,`isDeleted` = ?,`key` = ?,`value` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
        statement.bindText(5, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<SettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingEntity.insert(_connection, entities)
  }

  /**
   * A duplicate id is skipped silently, and the Unit result gives the caller no way to tell
   * whether the row was stored.
   */
  public override suspend fun insertOrIgnore(entity: SettingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: SettingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSettingEntity.handle(_connection, entity)
  }

  /**
   * Every delete in the list shares one transaction. Ids that are not found are skipped without
   * error.
   */
  public override suspend fun delete(entities: List<SettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSettingEntity.handleMultiple(_connection, entities)
  }

  /**
   * If no row has the entity's id, zero rows change and nothing is reported. OR ABORT matters only
   * when the update breaks a constraint, and then the transaction rolls back.
   */
  public override suspend fun update(entity: SettingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSettingEntity.handle(_connection, entity)
  }

  /**
   * The whole list shares one transaction, so an abort on a later entity also undoes the updates
   * already made for earlier ones.
   */
  public override suspend fun update(entities: List<SettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSettingEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: SettingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSettingEntity.upsert(_connection, entity)
  }

  /**
   * Entities are upserted one after another in a single transaction. If two entities in the list
   * share an id, the row ends with the later entity's values.
   */
  public override suspend fun insert(entities: List<SettingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSettingEntity.upsert(_connection, entities)
  }

  /**
   * Every setting not soft-deleted.
   */
  public override fun getAllApp(): Flow<List<SettingEntity>> {
    val _sql: String = "SELECT * FROM Settings WHERE isDeleted = 0"
    // The false argument runs the read outside a transaction. Each write to Settings re-runs the
    // full query and emits a fresh list, even when the write touched only soft-deleted rows.
    return createFlow(__db, false, arrayOf("Settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so SELECT * still works whatever the table's column order
        // is. A missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<SettingEntity> = mutableListOf()
        // An empty table, or one where every row is soft-deleted, gives an empty list, never null.
        while (_stmt.step()) {
          val _item: SettingEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Any nonzero stored value reads back as true. Rows that pass this query's filter hold
          // 0, so every emitted item has isDeleted false.
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = SettingEntity(_tmpId,_tmpIsDeleted,_tmpKey,_tmpValue)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        // The statement is closed even if reading a row throws, and it is closed before the list
        // is returned to the flow.
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no live row has the key. If several live rows share the key, only the row from
   * the first step() is returned, and SQLite decides which row that is.
   */
  public override fun `get`(key: String): Flow<SettingEntity?> {
    val _sql: String = "SELECT * FROM Settings WHERE `key` = ? AND isDeleted = 0"
    return createFlow(__db, false, arrayOf("Settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the setting's key, not its row id.
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: SettingEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result = SettingEntity(_tmpId,_tmpIsDeleted,_tmpKey,_tmpValue)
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
   * Changes the value of the row whose id is given (callers pass the
   * row id). Settings has no sync flags, so only value changes.
   */
  public override suspend fun edit(id: String, value: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Settings SET value = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // A single step() runs the UPDATE. A missing id changes zero rows and is not reported.
      // isDeleted is left as it was, so editing a soft-deleted row does not make it visible again.
      _stmt.step()
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Settings"
    // Live and soft-deleted rows are removed alike. Because the write touches Settings, open
    // getAllApp and get flows re-emit, giving an empty list and null.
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
