package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity

import kotlin.reflect.KClass

/**
 * Implements FlowAssetDao over the FlowsAssets table.
 */
public class FlowAssetDao_Impl(
  __db: RoomDatabase,
) : FlowAssetDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFlowAssetEntity: EntityInsertAdapter<FlowAssetEntity>

  private val __deleteAdapterOfFlowAssetEntity: EntityDeleteOrUpdateAdapter<FlowAssetEntity>

  private val __updateAdapterOfFlowAssetEntity: EntityDeleteOrUpdateAdapter<FlowAssetEntity>

  private val __upsertAdapterOfFlowAssetEntity: EntityUpsertAdapter<FlowAssetEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfFlowAssetEntity = object : EntityInsertAdapter<FlowAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsAssets` (`id`,`isDeleted`,`flowId`,`assetId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.assetId)
      }
    }
    this.__deleteAdapterOfFlowAssetEntity = object : EntityDeleteOrUpdateAdapter<FlowAssetEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsAssets` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAssetEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfFlowAssetEntity = object : EntityDeleteOrUpdateAdapter<FlowAssetEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsAssets` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`assetId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.assetId)
        statement.bindText(5, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfFlowAssetEntity = EntityUpsertAdapter<FlowAssetEntity>(object : EntityInsertAdapter<FlowAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsAssets` (`id`,`isDeleted`,`flowId`,`assetId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.assetId)
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowAssetEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `FlowsAssets` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`assetId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowAssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.assetId)
        statement.bindText(5, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<FlowAssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAssetEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowAssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowAssetEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: FlowAssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAssetEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<FlowAssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowAssetEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowAssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAssetEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowAssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowAssetEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: FlowAssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAssetEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<FlowAssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowAssetEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FlowsAssets"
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
