package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.TagEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements TagDao over the Tags table.
 */
public class TagDao_Impl(
  __db: RoomDatabase,
) : TagDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTagEntity: EntityInsertAdapter<TagEntity>

  private val __deleteAdapterOfTagEntity: EntityDeleteOrUpdateAdapter<TagEntity>

  private val __updateAdapterOfTagEntity: EntityDeleteOrUpdateAdapter<TagEntity>

  private val __upsertAdapterOfTagEntity: EntityUpsertAdapter<TagEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfTagEntity = object : EntityInsertAdapter<TagEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Tags` (`id`,`key`,`value`,`parentId`,`isDeleted`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.parentId)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfTagEntity = object : EntityDeleteOrUpdateAdapter<TagEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Tags` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfTagEntity = object : EntityDeleteOrUpdateAdapter<TagEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Tags` SET `id` = ?,`key` = ?,`value` = ?,`parentId` = ?,`isDeleted` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.parentId)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfTagEntity = EntityUpsertAdapter<TagEntity>(object : EntityInsertAdapter<TagEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Tags` (`id`,`key`,`value`,`parentId`,`isDeleted`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.parentId)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TagEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `Tags` SET `id` = ?,`key` = ?,`value` = ?,`parentId` = ?,`isDeleted` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.parentId)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<TagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTagEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTagEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTagEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<TagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTagEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTagEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<TagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTagEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: TagEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTagEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<TagEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTagEntity.upsert(_connection, entities)
  }

  /**
   * parentId is bound twice. A null parentId turns off the parent filter and
   * emits every live tag.
   */
  public override fun getByParentId(parentId: String?): Flow<List<TagEntity>> {
    val _sql: String = "SELECT * FROM Tags WHERE (? IS NULL OR parentId = ?) AND isDeleted = 0"
    return createFlow(__db, false, arrayOf("Tags")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (parentId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, parentId)
        }
        _argIndex = 2
        if (parentId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, parentId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<TagEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TagEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          _item = TagEntity(_tmpId,_tmpKey,_tmpValue,_tmpParentId,_tmpIsDeleted)
          _result.add(_item)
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
    val _sql: String = "DELETE FROM Tags"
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
