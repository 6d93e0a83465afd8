/*
 * Draws the home screen from a HomeState and reports user actions through two callbacks: onEvent
 * for UI events such as refresh and settings, and onBusinessEvent for logout. Three remembered
 * flags, kept apart from HomeState, decide whether the logout confirmation, flow error and
 * notification dialogs appear, while the loading dialog follows state.isLoading directly. On first
 * composition on Android 13 or later, it checks whether notifications are enabled and, if not,
 * asks the user before requesting the POST_NOTIFICATIONS permission. Below a header and welcome
 * card, a pull-to-refresh list shows assigned flows, then free flows, then a footer.
 */
package com.jalverex.housekeeping.presentation.screen.home

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.core.app.NotificationManagerCompat
import com.jalverex.housekeeping.R
import com.jalverex.housekeeping.presentation.screen.home.components.FlowErrorDialog
import com.jalverex.housekeeping.presentation.screen.home.components.NotificationDialog
import com.jalverex.housekeeping.presentation.screen.home.components.WelcomeCard
import com.jalverex.housekeeping.presentation.ui.components.ConfirmDialog
import com.jalverex.housekeeping.presentation.ui.components.HKHeader
import com.jalverex.housekeeping.presentation.ui.components.LoadingDialog
import com.jalverex.housekeeping.presentation.ui.theme.HKTheme
import com.jalverex.housekeeping.presentation.ui.theme.campingOrange
import com.jalverex.housekeeping.presentation.ui.theme.jordan
import com.jalverex.housekeeping.presentation.ui.utils.verticalFade

/**
 * Every parameter has a default, so the screen can compose with an empty HomeState and no-op
 * callbacks, as both previews do.
 */
@Composable
fun HomeContent(
    modifier: Modifier = Modifier,
    state: HomeState = HomeState(),
    onEvent: (HomeEvent.UIEvent) -> Unit = {},
    onBusinessEvent: (HomeEvent.BusinessEvent) -> Unit = {}

) {
    // The same context is used for the notification check and is also passed inside the
    // LogoutClicked business event.
    val context = LocalContext.current
    // These flags use remember rather than rememberSaveable, so they survive recomposition but
    // reset when the activity is recreated; the caller cannot open or close these dialogs through
    // state.
    var showLogoutConfirmDialog by remember { mutableStateOf(false) }
    var showFlowErrorDialog by remember { mutableStateOf(false) }
    var showNotificationDialog by remember { mutableStateOf(false) }

    // Permission launcher (only Android13+)
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        // If granted。Notification can be received by permission granted.
    }

    // Keying on Unit runs the check once when the screen enters composition, not on every
    // recomposition. Below API 33 (TIRAMISU) no dialog is shown, since POST_NOTIFICATIONS is only
    // a runtime permission from that level on.
    LaunchedEffect(Unit) {
        // Check the status of notification. If unabled or notification permission is denied, then show a NotificationDialog to user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // areNotificationsEnabled returns false both when the permission is denied and when
            // notifications are switched off for the app, so either case opens the dialog.
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                showNotificationDialog = true
            }
        }
    }

    if (showNotificationDialog) {
        // The flag is cleared before the permission request is launched, so the dialog is gone
        // when the system prompt returns; the launcher's result callback does nothing with
        // isGranted.
        NotificationDialog(onConfirm = {
            showNotificationDialog = false
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        })
    }

    if (showLogoutConfirmDialog) {
        // Logout only reaches onBusinessEvent after confirmation; dismissing just hides the dialog
        // and sends no event.
        ConfirmDialog(
            onConfirm = {
                showLogoutConfirmDialog = false
                onBusinessEvent(HomeEvent.BusinessEvent.LogoutClicked(context))
            },
            onDismiss = {
                showLogoutConfirmDialog = false
            }
        )
    }

    if (showFlowErrorDialog) {
        // Choosing sync sends the same RefreshFlows event as a pull-to-refresh and then closes the
        // dialog.
        FlowErrorDialog(
            downloadError = state.downloadError,
            flows = state.notSyncedFlows,
            onDoSync = {
                onEvent(HomeEvent.UIEvent.RefreshFlows)
                showFlowErrorDialog = false
            },
            onDismiss = {
                showFlowErrorDialog = false
            }
        )
    }

    // Loading Dialog
    if (state.isLoading) {
        // The loading dialog is drawn alongside the column below, not in place of it, for as long
        // as state.isLoading stays true.
        LoadingDialog()

    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        HKHeader(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The weighted Box after this text takes all spare width, so the date stays at the
                // start and the icons end up at the right edge.
                Text(text = state.today, style = MaterialTheme.typography.bodyMedium)
                // Pushes the icons to the end of the row
                Box(modifier = Modifier.weight(1f))
                // Warning icon
                if (state.notSyncedFlows.isNotEmpty() || state.downloadError)
                    // The icon shows when flows are unsynced, a download failed, or both. Its tint
                    // favours unsynced flows: with two unsynced flows and downloadError true it
                    // uses the error colour, and only with no unsynced flows and downloadError
                    // true is it campingOrange.
                    Icon(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .clickable {
                                showFlowErrorDialog = true
                            },
                        painter = painterResource(id = R.drawable.ic_warning),
                        contentDescription = "warning",
                        tint = if (state.notSyncedFlows.isNotEmpty()) MaterialTheme.colorScheme.error else campingOrange
                    )

                // Setting icon
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .clickable {
                            // Settings only forwards SettingsClicked; what happens next is left to
                            // whoever handles onEvent.
                            onEvent(HomeEvent.UIEvent.SettingsClicked)
                        },
                    painter = painterResource(id = R.drawable.ic_settings),
                    contentDescription = "settings",
                    tint = jordan
                )
            }
        }

        // Welcome Card
        WelcomeCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            name = state.userName,
            enableLogout = state.canLogout,
            onLogout = {
                showLogoutConfirmDialog = true
            }
        )

        // The pull-to-refresh list below takes the remaining height under the header and welcome
        // card.
        Spacer(modifier = Modifier.height(16.dp))

        // LazyColumn
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = {
                onEvent(HomeEvent.UIEvent.RefreshFlows)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The fade modifier is applied to the list itself, so it covers scrolled content
            // inside the refresh box.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalFade(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Title for "Assigned flows"
                item {
                    // The title and the empty message share one item, so the assigned-flows title
                    // is always shown, even when the list is empty.
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.activity_assigned_list_title),
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Empty list text
                    if (state.assignedFlows.isEmpty()) {
                        // This message appears only when there are no assigned flows; free flows
                        // can still be listed below it.
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                            text = stringResource(R.string.activity_list_empty),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Assigned flows
                items(state.assignedFlows) { flow ->
                    AssignedFlowItem(flow, state, onEvent)
                }

                // Title for "Free flows"
                item {
                    // Unlike the assigned title, the free-flows title is shown only when there is
                    // at least one free flow; otherwise this item is empty.
                    if (state.freeFlows.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            text = stringResource(R.string.activity_free_list_title),
                            style = MaterialTheme.typography.labelLarge
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                // Free flows
                items(state.freeFlows) { flow ->
                    FreeFlowItem(flow, onEvent)
                }

                // Footer
                item {
                    // The footer is the last item, so it sits after both flow lists and scrolls
                    // with them.
                    homeFooter()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    HKTheme {
        // Renders the screen with the default HomeState and no-op callbacks.
        HomeContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmpty() {
    HKTheme {
        // Renders with the same default HomeState and no-op callbacks.
        HomeContent()
    }
}
