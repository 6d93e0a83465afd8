package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements RoleFlowTypeDao over the RolesFlowsTypes table.
 */
public class RoleFlowTypeDao_Impl(
  __db: RoomDatabase,
) : RoleFlowTypeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoleFlowTypeEntity: EntityInsertAdapter<RoleFlowTypeEntity>

  private val __deleteAdapterOfRoleFlowTypeEntity: EntityDeleteOrUpdateAdapter<RoleFlowTypeEntity>

  private val __updateAdapterOfRoleFlowTypeEntity: EntityDeleteOrUpdateAdapter<RoleFlowTypeEntity>

  private val __upsertAdapterOfRoleFlowTypeEntity: EntityUpsertAdapter<RoleFlowTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfRoleFlowTypeEntity = object : EntityInsertAdapter<RoleFlowTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `RolesFlowsTypes` (`id`,`isDeleted`,`flowTypeId`,`roleId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoleFlowTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowTypeId)
        statement.bindText(4, entity.roleId)
      }
    }
    this.__deleteAdapterOfRoleFlowTypeEntity = object : EntityDeleteOrUpdateAdapter<RoleFlowTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `RolesFlowsTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoleFlowTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfRoleFlowTypeEntity = object : EntityDeleteOrUpdateAdapter<RoleFlowTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `RolesFlowsTypes` SET `id` = ?,`isDeleted` = ?,`flowTypeId` = ?,`roleId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoleFlowTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowTypeId)
        statement.bindText(4, entity.roleId)
        statement.bindText(5, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfRoleFlowTypeEntity = EntityUpsertAdapter<RoleFlowTypeEntity>(object : EntityInsertAdapter<RoleFlowTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `RolesFlowsTypes` (`id`,`isDeleted`,`flowTypeId`,`roleId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoleFlowTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowTypeId)
        statement.bindText(4, entity.roleId)
      }
    }, object : EntityDeleteOrUpdateAdapter<RoleFlowTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `RolesFlowsTypes` SET `id` = ?,`isDeleted` = ?,`flowTypeId` = ?,`roleId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoleFlowTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowTypeId)
        statement.bindText(4, entity.roleId)
        statement.bindText(5, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<RoleFlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoleFlowTypeEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: RoleFlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoleFlowTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: RoleFlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRoleFlowTypeEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<RoleFlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRoleFlowTypeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: RoleFlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRoleFlowTypeEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<RoleFlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRoleFlowTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: RoleFlowTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRoleFlowTypeEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<RoleFlowTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRoleFlowTypeEntity.upsert(_connection, entities)
  }

  /**
   * Only rows not soft-deleted. Re-emits whenever RolesFlowsTypes changes.
   */
  public override fun getAll(): Flow<List<RoleFlowTypeEntity>> {
    val _sql: String = "SELECT * FROM RolesFlowsTypes WHERE isDeleted = 0"
    return createFlow(__db, false, arrayOf("RolesFlowsTypes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowTypeId: Int = getColumnIndexOrThrow(_stmt, "flowTypeId")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "roleId")
        val _result: MutableList<RoleFlowTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RoleFlowTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowTypeId: String
          _tmpFlowTypeId = _stmt.getText(_columnIndexOfFlowTypeId)
          val _tmpRoleId: String
          _tmpRoleId = _stmt.getText(_columnIndexOfRoleId)
          _item = RoleFlowTypeEntity(_tmpId,_tmpIsDeleted,_tmpFlowTypeId,_tmpRoleId)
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
    val _sql: String = "DELETE FROM RolesFlowsTypes"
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
