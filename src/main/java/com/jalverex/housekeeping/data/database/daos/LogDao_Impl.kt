package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.LogEntity

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements LogDao over the Logs table. id is an AUTOINCREMENT key: an entity with id 0 is
 * bound as NULL through nullif(?, 0), so SQLite assigns the next id.
 */
public class LogDao_Impl(
  __db: RoomDatabase,
) : LogDao() {
  private val __db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfLogEntity: EntityInsertAdapter<LogEntity>

  private val __deleteAdapterOfLogEntity: EntityDeleteOrUpdateAdapter<LogEntity>

  private val __updateAdapterOfLogEntity: EntityDeleteOrUpdateAdapter<LogEntity>

  private val __upsertAdapterOfLogEntity: EntityUpsertAdapter<LogEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose id already exists. id 0 becomes NULL, which makes
    // SQLite pick a new id.
    this.__insertAdapterOfLogEntity = object : EntityInsertAdapter<LogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Logs` (`id`,`date`,`level`,`message`,`extraData`,`exception`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __dateConverter.dateToString(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.level)
        statement.bindText(4, entity.message)
        val _tmpExtraData: String? = entity.extraData
        if (_tmpExtraData == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpExtraData)
        }
        val _tmpException: String? = entity.exception
        if (_tmpException == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpException)
        }
      }
    }
    this.__deleteAdapterOfLogEntity = object : EntityDeleteOrUpdateAdapter<LogEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Logs` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfLogEntity = object : EntityDeleteOrUpdateAdapter<LogEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Logs` SET `id` = ?,`date` = ?,`level` = ?,`message` = ?,`extraData` = ?,`exception` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __dateConverter.dateToString(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.level)
        statement.bindText(4, entity.message)
        val _tmpExtraData: String? = entity.extraData
        if (_tmpExtraData == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpExtraData)
        }
        val _tmpException: String? = entity.exception
        if (_tmpException == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpException)
        }
        statement.bindLong(7, entity.id.toLong())
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfLogEntity = EntityUpsertAdapter<LogEntity>(object : EntityInsertAdapter<LogEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Logs` (`id`,`date`,`level`,`message`,`extraData`,`exception`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __dateConverter.dateToString(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.level)
        statement.bindText(4, entity.message)
        val _tmpExtraData: String? = entity.extraData
        if (_tmpExtraData == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpExtraData)
        }
        val _tmpException: String? = entity.exception
        if (_tmpException == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpException)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<LogEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `Logs` SET `id` = ?,`date` = ?,`level` = ?,`message` = ?,`extraData` = ?,`exception` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LogEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = __dateConverter.dateToString(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.level)
        statement.bindText(4, entity.message)
        val _tmpExtraData: String? = entity.extraData
        if (_tmpExtraData == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpExtraData)
        }
        val _tmpException: String? = entity.exception
        if (_tmpException == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpException)
        }
        statement.bindLong(7, entity.id.toLong())
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<LogEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLogEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: LogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLogEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: LogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLogEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<LogEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLogEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: LogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLogEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<LogEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLogEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: LogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLogEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<LogEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLogEntity.upsert(_connection, entities)
  }

  /**
   * The limit is bound in DateConverter's text form and compared with the
   * stored text, as AnomalyDao does for its limit. SQLite's DATE() is not
   * used: it cannot read the offset the JVM formats (+0100, not +01:00).
   */
  public override suspend fun deleteBefore(limit: Date): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Logs WHERE date <= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: String? = __dateConverter.dateToString(limit)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _stmt.step()
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Logs"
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
