package app.notifications.paging

import kotlinx.coroutines.CoroutineDispatcher as RepositoryDependency
import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.Announcement
import com.torlanix.android.model.Notification
import com.torlanix.android.model.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NotificationsRepository(
    private val service: SarahService,
    private val serviceV4: SarahV4Service,
    dependency: RepositoryDependency
) {

    suspend fun getNotificationTypes(): List<NotificationType> =
        service.getNotificationSettings().notificationTypes

    /**
     * The body maps setting keys to values, and the returned list is the type list as sent back by
     * the server.
     */
    suspend fun patchNotificationTypes(body: Map<String, String>): List<NotificationType> =
        service.patchNotificationSettings(body).notificationTypes

    /**
     * The page and page size are passed to the service unchanged, so page numbering starts at 1 as
     * the paging source's initial key does.
     */
    suspend fun getNotifications(page: Int, pageSize: Int): List<Notification> =
        service.getNotifications(page, pageSize).notifications

    suspend fun getAnnouncements(): List<Announcement> =
        serviceV4.getAnnouncements().announcements

    private val typesUpdates = MutableSharedFlow<Result<List<NotificationType>>>()

    /**
     * The push notification types with their settings: first as fetched, then again after each
     * change made through [setTypeEnabledToggleStatus]. A failure arrives as a failed Result.
     */
    val typesFlow: Flow<Result<List<NotificationType>>> = flow {
        emit(runCatching { getNotificationTypes() })
        emitAll(typesUpdates)
    }

    /** Turns the type on when it is off and off when it is on, and publishes the new settings. */
    suspend fun setTypeEnabledToggleStatus(type: NotificationType) {
        val permitted = if (type.isChecked) "0" else "1"
        typesUpdates.emit(runCatching { patchNotificationTypes(mapOf(type.key to permitted)) })
    }
}
