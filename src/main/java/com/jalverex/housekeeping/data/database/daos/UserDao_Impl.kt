/*
 * Stores and reads UserEntity rows in the Users table through prepared SQL. The init block builds
 * four adapters once, and each pairs a statement with a bind that copies the entity's six text
 * fields into it. Each suspend write method picks an adapter and runs it inside performSuspending
 * on a writable connection. Reads are Flows from createFlow that re-run their SELECT whenever
 * Users changes, so every write made here leads to a new emission for active collectors.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.UserEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements UserDao over the Users table, which has no isDeleted column.
 */
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  /**
   * The database that every write transaction and every observed query goes through, set in init
   * from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Used only by the two insertOrIgnore overloads.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Used by both delete overloads.
   */
  private val __deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  /**
   * Used by both update overloads.
   */
  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  /**
   * Used by both insert overloads; it pairs an INSERT that fails on a duplicate key with an
   * UPDATE.
   */
  private val __upsertAdapterOfUserEntity: EntityUpsertAdapter<UserEntity>

  init {
    // The constructor parameter shadows this property, so the explicit this is what assigns the
    // field instead of the parameter to itself.
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Users` (`id`,`name`,`surname`,`email`,`language`,`roles`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.surname)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.roles)
      }
    }
    // A key that is not stored deletes nothing and raises no error; for a list, the statement runs
    // once per entity.
    this.__deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Users` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // OR ABORT makes a constraint error back out this statement and throw, and that throw
      // leaving performSuspending rolls back the whole transaction.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Users` SET `id` = ?,`name` = ?,`surname` = ?,`email` = ?,`language` = ?,`roles` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.surname)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.roles)
        statement.bindText(7, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfUserEntity = EntityUpsertAdapter<UserEntity>(object : EntityInsertAdapter<UserEntity>() {
      // There is no OR IGNORE here because a duplicate key must fail with a constraint error; that
      // failure is what switches the upsert to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `Users` (`id`,`name`,`surname`,`email`,`language`,`roles`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.surname)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.roles)
      }
    }, object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // With no conflict clause SQLite uses its default ABORT handling, the same as the standalone
      // update statement.
      protected override fun createQuery(): String =
          "UPDATE `Users` SET `id` = ?,`name` = ?,`surname` = ?,`email` = ?,`language` = ?,`roles` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.surname)
        statement.bindText(4, entity.email)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.roles)
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, entities)
  }

  /**
   * If the id is already stored, this returns normally and leaves that row untouched.
   */
  public override suspend fun insertOrIgnore(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserEntity.handle(_connection, entity)
  }

  /**
   * All deletes share one transaction, and an empty list deletes nothing.
   */
  public override suspend fun delete(entities: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfUserEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserEntity.handle(_connection, entity)
  }

  /**
   * The whole list shares one transaction, so an error on one entity also undoes the updates
   * already applied before it.
   */
  public override suspend fun update(entities: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserEntity.upsert(_connection, entity)
  }

  /**
   * Entities are applied in list order, so a repeated id ends with the last copy's values: for two
   * entities with id 1 and names x then y, x is inserted, the second INSERT hits the key, and the
   * UPDATE sets y.
   */
  public override suspend fun insert(entities: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserEntity.upsert(_connection, entities)
  }

  /**
   * Emits null when no user is stored (signed out).
   */
  public override fun getFirst(): Flow<UserEntity?> {
    // LIMIT 1 keeps the result to one row, so step() below is called at most once.
    val _sql: String = "SELECT * FROM Users LIMIT 1"
    // The table list tells Room which table changes re-run this block; false runs the read outside
    // a transaction.
    return createFlow(__db, false, arrayOf("Users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // finally closes the statement whether the block returns or a column lookup throws.
      try {
        // Columns are looked up by name, so the mapping does not depend on the table's column
        // order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpRoles: String
          _tmpRoles = _stmt.getText(_columnIndexOfRoles)
          _result = UserEntity(_tmpId,_tmpName,_tmpSurname,_tmpEmail,_tmpLanguage,_tmpRoles)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<UserEntity>> {
    val _sql: String = "SELECT * FROM Users"
    // This re-queries on every Users change, as getFirst does, but emits the whole table each
    // time.
    return createFlow(__db, false, arrayOf("Users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
        // An empty table yields an empty list, never null.
        val _result: MutableList<UserEntity> = mutableListOf()
        // Each step() advances one row and returns false once it has passed the last row.
        while (_stmt.step()) {
          val _item: UserEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSurname: String
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpRoles: String
          _tmpRoles = _stmt.getText(_columnIndexOfRoles)
          _item = UserEntity(_tmpId,_tmpName,_tmpSurname,_tmpEmail,_tmpLanguage,_tmpRoles)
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
    val _sql: String = "DELETE FROM Users"
    // use closes the statement after the single step() that executes the DELETE; no rows are read
    // back.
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
