package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity

import kotlin.reflect.KClass

/**
 * Implements FlowTypeDao over the FlowsTypes table. description is stored as JSON text
 * through TranslatedStringDTOConverter.
 */
public class FlowTypeDao_Impl(
  __db: RoomDatabase,
) : FlowTypeDao() {
  private val __db: RoomDatabase

  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  private val __insertAdapterOfFlowTypeEntity: EntityInsertAdapter<FlowTypeEntity>

  private val __deleteAdapterOfFlowTypeEntity: EntityDeleteOrUpdateAdapter<FlowTypeEntity>

  private val __updateAdapterOfFlowTypeEntity: EntityDeleteOrUpdateAdapter<FlowTypeEntity>

  private val __upsertAdapterOfFlowTypeEntity: EntityUpsertAdapter<FlowTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfFlowTypeEntity = object : EntityInsertAdapter<FlowTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowTypeEntity) {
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
    this.__deleteAdapterOfFlowTypeEntity = object : EntityDeleteOrUpdateAdapter<FlowTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfFlowTypeEntity = object : EntityDeleteOrUpdateAdapter<FlowTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowTypeEntity) {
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
    this.__upsertAdapterOfFlowTypeEntity = EntityUpsertAdapter<FlowTypeEntity>(object : EntityInsertAdapter<FlowTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowTypeEntity) {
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
    }, object : EntityDeleteOrUpdateAdapter<FlowTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `FlowsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowTypeEntity) {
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
  public override suspend fun insertOrIgnore(entities: List<FlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowTypeEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: FlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowTypeEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<FlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowTypeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowTypeEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: FlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowTypeEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<FlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowTypeEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FlowsTypes"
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
