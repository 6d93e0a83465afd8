package com.jalverex.housekeeping.data.database.daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements FlowScheduleDao over the FlowsSchedules table. date is stored as text through
 * DateConverter.
 */
public class FlowScheduleDao_Impl(
  __db: RoomDatabase,
) : FlowScheduleDao() {
  private val __db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfFlowScheduleEntity: EntityInsertAdapter<FlowScheduleEntity>

  private val __deleteAdapterOfFlowScheduleEntity: EntityDeleteOrUpdateAdapter<FlowScheduleEntity>

  private val __updateAdapterOfFlowScheduleEntity: EntityDeleteOrUpdateAdapter<FlowScheduleEntity>

  private val __upsertAdapterOfFlowScheduleEntity: EntityUpsertAdapter<FlowScheduleEntity>

  init {
    this.__db = __db
    // OR IGNORE skips a row whose key already exists, leaving the stored row as it was. Bind
    // indexes follow the column order of the statement; booleans are stored as 0 or 1.
    this.__insertAdapterOfFlowScheduleEntity = object : EntityInsertAdapter<FlowScheduleEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FlowsSchedules` (`id`,`isDeleted`,`flowId`,`date`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowScheduleEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfFlowScheduleEntity = object : EntityDeleteOrUpdateAdapter<FlowScheduleEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FlowsSchedules` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowScheduleEntity) {
        statement.bindText(1, entity.id)
      }
    }
    // UPDATE OR ABORT matches the row by its key, bound again after the SET values, so an
    // update never changes the key. An entity whose key is not stored changes nothing.
    this.__updateAdapterOfFlowScheduleEntity = object : EntityDeleteOrUpdateAdapter<FlowScheduleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FlowsSchedules` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowScheduleEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.date)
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
    this.__upsertAdapterOfFlowScheduleEntity = EntityUpsertAdapter<FlowScheduleEntity>(object : EntityInsertAdapter<FlowScheduleEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `FlowsSchedules` (`id`,`isDeleted`,`flowId`,`date`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FlowScheduleEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<FlowScheduleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `FlowsSchedules` SET `id` = ?,`isDeleted` = ?,`flowId` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FlowScheduleEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.flowId)
        val _tmp_1: String? = __dateConverter.dateToString(entity.date)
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
  public override suspend fun insertOrIgnore(entities: List<FlowScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowScheduleEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: FlowScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFlowScheduleEntity.insert(_connection, entity)
  }

  /**
   * Only the key is bound; the other fields of the entity are ignored.
   */
  public override suspend fun delete(entity: FlowScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowScheduleEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<FlowScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFlowScheduleEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: FlowScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowScheduleEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<FlowScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFlowScheduleEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insertOrIgnore, an existing key has all its columns replaced by the entity's
   * values.
   */
  public override suspend fun insert(entity: FlowScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowScheduleEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<FlowScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFlowScheduleEntity.upsert(_connection, entities)
  }

  /**
   * Hard delete of every row.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FlowsSchedules"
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
