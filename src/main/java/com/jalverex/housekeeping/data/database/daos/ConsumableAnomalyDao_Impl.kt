/*
 * Stores ConsumablesAnomalies rows in a Room database and reads them back, either alone or joined
 * to flows, consumables and consumable types. Writes go through four statement adapters built once
 * in init, or through hand-bound SQL, and each runs under performSuspending in a write
 * transaction. Reads return Flows from createFlow that run their query again whenever a listed
 * table changes. The two Pojo readers walk their result twice: a first pass gathers relation keys
 * into ArrayMaps, the private fetchers fill those maps with one IN query each, and a second pass
 * assembles ConsumableAnomalyPojo objects from the rows and the filled maps. The consumable
 * fetcher repeats that pattern one level down for consumable types.
 */
package com.jalverex.housekeeping.data.database.daos

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.jalverex.housekeeping.data.database.converter.DateConverter
import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.database.pojos.ConsumableAnomalyPojo
import com.jalverex.housekeeping.data.database.pojos.ConsumablePojo
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

import java.util.Date

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Implements ConsumableAnomalyDao against one RoomDatabase passed in by the caller. Every method
 * uses that database, and every call on the instance shares the adapters and converters below.
 * Booleans are stored as the integers 1 and 0 throughout, and any nonzero value reads back as
 * true, so a stored 2 reads as true.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class ConsumableAnomalyDao_Impl(
    __db: RoomDatabase,
) : ConsumableAnomalyDao() {
    /**
     * Database that every transaction and Flow in this class runs against; it is set once in init
     * and never replaced.
     */
    private val __db: RoomDatabase

    /**
     * Turns the stored description text of a consumable type into a TranslatedStringDTO during the
     * type fetch; a null result there stops the read with an error.
     */
    private val __translatedStringDTOConverter: TranslatedStringDTOConverter

    /**
     * Converts the completedAt text of FlowsConsumablesAnomalies rows into a Date while
     * flow-anomaly relations are fetched.
     */
    private val __dateConverter: DateConverter

    /**
     * Backs insertOrIgnore. A row whose id already exists is skipped without error, and the stored
     * row keeps its values.
     */
    private val __insertAdapterOfConsumableAnomalyEntity: EntityInsertAdapter<ConsumableAnomalyEntity>

    /**
     * Backs both delete overloads. It matches by id alone, so the other fields of the passed
     * entity do not affect which row is removed.
     */
    private val __deleteAdapterOfConsumableAnomalyEntity: EntityDeleteOrUpdateAdapter<ConsumableAnomalyEntity>

    /**
     * Backs both update overloads. It rewrites every column of the row whose id matches; when no
     * row matches, nothing is created.
     */
    private val __updateAdapterOfConsumableAnomalyEntity: EntityDeleteOrUpdateAdapter<ConsumableAnomalyEntity>

    /**
     * Backs both insert overloads as an upsert. It tries a plain INSERT and, when that hits a
     * uniqueness conflict, runs the paired UPDATE for the same entity instead.
     */
    private val __upsertAdapterOfConsumableAnomalyEntity: EntityUpsertAdapter<ConsumableAnomalyEntity>
    /**
     * Both converters are built here rather than received, which is why getRequiredConverters
     * below returns an empty list. The adapters hold only SQL text and binding rules and open no
     * statement until a write method runs.
     */
    init {
        this.__db = __db
        this.__translatedStringDTOConverter = TranslatedStringDTOConverter()
        this.__dateConverter = DateConverter()
        this.__insertAdapterOfConsumableAnomalyEntity = object :
                EntityInsertAdapter<ConsumableAnomalyEntity>() {
            // In SQLite, OR IGNORE also skips rows that break UNIQUE, NOT NULL or CHECK
            // constraints, not only a duplicate id, and the call reports no error in any of those
            // cases.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `ConsumablesAnomalies` (`id`,`isDeleted`,`assetId`,`consumableId`,`quantity`,`restored`,`expectedTime`,`isClosed`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Parameter indexes follow the column order of the INSERT above, starting at 1. Adding
            // or reordering a column means changing both the SQL and every index here.
            protected override fun bind(statement: SQLiteStatement, entity: ConsumableAnomalyEntity) {
                statement.bindText(1, entity.id)
                // Booleans are written as 1 or 0 because SQLite has no boolean type; isClosed,
                // isNew and isSynchronized below follow the same rule.
                val _tmp: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                statement.bindText(3, entity.assetId)
                statement.bindText(4, entity.consumableId)
                statement.bindLong(5, entity.quantity.toLong())
                statement.bindLong(6, entity.restored.toLong())
                // expectedTime is the only nullable column written. Null becomes SQL NULL rather
                // than a number, so readers must check isNull before calling getLong.
                val _tmpExpectedTime: Int? = entity.expectedTime
                if (_tmpExpectedTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpExpectedTime.toLong())
                }
                val _tmp_1: Int = if (entity.isClosed) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isNew) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
            }
        }
        this.__deleteAdapterOfConsumableAnomalyEntity = object :
                EntityDeleteOrUpdateAdapter<ConsumableAnomalyEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `ConsumablesAnomalies` WHERE `id` = ?"

            // Only the key is bound; an id with no row deletes nothing and raises no error.
            protected override fun bind(statement: SQLiteStatement, entity: ConsumableAnomalyEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfConsumableAnomalyEntity = object :
                EntityDeleteOrUpdateAdapter<ConsumableAnomalyEntity>() {
            // The id is both set (parameter 1) and matched (parameter 11), so the row keeps its
            // key. With OR ABORT, a constraint failure throws out of update instead of being
            // skipped.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `ConsumablesAnomalies` SET `id` = ?,`isDeleted` = ?,`assetId` = ?,`consumableId` = ?,`quantity` = ?,`restored` = ?,`expectedTime` = ?,`isClosed` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ConsumableAnomalyEntity) {
                statement.bindText(1, entity.id)
                val _tmp: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                statement.bindText(3, entity.assetId)
                statement.bindText(4, entity.consumableId)
                statement.bindLong(5, entity.quantity.toLong())
                statement.bindLong(6, entity.restored.toLong())
                val _tmpExpectedTime: Int? = entity.expectedTime
                if (_tmpExpectedTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpExpectedTime.toLong())
                }
                val _tmp_1: Int = if (entity.isClosed) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isNew) 1 else 0
                statement.bindLong(9, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
                statement.bindLong(10, _tmp_3.toLong())
                // Parameter 11 feeds the WHERE clause. Because it is the entity's own id, the
                // statement never moves a row to a new key.
                statement.bindText(11, entity.id)
            }
        }
        // The insert half and the update half carry the same ten value bindings; the update half
        // also binds the id again as parameter 11 for its WHERE.
        this.__upsertAdapterOfConsumableAnomalyEntity =
                EntityUpsertAdapter<ConsumableAnomalyEntity>(
            object : EntityInsertAdapter<ConsumableAnomalyEntity>() {
                // A plain INSERT with no conflict clause, so a duplicate id raises the uniqueness
                // error that the upsert adapter relies on to switch to the UPDATE below.
                protected override fun createQuery(): String =
                    "INSERT INTO `ConsumablesAnomalies` (`id`,`isDeleted`,`assetId`,`consumableId`,`quantity`,`restored`,`expectedTime`,`isClosed`,`isNew`,`isSynchronized`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: ConsumableAnomalyEntity) {
                    statement.bindText(1, entity.id)
                    val _tmp: Int = if (entity.isDeleted) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    statement.bindText(3, entity.assetId)
                    statement.bindText(4, entity.consumableId)
                    statement.bindLong(5, entity.quantity.toLong())
                    statement.bindLong(6, entity.restored.toLong())
                    val _tmpExpectedTime: Int? = entity.expectedTime
                    if (_tmpExpectedTime == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmpExpectedTime.toLong())
                    }
                    val _tmp_1: Int = if (entity.isClosed) 1 else 0
                    statement.bindLong(8, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.isNew) 1 else 0
                    statement.bindLong(9, _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
                    statement.bindLong(10, _tmp_3.toLong())
                }
            },
            object : EntityDeleteOrUpdateAdapter<ConsumableAnomalyEntity>() {
                // Runs only after the INSERT above fails on uniqueness. It has no OR clause, which
                // in SQLite means the default ABORT resolution applies.
                protected override fun createQuery(): String =
                    "UPDATE `ConsumablesAnomalies` SET `id` = ?,`isDeleted` = ?,`assetId` = ?,`consumableId` = ?,`quantity` = ?,`restored` = ?,`expectedTime` = ?,`isClosed` = ?,`isNew` = ?,`isSynchronized` = ? WHERE `id` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: ConsumableAnomalyEntity) {
                    statement.bindText(1, entity.id)
                    val _tmp: Int = if (entity.isDeleted) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    statement.bindText(3, entity.assetId)
                    statement.bindText(4, entity.consumableId)
                    statement.bindLong(5, entity.quantity.toLong())
                    statement.bindLong(6, entity.restored.toLong())
                    val _tmpExpectedTime: Int? = entity.expectedTime
                    if (_tmpExpectedTime == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmpExpectedTime.toLong())
                    }
                    val _tmp_1: Int = if (entity.isClosed) 1 else 0
                    statement.bindLong(8, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.isNew) 1 else 0
                    statement.bindLong(9, _tmp_2.toLong())
                    val _tmp_3: Int = if (entity.isSynchronized) 1 else 0
                    statement.bindLong(10, _tmp_3.toLong())
                    statement.bindText(11, entity.id)
                }
            },
        )
    }

    /**
     * Every write in this class calls performSuspending with read-only false and transaction true,
     * so the whole list is written on a writer connection inside one transaction.
     */
    public override suspend fun insertOrIgnore(entities: List<ConsumableAnomalyEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfConsumableAnomalyEntity.insert(_connection, entities)
        }
    }

    /**
     * Single-entity form of the list overload; a duplicate id leaves the stored row unchanged and
     * the call returns normally.
     */
    public override suspend fun insertOrIgnore(entity: ConsumableAnomalyEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfConsumableAnomalyEntity.insert(_connection, entity)
        }
    }

    /**
     * handle returns the number of affected rows, which this method drops, so callers cannot tell
     * whether a row was deleted.
     */
    public override suspend fun delete(entity: ConsumableAnomalyEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfConsumableAnomalyEntity.handle(_connection, entity)
        }
    }

    /**
     * handleMultiple runs the one-row DELETE once per entity inside the same transaction; ids
     * absent from the table are skipped silently.
     */
    public override suspend fun delete(entities: List<ConsumableAnomalyEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfConsumableAnomalyEntity.handleMultiple(_connection, entities)
        }
    }

    /**
     * A full-row update by id. For the soft-delete path see deleteLogicByIds, which changes only
     * isDeleted.
     */
    public override suspend fun update(entity: ConsumableAnomalyEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfConsumableAnomalyEntity.handle(_connection, entity)
        }
    }

    /**
     * Entities are applied in list order, so if the list holds two entities with the same id, the
     * later entity's values are the ones left in the row.
     */
    public override suspend fun update(entities: List<ConsumableAnomalyEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfConsumableAnomalyEntity.handleMultiple(_connection, entities)
        }
    }

    /**
     * Upserts despite its name: a new id is inserted, and an existing id has all ten columns
     * overwritten, so values such as isNew or isSynchronized in the passed entity replace the
     * stored ones.
     */
    public override suspend fun insert(entity: ConsumableAnomalyEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfConsumableAnomalyEntity.upsert(_connection, entity)
        }
    }

    /**
     * Each entity is upserted in list order within one transaction; duplicate ids in the list
     * resolve to the last entity's values.
     */
    public override suspend fun insert(entities: List<ConsumableAnomalyEntity>) {
        return performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfConsumableAnomalyEntity.upsert(_connection, entities)
        }
    }

    /**
     * Emits the non-deleted anomalies linked to flowId through FlowsConsumablesAnomaliesSources,
     * each wrapped with its consumable, that consumable's type, its source link and its
     * flow-anomaly link. The anomaly row and the source link must both have isDeleted = 0; the
     * related rows fetched afterwards are not filtered on isDeleted.
     */
    public override fun getFlowConsumableAnomalySource(flowId: String):
            Flow<List<ConsumableAnomalyPojo>> {
        val _sql: String = """
            |SELECT CA.* 
            |            FROM FlowsConsumablesAnomaliesSources FCAS 
            |            INNER JOIN ConsumablesAnomalies CA ON FCAS.consumableAnomalyId = CA.id
            |        WHERE FCAS.flowId = ? AND CA.isDeleted = 0 AND FCAS.isDeleted = 0
            """.trimMargin()
        // Passing true runs the key pass, the relation fetches and the build pass in one
        // transaction, so all of them read the same data. The five table names make the Flow run
        // again when any table touched by the query or its relations changes.
        return createFlow(__db, true, arrayOf(
            "ConsumablesTypes",
            "Consumables",
            "FlowsConsumablesAnomaliesSources",
            "FlowsConsumablesAnomalies",
            "ConsumablesAnomalies"
        )) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, flowId)
                // CA.* is resolved by name, and getColumnIndexOrThrow fails here, before any row
                // is read, if a column is missing from the result.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _collectionConsumable: ArrayMap<String, ConsumablePojo?> =
                        ArrayMap<String, ConsumablePojo?>()
                val _collectionSource: ArrayMap<String,
                        FlowConsumableAnomalySourceEntity?> = ArrayMap<String,
                        FlowConsumableAnomalySourceEntity?>()
                val _collectionFlowAnomaly: ArrayMap<String, FlowConsumableAnomalyEntity?> =
                        ArrayMap<String, FlowConsumableAnomalyEntity?>()
                // First pass collects the relation keys, the second pass builds the results.
                while (_stmt.step()) {
                    // ArrayMap keys collapse duplicates, so three anomalies that share one
                    // consumableId produce a single key and a single row in the later IN query.
                    val _tmpKey: String = _stmt.getText(_columnIndexOfConsumableId)
                    _collectionConsumable.put(_tmpKey, null)
                    // Source links and flow-anomaly links are keyed by the anomaly's own id,
                    // because both fetchers match on their consumableAnomalyId column.
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
                    _collectionSource.put(_tmpKey_1, null)
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
                    _collectionFlowAnomaly.put(_tmpKey_2, null)
                }
                // reset rewinds the statement to before its first row while keeping the bound
                // flowId, so the second loop reads the same rows again without rebinding.
                _stmt.reset()
                // All three maps must be filled before the build pass, because that pass only
                // looks values up. The consumable fetch also resolves each consumable's type
                // through its own nested fetch.
                __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosConsumablePojo(_connection,
                        _collectionConsumable)
                __fetchRelationshipFlowsConsumablesAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalySourceEntity(_connection,
                        _collectionSource)
                __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
                        _collectionFlowAnomaly)
                val _result: MutableList<ConsumableAnomalyPojo> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    // getLong followed by toInt keeps only the low 32 bits, so a stored value
                    // outside the Int range reads as a different number; for example, 4294967297
                    // reads as 1. quantity, restored and expectedTime below go through the same
                    // conversion.
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        // isNull is checked first because getLong would read NULL as 0, which
                        // would lose the difference between an unset expectedTime and zero.
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    val _tmpConsumableAnomalyEntity: ConsumableAnomalyEntity =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
                    // The consumable relation is mandatory. A consumableId with no Consumables row
                    // leaves its map value null, and the error below stops the whole emission; a
                    // missing type row fails earlier, inside the consumable fetcher.
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpConsumable: ConsumablePojo? = _collectionConsumable.get(_tmpKey_3)
                    if (_tmpConsumable == null) {
                      error("Relationship item 'consumable' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'consumableId' and entityColumn named 'id'.")
                    }
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                    // The source link may be null. When several link rows point to the same
                    // anomaly, the fetcher keeps the last row it reads for that id.
                    val _tmpSource: FlowConsumableAnomalySourceEntity? =
                            _collectionSource.get(_tmpKey_4)
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
                    // Null when no FlowsConsumablesAnomalies row carries this anomaly id; unlike
                    // the consumable, a null here raises no error.
                    val _tmpFlowAnomaly: FlowConsumableAnomalyEntity? =
                            _collectionFlowAnomaly.get(_tmpKey_5)
                    // Results keep the order in which SQLite returns the joined rows, since there
                    // is no ORDER BY. An anomaly linked to the same flow by two non-deleted source
                    // rows appears twice.
                    _result.add(ConsumableAnomalyPojo(_tmpConsumableAnomalyEntity,_tmpConsumable,_tmpSource,_tmpFlowAnomaly))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Like getFlowConsumableAnomalySource, but joins through FlowsConsumablesAnomalies, so it
     * emits the anomalies recorded against the flow in that table. The anomaly and that link must
     * both be non-deleted.
     */
    public override fun getFlowConsumableAnomalies(flowId: String):
            Flow<List<ConsumableAnomalyPojo>> {
        val _sql: String = """
            |SELECT CA.* 
            |            FROM FlowsConsumablesAnomalies FCA 
            |            INNER JOIN ConsumablesAnomalies CA ON FCA.consumableAnomalyId = CA.id
            |        WHERE FCA.flowId = ? AND CA.isDeleted = 0 AND FCA.isDeleted = 0
            """.trimMargin()
        // Watches the same five tables as the source variant, including
        // FlowsConsumablesAnomaliesSources, because the build pass attaches source links even
        // though the main query does not read that table.
        return createFlow(__db, true, arrayOf(
            "ConsumablesTypes",
            "Consumables",
            "FlowsConsumablesAnomaliesSources",
            "FlowsConsumablesAnomalies",
            "ConsumablesAnomalies"
        )) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try/finally closes the prepared statement on every path, including the error
            // calls in the build pass, so a failed emission still releases it.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, flowId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _collectionConsumable: ArrayMap<String, ConsumablePojo?> =
                        ArrayMap<String, ConsumablePojo?>()
                val _collectionSource: ArrayMap<String,
                        FlowConsumableAnomalySourceEntity?> = ArrayMap<String,
                        FlowConsumableAnomalySourceEntity?>()
                val _collectionFlowAnomaly: ArrayMap<String, FlowConsumableAnomalyEntity?> =
                        ArrayMap<String, FlowConsumableAnomalyEntity?>()
                // First pass collects the relation keys, the second pass builds the results.
                while (_stmt.step()) {
                    // Keys are gathered as in the source variant. An empty result leaves all three
                    // maps empty, each fetcher then returns at once, and the Flow emits an empty
                    // list.
                    val _tmpKey: String = _stmt.getText(_columnIndexOfConsumableId)
                    _collectionConsumable.put(_tmpKey, null)
                    val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
                    _collectionSource.put(_tmpKey_1, null)
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
                    _collectionFlowAnomaly.put(_tmpKey_2, null)
                }
                _stmt.reset()
                __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosConsumablePojo(_connection,
                        _collectionConsumable)
                __fetchRelationshipFlowsConsumablesAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalySourceEntity(_connection,
                        _collectionSource)
                __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
                        _collectionFlowAnomaly)
                val _result: MutableList<ConsumableAnomalyPojo> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    val _tmpConsumableAnomalyEntity: ConsumableAnomalyEntity =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
                    val _tmpKey_3: String = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpConsumable: ConsumablePojo? = _collectionConsumable.get(_tmpKey_3)
                    // Reached when consumableId names no Consumables row. error throws an
                    // IllegalStateException out of the query block, so one such row fails the
                    // emission for the entire list.
                    if (_tmpConsumable == null) {
                      error("Relationship item 'consumable' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'consumableId' and entityColumn named 'id'.")
                    }
                    val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                    val _tmpSource: FlowConsumableAnomalySourceEntity? =
                            _collectionSource.get(_tmpKey_4)
                    val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
                    val _tmpFlowAnomaly: FlowConsumableAnomalyEntity? =
                            _collectionFlowAnomaly.get(_tmpKey_5)
                    _result.add(ConsumableAnomalyPojo(_tmpConsumableAnomalyEntity,_tmpConsumable,_tmpSource,_tmpFlowAnomaly))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same source-table join as getFlowConsumableAnomalySource, but returns bare entities
     * with no relations attached, so it needs no transaction and watches only the two tables in
     * its query.
     */
    public override fun getFlowConsumableAnomaliesEntities(flowId: String):
            Flow<List<ConsumableAnomalyEntity>> {
        val _sql: String = """
            |SELECT CA.* 
            |            FROM FlowsConsumablesAnomaliesSources FCAS 
            |            INNER JOIN ConsumablesAnomalies CA ON FCAS.consumableAnomalyId = CA.id
            |        WHERE FCAS.flowId = ? AND CA.isDeleted = 0 AND FCAS.isDeleted = 0
            """.trimMargin()
        // false here because a single statement needs no transaction to give a consistent read.
        return createFlow(__db, false, arrayOf(
            "FlowsConsumablesAnomaliesSources",
            "ConsumablesAnomalies"
        )) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, flowId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _result: MutableList<ConsumableAnomalyEntity> = mutableListOf()
                // Each joined row becomes one entity, so two non-deleted source links between the
                // same flow and anomaly give two equal entities in the list.
                while (_stmt.step()) {
                    val _item: ConsumableAnomalyEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    _item =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The SQL is built once per call with one placeholder per id; for ids [a, b, c] the text is
     * SELECT * FROM ConsumablesAnomalies WHERE id IN (?,?,?) AND isDeleted = 0. The Flow keeps
     * that SQL and list, so a caller needing other ids must call again.
     */
    public override fun getByIds(ids: List<String>): Flow<List<ConsumableAnomalyEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM ConsumablesAnomalies WHERE id IN (")
        val _inputSize: Int = ids.size
        // An empty list gives IN (), which SQLite treats as matching nothing, so the Flow emits an
        // empty list.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND isDeleted = 0")
        val _sql: String = _stringBuilder.toString()
        // Only ConsumablesAnomalies is watched; changes to any other table never trigger this
        // query again.
        return createFlow(__db, false, arrayOf("ConsumablesAnomalies")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The index starts at 1 and advances once per id, so bindings line up with the
            // placeholders in list order. An id repeated in the list is bound twice, but its row
            // is still returned only once.
            var _argIndex: Int = 1
            try {
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // All ids are bound in this one statement with no chunking, so the list length is
                // limited by SQLite's host-parameter limit, unlike the private fetchers, which
                // split large key sets.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _result: MutableList<ConsumableAnomalyEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: ConsumableAnomalyEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    _item_1 =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits null when no row has this id or when its isDeleted is set. It emits again whenever
     * ConsumablesAnomalies changes, including changes to other rows.
     */
    public override fun getById(consumableAnomalyId: String): Flow<ConsumableAnomalyEntity?> {
        val _sql: String = "SELECT * FROM ConsumablesAnomalies WHERE id = ? AND isDeleted = 0"
        return createFlow(__db, false, arrayOf("ConsumablesAnomalies")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, consumableAnomalyId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _result: ConsumableAnomalyEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    _result =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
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
     * Collects anomalies linked to flowId through either link table. UNION removes duplicates, so
     * an anomaly linked in both tables appears once. This query checks isDeleted on neither the
     * anomalies nor the links, so soft-deleted rows and rows reached through deleted links are
     * included.
     */
    public override fun getAllFlowAnomalies(flowId: String):
            Flow<List<ConsumableAnomalyEntity>> {
        val _sql: String = """
            |SELECT * 
            |        FROM ConsumablesAnomalies WHERE id IN (
            |            SELECT consumableAnomalyId FROM FlowsConsumablesAnomaliesSources WHERE flowId = ?
            |            UNION
            |            SELECT consumableAnomalyId FROM FlowsConsumablesAnomalies WHERE flowId = ?
            |        )
            """.trimMargin()
        // All three tables are watched, so adding or removing a link row runs the query again even
        // when no anomaly row changed.
        return createFlow(__db, false, arrayOf(
            "ConsumablesAnomalies",
            "FlowsConsumablesAnomaliesSources",
            "FlowsConsumablesAnomalies"
        )) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same flowId fills both placeholders, one for each SELECT in the UNION. An
                // unbound placeholder would be NULL, and flowId = NULL matches nothing, which
                // would drop that branch's rows.
                _stmt.bindText(_argIndex, flowId)
                _argIndex = 2
                _stmt.bindText(_argIndex, flowId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetId")
                val _columnIndexOfConsumableId: Int = getColumnIndexOrThrow(_stmt, "consumableId")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfRestored: Int = getColumnIndexOrThrow(_stmt, "restored")
                val _columnIndexOfExpectedTime: Int = getColumnIndexOrThrow(_stmt, "expectedTime")
                val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
                val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                val _columnIndexOfIsSynchronized: Int = getColumnIndexOrThrow(_stmt, "isSynchronized")
                val _result: MutableList<ConsumableAnomalyEntity> = mutableListOf()
                // Rows come back in the order SQLite produces for the IN subquery; there is no
                // ORDER BY.
                while (_stmt.step()) {
                    val _item: ConsumableAnomalyEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetId: String
                    _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
                    val _tmpConsumableId: String
                    _tmpConsumableId = _stmt.getText(_columnIndexOfConsumableId)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                    val _tmpRestored: Int
                    _tmpRestored = _stmt.getLong(_columnIndexOfRestored).toInt()
                    val _tmpExpectedTime: Int?
                    if (_stmt.isNull(_columnIndexOfExpectedTime)) {
                        _tmpExpectedTime = null
                    } else {
                        _tmpExpectedTime = _stmt.getLong(_columnIndexOfExpectedTime).toInt()
                    }
                    val _tmpIsClosed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsClosed).toInt()
                    _tmpIsClosed = _tmp_1 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_2 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_3 != 0
                    _item =
                            ConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpAssetId,_tmpConsumableId,_tmpQuantity,_tmpRestored,_tmpExpectedTime,_tmpIsClosed,_tmpIsNew,_tmpIsSynchronized)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Physically removes every anomaly row of the asset, whatever its isDeleted value, rather than
     * flagging it.
     */
    public override suspend fun deleteAssetAnomalies(assetId: String) {
        val _sql: String = "DELETE FROM ConsumablesAnomalies WHERE assetId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, assetId)
                // step runs the DELETE once. Its row count is not read, so matching zero rows is
                // silent.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes by anomaly id rather than by asset id, one placeholder per id. It is a hard delete,
     * unlike the flag set in deleteLogicByIds.
     */
    public override suspend fun deleteAssetAnomalies(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM ConsumablesAnomalies WHERE id IN (")
        val _inputSize: Int = ids.size
        // An empty list yields IN (), so the statement deletes nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            try {
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The flag and the ids share one statement: the flag takes parameter 1 and the ids start at 2.
     * For ids [a, b] and true, the SQL is UPDATE ConsumablesAnomalies SET isSynchronized = ? WHERE
     * id IN(?,?) with bindings 1, a, b.
     */
    public override suspend fun setIsSynchronized(ids: List<String>, isSynchronized: Boolean) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE ConsumablesAnomalies SET isSynchronized = ")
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
                // Moving the index to 2 is what stops the id loop from overwriting the flag at
                // parameter 1.
                _argIndex = 2
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same layout as setIsSynchronized, but writes isNew; no other column, isSynchronized
     * included, changes.
     */
    public override suspend fun setIsNew(ids: List<String>, isNew: Boolean) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE ConsumablesAnomalies SET isNew = ")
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
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Soft delete: rows stay in the table with isDeleted = 1, which hides them from every reader
     * here that checks isDeleted = 0. getAllFlowAnomalies, which has no such check, still returns
     * them.
     */
    public override suspend fun deleteLogicByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE ConsumablesAnomalies SET isDeleted = 1 WHERE id IN(")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            try {
                for (_item in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes the three status columns of one anomaly, matched by id. Every other column keeps its
     * value, and an unknown id changes nothing.
     */
    public override suspend fun updateStatus(
        id: String,
        isClosed: Boolean,
        restored: Int,
        isSynchronized: Boolean,
    ) {
        val _sql: String =
                "UPDATE ConsumablesAnomalies SET isClosed = ?, restored =  ?, isSynchronized = ? WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            val _tmp: Int = if (isClosed) 1 else 0
            try {
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                // restored is bound exactly as given, with no range check, so any Int, negative
                // ones included, is stored.
                _stmt.bindLong(_argIndex, restored.toLong())
                _argIndex = 3
                val _tmp_1: Int = if (isSynchronized) 1 else 0
                _stmt.bindLong(_argIndex, _tmp_1.toLong())
                _argIndex = 4
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Hard-deletes every anomaly row in one statement. Flows that watch ConsumablesAnomalies run
     * again, and those filtering on it then emit empty lists or null.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM ConsumablesAnomalies"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    private
            /**
             * Fills each key of _map, a consumable type id, with its ConsumablesTypes row. Keys
             * with no row keep their null value, which the consumable fetcher then treats as an
             * error. It is called only from the consumable fetcher, after that fetcher has
             * gathered the type ids.
             */
            fun __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection:
            SQLiteConnection, _map: ArrayMap<String, ConsumableTypeEntity?>) {
        val __mapKeySet: Set<String> = _map.keys
        // An empty key set would produce IN (), so the query is skipped and the map is left as it
        // is.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks.
        if (_map.size > 999) {
            // recursiveFetchArrayMap calls this function again on smaller maps and writes their
            // results back into _map, which keeps each IN list within 999 parameters; 2500 keys
            // become chunks of 999, 999 and 502.
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Columns are listed explicitly so that the fixed indexes 0 to 3 below match them; any
        // change to this list must be mirrored in those indexes.
        _stringBuilder.append("SELECT `id`,`isDeleted`,`code`,`description` FROM `ConsumablesTypes` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // getColumnIndex returns -1 when the id column is absent. The method then returns with
            // every value still null, and the finally block still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfIsDeleted: Int = 1
            val _columnIndexOfCode: Int = 2
            val _columnIndexOfDescription: Int = 3
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Rows are matched back by key, and a row whose id is not a requested key is
                // skipped.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: ConsumableTypeEntity?
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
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
                    // A NULL description column is passed to the converter as null. If the
                    // converter returns null, error stops the read, because ConsumableTypeEntity
                    // takes a non-null description.
                    val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
                    if (_tmp_2 == null) {
                      error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
                    } else {
                        _tmpDescription = _tmp_2
                    }
                    _item_1 =
                            ConsumableTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    private
            /**
             * Fills each key of _map, a consumable id, with a ConsumablePojo made of the
             * Consumables row and its required type. It nests the same two-pass pattern as the
             * public readers, so one call runs up to two queries plus any chunked repeats.
             */
            fun __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosConsumablePojo(_connection:
            SQLiteConnection, _map: ArrayMap<String, ConsumablePojo?>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosConsumablePojo(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The fixed indexes 0 to 5 below depend on this column order.
        _stringBuilder.append("SELECT `id`,`isDeleted`,`assetTypeId`,`consumableTypeId`,`min`,`max` FROM `Consumables` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfIsDeleted: Int = 1
            val _columnIndexOfAssetTypeId: Int = 2
            val _columnIndexOfConsumableTypeId: Int = 3
            val _columnIndexOfMin: Int = 4
            val _columnIndexOfMax: Int = 5
            val _collectionConsumableType: ArrayMap<String, ConsumableTypeEntity?> =
                    ArrayMap<String, ConsumableTypeEntity?>()
            // First pass collects the consumable type keys, the second pass builds the pojos.
            while (_stmt.step()) {
                // Consumables that share a type add only one key for it, so each type row is read
                // once per fetch.
                val _tmpKey: String = _stmt.getText(_columnIndexOfConsumableTypeId)
                _collectionConsumableType.put(_tmpKey, null)
            }
            // Rewinds so the consumable rows can be read again with the same bound ids once the
            // type map has been filled.
            _stmt.reset()
            __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection,
                    _collectionConsumableType)
            while (_stmt.step()) {
                // _itemKeyIndex is 0 here, the same column as _columnIndexOfId, because id comes
                // first in the SELECT.
                val _tmpKey_1: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey_1)) {
                    val _item_1: ConsumablePojo?
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpIsDeleted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp != 0
                    val _tmpAssetTypeId: String
                    _tmpAssetTypeId = _stmt.getText(_columnIndexOfAssetTypeId)
                    val _tmpConsumableTypeId: String
                    _tmpConsumableTypeId = _stmt.getText(_columnIndexOfConsumableTypeId)
                    val _tmpMin: Int
                    _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
                    val _tmpMax: Int
                    _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
                    val _tmpConsumableEntity: ConsumableEntity =
                            ConsumableEntity(_tmpId,_tmpIsDeleted,_tmpAssetTypeId,_tmpConsumableTypeId,_tmpMin,_tmpMax)
                    // A consumable whose consumableTypeId has no ConsumablesTypes row throws here,
                    // and the error propagates out of the public reader that started the fetch.
                    val _tmpKey_2: String = _stmt.getText(_columnIndexOfConsumableTypeId)
                    val _tmpConsumableType: ConsumableTypeEntity? =
                            _collectionConsumableType.get(_tmpKey_2)
                    if (_tmpConsumableType == null) {
                      error("Relationship item 'consumableType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'consumableTypeId' and entityColumn named 'id'.")
                    }
                    _item_1 = ConsumablePojo(_tmpConsumableEntity,_tmpConsumableType)
                    // Replaces the null placeholder put in by the caller; a consumable id absent
                    // from Consumables keeps its null, which the caller rejects.
                    _map.put(_tmpKey_1, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    private
            /**
             * Maps anomaly ids to FlowsConsumablesAnomaliesSources rows by consumableAnomalyId,
             * across all flows and regardless of isDeleted, so an anomaly linked to several flows
             * may carry a link row that belongs to another flow.
             */
            fun __fetchRelationshipFlowsConsumablesAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalySourceEntity(_connection:
            SQLiteConnection, _map: ArrayMap<String, FlowConsumableAnomalySourceEntity?>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipFlowsConsumablesAnomaliesSourcesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalySourceEntity(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`isNew`,`isSynchronized` FROM `FlowsConsumablesAnomaliesSources` WHERE `consumableAnomalyId` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is consumableAnomalyId rather than id, because each link is matched
            // to the anomaly it points at.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "consumableAnomalyId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfIsDeleted: Int = 1
            val _columnIndexOfFlowId: Int = 2
            val _columnIndexOfConsumableAnomalyId: Int = 3
            val _columnIndexOfIsNew: Int = 4
            val _columnIndexOfIsSynchronized: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                // Each later row for the same anomaly replaces the earlier one in the map. With
                // rows L1 then L2 for anomaly A, A ends with L2; which row comes last depends on
                // SQLite's scan order, since there is no ORDER BY.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: FlowConsumableAnomalySourceEntity?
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
                    _item_1 =
                            FlowConsumableAnomalySourceEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpConsumableAnomalyId,_tmpIsNew,_tmpIsSynchronized)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    private
            /**
             * Matches the same way as the source fetcher but against FlowsConsumablesAnomalies,
             * reading eight columns including completedAt and isSuccess; rows from any flow and
             * with any isDeleted value qualify.
             */
            fun __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection:
            SQLiteConnection, _map: ArrayMap<String, FlowConsumableAnomalyEntity?>) {
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                __fetchRelationshipFlowsConsumablesAnomaliesAscomJalverexHousekeepingDataDatabaseEntitiesFlowConsumableAnomalyEntity(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Indexes 0 to 7 below follow this column list.
        _stringBuilder.append("SELECT `id`,`isDeleted`,`flowId`,`consumableAnomalyId`,`completedAt`,`isSuccess`,`isNew`,`isSynchronized` FROM `FlowsConsumablesAnomalies` WHERE `consumableAnomalyId` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in __mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A -1 here would leave every map value null. Callers accept null for this relation,
            // so the Pojos would then carry no flow anomaly and raise no error.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "consumableAnomalyId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfIsDeleted: Int = 1
            val _columnIndexOfFlowId: Int = 2
            val _columnIndexOfConsumableAnomalyId: Int = 3
            val _columnIndexOfCompletedAt: Int = 4
            val _columnIndexOfIsSuccess: Int = 5
            val _columnIndexOfIsNew: Int = 6
            val _columnIndexOfIsSynchronized: Int = 7
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: FlowConsumableAnomalyEntity?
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
                    val _tmpCompletedAt: Date?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfCompletedAt)
                    }
                    // The stored text, or null for a NULL column, is passed to DateConverter as
                    // is. completedAt stays null while the consumable anomaly is open.
                    _tmpCompletedAt = __dateConverter.fromString(_tmp_1)
                    val _tmpIsSuccess: Boolean
                    val _tmp_2: Int
                    // isSuccess follows the nonzero-is-true rule; a NULL there reads as 0 through
                    // getLong and becomes false.
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsSuccess).toInt()
                    _tmpIsSuccess = _tmp_2 != 0
                    val _tmpIsNew: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                    _tmpIsNew = _tmp_3 != 0
                    val _tmpIsSynchronized: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsSynchronized).toInt()
                    _tmpIsSynchronized = _tmp_4 != 0
                    _item_1 =
                            FlowConsumableAnomalyEntity(_tmpId,_tmpIsDeleted,_tmpFlowId,_tmpConsumableAnomalyId,_tmpCompletedAt,_tmpIsSuccess,_tmpIsNew,_tmpIsSynchronized)
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reports the converters that must be supplied to the database when it is built. None are
     * needed, because this class constructs both of its converters itself in init.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
