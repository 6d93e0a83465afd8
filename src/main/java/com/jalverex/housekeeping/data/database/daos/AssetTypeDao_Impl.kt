package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity

import kotlin.reflect.KClass

/**
 * Implements AssetTypeDao over the AssetsTypes table. description is stored as JSON text
 * through TranslatedStringDTOConverter.
 */
public class AssetTypeDao_Impl(
  __db: RoomDatabase,
) : AssetTypeDao() {
  private val __db: RoomDatabase

  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  private val __insertAdapterOfAssetTypeEntity: EntityInsertAdapter<AssetTypeEntity>

  private val __deleteAdapterOfAssetTypeEntity: EntityDeleteOrUpdateAdapter<AssetTypeEntity>

  private val __updateAdapterOfAssetTypeEntity: EntityDeleteOrUpdateAdapter<AssetTypeEntity>

  private val __upsertAdapterOfAssetTypeEntity: EntityUpsertAdapter<AssetTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfAssetTypeEntity = object : EntityInsertAdapter<AssetTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `AssetsTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeEntity) {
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
    this.__deleteAdapterOfAssetTypeEntity = object : EntityDeleteOrUpdateAdapter<AssetTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `AssetsTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfAssetTypeEntity = object : EntityDeleteOrUpdateAdapter<AssetTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `AssetsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeEntity) {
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
    this.__upsertAdapterOfAssetTypeEntity = EntityUpsertAdapter<AssetTypeEntity>(object : EntityInsertAdapter<AssetTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `AssetsTypes` (`id`,`isDeleted`,`code`,`description`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeEntity) {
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
    }, object : EntityDeleteOrUpdateAdapter<AssetTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `AssetsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetTypeEntity) {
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
  public override suspend fun insertOrIgnore(entities: List<AssetTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetTypeEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: AssetTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: AssetTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetTypeEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<AssetTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetTypeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AssetTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetTypeEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<AssetTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: AssetTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetTypeEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<AssetTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetTypeEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM AssetsTypes"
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
