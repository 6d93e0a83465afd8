/*
 * Stores and reads attachment rows in the Attachments table through Room's SQLite driver API.
 * Every write is a suspending call that performSuspending runs inside a write transaction. Entity
 * writes go through four statement adapters built once in init; the targeted UPDATE and DELETE
 * statements are assembled inside each method. Reads return Flows from createFlow that rerun their
 * query whenever a watched table is written, so the writes here make the open read Flows emit
 * again. Booleans are stored as 0/1 integers and filePath is the only column read or bound as
 * nullable, so every bind and row mapping keeps the same ten-column order.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.entities.AttachmentEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements AttachmentDao against one RoomDatabase; NAME_SHADOWING is suppressed because the
 * constructor parameter __db has the same name as the property it is copied into.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class AttachmentDao_Impl(
  __db: RoomDatabase,
) : AttachmentDao() {
  /**
   * The database that every method passes to performSuspending or createFlow, so all reads and
   * writes share its connections and table invalidation.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insertOrIgnore overloads; it holds only the SQL text and
   * bind logic, so reusing it across calls needs no reset.
   */
  private val __insertAdapterOfAttachmentEntity: EntityInsertAdapter<AttachmentEntity>

  /**
   * Deletes by primary match on id alone; the other entity fields are ignored when deleting.
   */
  private val __deleteAdapterOfAttachmentEntity: EntityDeleteOrUpdateAdapter<AttachmentEntity>

  /**
   * Rewrites all ten columns of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfAttachmentEntity: EntityDeleteOrUpdateAdapter<AttachmentEntity>

  /**
   * Insert-then-update pair used by both insert overloads, giving upsert behaviour rather than a
   * plain insert.
   */
  private val __upsertAdapterOfAttachmentEntity: EntityUpsertAdapter<AttachmentEntity>

  init {
    this.__db = __db
    // OR IGNORE makes a row that would break a constraint, such as an existing id, be skipped
    // without error, so existing data is left untouched.
    this.__insertAdapterOfAttachmentEntity = object : EntityInsertAdapter<AttachmentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Attachments` (`id`,`parentId`,`name`,`extension`,`mime`,`isDeleted`,`filePath`,`parentType`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.extension)
        statement.bindText(5, entity.mime)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any nonzero value back into true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFilePath: String? = entity.filePath
        // filePath is the one nullable field; a null is bound as SQL NULL rather than text, which
        // is what the filePath IS NULL test in getAttachmentToDownload relies on.
        if (_tmpFilePath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFilePath)
        }
        statement.bindText(8, entity.parentType)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
      }
    }
    this.__deleteAdapterOfAttachmentEntity = object :
        EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `Attachments` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // The entity's own id is bound both as the new id value and as the WHERE key, so this adapter
    // can never change a row's id; an entity whose id has no row changes nothing.
    this.__updateAdapterOfAttachmentEntity = object :
        EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR IGNORE `Attachments` SET `id` = ?,`parentId` = ?,`name` = ?,`extension` = ?,`mime` = ?,`isDeleted` = ?,`filePath` = ?,`parentType` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.extension)
        statement.bindText(5, entity.mime)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFilePath)
        }
        statement.bindText(8, entity.parentType)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        // Parameter 11 is the WHERE key; the first ten parameters follow the same column order as
        // the insert adapters.
        statement.bindText(11, entity.id)
      }
    }
    // EntityUpsertAdapter first runs the insert half and, when it fails on a unique or primary-key
    // constraint, runs the update half for that same entity.
    this.__upsertAdapterOfAttachmentEntity =
        EntityUpsertAdapter<AttachmentEntity>(object :
        EntityInsertAdapter<AttachmentEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `Attachments` (`id`,`parentId`,`name`,`extension`,`mime`,`isDeleted`,`filePath`,`parentType`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.extension)
        statement.bindText(5, entity.mime)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFilePath)
        }
        statement.bindText(8, entity.parentType)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      // Unlike the standalone update adapter this has no OR IGNORE, because it only runs after the
      // insert has already found a conflicting row with this id.
      protected override fun createQuery(): String =
          "UPDATE `Attachments` SET `id` = ?,`parentId` = ?,`name` = ?,`extension` = ?,`mime` = ?,`isDeleted` = ?,`filePath` = ?,`parentType` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.extension)
        statement.bindText(5, entity.mime)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFilePath)
        }
        statement.bindText(8, entity.parentType)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindText(11, entity.id)
      }
    })
  }

  /**
   * All entities are inserted in one transaction; rows that conflict are ignored individually
   * while the rest are still written.
   */
  override suspend fun insertOrIgnore(entities: List<AttachmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttachmentEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: AttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttachmentEntity.insert(_connection, entity)
  }

  /**
   * Removes the row physically, unlike setDeleted and deleteLogicByIds, which only flag it.
   */
  override suspend fun delete(entity: AttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAttachmentEntity.handle(_connection, entity)
  }

  /**
   * Every entity's row is deleted in the same transaction, so an exception midway rolls back the
   * deletes already made in this call.
   */
  public override suspend fun delete(entities: List<AttachmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAttachmentEntity.handleMultiple(_connection, entities)
  }

  /**
   * An entity whose id matches no row leaves the table unchanged.
   */
  override suspend fun update(entity: AttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAttachmentEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<AttachmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAttachmentEntity.handleMultiple(_connection, entities)
  }

  /**
   * Despite the name this is an upsert: a new id is inserted, and an existing id has all ten
   * columns overwritten with the entity's values.
   */
  public override suspend fun insert(entity: AttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAttachmentEntity.upsert(_connection, entity)
  }

  /**
   * Each entity is upserted on its own, all inside one transaction, so a list can mix new and
   * existing ids.
   */
  public override suspend fun insert(entities: List<AttachmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAttachmentEntity.upsert(_connection, entities)
  }

  /**
   * Emits every attachment that is not flagged as deleted, and emits again each time the
   * Attachments table is written.
   */
  public override fun getAll(): Flow<List<AttachmentEntity>> {
    val _sql: String = "SELECT * FROM Attachments WHERE isDeleted = 0"
    // The block runs on each emission; false means the query runs without an explicit transaction.
    return createFlow(__db, false, arrayOf("Attachments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once per query run, before stepping;
        // getColumnIndexOrThrow throws if a column is absent from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfParentType: Int = getColumnIndexOrThrow(_stmt, "parentType")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AttachmentEntity> = mutableListOf()
        // Each step() advances one row; an empty table gives an empty list rather than null.
        while (_stmt.step()) {
          val _item: AttachmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime: String
          _tmpMime = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Any nonzero stored value reads back as true, matching the 1/0 written by the adapters.
          _tmpIsDeleted = _tmp != 0
          // The column is checked for NULL first so that a missing path becomes a Kotlin null
          // instead of being read as text.
          val _tmpFilePath: String?
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          }
          val _tmpParentType: String
          _tmpParentType = _stmt.getText(_columnIndexOfParentType)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item =
              AttachmentEntity(_tmpId,_tmpParentId,_tmpName,_tmpExtension,_tmpMime,_tmpIsDeleted,_tmpFilePath,_tmpParentType,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the live, undeleted attachment with this id, or null when no such row exists or the row
   * is flagged deleted.
   */
  public override fun getById(id: String): Flow<AttachmentEntity?> {
    val _sql: String = "SELECT * FROM Attachments WHERE id = ? AND isDeleted = 0"
    return createFlow(__db, false, arrayOf("Attachments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfParentType: Int = getColumnIndexOrThrow(_stmt, "parentType")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        // Only the first matching row is read; a later row with the same id would be ignored.
        val _result: AttachmentEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime: String
          _tmpMime = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFilePath: String?
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          }
          val _tmpParentType: String
          _tmpParentType = _stmt.getText(_columnIndexOfParentType)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _result =
              AttachmentEntity(_tmpId,_tmpParentId,_tmpName,_tmpExtension,_tmpMime,_tmpIsDeleted,_tmpFilePath,_tmpParentType,_tmpIsNew,_tmpIsSynchronized)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits undeleted attachments whose parentId is in the given list; the SQL text is fixed when
   * the method is called, sized to the list at that time.
   */
  public override fun getByAnomalyIds(anomalyIds: List<String>): Flow<List<AttachmentEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Attachments WHERE parentId IN(")
    val _inputSize: Int = anomalyIds.size
    // One placeholder per id is appended, so three ids give "parentId IN(?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND isDeleted = 0")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("Attachments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids are bound from index 1 in list order, matching the placeholders one for one; a
        // repeated id only repeats a value in the IN list and returns no extra rows.
        var _argIndex: Int = 1
        for (_item: String in anomalyIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfParentType: Int = getColumnIndexOrThrow(_stmt, "parentType")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AttachmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: AttachmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime: String
          _tmpMime = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFilePath: String?
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          }
          val _tmpParentType: String
          _tmpParentType = _stmt.getText(_columnIndexOfParentType)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item_1 =
              AttachmentEntity(_tmpId,_tmpParentId,_tmpName,_tmpExtension,_tmpMime,_tmpIsDeleted,_tmpFilePath,_tmpParentType,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits undeleted attachments that have no local file yet and whose anomaly is not completed.
   */
  public override fun getAttachmentToDownload(): Flow<List<AttachmentEntity>> {
    // Because both joins are LEFT JOINs, an attachment with no matching anomaly or flow row also
    // passes, since FA.completedAt is then NULL; an attachment gets one result row per matching
    // flow row, so two open flow rows for its anomaly make it appear twice.
    val _sql: String = """
        |SELECT A.*
        |        FROM Attachments A
        |        LEFT JOIN Anomalies AN ON A.parentId = AN.id
        |        LEFT JOIN FlowsAnomalies FA on AN.id = FA.anomalyId
        |        WHERE FA.completedAt IS NULL AND A.filePath IS NULL AND A.isDeleted = 0
        |        
        """.trimMargin()
    // All three joined tables are watched, so completing a flow or changing an anomaly re-runs the
    // query as well as changes to attachments.
    return createFlow(__db, false, arrayOf("Attachments", "Anomalies", "FlowsAnomalies")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfMime: Int = getColumnIndexOrThrow(_stmt, "mime")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfParentType: Int = getColumnIndexOrThrow(_stmt, "parentType")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<AttachmentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AttachmentEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpExtension: String
          _tmpExtension = _stmt.getText(_columnIndexOfExtension)
          val _tmpMime: String
          _tmpMime = _stmt.getText(_columnIndexOfMime)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFilePath: String?
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          }
          val _tmpParentType: String
          _tmpParentType = _stmt.getText(_columnIndexOfParentType)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item =
              AttachmentEntity(_tmpId,_tmpParentId,_tmpName,_tmpExtension,_tmpMime,_tmpIsDeleted,_tmpFilePath,_tmpParentType,_tmpIsNew,_tmpIsSynchronized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically empties the table, including rows only flagged as deleted.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Attachments"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Physically deletes rows matching both parentId and parentType, so a row with the same parentId
   * but another parentType is kept.
   */
  public override suspend fun deleteByAnomalyId(parentId: String, parentType: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Attachments WHERE parentId = ? AND parentType = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, parentId)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentType)
      _stmt.step()
    }
  }

  /**
   * Sets one isSynchronized value on every listed id; the flag takes parameter 1 and the ids
   * follow it.
   */
  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Attachments SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN(")
    val _inputSize: Int = ids.size
    // For ids ["a", "b"] the SQL becomes "UPDATE Attachments SET isSynchronized = ? WHERE id
    // IN(?,?)", with 1 or 0 bound to index 1, "a" to index 2 and "b" to index 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isSynchronized) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Index 2 is where the ids start, because index 1 already holds the flag.
      _argIndex = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Same layout as setIsSynchronized but for the isNew column; ids that match no row are skipped.
   */
  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Attachments SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isNew) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * A soft delete: the rows stay in the table but the read queries hide them, and isSynchronized
   * is reset to 0 in the same statement.
   */
  public override suspend fun setDeleted(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Attachments SET isDeleted = 1, isSynchronized = 0 WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Storing a path takes the row out of getAttachmentToDownload, whose query requires filePath IS
   * NULL.
   */
  public override suspend fun setFilePath(id: String, filePath: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Attachments SET filePath = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, filePath)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Flags rows as deleted like setDeleted but leaves isSynchronized unchanged.
   */
  public override suspend fun deleteLogicByIds(ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Attachments SET isDeleted = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Clears the path on every attachment of the listed parents, which makes undeleted ones whose
   * anomaly is not completed show up again in getAttachmentToDownload.
   */
  public override suspend fun resetFilePath(parentIds: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Attachments SET filePath = NULL WHERE parentId IN (")
    val _inputSize: Int = parentIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in parentIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to text, integer or boolean, so no type converter
     * is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
