package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements SupportedLanguageDao over the SupportedLanguages table, keyed by the language
 * code. The table has no isDeleted column.
 */
public class SupportedLanguageDao_Impl(
  __db: RoomDatabase,
) : SupportedLanguageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupportedLanguageEntity: EntityInsertAdapter<SupportedLanguageEntity>

  private val __deleteAdapterOfSupportedLanguageEntity: EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>

  private val __updateAdapterOfSupportedLanguageEntity: EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>

  private val __upsertAdapterOfSupportedLanguageEntity: EntityUpsertAdapter<SupportedLanguageEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfSupportedLanguageEntity = object : EntityInsertAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `SupportedLanguages` (`key`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
      }
    }
    this.__deleteAdapterOfSupportedLanguageEntity = object : EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `SupportedLanguages` WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.key)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfSupportedLanguageEntity = object : EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `SupportedLanguages` SET `key` = ?,`value` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.key)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfSupportedLanguageEntity = EntityUpsertAdapter<SupportedLanguageEntity>(object : EntityInsertAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `SupportedLanguages` (`key`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
      }
    }, object : EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `SupportedLanguages` SET `key` = ?,`value` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.key)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<SupportedLanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSupportedLanguageEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: SupportedLanguageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSupportedLanguageEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: SupportedLanguageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSupportedLanguageEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<SupportedLanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSupportedLanguageEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: SupportedLanguageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSupportedLanguageEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<SupportedLanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSupportedLanguageEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: SupportedLanguageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSupportedLanguageEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<SupportedLanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSupportedLanguageEntity.upsert(_connection, entities)
  }

  /**
   * Every stored language. Re-emits whenever SupportedLanguages changes.
   */
  public override fun `get`(): Flow<List<SupportedLanguageEntity>> {
    val _sql: String = "SELECT * FROM SupportedLanguages"
    return createFlow(__db, false, arrayOf("SupportedLanguages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<SupportedLanguageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupportedLanguageEntity
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = SupportedLanguageEntity(_tmpKey,_tmpValue)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty: no column needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
