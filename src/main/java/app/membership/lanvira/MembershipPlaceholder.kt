package app.membership.lanvira

/**
 * Placeholder type returned by [LanviRaRepository.LanviRaStore.getPlaceholder].
 */
class MembershipPlaceholder
