/*
 * Stores and reads asset rows in the Assets table, and assembles an asset together with the
 * consumables defined for its asset type. Write methods each run one prebuilt statement adapter on
 * a connection inside a suspending write transaction; insert performs an upsert, while
 * insertOrIgnore skips ids that already exist. The two read methods return Flows that rerun their
 * query when the watched tables change. The inventory read works in three levels: the asset row,
 * the Consumables rows keyed by the asset's typeId, and the ConsumablesTypes rows keyed by each
 * consumable's consumableTypeId. Each level gathers its keys into an ArrayMap, fetches the next
 * level with one IN query, then steps its rows again to build objects.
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

import com.jalverex.housekeeping.data.database.converter.TranslatedStringDTOConverter
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.database.pojos.AssetInventoryPojo
import com.jalverex.housekeeping.data.database.pojos.AssetTypeComposablePojo
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "RemoveRedundantQualifierName", "UNNECESSARY_SAFE_CALL")
public class AssetDao_Impl(
  __db: RoomDatabase,
) : AssetDao() {
  private val __db: RoomDatabase

  /**
   * A single converter instance serves every adapter and reader here, turning description into
   * text on write and back into a TranslatedStringDTO on read.
   */
  private val __translatedStringDTOConverter: TranslatedStringDTOConverter = TranslatedStringDTOConverter()

  /**
   * Built once in init and reused by both insertOrIgnore overloads; it binds the eight columns in
   * the same order as the column list in its SQL.
   */
  private val __insertAdapterOfAssetEntity: EntityInsertAdapter<AssetEntity>

  /**
   * Binds only the id, so a delete matches the row by id alone and ignores every other field of
   * the passed entity.
   */
  private val __deleteAdapterOfAssetEntity: EntityDeleteOrUpdateAdapter<AssetEntity>

  /**
   * Writes all eight columns of the row whose current id equals the entity's id; a missing id
   * changes nothing.
   */
  private val __updateAdapterOfAssetEntity: EntityDeleteOrUpdateAdapter<AssetEntity>

  /**
   * Pairs a plain INSERT with an UPDATE by id, which lets insert replace an existing row instead
   * of failing on a duplicate id.
   */
  private val __upsertAdapterOfAssetEntity: EntityUpsertAdapter<AssetEntity>
  /**
   * Every adapter must be assigned here before any DAO method runs, because each method uses its
   * adapter without a null check.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAssetEntity = object : EntityInsertAdapter<AssetEntity>() {
      // OR IGNORE makes an insert with an existing id a silent no-op, so the stored row keeps its
      // old values.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `Assets` (`id`,`isDeleted`,`parentId`,`typeId`,`description`,`hierarchy`,`code`,`rootId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
        // isDeleted is stored as an integer: true becomes 1 and false becomes 0. The readers below
        // turn any nonzero value back into true.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentId)
        }
        statement.bindText(4, entity.typeId)
        // If the converter returns null, the column is bound as SQL NULL rather than as text.
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindText(6, entity.hierarchy)
        statement.bindText(7, entity.code)
        val _tmpRootId: String? = entity.rootId
        if (_tmpRootId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRootId)
        }
      }
    }
    this.__deleteAdapterOfAssetEntity = object : EntityDeleteOrUpdateAdapter<AssetEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `Assets` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfAssetEntity = object : EntityDeleteOrUpdateAdapter<AssetEntity>() {
      // OR ABORT stops the statement if the new values break a table constraint, for example a
      // change of id that collides with another row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Assets` SET `id` = ?,`isDeleted` = ?,`parentId` = ?,`typeId` = ?,`description` = ?,`hierarchy` = ?,`code` = ?,`rootId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentId)
        }
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindText(6, entity.hierarchy)
        statement.bindText(7, entity.code)
        val _tmpRootId: String? = entity.rootId
        if (_tmpRootId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRootId)
        }
        // The ninth placeholder is the WHERE key, and it reuses the entity's id. As a result, this
        // update cannot move a row to a different id.
        statement.bindText(9, entity.id)
      }
    }
    // The upsert adapter first tries the INSERT below; when that hits a unique-key conflict, it
    // runs the UPDATE by id instead.
    this.__upsertAdapterOfAssetEntity = EntityUpsertAdapter<AssetEntity>(object : EntityInsertAdapter<AssetEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `Assets` (`id`,`isDeleted`,`parentId`,`typeId`,`description`,`hierarchy`,`code`,`rootId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentId)
        }
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindText(6, entity.hierarchy)
        statement.bindText(7, entity.code)
        val _tmpRootId: String? = entity.rootId
        if (_tmpRootId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRootId)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<AssetEntity>() {
      protected override fun createQuery(): String = "UPDATE `Assets` SET `id` = ?,`isDeleted` = ?,`parentId` = ?,`typeId` = ?,`description` = ?,`hierarchy` = ?,`code` = ?,`rootId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AssetEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpParentId)
        }
        statement.bindText(4, entity.typeId)
        val _tmp_1: String? = __translatedStringDTOConverter.toString(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindText(6, entity.hierarchy)
        statement.bindText(7, entity.code)
        val _tmpRootId: String? = entity.rootId
        if (_tmpRootId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRootId)
        }
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * Runs as a write inside a transaction, so a list insert is applied as one unit; entries whose
   * ids already exist are skipped.
   */
  public override suspend fun insertOrIgnore(entities: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetEntity.insert(_connection, entities)
  }

  public override suspend fun insertOrIgnore(entity: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAssetEntity.insert(_connection, entity)
  }

  /**
   * Removes the row physically, unlike the isDeleted flag that the read queries filter on.
   */
  public override suspend fun delete(entity: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetEntity.handle(_connection, entity)
  }

  public override suspend fun delete(entities: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAssetEntity.handleMultiple(_connection, entities)
  }

  /**
   * Unlike insert, an entity whose id is not stored yet is not added; the update simply matches no
   * row.
   */
  public override suspend fun update(entity: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetEntity.handle(_connection, entity)
  }

  public override suspend fun update(entities: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAssetEntity.handleMultiple(_connection, entities)
  }

  /**
   * Named insert but carried out as an upsert, so calling it with an existing id overwrites that
   * row.
   */
  public override suspend fun insert(entity: AssetEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetEntity.upsert(_connection, entity)
  }

  public override suspend fun insert(entities: List<AssetEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAssetEntity.upsert(_connection, entities)
  }

  /**
   * Emits the asset only while its isDeleted column is 0. A soft-deleted or missing id makes the
   * query return no rows, and the read then throws.
   */
  public override fun `get`(assetId: String): Flow<AssetEntity> {
    val _sql: String = "SELECT * FROM Assets WHERE id = ? AND isDeleted = 0"
    // Without a transaction, the Flow reruns this single query each time the Assets table changes.
    return createFlow(__db, false, arrayOf("Assets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHierarchy: Int = getColumnIndexOrThrow(_stmt, "hierarchy")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfRootId: Int = getColumnIndexOrThrow(_stmt, "rootId")
        val _result: AssetEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
          _tmpIsDeleted = _tmp != 0
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDescription)
          }
          // Even a non-NULL column fails here if the converter cannot produce a
          // TranslatedStringDTO, since the entity requires a description.
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          val _tmpHierarchy: String
          _tmpHierarchy = _stmt.getText(_columnIndexOfHierarchy)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpRootId: String?
          if (_stmt.isNull(_columnIndexOfRootId)) {
            _tmpRootId = null
          } else {
            _tmpRootId = _stmt.getText(_columnIndexOfRootId)
          }
          _result = AssetEntity(_tmpId,_tmpIsDeleted,_tmpParentId,_tmpTypeId,_tmpDescription,_tmpHierarchy,_tmpCode,_tmpRootId)
        } else {
          // An empty result raises this error inside the Flow instead of emitting null, so a
          // collector watching a missing or soft-deleted asset receives an exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalverex.housekeeping.`data`.database.entities.AssetEntity'.")
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Combines the live asset with the consumables linked to its asset type, each paired with its
   * ConsumableTypeEntity, and re-emits when any of the three tables changes.
   */
  public override fun getAssetInventoryComplete(assetId: String): Flow<AssetInventoryPojo> {
    val _sql: String = "SELECT * FROM Assets WHERE id = ? AND isDeleted = 0"
    // The reads run in one transaction so the asset, consumables and types come from the same
    // database state.
    return createFlow(__db, true, arrayOf("ConsumablesTypes",
        "Consumables",
        "Assets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfTypeId: Int = getColumnIndexOrThrow(_stmt, "typeId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHierarchy: Int = getColumnIndexOrThrow(_stmt, "hierarchy")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfRootId: Int = getColumnIndexOrThrow(_stmt, "rootId")
        // Keyed by the asset's typeId rather than its id, so consumables are attached per asset
        // type and shared by all assets of that type.
        val _collectionConsumables: ArrayMap<String, MutableList<AssetTypeComposablePojo>> =
            ArrayMap<String, MutableList<AssetTypeComposablePojo>>()
        // First pass: only the typeId keys are collected. With one matching asset of type T1, the
        // map becomes {T1: empty list}.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfTypeId)
          if (!_collectionConsumables.containsKey(_tmpKey)) {
            _collectionConsumables.put(_tmpKey, mutableListOf<AssetTypeComposablePojo>())
          }
        }
        // The statement is rewound so the same rows can be read again below to build the entity
        // after the related data has been loaded.
        _stmt.reset()
        // Fills each list in place; for T1, every Consumables row whose assetTypeId is T1 adds one
        // pojo to that list.
        __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosAssetTypeComposablePojo(_connection, _collectionConsumables)
        val _result: AssetInventoryPojo?
        if (_stmt.step()) {
          val _tmp: AssetEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_1 != 0
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpTypeId: String
          _tmpTypeId = _stmt.getText(_columnIndexOfTypeId)
          val _tmpDescription: TranslatedStringDTO
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmp_3: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_3
          }
          val _tmpHierarchy: String
          _tmpHierarchy = _stmt.getText(_columnIndexOfHierarchy)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpRootId: String?
          if (_stmt.isNull(_columnIndexOfRootId)) {
            _tmpRootId = null
          } else {
            _tmpRootId = _stmt.getText(_columnIndexOfRootId)
          }
          _tmp = AssetEntity(_tmpId,_tmpIsDeleted,_tmpParentId,_tmpTypeId,_tmpDescription,_tmpHierarchy,_tmpCode,_tmpRootId)
          val _tmpConsumablesCollection: MutableList<AssetTypeComposablePojo>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfTypeId)
          // getValue cannot miss here, because the first pass put an entry for this same typeId.
          _tmpConsumablesCollection = _collectionConsumables.getValue(_tmpKey_1)
          _result = AssetInventoryPojo(_tmp,_tmpConsumablesCollection)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.jalverex.housekeeping.`data`.database.pojos.AssetInventoryPojo'.")
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every row of Assets in one write transaction, including rows flagged isDeleted; other
   * tables are not touched.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Assets"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces each null value in the map with the ConsumablesTypes row whose id equals the key;
   * keys with no matching row stay null.
   */
  private fun __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection: SQLiteConnection, _map: ArrayMap<String, ConsumableTypeEntity?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-variable limit
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection, _tmpMap)
      }
      return
    }
    // Builds one IN query with a placeholder for each key, so three keys produce IN (?,?,?), bound
    // in key-set order starting at index 1.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`code`,`description` FROM `ConsumablesTypes` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // Without an id column, nothing can be matched, so the map is left unchanged and the
      // statement is still closed by the finally block.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions follow from the explicit column list in the SELECT above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfCode: Int = 2
      val _columnIndexOfDescription: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only keys that were requested are filled, and a second row with the same id would
        // overwrite the first.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: ConsumableTypeEntity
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
          val _tmp_2: TranslatedStringDTO? = __translatedStringDTOConverter.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.jalverex.housekeeping.`data`.network.dto.`get`.TranslatedStringDTO', but it was NULL.")
          } else {
            _tmpDescription = _tmp_2
          }
          _item_1 = ConsumableTypeEntity(_tmpId,_tmpIsDeleted,_tmpCode,_tmpDescription)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends to each list in the map every Consumables row whose assetTypeId equals the key,
       * pairing each with its consumable type; no isDeleted filter is applied to either table.
       */
      fun __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosAssetTypeComposablePojo(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<AssetTypeComposablePojo>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Key sets above 999 are split into chunks, and this method runs on each chunk, keeping every
    // IN list within SQLite's bound-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipConsumablesAscomJalverexHousekeepingDataDatabasePojosAssetTypeComposablePojo(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`isDeleted`,`assetTypeId`,`consumableTypeId`,`min`,`max` FROM `Consumables` WHERE `assetTypeId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Lists stay empty if the result lacks an assetTypeId column.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "assetTypeId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfIsDeleted: Int = 1
      val _columnIndexOfAssetTypeId: Int = 2
      val _columnIndexOfConsumableTypeId: Int = 3
      val _columnIndexOfMin: Int = 4
      val _columnIndexOfMax: Int = 5
      // Gathers the distinct consumableTypeIds of these rows; duplicates collapse, so rows using
      // C1, C1 and C2 give {C1: null, C2: null}.
      val _collectionConsumableType: ArrayMap<String, ConsumableTypeEntity?> =
          ArrayMap<String, ConsumableTypeEntity?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfConsumableTypeId)
        _collectionConsumableType.put(_tmpKey, null)
      }
      // Rewinds so the same Consumables rows can be stepped again after the types are loaded.
      _stmt.reset()
      // After this call, each key found in ConsumablesTypes holds its entity, and any other key
      // remains null.
      __fetchRelationshipConsumablesTypesAscomJalverexHousekeepingDataDatabaseEntitiesConsumableTypeEntity(_connection, _collectionConsumableType)
      // Second pass builds one pojo per row and appends it to the list of that row's assetTypeId,
      // keeping query order within each list.
      while (_stmt.step()) {
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_itemKeyIndex)
        // A row whose key is not in the map is skipped.
        val _tmpRelation: MutableList<AssetTypeComposablePojo>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: AssetTypeComposablePojo
          val _tmpConsumable: ConsumableEntity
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
          // min and max are read as 64-bit values and narrowed to Int, so values outside Int range
          // wrap.
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          _tmpConsumable = ConsumableEntity(_tmpId,_tmpIsDeleted,_tmpAssetTypeId,_tmpConsumableTypeId,_tmpMin,_tmpMax)
          val _tmpConsumableType: ConsumableTypeEntity?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfConsumableTypeId)
          // The lookup uses the map filled by the consumable-type fetch above.
          _tmpConsumableType = _collectionConsumableType[_tmpKey_2]
          // A consumable whose type id has no ConsumablesTypes row makes the whole inventory read
          // throw instead of being skipped.
          if (_tmpConsumableType == null) {
            error("Relationship item 'consumableType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'consumableTypeId' and entityColumn named 'id'.")
          }
          _item_1 = AssetTypeComposablePojo(_tmpConsumable,_tmpConsumableType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because the only converter here is created directly by this class rather than supplied
     * from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
