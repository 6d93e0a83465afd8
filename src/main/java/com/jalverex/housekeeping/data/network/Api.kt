/*
 * Declares the app's REST client as a Retrofit interface whose suspend functions are turned into
 * HTTP calls by a Retrofit instance built elsewhere. Reads go out as POSTs to "…/query" paths with
 * a PaginatedRequest or FlowRequest body. They come back as BaseResponseDTO<GetListDTO<List<T>>>.
 * Writes send batches wrapped in PostListDTO, and deletes take either an id in the path or a
 * DeleteListDTO body. Every call returns a Retrofit Response, so callers must check the status and
 * the envelope themselves.
 */
package com.jalverex.housekeeping.data.network

import com.jalverex.housekeeping.data.network.dto.delete.DeleteListDTO
import com.jalverex.housekeeping.data.network.dto.get.AnomalyDTO
import com.jalverex.housekeeping.data.network.dto.get.AnomalyTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.AssetDTO
import com.jalverex.housekeeping.data.network.dto.get.AssetTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.AssetTypeOperationTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.AttachmentDTO
import com.jalverex.housekeeping.data.network.dto.get.BaseResponseDTO
import com.jalverex.housekeeping.data.network.dto.get.ConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.get.ConsumableDTO
import com.jalverex.housekeeping.data.network.dto.get.ConsumableTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowAnomalySourceDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowAssetDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowConsumableAnomalySourceDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowEngageDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowScheduleDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.FlowUserDTO
import com.jalverex.housekeeping.data.network.dto.get.GetListDTO
import com.jalverex.housekeeping.data.network.dto.get.OperationDTO
import com.jalverex.housekeeping.data.network.dto.get.OperationTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.RoleFlowTypeDTO
import com.jalverex.housekeeping.data.network.dto.get.SettingDTO
import com.jalverex.housekeeping.data.network.dto.get.TagDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowEngageDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchFlowUserDTO
import com.jalverex.housekeeping.data.network.dto.patch.PatchOperationDTO
import com.jalverex.housekeeping.data.network.dto.post.PostAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostDeviceDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowAnomalySourceDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalyDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowConsumableAnomalySourceDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowEngageDTO
import com.jalverex.housekeeping.data.network.dto.post.PostFlowUserDTO
import com.jalverex.housekeeping.data.network.dto.post.PostListDTO
import com.jalverex.housekeeping.data.network.request.FlowRequest
import com.jalverex.housekeeping.data.network.request.PaginatedRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. That base
 * URL must end in "/". An HTTP error status arrives as a non-successful Response rather than an
 * exception. Connection or parsing failures still throw from the suspend call.
 */
interface Api {

    /* ───── Anomalies ───── */

    @POST("anomalies/query")
    suspend fun getAnomalies(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AnomalyDTO>>>>

    /**
     * Retrofit substitutes anomalyId into the path and URL-encodes it, so an id containing "/"
     * stays one segment. A null value is rejected by Retrofit before any request is sent.
     */
    @DELETE("anomalies/{anomalyId}")
    suspend fun deleteAnomaly(
        @Path("anomalyId") anomalyId: String
    ): Response<BaseResponseDTO<Unit>>

    @HTTP(method = "DELETE", path = "anomalies/attachments", hasBody = true)
    suspend fun deleteAnomalyAttachment(
        @Body request: DeleteListDTO
    ): Response<BaseResponseDTO<Unit>>

    /**
     * Sends one request carrying the whole batch of patches. The List<Unit> payload means only the
     * status and the envelope of BaseResponseDTO carry information back to the caller.
     */
    @PATCH("anomalies")
    suspend fun patchAnomalies(
        @Body request: PostListDTO<List<PatchAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Same batch shape as patchAnomalies, but it creates records, so the two calls differ only in
     * HTTP verb and item DTO type.
     */
    @POST("anomalies")
    suspend fun postAnomalies(
        @Body request: PostListDTO<List<PostAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>


    @GET("anomalies/attachments/{id}/download")
    suspend fun getAttachmentFile(
        @Path("id") attachmentId: String
    ): Response<ResponseBody>

    /**
     * Builds a multipart/form-data request. The two named RequestBody parts become form fields
     * called RequestedId and ParentId. The file part is passed without a name, so the
     * MultipartBody.Part must already carry its own form-data name and filename.
     */
    @Multipart
    @POST("anomalies/attachments")
    suspend fun postAnomaliesAttachment(
        @Part("RequestedId") requestedId: RequestBody,
        @Part("ParentId") parentId: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Lists attachment metadata only. Fetching an attachment's bytes then takes a separate
     * getAttachmentFile call with that attachment's id.
     */
    @POST("anomalies/attachments/query")
    suspend fun getAnomaliesAttachment(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AttachmentDTO>>>>

    /**
     * Reads with a request body, so filters and paging travel as JSON rather than query
     * parameters. The results come back inside GetListDTO alongside whatever paging data it holds.
     */
    @POST("anomalies/types/query")
    suspend fun getAnomalyTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AnomalyTypeDTO>>>>

    /* ───── Consumables ───── */

    @POST("consumables/query")
    suspend fun getConsumables(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<ConsumableDTO>>>>

    /**
     * Uses the same query pattern as getConsumables, but targets the types collection under
     * consumables.
     */
    @POST("consumables/types/query")
    suspend fun getConsumableTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<ConsumableTypeDTO>>>>

    /**
     * Reads consumable anomalies in pages. Its write counterparts below use the same
     * "consumables/anomalies" path without the "/query" suffix.
     */
    @POST("consumables/anomalies/query")
    suspend fun getConsumableAnomalies(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<ConsumableAnomalyDTO>>>>

    @HTTP(method = "DELETE", path = "consumables/anomalies", hasBody = true)
    suspend fun deleteConsumableAnomalies(
        @Body request: DeleteListDTO
    ): Response<BaseResponseDTO<Unit>>

    /**
     * Sends the patches as one PostListDTO batch. Only the envelope status reports the outcome.
     */
    @PATCH("consumables/anomalies")
    suspend fun patchConsumableAnomalies(
        @Body request: PostListDTO<List<PatchConsumableAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Creates consumable anomalies in one batch, using the same path as the PATCH and DELETE calls
     * but with the POST verb.
     */
    @POST("consumables/anomalies")
    suspend fun postConsumableAnomalies(
        @Body request: PostListDTO<List<PostConsumableAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /* ───── Flows ───── */

    @POST("flows/query")
    suspend fun getFlows(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowDTO>>>>

    /**
     * Takes a FlowRequest instead of a PaginatedRequest, like the other flow-scoped queries in
     * this block.
     */
    @POST("flows/engage/query")
    suspend fun getFlowEngages(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowEngageDTO>>>>

    /**
     * Returns the assets linked to flows that match the FlowRequest.
     */
    @POST("flows/assets/query")
    suspend fun getFlowAssets(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowAssetDTO>>>>

    /**
     * Queries with a FlowRequest. Its sources counterpart, getFlowAnomalySource, takes a
     * PaginatedRequest instead.
     */
    @POST("flows/anomalies/query")
    suspend fun getFlowAnomalies(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowAnomalyDTO>>>>

    /**
     * Queries flow consumable anomalies with a FlowRequest, matching the other flow reads.
     */
    @POST("flows/consumables/anomalies/query")
    suspend fun getFlowConsumableAnomalies(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowConsumableAnomalyDTO>>>>

    /**
     * Returns the flow user records, which patchFlowUsers, postFlowUsers and deleteFlowUser then
     * change.
     */
    @POST("flows/users/query")
    suspend fun getFlowUsers(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowUserDTO>>>>

    /**
     * Sits among the flow calls and takes a FlowRequest, but its path is top-level
     * "operations/query" rather than under "flows/".
     */
    @POST("operations/query")
    suspend fun getOperations(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<OperationDTO>>>>

    /**
     * Reads flow schedules. No write call for schedules is declared in this interface.
     */
    @POST("flows/schedules/query")
    suspend fun getFlowSchedules(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowScheduleDTO>>>>

    /**
     * Batch patch of flow anomalies. Only the envelope status reports the outcome.
     */
    @PATCH("flows/anomalies")
    suspend fun patchFlowAnomalies(
        @Body request: PostListDTO<List<PatchFlowAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Patches engage records with a batch, on the same path that postFlowEngage uses to create
     * them.
     */
    @PATCH("flows/engage")
    suspend fun patchFlowEngage(
        @Body request: PostListDTO<List<PatchFlowEngageDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Patches flow consumable anomalies on the path shared with postFlowConsumableAnomalies.
     */
    @PATCH("flows/consumables/anomalies")
    suspend fun patchFlowConsumableAnomalies(
        @Body request: PostListDTO<List<PatchFlowConsumableAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Patches flow users in a batch, while deleteFlowUser removes a single user by id.
     */
    @PATCH("flows/users")
    suspend fun patchFlowUsers(
        @Body request: PostListDTO<List<PatchFlowUserDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Patches operations on the top-level "operations" path, mirroring getOperations.
     */
    @PATCH("operations")
    suspend fun patchOperations(
        @Body request: PostListDTO<List<PatchOperationDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Unlike getFlowConsumableAnomalySource, this sources query takes a PaginatedRequest and not a
     * FlowRequest.
     */
    @POST("flows/anomalies/sources/query")
    suspend fun getFlowAnomalySource(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowAnomalySourceDTO>>>>

    /**
     * Creates anomaly source records in one batch.
     */
    @POST("flows/anomalies/sources")
    suspend fun postFlowAnomalySource(
        @Body request: PostListDTO<List<PostFlowAnomalySourceDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Creates flow anomalies. Its sources have their own endpoint, postFlowAnomalySource.
     */
    @POST("flows/anomalies")
    suspend fun postFlowAnomalies(
        @Body request: PostListDTO<List<PostFlowAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * The consumable-side sources query. It is filtered with a FlowRequest.
     */
    @POST("flows/consumables/anomalies/sources/query")
    suspend fun getFlowConsumableAnomalySource(
        @Body request: FlowRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowConsumableAnomalySourceDTO>>>>

    /**
     * Posts consumable anomaly source records as one PostListDTO batch.
     */
    @POST("flows/consumables/anomalies/sources")
    suspend fun postFlowConsumableAnomalySource(
        @Body request: PostListDTO<List<PostFlowConsumableAnomalySourceDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Creates flow consumable anomalies in a batch, separately from their sources.
     */
    @POST("flows/consumables/anomalies")
    suspend fun postFlowConsumableAnomalies(
        @Body request: PostListDTO<List<PostFlowConsumableAnomalyDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Adds users to flows in a batch.
     */
    @POST("flows/users")
    suspend fun postFlowUsers(
        @Body request: PostListDTO<List<PostFlowUserDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Creates engage records, the POST counterpart of patchFlowEngage.
     */
    @POST("flows/engage")
    suspend fun postFlowEngage(
        @Body request: PostListDTO<List<PostFlowEngageDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Deletes a single flow user by id, URL-encoded into the path, and takes no body.
     */
    @DELETE("flows/users/{id}")
    suspend fun deleteFlowUser(
        @Path("id") id: String
    ): Response<BaseResponseDTO<Unit>>

    /**
     * flowId fills the path and request defaults to Unit, so callers pass only the id. Retrofit
     * still receives a body argument and sends whatever the configured converter produces for
     * Unit.
     */
    @POST("flows/{flowId}/execute")
    suspend fun setFlowComplete(
        @Path("flowId") flowId: String,
        @Body request: Unit = Unit
    ): Response<BaseResponseDTO<Unit>>

    /**
     * Tags are read through a path under "flows/".
     */
    @POST("flows/tags/query")
    suspend fun getTags(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<TagDTO>>>>

    /**
     * Settings are read as a paged list like the other lookups, not as a single object.
     */
    @POST("settings/query")
    suspend fun getSettings(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<SettingDTO>>>>

    /**
     * Despite the singular name, returns a paged list of AssetDTO.
     */
    @POST("assets/query")
    suspend fun getAsset(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AssetDTO>>>>

    /**
     * Asset types lookup in the standard query shape.
     */
    @POST("assets/types/query")
    suspend fun getAssetTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AssetTypeDTO>>>>

    /**
     * Operation types, listed with a PaginatedRequest even though operations themselves are
     * queried with a FlowRequest.
     */
    @POST("operations/types/query")
    suspend fun getOperationTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<OperationTypeDTO>>>>

    /**
     * Flow types lookup.
     */
    @POST("flows/types/query")
    suspend fun getFlowTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<FlowTypeDTO>>>>

    /**
     * Reads the pairings between asset types and operation types from a nested query path.
     */
    @POST("assets/types/operations/types/query")
    suspend fun getAssetTypeOperationTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<AssetTypeOperationTypeDTO>>>>

    /**
     * Reads role-to-flow-type pairings. The path uses "role", not "roles".
     */
    @POST("role/flows/types/query")
    suspend fun getRoleFlowTypes(
        @Body request: PaginatedRequest
    ): Response<BaseResponseDTO<GetListDTO<List<RoleFlowTypeDTO>>>>

    /**
     * Registers devices through the same PostListDTO batch wrapper used by the other create calls.
     */
    @POST("devices")
    suspend fun postDevice(
        @Body request: PostListDTO<List<PostDeviceDTO>>
    ): Response<BaseResponseDTO<List<Unit>>>

    /**
     * Removes one device by id in the path.
     */
    @DELETE("devices/{id}")
    suspend fun deleteDevice(
        @Path("id") id: String
    ): Response<BaseResponseDTO<Unit>>
}
