/*
 * Stores AssetTypeOperationTypeEntity rows in the AssetsTypesOperationsTypes table. Four statement
 * adapters are built once in init and reused: one skips duplicate keys, one deletes by key, one
 * updates by key, and one inserts or updates. Every public method hands its work to
 * performSuspending on the shared database, passes it the matching adapter and the connection it
 * gets, and returns nothing. The adapters have no state, so calls may happen in any order.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity

import kotlin.reflect.KClass

/**
 * Implements AssetTypeOperationTypeDao over the AssetsTypesOperationsTypes table.
 */
public class AssetTypeOperationTypeDao_Impl(
  __db: RoomDatabase,
) : AssetTypeOperationTypeDao() {
  /**
   * This is the only link to the database; every method passes it to performSuspending along with
   * flags asking for a writable connection inside a transaction.
   */
  private val __db: RoomDatabase

  /**
   * Each adapter pairs one SQL string with a bind that fills its placeholders from an entity, so
   * the column list and the bind order must change together.
   */
  private val __insertAdapterOfAssetTypeOperationTypeEntity: EntityInsertAdapter<AssetTypeOperationTypeEntity>

  private val __deleteAdapterOfAssetTypeOperationTypeEntity: EntityDeleteOrUpdateAdapter<AssetTypeOperationTypeEntity>

  private val __updateAdapterOfAssetTypeOperationTypeEntity: EntityDeleteOrUpdateAdapter<AssetTypeOperationTypeEntity>

  private val __upsertAdapterOfAssetTypeOperationTypeEntity: EntityUpsertAdapter<AssetTypeOperationTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfAssetTypeOperationTypeEntity = object : EntityInsertAdapter<AssetTypeOperationTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `AssetsTypesOperationsTypes` (`id`,`isDeleted`,`assetTypeId`,`operationTypeId`,`expectedTime`) VALUES (?,?,?,?,?)"

      // Placeholders 1 to 5 map to id, isDeleted, assetTypeId, operationTypeId and expectedTime,
      // the same order as the column list above.
      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeOperationTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.operationTypeId)
        // expectedTime is the only nullable column; null is bound as SQL NULL, and any other value
        // is widened to Long, so 45 is stored as 45.
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpExpectedTime.toLong())
        }
      }
    }
    // Deleting matches on id alone, so a stale copy of an entity still removes the stored row.
    this.__deleteAdapterOfAssetTypeOperationTypeEntity = object : EntityDeleteOrUpdateAdapter<AssetTypeOperationTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `AssetsTypesOperationsTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeOperationTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfAssetTypeOperationTypeEntity = object : EntityDeleteOrUpdateAdapter<AssetTypeOperationTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `AssetsTypesOperationsTypes` SET `id` = ?,`isDeleted` = ?,`assetTypeId` = ?,`operationTypeId` = ?,`expectedTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeOperationTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.operationTypeId)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpExpectedTime.toLong())
        }
        // Index 6 fills the WHERE placeholder. With id "a1", the statement only touches the row
        // whose id is "a1".
        statement.bindText(6, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfAssetTypeOperationTypeEntity = EntityUpsertAdapter<AssetTypeOperationTypeEntity>(object : EntityInsertAdapter<AssetTypeOperationTypeEntity>() {
      // This INSERT has no OR IGNORE, so a duplicate key raises a constraint error, and the upsert
      // adapter turns that error into the UPDATE that follows.
      protected override fun createQuery(): String =
          "INSERT INTO `AssetsTypesOperationsTypes` (`id`,`isDeleted`,`assetTypeId`,`operationTypeId`,`expectedTime`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeOperationTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.operationTypeId)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpExpectedTime.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<AssetTypeOperationTypeEntity>() {
      // This update uses plain UPDATE, not OR ABORT, and it runs only after the insert has failed
      // on the key.
      protected override fun createQuery(): String =
          "UPDATE `AssetsTypesOperationsTypes` SET `id` = ?,`isDeleted` = ?,`assetTypeId` = ?,`operationTypeId` = ?,`expectedTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeOperationTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.assetTypeId)
        statement.bindText(4, entity.operationTypeId)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpExpectedTime.toLong())
        }
        // The key is bound twice, as in the update adapter, so the row keeps its id.
        statement.bindText(6, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<AssetTypeOperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetTypeOperationTypeEntity.insert(_connection, entities)
  }

  /**
   * A duplicate id is skipped without an error, and the caller cannot tell whether a row was
   * written.
   */
  public override suspend fun insertOrIgnore(entity: AssetTypeOperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetTypeOperationTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: AssetTypeOperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetTypeOperationTypeEntity.handle(_connection, entity)
  }

  /**
   * handleMultiple binds and runs the delete once per entity inside the one transaction; ids that
   * are not stored are passed over.
   */
  public override suspend fun delete(entities: List<AssetTypeOperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetTypeOperationTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * The result count from the adapter is not returned, so a missing row cannot be told apart from
   * a successful update.
   */
  public override suspend fun update(entity: AssetTypeOperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetTypeOperationTypeEntity.handle(_connection, entity)
  }

  /**
   * Entities are updated one after another in list order. If two entries have the same id, the
   * later one wins.
   */
  public override suspend fun update(entities: List<AssetTypeOperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetTypeOperationTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: AssetTypeOperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetTypeOperationTypeEntity.upsert(_connection, entity)
  }

  /**
   * The choice between insert and update is made per entity, so one list may hold both new and
   * existing rows. For an existing id given twice, the second entry overwrites the first.
   */
  public override suspend fun insert(entities: List<AssetTypeOperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetTypeOperationTypeEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM AssetsTypesOperationsTypes"
    // use closes the prepared statement after its single step, even when the step throws.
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
