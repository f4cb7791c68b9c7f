package app.membership.savedcars

/**
 * Placeholder type returned by [SavedCarsRepository.SavedCarsStore.getPlaceholder].
 */
class MembershipPlaceholder
