/*
 * Exercises the Room DAOs of HKDatabase on an in-memory database that is built before each test
 * and closed after it, so no test sees another test's rows. A shared seeding helper inserts an
 * asset type, an asset, a flow type, three flows and one flow-asset link. Each test then adds the
 * rows its queries join, such as users, roles, operations, anomalies and consumables, and reads
 * results through Flow-returning queries with first(). Soft deletion recurs throughout: flagged
 * rows stay stored but drop out of the queries, and the deleteLogic methods set that flag.
 */
package com.jalverex.housekeeping.data.database

import android.app.Application
import androidx.room.Room
import com.jalverex.housekeeping.data.database.entities.AnomalyEntity
import com.jalverex.housekeeping.data.database.entities.AnomalyTypeEntity
import com.jalverex.housekeeping.data.database.entities.ApiTimestampEntity
import com.jalverex.housekeeping.data.database.entities.AssetEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeEntity
import com.jalverex.housekeeping.data.database.entities.AssetTypeOperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableEntity
import com.jalverex.housekeeping.data.database.entities.ConsumableTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowAnomalySourceEntity
import com.jalverex.housekeeping.data.database.entities.FlowAssetEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalyEntity
import com.jalverex.housekeeping.data.database.entities.FlowConsumableAnomalySourceEntity
import com.jalverex.housekeeping.data.database.entities.FlowEntity
import com.jalverex.housekeeping.data.database.entities.FlowScheduleEntity
import com.jalverex.housekeeping.data.database.entities.FlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.FlowUserEntity
import com.jalverex.housekeeping.data.database.entities.LogEntity
import com.jalverex.housekeeping.data.database.entities.OperationEntity
import com.jalverex.housekeeping.data.database.entities.OperationTypeEntity
import com.jalverex.housekeeping.data.database.entities.RoleFlowTypeEntity
import com.jalverex.housekeeping.data.database.entities.SettingEntity
import com.jalverex.housekeeping.data.database.entities.TagEntity
import com.jalverex.housekeeping.data.database.entities.UserEntity
import com.jalverex.housekeeping.data.model.presentation.Flow
import com.jalverex.housekeeping.data.network.dto.get.TranslatedStringDTO
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room layer on an in-memory HKDatabase: the queries the jobs read and write through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HKDatabaseTest {
    /**
     * Assigned in open() before every test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: HKDatabase
    /**
     * One translated label fills every name column; its content is never asserted.
     */
    private val text = TranslatedStringDTO("Room 101")
    /**
     * Milliseconds in a day, 24 × 3600 × 1000 = 86,400,000. It builds schedule dates and the log
     * cutoff.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun open() {
        // The in-memory database lives only as long as this instance, so each test starts empty.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HKDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /** One asset (type at1) in flow f1, open; f2 closed; f3 soft-deleted. */
    private suspend fun seedFlows() {
        // Parents are inserted before the rows that name them: the asset refers to at1, the flows
        // to ft1, and the flow-asset to f1 and a1.
        db.assetTypeDao().insert(AssetTypeEntity("at1", false, "ROOM", text))
        db.assetDao().insert(AssetEntity("a1", false, null, "at1", text, "/a1", "101", null))
        db.flowTypeDao().insert(FlowTypeEntity("ft1", false, "CLEAN", text))
        db.flowDao().insert(listOf(
            FlowEntity("f1", false, "ft1", "F-1", FlowEntity.Status.EXECUTION, true),
            FlowEntity("f2", false, "ft1", "F-2", FlowEntity.Status.CLOSED, true),
            FlowEntity("f3", true, "ft1", "F-3", FlowEntity.Status.EXECUTION, true),
        ))
        // Only f1 gets an asset. f2 and f3 exist so they can be filtered out, one by its CLOSED
        // status and the other by its deleted flag.
        db.flowAssetDao().insert(FlowAssetEntity("fa1", false, "f1", "a1"))
    }

    @Test
    fun `flows of the logged user are listed with their pojos`() = runBlocking {
        seedFlows()
        // This is the only user, so getFirst returns it, and its role "Employee" is the one the
        // role rows below are matched against.
        db.userDao().insert(UserEntity("u1", "Ann", "Lee", "ann@example.org", "en", "Employee"))
        // r2 is for another role and is also flagged deleted, so getAll returning only r1 shows
        // filtering; this data cannot tell which of the two conditions excludes r2.
        db.roleFlowTypeDao().insert(listOf(
            RoleFlowTypeEntity("r1", false, "ft1", "Employee"),
            RoleFlowTypeEntity("r2", true, "ft1", "Supervisor"),
        ))
        db.operationTypeDao().insert(OperationTypeEntity("ot1", false, "CLEAN", text, "#00FF00", null))
        // toFlow derives expectedMinutes from this row, so with the single operation o1 on an at1
        // asset the result is 30.
        db.assetTypeOperationTypeDao().insert(AssetTypeOperationTypeEntity("ato1", false, "at1", "ot1", 30))
        db.operationDao().insert(OperationEntity("o1", false, "fa1", "ot1", null, false, true))
        db.flowUserDao().insert(FlowUserEntity("fu1", false, "f1", "u1", true, 0, false, true))
        // Five days plus 123 ms; the odd milliseconds check that the date round-trips through Room
        // exactly.
        db.flowScheduleDao().insert(FlowScheduleEntity("s1", false, "f1", Date(5 * day + 123)))

        assertEquals("u1", db.userDao().getFirst().first()!!.id)
        assertEquals(listOf("r1"), db.roleFlowTypeDao().getAll().first().map { it.id })
        // single() shows that getAll leaves out the closed f2 and the deleted f3. f1 comes back
        // with its type, users, schedules and assets nested in the pojo.
        val pojo = db.flowDao().getAll().first().single()
        assertEquals("f1", pojo.flowEntity.id)
        assertEquals("ft1", pojo.flowType.id)
        assertEquals(listOf("u1"), pojo.flowUsers.map { it.userId })
        assertEquals(Date(5 * day + 123), pojo.flowSchedules.single().date)
        val flowAsset = pojo.flowAssets.single()
        assertEquals("at1", flowAsset.assetPojo.assetType.id)
        assertEquals("ot1", flowAsset.operationPojo.single().operationType.id)
        val flow = pojo.toFlow()
        // The entity status EXECUTION maps to the presentation status OPEN.
        assertEquals(Flow.FlowStatus.OPEN, flow.status)
        assertEquals(30, flow.expectedMinutes)
        assertEquals("F-1", db.flowDao().get("f1").first()!!.flowEntity.code)
        // An unknown id emits null instead of failing.
        assertNull(db.flowDao().get("f9").first())
        assertEquals(listOf("o1"), db.operationDao().getFlowOperations("f1").first().map { it.id })
        // f2 has no flow-asset, so its operations come back as an empty list, not null.
        assertTrue(db.operationDao().getFlowOperations("f2").first().isEmpty())

        // The first asset's operation deleted, a second asset's live: the type comes from the second.
        db.operationDao().insert(OperationEntity("o1", true, "fa1", "ot1", null, false, true))
        db.flowAssetDao().insert(FlowAssetEntity("fa2", false, "f1", "a1"))
        db.operationDao().insert(OperationEntity("o2", false, "fa2", "ot1", null, false, true))
        // The result is compared with the flow read earlier: the type stays the same even though
        // the first asset's operation is now deleted.
        assertEquals(flow.type, db.flowDao().getAll().first().single().toFlow().type)
    }

    @Test
    fun `anomalies of a flow come through sources and flow anomalies, soft deletes hide them`() = runBlocking {
        seedFlows()
        db.anomalyTypeDao().insert(AnomalyTypeEntity("aty1", false, text, "at1", "LEAK", 15))
        // Three anomalies on asset a1 reach f1 through different links: an1 only through a source,
        // an2 only through a flow anomaly, and an3 through both.
        db.anomalyDao().insert(listOf("an1", "an2", "an3").map {
            AnomalyEntity(it, false, "aty1", "a1", null, false, it, false, true)
        })
        db.flowAnomalySourceDao().insert(listOf(
            FlowAnomalySourceEntity("fas1", false, "f1", "an1", false, true),
            FlowAnomalySourceEntity("fas3", false, "f1", "an3", false, true),
        ))
        db.flowAnomalyDao().insert(listOf(
            FlowAnomalyEntity("fan2", false, "f1", "an2", null, false, false, true),
            FlowAnomalyEntity("fan3", false, "f1", "an3", Date(day), true, false, true),
        ))

        assertEquals(listOf("aty1"), db.anomalyTypeDao().getByAssetTypeId("at1").first().map { it.id })
        // getAllFlowAnomalies covers both kinds of link; the results are compared as sets because
        // order is not asserted.
        assertEquals(setOf("an1", "an2", "an3"), db.anomalyDao().getAllFlowAnomalies("f1").first().map { it.id }.toSet())
        assertEquals(setOf("an1", "an3"), db.anomalyDao().getFlowAnomalySources("f1").first().map { it.anomalyEntity.id }.toSet())
        // Keyed by anomaly id. an3, which is linked both ways, carries its source next to the flow
        // anomaly. an1 has no flow anomaly and is absent.
        val flowAnomalies = db.anomalyDao().getFlowAnomalies("f1").first().associateBy { it.anomalyEntity.id }
        assertEquals(setOf("an2", "an3"), flowAnomalies.keys)
        assertEquals("fas3", flowAnomalies.getValue("an3").source!!.id)
        assertEquals("an2", db.anomalyDao().getFlowAnomaly("fan2").first()!!.anomalyEntity.id)

        // After these two deletes getFlowAnomalySources is empty: an1 is hidden by its own flag,
        // and an3 by the flag on its link.
        db.anomalyDao().deleteLogicByIds(listOf("an1"))
        db.flowAnomalySourceDao().deleteLogicByIds(listOf("fas3"))
        assertTrue(db.anomalyDao().getFlowAnomalySources("f1").first().isEmpty())
        // getById hides a soft-deleted anomaly as well.
        assertNull(db.anomalyDao().getById("an1").first())
        db.flowAnomalyDao().deleteLogicByIds(listOf("fan2"))
        assertNull(db.anomalyDao().getFlowAnomaly("fan2").first()) // a deleted link: null, not an error
        // soft: the link row stays, flagged
        assertEquals(mapOf("fas1" to false, "fas3" to true),
            db.flowAnomalySourceDao().getByFlowId("f1").first().associate { it.id to it.isDeleted })
    }

    @Test
    fun `consumable anomalies of a flow come through sources and flow links`() = runBlocking {
        seedFlows()
        db.consumableTypeDao().insert(ConsumableTypeEntity("ct1", false, "SOAP", text))
        db.consumableDao().insert(ConsumableEntity("c1", false, "at1", "ct1", 1, 3))
        db.consumableAnomalyDao().insert(listOf("ca1", "ca2").map {
            // Both consumable anomalies share asset a1 and consumable c1. ca1 reaches f1 only
            // through a source, and ca2 only through a flow link.
            ConsumableAnomalyEntity(it, false, "a1", "c1", 3, 0, null, false, false, true)
        })
        db.flowConsumableAnomalySourceDao().insert(FlowConsumableAnomalySourceEntity("fcs1", false, "f1", "ca1", false, true))
        db.flowConsumableAnomalyDao().insert(FlowConsumableAnomalyEntity("fca2", false, "f1", "ca2", null, false, false, true))

        assertEquals(setOf("ca1", "ca2"), db.consumableAnomalyDao().getAllFlowAnomalies("f1").first().map { it.id }.toSet())
        val fromSource = db.consumableAnomalyDao().getFlowConsumableAnomalySource("f1").first().single()
        // The source pojo nests the consumable and then its consumable type, two joins away from
        // the anomaly.
        assertEquals("ct1", fromSource.consumable.consumableType.id)
        assertEquals("fcs1", fromSource.source!!.id)
        assertEquals("fca2", db.consumableAnomalyDao().getFlowConsumableAnomalies("f1").first().single().flowAnomaly!!.id)

        // Soft-deleting the anomaly is enough to hide it, even though its source row fcs1 is left
        // untouched.
        db.consumableAnomalyDao().deleteLogicByIds(listOf("ca1"))
        assertTrue(db.consumableAnomalyDao().getFlowConsumableAnomalySource("f1").first().isEmpty())
    }

    @Test
    fun `sync timestamps and settings are read, replaced and edited by id`() = runBlocking {
        val timestamps = db.apiTimestampDao()
        // get returns the row directly rather than a Flow, and gives null for an unknown name.
        assertNull(timestamps.get("flows"))
        timestamps.insert(listOf(ApiTimestampEntity("flows", Date(1_000)), ApiTimestampEntity("tags", Date(2_000))))
        // "flows" is inserted a second time, and the row is replaced: get then reads 3000 instead
        // of failing on a duplicate key.
        timestamps.insert(ApiTimestampEntity("flows", Date(3_000)))
        assertEquals(Date(3_000), timestamps.get("flows")!!.lastSuccess)
        // deleteByName removes only the named row, so tags keeps 2000.
        timestamps.deleteByName("flows")
        assertNull(timestamps.get("flows"))
        assertEquals(Date(2_000), timestamps.get("tags")!!.lastSuccess)

        val settings = db.settingDao()
        val qrKey = "App:Flows:MustScanQrCode"
        // s2 is flagged deleted, so getAllApp leaves it out and get by its key returns null.
        settings.insert(listOf(SettingEntity("s1", false, qrKey, "false"), SettingEntity("s2", true, "Old", "x")))
        assertEquals(listOf("s1"), settings.getAllApp().first().map { it.id })
        assertNull(settings.get("Old").first())
        // edit matches on the row id: updating s1 changes the value that get then reads by key.
        settings.edit("s1", "true")
        assertEquals("true", settings.get(qrKey).first()!!.value)
        settings.edit(qrKey, "false") // a key is not a row id
        assertEquals("true", settings.get(qrKey).first()!!.value)
    }

    @Test
    fun `old logs are deleted and tags are read by parent or all`() = runBlocking {
        // The dates are relative to the real clock, so the old log is always 10 days back and the
        // cutoff 7 days back, whenever the test runs.
        val now = System.currentTimeMillis()
        db.logDao().insert(listOf(
            LogEntity(date = Date(now - 10 * day), level = "INFO", message = "old", extraData = null, exception = null),
            LogEntity(date = Date(now), level = "ERROR", message = "new", extraData = "k -> v", exception = null),
        ))
        // Only the log dated 10 days back falls before the cutoff.
        db.logDao().deleteBefore(Date(now - 7 * day))
        // Raw SQL on the open helper reads the id and message columns exactly as they are stored.
        db.openHelper.readableDatabase.query("SELECT id, message FROM Logs").use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals(2L, cursor.getLong(0)) // ids from AUTOINCREMENT
            assertEquals("new", cursor.getString(1))
            assertEquals(1, cursor.count)
        }

        // t3 shares parent f1 with t1 but carries the true flag, and both reads below leave it
        // out.
        db.tagDao().insert(listOf(
            TagEntity("t1", "Guests", "2", "f1", false),
            TagEntity("t2", "Services", "Extra bed", "f2", false),
            TagEntity("t3", "Guests", "1", "f1", true),
        ))
        assertEquals(listOf("t1"), db.tagDao().getByParentId("f1").first().map { it.id })
        // A null parent lists every live tag, across both parents f1 and f2.
        assertEquals(setOf("t1", "t2"), db.tagDao().getByParentId(null).first().map { it.id }.toSet())
    }
}
