package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements ApiTimestampDao over the ApiTimestamp table, keyed by the api name.
 * lastSuccess is stored as text through DateConverter.
 */
public class ApiTimestampDao_Impl(
  __db: RoomDatabase,
) : ApiTimestampDao() {
  private val __db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfApiTimestampEntity: EntityInsertAdapter<ApiTimestampEntity>

  private val __deleteAdapterOfApiTimestampEntity: EntityDeleteOrUpdateAdapter<ApiTimestampEntity>

  private val __updateAdapterOfApiTimestampEntity: EntityDeleteOrUpdateAdapter<ApiTimestampEntity>

  private val __upsertAdapterOfApiTimestampEntity: EntityUpsertAdapter<ApiTimestampEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfApiTimestampEntity = object : EntityInsertAdapter<ApiTimestampEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ApiTimestamp` (`api`,`lastSuccess`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ApiTimestampEntity) {
        statement.bindText(1, entity.api)
        val _tmp: String? = __dateConverter.dateToString(entity.lastSuccess)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__deleteAdapterOfApiTimestampEntity = object : EntityDeleteOrUpdateAdapter<ApiTimestampEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `ApiTimestamp` WHERE `api` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ApiTimestampEntity) {
        statement.bindText(1, entity.api)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfApiTimestampEntity = object : EntityDeleteOrUpdateAdapter<ApiTimestampEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ApiTimestamp` SET `api` = ?,`lastSuccess` = ? WHERE `api` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ApiTimestampEntity) {
        statement.bindText(1, entity.api)
        val _tmp: String? = __dateConverter.dateToString(entity.lastSuccess)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.api)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfApiTimestampEntity = EntityUpsertAdapter<ApiTimestampEntity>(object : EntityInsertAdapter<ApiTimestampEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `ApiTimestamp` (`api`,`lastSuccess`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ApiTimestampEntity) {
        statement.bindText(1, entity.api)
        val _tmp: String? = __dateConverter.dateToString(entity.lastSuccess)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ApiTimestampEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `ApiTimestamp` SET `api` = ?,`lastSuccess` = ? WHERE `api` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ApiTimestampEntity) {
        statement.bindText(1, entity.api)
        val _tmp: String? = __dateConverter.dateToString(entity.lastSuccess)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.api)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<ApiTimestampEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfApiTimestampEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: ApiTimestampEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfApiTimestampEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: ApiTimestampEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfApiTimestampEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<ApiTimestampEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfApiTimestampEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: ApiTimestampEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfApiTimestampEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<ApiTimestampEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfApiTimestampEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: ApiTimestampEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfApiTimestampEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<ApiTimestampEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfApiTimestampEntity.upsert(_connection, entities)
  }

  /**
   * Read-only transaction (@Transaction). Returns null when nothing is stored
   * under that name.
   */
  public override suspend fun `get`(api: String): ApiTimestampEntity? {
    val _sql: String = "SELECT * FROM ApiTimestamp WHERE api = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, api)
        val _columnIndexOfApi: Int = getColumnIndexOrThrow(_stmt, "api")
        val _columnIndexOfLastSuccess: Int = getColumnIndexOrThrow(_stmt, "lastSuccess")
        val _result: ApiTimestampEntity?
        if (_stmt.step()) {
          val _tmpApi: String
          _tmpApi = _stmt.getText(_columnIndexOfApi)
          val _tmpLastSuccess: Date
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLastSuccess)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLastSuccess)
          }
          val _tmp_1: Date? = __dateConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpLastSuccess = _tmp_1
          }
          _result = ApiTimestampEntity(_tmpApi,_tmpLastSuccess)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the timestamp of one api, so its next fetch starts from the
   * beginning.
   */
  public override suspend fun deleteByName(api: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ApiTimestamp WHERE api = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, api)
      _stmt.step()
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ApiTimestamp"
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
