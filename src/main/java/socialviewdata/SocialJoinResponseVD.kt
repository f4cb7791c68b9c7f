package socialviewdata

/** The member a social account is joined to, as app.mapping.entity.TypeMapper maps the join's answer. */
data class SocialJoinResponseVD(
    val memberId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val provider: String? = null,
)
