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

import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FlowConsumableAnomalySourceDao_Impl(
  __db: RoomDatabase,
) : FlowConsumableAnomalySourceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFlowConsumableAnomalySourceEntity:
      EntityInsertAdapter<FlowConsumableAnomalySourceEntity>

  private val __deleteAdapterOfFlowConsumableAnomalySourceEntity:
      EntityDeleteOrUpdateAdapter<FlowConsumableAnomalySourceEntity>

  private val __updateAdapterOfFlowConsumableAnomalySourceEntity:
      EntityDeleteOrUpdateAdapter<FlowConsumableAnomalySourceEntity>

  private val __upsertAdapterOfFlowConsumableAnomalySourceEntity:
      EntityUpsertAdapter<FlowConsumableAnomalySourceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFlowConsumableAnomalySourceEntity = object :
        EntityInsertAdapter<FlowConsumableAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsConsumablesAnomaliesSources` (`id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: FlowConsumableAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }
    this.__deleteAdapterOfFlowConsumableAnomalySourceEntity = object :
        EntityDeleteOrUpdateAdapter<FlowConsumableAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsConsumablesAnomaliesSources` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: FlowConsumableAnomalySourceEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFlowConsumableAnomalySourceEntity = object :
        EntityDeleteOrUpdateAdapter<FlowConsumableAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsConsumablesAnomaliesSources` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`consumableAnomalyId` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: FlowConsumableAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    }
    this.__upsertAdapterOfFlowConsumableAnomalySourceEntity =
        EntityUpsertAdapter<FlowConsumableAnomalySourceEntity>(object :
        EntityInsertAdapter<FlowConsumableAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsConsumablesAnomaliesSources` (`id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: FlowConsumableAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowConsumableAnomalySourceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `FlowsConsumablesAnomaliesSources` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`consumableAnomalyId` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: FlowConsumableAnomalySourceEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        statement.bindText(4, entity.consumableAnomalyId)
        val _tmp_1: Int = if (entity.isNew) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isSynchronized) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.id)
      }
    })
  }

  public override suspend fun insertOrIgnore(entities: List<FlowConsumableAnomalySourceEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowConsumableAnomalySourceEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowConsumableAnomalySourceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowConsumableAnomalySourceEntity.insert(_connection, entity)
  }

  public override suspend fun delete(entity: FlowConsumableAnomalySourceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowConsumableAnomalySourceEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<FlowConsumableAnomalySourceEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowConsumableAnomalySourceEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowConsumableAnomalySourceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowConsumableAnomalySourceEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowConsumableAnomalySourceEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowConsumableAnomalySourceEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun insert(entity: FlowConsumableAnomalySourceEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowConsumableAnomalySourceEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<FlowConsumableAnomalySourceEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowConsumableAnomalySourceEntity.upsert(_connection, entities)
  }

  public override fun getByConsumableAnomalyIds(consumableAnomalyIds: List<String>):
      Flow<List<FlowConsumableAnomalySourceEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FlowsConsumablesAnomaliesSources WHERE consumableAnomalyId IN (")
    val _inputSize: Int = consumableAnomalyIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("FlowsConsumablesAnomaliesSources")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        for (_item: String in consumableAnomalyIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfConsumableAnomalyId: Int = getColumnIndexOrThrow(_stmt, "consumableAnomalyId")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowConsumableAnomalySourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FlowConsumableAnomalySourceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpConsumableAnomalyId: String
          _tmpConsumableAnomalyId = _stmt.getText(_columnIndexOfConsumableAnomalyId)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item_1 = FlowConsumableAnomalySourceEntity(
            id = _tmpId,
            isDeleted = _tmpIsDeleted,
            flowId = _tmpFlowId,
            consumableAnomalyId = _tmpConsumableAnomalyId,
            isNew = _tmpIsNew,
            isSynchronized = _tmpIsSynchronized,
          )
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByFlowId(flowId: String): Flow<List<FlowConsumableAnomalySourceEntity>> {
    val _sql: String = "SELECT * FROM FlowsConsumablesAnomaliesSources WHERE flowId = ?"
    return createFlow(__db, false, arrayOf("FlowsConsumablesAnomaliesSources")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, flowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfFlowId: Int = getColumnIndexOrThrow(_stmt, "flowId")
        val _columnIndexOfConsumableAnomalyId: Int = getColumnIndexOrThrow(_stmt, "consumableAnomalyId")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
        val _result: MutableList<FlowConsumableAnomalySourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FlowConsumableAnomalySourceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp != 0
          val _tmpFlowId: String
          _tmpFlowId = _stmt.getText(_columnIndexOfFlowId)
          val _tmpConsumableAnomalyId: String
          _tmpConsumableAnomalyId = _stmt.getText(_columnIndexOfConsumableAnomalyId)
          val _tmpIsNew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_1 != 0
          val _tmpIsSynchronized: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
          _tmpIsSynchronized = _tmp_2 != 0
          _item = FlowConsumableAnomalySourceEntity(
            id = _tmpId,
            isDeleted = _tmpIsDeleted,
            flowId = _tmpFlowId,
            consumableAnomalyId = _tmpConsumableAnomalyId,
            isNew = _tmpIsNew,
            isSynchronized = _tmpIsSynchronized,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM FlowsConsumablesAnomaliesSources"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: String) {
    val _sql: String = "DELETE FROM FlowsConsumablesAnomaliesSources WHERE id = ? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteLogicByIds(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomaliesSources SET isDeleted = 1 WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomaliesSources SET isSynchronized = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (isSynchronized) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setIsNew(ids: List<String>, isNew: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE FlowsConsumablesAnomaliesSources SET isNew = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (isNew) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
