package app.reviewevent

/**
 * What InAppReviewManager posts to the screens that can show the in-app review: RequestReview asks
 * the screen to start the review flow (it then checks the counts and dates itself). Screens ignore
 * any other event.
 */
sealed class InAppReviewEvent {
    data object RequestReview : InAppReviewEvent()
}
