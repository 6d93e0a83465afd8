/*
 * Renders the screen for creating or editing an anomaly: a type picker, a horizontal strip of
 * photos with a camera button, a multi-line note field, and delete and save buttons. Business data
 * only comes in through AnomalyCrudState, and every change goes out as a BusinessEvent passed to
 * onBusinessEvent. The composable itself keeps only dialog flags and the file and uri of the photo
 * being taken. A photo flows from the add icon through the camera permission check to a
 * FileProvider uri handed to the TakePicture launcher, whose result callback reports the file back
 * as AddPhoto. Delete is sent only after a confirmation dialog.
 */
package com.jalverex.housekeeping.presentation.screen.anomaly_crud

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.HKActivity
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.jalverex.housekeeping.presentation.ui.components.HKButton
import com.jalverex.housekeeping.presentation.ui.components.HKCard
import com.jalverex.housekeeping.presentation.ui.components.HKCircleIcon
import com.jalverex.housekeeping.presentation.ui.components.HKEditText
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.HKLabel
import com.jalverex.housekeeping.presentation.ui.components.HKSpinner
import com.jalverex.housekeeping.presentation.ui.components.LoadingDialog
import com.jalverex.housekeeping.presentation.ui.components.PhotoDialog
import com.jalverex.housekeeping.presentation.ui.theme.ConfirmGreen
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.utils.horizontalFade
import com.jalverex.housekeeping.presentation.ui.utils.verticalFade
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import java.io.File

/**
 * Opting in is required because rememberPermissionState comes from the experimental accompanist
 * permissions API; every parameter has a default so the preview can call this with no arguments.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AnomalyCrudContent(
    modifier: Modifier = Modifier,
    state: AnomalyCrudState = AnomalyCrudState(),
    onEvent: (AnomalyCrudEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (AnomalyCrudEvent.BusinessEvent) -> Unit = {},
) {
    val context = LocalContext.current
    // The cast requires the hosting activity to be HKActivity; any other host makes it throw. The
    // language is used to translate type titles for the spinner.
    val language = (LocalActivity.current as HKActivity).savedLanguage
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    var showRationaleDialog by remember { mutableStateOf(false) }
    var photoToShow by remember { mutableStateOf<File?>(null) }
    // The file and uri use rememberSaveable so they survive the activity being recreated while the
    // camera app is in front; with plain remember the result callback could find photoFile null
    // and drop the photo.
    var photoFile by rememberSaveable { mutableStateOf<File?>(null) }
    var photoUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // TakePicture writes into the uri it is given and returns only a boolean, so the callback
    // relies on photoFile having been set before launch to know which file was written; on failure
    // or cancel no event is sent.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                photoFile?.let { file ->
                    onBusinessEvent(AnomalyCrudEvent.BusinessEvent.AddPhoto(file))
                }
            }
        }

    var showConfirmDeleteDialog by remember { mutableStateOf(false) }

    // Delete is only forwarded once the user confirms; dismissing just hides the dialog.
    if (showConfirmDeleteDialog) {
        ConfirmDialog(
            onConfirm = {
                showConfirmDeleteDialog = false
                onBusinessEvent(AnomalyCrudEvent.BusinessEvent.OnDelete)
            },
            onDismiss = {
                showConfirmDeleteDialog = false
            }
        )
    }

    // Confirming opens the system app details screen for this package, so the user can grant the
    // camera permission by hand.
    if (showRationaleDialog) {
        ConfirmDialog(
            title = stringResource(id = R.string.camera_rationale_title),
            text = stringResource(id = R.string.camera_rationale_text),
            onConfirm = {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)

                showRationaleDialog = false
            },
            onDismiss = {
                showRationaleDialog = false
            }
        )
    }

    // The full photo dialog stays shown while photoToShow is non-null; dismissing clears it.
    photoToShow?.let { file ->
        PhotoDialog(file = file, onDismiss = { photoToShow = null })
    }

    // The loading dialog is composed on top of the form whenever the state reports loading.
    if (state.isLoading) {
        LoadingDialog()
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HKHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        HKLabel(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.anomaly_crud_title)
        )
        // weight(1f) gives the scrollable middle all the height left over, so the delete and save
        // buttons stay pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalFade()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            HKCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                content = {
                    Column(
                        modifier = Modifier.padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        HKLabel(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(id = R.string.anomaly_crud_type_title)
                        )
                        // Items are translated titles sorted alphabetically, and a pick is mapped
                        // back by finding the first type whose translation equals the chosen text.
                        // For example, titles translating to "Leak" and "Broken" show as
                        // ["Broken", "Leak"], and choosing "Leak" sends SelectType for that type;
                        // if two types share a translation, the one earlier in state.types wins.
                        HKSpinner(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            items = state.types.map { it.title.getTranslation(language) }.sortedBy { it },
                            selectedItem = state.selectedType?.title?.getTranslation(language),
                            onItemSelected = { item ->
                                onBusinessEvent(
                                    AnomalyCrudEvent.BusinessEvent.SelectType(
                                        state.types.first { it.title.getTranslation(language) == item }
                                    )
                                )
                            }
                        )
                        // The type error animates in and out as state.typeError changes.
                        AnimatedVisibility(visible = state.typeError) {
                            AnomalyCrudTypeErrorContent()
                        }
                        HKLabel(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(id = R.string.anomaly_crud_attachment_title)
                        )
                        // The row holds a header, one item per photo by index, then the add icon,
                        // so the add button always sits after the last photo.
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.horizontalFade()
                        ) {
                            item {
                                AnomalyCrudPhotosHeader()
                            }
                            // Tapping a photo only sets local state to open the preview dialog;
                            // other photo actions go through onBusinessEvent.
                            items(state.photos.size) { index ->
                                AnomalyCrudPhotoItem(
                                    file = state.photos[index],
                                    onBusinessEvent = onBusinessEvent,
                                    onShowPhoto = { file ->
                                        photoToShow = file
                                    }
                                )
                            }
                            item {
                                HKCircleIcon(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .clip(CircleShape)
                                        .clickable {
                                            // Take a photo when the camera is allowed, otherwise explain or ask for the permission
                                            when {
                                                // When the permission is granted, a new file named
                                                // photo_<millis>.jpg is made in filesDir. The !!
                                                // operators are needed because delegated properties
                                                // cannot be smart cast, even though the values were
                                                // just assigned.
                                                cameraPermissionState.status.isGranted -> {
                                                    photoFile = File(
                                                        context.filesDir.absolutePath,
                                                        "photo_${System.currentTimeMillis()}.jpg"
                                                    )
                                                    // The authority must match a FileProvider declared
                                                    // for the app that covers filesDir, otherwise
                                                    // getUriForFile throws.
                                                    photoUri = FileProvider.getUriForFile(
                                                        context,
                                                        "${context.packageName}.fileprovider",
                                                        photoFile!!
                                                    )
                                                    launcher.launch(photoUri!!)
                                                }
                                                // After an earlier denial, the rationale dialog is
                                                // shown instead of asking again.
                                                cameraPermissionState.status.shouldShowRationale -> {
                                                    showRationaleDialog = true
                                                }
                                                else -> {
                                                    // Otherwise the system prompt is requested; nothing
                                                    // launches the camera after a grant, so the user has
                                                    // to tap the icon again.
                                                    cameraPermissionState.launchPermissionRequest()
                                                }
                                            }
                                        },
                                    size = 48.dp,
                                    iconPainter = painterResource(id = R.drawable.ic_add),
                                    color = MaterialTheme.colorScheme.onSurface
                                )
                                // The spacer adds trailing room after the add icon at the end of
                                // the row.
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                        HKLabel(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(id = R.string.anomaly_crud_note_title)
                        )
                        // The field shows state.description and each keystroke sends
                        // UpdateDescription, so the text only changes once the updated state comes
                        // back.
                        HKEditText(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            value = state.description,
                            onValueChange = {
                                onBusinessEvent(AnomalyCrudEvent.BusinessEvent.UpdateDescription(it))
                            },
                            multiLine = true
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Delete is offered only for an existing anomaly, not while creating a new one.
        if (!state.isNew) {
            HKButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.delete),
                icon = painterResource(id = R.drawable.ic_delete),
                color = MaterialTheme.colorScheme.error,
                onClick = { showConfirmDeleteDialog = true }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Save only sends OnSave; any result, such as the type error or loading, comes back
        // through state.
        HKButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.save),
            icon = painterResource(id = R.drawable.ic_save),
            color = ConfirmGreen,
            onClick = {
                onBusinessEvent(AnomalyCrudEvent.BusinessEvent.OnSave)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The preview renders the screen with a default empty state inside the app theme.
 */
@Preview
@Composable
private fun Preview() {
    HKTheme {
        AnomalyCrudContent()
    }
}
