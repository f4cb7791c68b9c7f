/*
 * Use case that runs the repository reads for inbox badge counts and Merlin notifications on the
 * scheduler provider's io context, so callers can invoke them from any coroutine context.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import badge3.BadgeCountsData

import scheduler.SchedulerProvider

import kotlinx.coroutines.withContext

import result.ApiResult

internal class GetMerlinNotificationsUseCase(
    private val merlinNotificationsRepository: NotificationRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getBadgesCount(): ApiResult<BadgeCountsData>? {
        return withContext(schedulerProvider.io) { merlinNotificationsRepository.getBadgesCount() }
    }

    suspend fun getNotifications(): ApiResult<MerlinDataListData>? {
        // The result is passed through unchanged; the contract allows null, though the shown
        // implementation returns a non-null result.
        return withContext(schedulerProvider.io) { merlinNotificationsRepository.getMerlinNotifications() }
    }
}
