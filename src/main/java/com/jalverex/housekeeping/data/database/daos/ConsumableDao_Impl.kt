package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.ConsumableEntity

import kotlin.reflect.KClass

/**
 * Implements ConsumableDao over the Consumables table.
 */
public class ConsumableDao_Impl(
  __db: RoomDatabase,
) : ConsumableDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfConsumableEntity: EntityInsertAdapter<ConsumableEntity>

  private val __deleteAdapterOfConsumableEntity: EntityDeleteOrUpdateAdapter<ConsumableEntity>

  private val __updateAdapterOfConsumableEntity: EntityDeleteOrUpdateAdapter<ConsumableEntity>

  private val __upsertAdapterOfConsumableEntity: EntityUpsertAdapter<ConsumableEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfConsumableEntity = object : EntityInsertAdapter<ConsumableEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Consumables` (`id`,`isDeleted`,`assetTypeId`,`consumableTypeId`,`min`,`max`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.consumableTypeId)
        statement.bindLong(5, entity.min.toLong())
        statement.bindLong(6, entity.max.toLong())
      }
    }
    this.__deleteAdapterOfConsumableEntity = object : EntityDeleteOrUpdateAdapter<ConsumableEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Consumables` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfConsumableEntity = object : EntityDeleteOrUpdateAdapter<ConsumableEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Consumables` SET `id` = ?,`isDeleted` = ?,`assetTypeId` = ?,`consumableTypeId` = ?,`min` = ?,`max` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.consumableTypeId)
        statement.bindLong(5, entity.min.toLong())
        statement.bindLong(6, entity.max.toLong())
        statement.bindText(7, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfConsumableEntity = EntityUpsertAdapter<ConsumableEntity>(object : EntityInsertAdapter<ConsumableEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Consumables` (`id`,`isDeleted`,`assetTypeId`,`consumableTypeId`,`min`,`max`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.consumableTypeId)
        statement.bindLong(5, entity.min.toLong())
        statement.bindLong(6, entity.max.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ConsumableEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `Consumables` SET `id` = ?,`isDeleted` = ?,`assetTypeId` = ?,`consumableTypeId` = ?,`min` = ?,`max` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConsumableEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.consumableTypeId)
        statement.bindLong(5, entity.min.toLong())
        statement.bindLong(6, entity.max.toLong())
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<ConsumableEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConsumableEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: ConsumableEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConsumableEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: ConsumableEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfConsumableEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<ConsumableEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfConsumableEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ConsumableEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConsumableEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<ConsumableEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfConsumableEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: ConsumableEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConsumableEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<ConsumableEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConsumableEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Consumables"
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
