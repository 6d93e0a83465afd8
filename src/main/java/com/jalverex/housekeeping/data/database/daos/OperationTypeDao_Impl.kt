/*
 * Maps OperationTypeEntity objects to and from rows of the OperationsTypes table for the
 * OperationTypeDao contract. The init block builds four statement adapters once, and each binds
 * the same six columns in the same order. Every write method hands one of these adapters a
 * connection inside its own write transaction. getAll returns a Flow that reruns its SELECT when
 * the table changes, so writes made through this class reach its collectors. One converter
 * instance is shared by all writes and reads to turn description into text and back.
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

import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements OperationTypeDao over the OperationsTypes table. description is stored as
 * JSON text through TranslatedStringDTOConverter.
 */
public class OperationTypeDao_Impl(
  __db: RoomDatabase,
) : OperationTypeDao() {
  /**
   * Shared by every write method and by getAll; each takes its connection from it.
   */
  private val __db: RoomDatabase

  /**
   * Used on both sides: toString when binding column 4 and fromString when reading it back, so the
   * stored text form must stay readable by the other direction.
   */
  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  /**
   * Backs insertOrIgnore only; built once in init and reused for every call.
   */
  private val __insertAdapterOfOperationTypeEntity: EntityInsertAdapter<OperationTypeEntity>

  /**
   * Backs both delete overloads.
   */
  private val __deleteAdapterOfOperationTypeEntity: EntityDeleteOrUpdateAdapter<OperationTypeEntity>

  /**
   * Backs both update overloads; separate from the update half of the upsert adapter, which has no
   * OR ABORT clause.
   */
  private val __updateAdapterOfOperationTypeEntity: EntityDeleteOrUpdateAdapter<OperationTypeEntity>

  /**
   * Backs both insert overloads.
   */
  private val __upsertAdapterOfOperationTypeEntity: EntityUpsertAdapter<OperationTypeEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfOperationTypeEntity = object : EntityInsertAdapter<OperationTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `OperationsTypes` (`id`,`isDeleted`,`code`,`description`,`color`,`icon`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OperationTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.code)
        // A null result from the converter is stored as SQL NULL; if fromString later turns that
        // NULL into null, getAll fails on the row, since it requires a non-null description.
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        // color and icon are optional: a null field is stored as SQL NULL and read back as null.
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIcon)
        }
      }
    }
    // An id with no stored row deletes nothing and raises no error.
    this.__deleteAdapterOfOperationTypeEntity = object : EntityDeleteOrUpdateAdapter<OperationTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `OperationsTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OperationTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfOperationTypeEntity = object : EntityDeleteOrUpdateAdapter<OperationTypeEntity>() {
      // With OR ABORT, new values that break a table constraint make this statement fail and undo
      // its changes, and the thrown exception rolls back the enclosing transaction.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `OperationsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ?,`color` = ?,`icon` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OperationTypeEntity) {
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
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIcon)
        }
        // Position 7 fills the WHERE clause; positions 1 and 7 both take entity.id, so the SET of
        // id writes the value already there.
        statement.bindText(7, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfOperationTypeEntity = EntityUpsertAdapter<OperationTypeEntity>(object : EntityInsertAdapter<OperationTypeEntity>() {
      // Without an OR clause, a duplicate id raises a constraint error instead of being skipped,
      // and that error is what makes the upsert adapter fall back to the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT INTO `OperationsTypes` (`id`,`isDeleted`,`code`,`description`,`color`,`icon`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OperationTypeEntity) {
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
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIcon)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<OperationTypeEntity>() {
      // Runs only for an entity whose INSERT hit an existing id, so its WHERE matches the row that
      // blocked the insert.
      protected override fun createQuery(): String =
          "UPDATE `OperationsTypes` SET `id` = ?,`isDeleted` = ?,`code` = ?,`description` = ?,`color` = ?,`icon` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OperationTypeEntity) {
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
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIcon)
        }
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<OperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOperationTypeEntity.insert(_connection, entities)
  }

  /**
   * A duplicate id is skipped silently; the call neither throws nor changes the stored row.
   */
  public override suspend fun insertOrIgnore(entity: OperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOperationTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: OperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOperationTypeEntity.handle(_connection, entity)
  }

  /**
   * handleMultiple runs the DELETE once per entity in list order, all inside this call's
   * transaction; an empty list changes nothing.
   */
  public override suspend fun delete(entities: List<OperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOperationTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * A missing id updates zero rows and does not throw.
   */
  public override suspend fun update(entity: OperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOperationTypeEntity.handle(_connection, entity)
  }

  /**
   * Each entity is updated in turn within one transaction, so an aborting constraint on any of
   * them leaves none of the list applied.
   */
  public override suspend fun update(entities: List<OperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOperationTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: OperationTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOperationTypeEntity.upsert(_connection, entity)
  }

  /**
   * Each entity goes through insert-then-update on its own, so one list may mix new and existing
   * ids; if the same id appears twice in the list, the last entity's values remain.
   */
  public override suspend fun insert(entities: List<OperationTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOperationTypeEntity.upsert(_connection, entities)
  }

  /**
   * Only rows not soft-deleted. Re-emits whenever OperationsTypes changes.
   */
  public override fun getAll(): Flow<List<OperationTypeEntity>> {
    // isDeleted = 0 hides soft-deleted rows, which stay in the table until delete or deleteAll
    // removes them.
    val _sql: String = "SELECT * FROM OperationsTypes WHERE isDeleted = 0"
    // The false argument means the query opens no transaction of its own; the table name array is
    // what ties re-emission to writes on OperationsTypes.
    return createFlow(__db, false, arrayOf("OperationsTypes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * returns the table's own column order; a
        // column missing from the result throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _result: MutableList<OperationTypeEntity> = mutableListOf()
        // Each step() moves to the next row; no matching rows gives an empty list, not null.
        while (_stmt.step()) {
          val _item: OperationTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Any non-zero value reads as true, but the WHERE clause lets only rows holding 0 reach
          // this point, so every returned entity has isDeleted false.
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // Null text is passed to the converter as is; whether a value comes back depends on
          // fromString.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            // error() throws IllegalStateException, which ends this query run and reaches the
            // flow's collector instead of skipping the row.
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpIcon: String?
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          }
          // Constructor arguments are positional, so their order must follow OperationTypeEntity's
          // parameter order.
          _item = OperationTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription,_tmpColor,_tmpIcon)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        // Closes the statement on the normal return and on any throw from the column lookups or
        // the null check.
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OperationsTypes"
    // use closes the statement after its single step. A DELETE without WHERE removes soft-deleted
    // and live rows alike, and a running getAll flow then re-emits an empty list.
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
