package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity

import kotlin.reflect.KClass

/**
 * Implements ConsumableTypeDao over the ConsumablesTypes table. description is stored as
 * JSON text through TranslatedStringDTOConverter.
 */
public class ConsumableTypeDao_Impl(
  __db: RoomDatabase,
) : ConsumableTypeDao() {
  private val __db: RoomDatabase

  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  private val __insertAdapterOfConsumableTypeEntity: EntityInsertAdapter<ConsumableTypeEntity>

  private val __deleteAdapterOfConsumableTypeEntity: EntityDeleteOrUpdateAdapter<ConsumableTypeEntity>

  private val __updateAdapterOfConsumableTypeEntity: EntityDeleteOrUpdateAdapter<ConsumableTypeEntity>

  private val __upsertAdapterOfConsumableTypeEntity: EntityUpsertAdapter<ConsumableTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfConsumableTypeEntity = object : EntityInsertAdapter<ConsumableTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ConsumablesTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfConsumableTypeEntity = object : EntityDeleteOrUpdateAdapter<ConsumableTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `ConsumablesTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfConsumableTypeEntity = object : EntityDeleteOrUpdateAdapter<ConsumableTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ConsumablesTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        statement.bindText(5, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfConsumableTypeEntity = EntityUpsertAdapter<ConsumableTypeEntity>(object : EntityInsertAdapter<ConsumableTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `ConsumablesTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ConsumableTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `ConsumablesTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        statement.bindText(5, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<ConsumableTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConsumableTypeEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: ConsumableTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConsumableTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: ConsumableTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfConsumableTypeEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<ConsumableTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfConsumableTypeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ConsumableTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConsumableTypeEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<ConsumableTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConsumableTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: ConsumableTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConsumableTypeEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<ConsumableTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConsumableTypeEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ConsumablesTypes"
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
