package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.TenantEntity

import kotlin.reflect.KClass

/**
 * Implements TenantDao over the Tenant table, which has no isDeleted column.
 */
public class TenantDao_Impl(
  __db: RoomDatabase,
) : TenantDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTenantEntity: EntityInsertAdapter<TenantEntity>

  private val __deleteAdapterOfTenantEntity: EntityDeleteOrUpdateAdapter<TenantEntity>

  private val __updateAdapterOfTenantEntity: EntityDeleteOrUpdateAdapter<TenantEntity>

  private val __upsertAdapterOfTenantEntity: EntityUpsertAdapter<TenantEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfTenantEntity = object : EntityInsertAdapter<TenantEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Tenant` (`id`,`displayName`,`logoWhite`,`logoBlack`,`name`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TenantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.logoWhite)
        statement.bindText(4, entity.logoBlack)
        statement.bindText(5, entity.name)
      }
    }
    this.__deleteAdapterOfTenantEntity = object : EntityDeleteOrUpdateAdapter<TenantEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Tenant` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TenantEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfTenantEntity = object : EntityDeleteOrUpdateAdapter<TenantEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Tenant` SET `id` = ?,`displayName` = ?,`logoWhite` = ?,`logoBlack` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TenantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.logoWhite)
        statement.bindText(4, entity.logoBlack)
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfTenantEntity = EntityUpsertAdapter<TenantEntity>(object : EntityInsertAdapter<TenantEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Tenant` (`id`,`displayName`,`logoWhite`,`logoBlack`,`name`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TenantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.logoWhite)
        statement.bindText(4, entity.logoBlack)
        statement.bindText(5, entity.name)
      }
    }, object : EntityDeleteOrUpdateAdapter<TenantEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `Tenant` SET `id` = ?,`displayName` = ?,`logoWhite` = ?,`logoBlack` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TenantEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.logoWhite)
        statement.bindText(4, entity.logoBlack)
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<TenantEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTenantEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: TenantEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTenantEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: TenantEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTenantEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<TenantEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTenantEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: TenantEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTenantEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<TenantEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTenantEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: TenantEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTenantEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<TenantEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTenantEntity.upsert(_connection, entities)
  }

  /**
   * Returns the stored tenant. The return type is non-null, so an empty table
   * makes error() throw IllegalStateException.
   */
  public override suspend fun `get`(): TenantEntity {
    val _sql: String = "SELECT * FROM Tenant LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfLogoWhite: Int = getColumnIndexOrThrow(_stmt, "logoWhite")
        val _columnIndexOfLogoBlack: Int = getColumnIndexOrThrow(_stmt, "logoBlack")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: TenantEntity
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpLogoWhite: String
          _tmpLogoWhite = _stmt.getText(_columnIndexOfLogoWhite)
          val _tmpLogoBlack: String
          _tmpLogoBlack = _stmt.getText(_columnIndexOfLogoBlack)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = TenantEntity(_tmpId,_tmpDisplayName,_tmpLogoWhite,_tmpLogoBlack,_tmpName)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalverex.housekeeping.`data`.database.entities.TenantEntity'.")
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Tenant"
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
