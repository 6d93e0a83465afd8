/*
 * Stores and reads anomaly types in the local database through Room. Each write method opens its
 * own write transaction with performSuspending and passes the entities to one of four statement
 * adapters built once in init. getByAssetTypeId returns a Flow that runs its query again whenever
 * the AnomaliesTypes table changes. One TranslatedStringDTOConverter is shared by all writes and
 * reads: it turns description into text on the way in and back into a TranslatedStringDTO on the
 * way out. The column order in each statement must match the bind indexes, while the read maps
 * columns by name.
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
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements AnomalyTypeDao over the AnomaliesTypes table. description is stored as JSON
 * text through TranslatedStringDTOConverter.
 */
public class AnomalyTypeDao_Impl(
  __db: RoomDatabase,
) : AnomalyTypeDao() {
  /**
   * The database that every transaction and flow below runs against. It is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves every adapter and the query mapping, so description is written
   * and read with the same text format.
   */
  private val __translatedStringDTOConverter: TranslatedStringDTOConverter =
      TranslatedStringDTOConverter()

  /**
   * Serves both insertOrIgnore overloads.
   */
  private val __insertAdapterOfAnomalyTypeEntity: EntityInsertAdapter<AnomalyTypeEntity>

  /**
   * Serves both delete overloads.
   */
  private val __deleteAdapterOfAnomalyTypeEntity: EntityDeleteOrUpdateAdapter<AnomalyTypeEntity>

  /**
   * Serves both update overloads.
   */
  private val __updateAdapterOfAnomalyTypeEntity: EntityDeleteOrUpdateAdapter<AnomalyTypeEntity>

  /**
   * Serves both insert overloads: it pairs a plain INSERT with a fallback UPDATE.
   */
  private val __upsertAdapterOfAnomalyTypeEntity: EntityUpsertAdapter<AnomalyTypeEntity>

  init {
    // The bare name refers to the constructor parameter, so this. is needed to reach the property.
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfAnomalyTypeEntity = object : EntityInsertAdapter<AnomalyTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `AnomaliesTypes` (`id`,`isDeleted`,`description`,`assetTypeId`,`code`,`expectedTime`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // The converter's result is bound as given. A null result stores SQL NULL, and the read in
        // getByAssetTypeId later rejects that row.
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindText(4, entity.assetTypeId)
        statement.bindText(5, entity.code)
        // A null expectedTime stores SQL NULL. Otherwise the value is widened to Long for the
        // 64-bit integer bind, so 30 is bound as 30L.
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpExpectedTime.toLong())
        }
      }
    }
    this.__deleteAdapterOfAnomalyTypeEntity = object : EntityDeleteOrUpdateAdapter<AnomalyTypeEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `AnomaliesTypes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyTypeEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfAnomalyTypeEntity = object : EntityDeleteOrUpdateAdapter<AnomalyTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `AnomaliesTypes` SET `id` = ?,`isDeleted` = ?,`description` = ?,`assetTypeId` = ?,`code` = ?,`expectedTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindText(4, entity.assetTypeId)
        statement.bindText(5, entity.code)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpExpectedTime.toLong())
        }
        statement.bindText(7, entity.id)
      }
    }
    // insert() is an upsert: the plain INSERT is tried first, and when the key already exists
    // the UPDATE below runs instead.
    this.__upsertAdapterOfAnomalyTypeEntity = EntityUpsertAdapter<AnomalyTypeEntity>(object : EntityInsertAdapter<AnomalyTypeEntity>() {
      // This INSERT has no OR IGNORE, so a duplicate id raises a constraint error. That error is
      // what makes the upsert adapter run the UPDATE that follows instead.
      protected override fun createQuery(): String =
          "INSERT INTO `AnomaliesTypes` (`id`,`isDeleted`,`description`,`assetTypeId`,`code`,`expectedTime`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindText(4, entity.assetTypeId)
        statement.bindText(5, entity.code)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpExpectedTime.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<AnomalyTypeEntity>() {
      // A plain UPDATE is used as the upsert fallback. It rewrites every column of the row whose
      // id matched.
      protected override fun createQuery(): String =
          "UPDATE `AnomaliesTypes` SET `id` = ?,`isDeleted` = ?,`description` = ?,`assetTypeId` = ?,`code` = ?,`expectedTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnomalyTypeEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindText(4, entity.assetTypeId)
        statement.bindText(5, entity.code)
        val _tmpExpectedTime: Int? = entity.expectedTime
        if (_tmpExpectedTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpExpectedTime.toLong())
        }
        statement.bindText(7, entity.id)
      }
    })
  }

  /**
   * Each call runs in its own write transaction, so a failure part way rolls back every row
   * of the list.
   */
  public override suspend fun insertOrIgnore(entities: List<AnomalyTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnomalyTypeEntity.insert(_connection, entities)
  }

  /**
   * This single-entity overload also gets a write transaction of its own. An id that already
   * exists is skipped without error.
   */
  public override suspend fun insertOrIgnore(entity: AnomalyTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnomalyTypeEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: AnomalyTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAnomalyTypeEntity.handle(_connection, entity)
  }

  /**
   * All deletes in the list share one transaction, so either every listed id is removed or none
   * is.
   */
  public override suspend fun delete(entities: List<AnomalyTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAnomalyTypeEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: AnomalyTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAnomalyTypeEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<AnomalyTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAnomalyTypeEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: AnomalyTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAnomalyTypeEntity.upsert(_connection, entity)
  }

  /**
   * Each entity is upserted in turn inside one transaction, so the list may mix new ids and
   * existing ones.
   */
  public override suspend fun insert(entities: List<AnomalyTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAnomalyTypeEntity.upsert(_connection, entities)
  }

  /**
   * Runs in a read transaction (@Transaction). No isDeleted filter applies; an
   * unknown asset type id emits an empty list.
   */
  public override fun getByAssetTypeId(assetTypeId: String): Flow<List<AnomalyTypeEntity>> {
    // The asset type id is passed as a bound parameter rather than placed into the SQL text.
    val _sql: String = "SELECT * FROM AnomaliesTypes WHERE AnomaliesTypes.assetTypeId = ?"
    // Room re-runs this block and emits a new list after any write to AnomaliesTypes, including
    // writes made through this DAO's own methods.
    return createFlow(__db, true, arrayOf("AnomaliesTypes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetTypeId)
        // Column indexes are looked up by name once, before the loop, and reused for every row. A
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAssetTypeId: Int = getColumnIndexOrThrow(_stmt, "assetTypeId")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
        val _result: MutableList<AnomalyTypeEntity> = mutableListOf()
        // step() returns false after the last row, so a query with no matches emits an empty list
        // rather than null.
        while (_stmt.step()) {
          val _item: AnomalyTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          // Any nonzero stored value reads back as true, not only 1.
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // The converter receives null when the column is NULL, and it may also return null for
          // text it cannot parse.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            // A null description throws IllegalStateException, which fails the whole emission, not
            // just this one row.
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpAssetTypeId: String
          _tmpAssetTypeId = _stmt.getText(_columnIndexOfAssetTypeId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpExpectedTime: Int?
          if (_stmt.isNull(_columnIndexOfExpectedTime)) {
            _tmpExpectedTime = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value outside the Int range reads back
            // wrapped.
            _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
          }
          // The arguments are positional, so they must follow the constructor order of
          // AnomalyTypeEntity.
          _item = AnomalyTypeEntity(_tmpId,_tmpIsDeleted,_tmpDescription,_tmpAssetTypeId,_tmpCode,_tmpExpectedTime)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        // The statement is closed even when the description check throws.
        _stmt.close()
      }
    }
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM AnomaliesTypes"
    // One step runs the DELETE. The use block closes the statement afterwards, and open
    // getByAssetTypeId flows then emit empty lists.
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
