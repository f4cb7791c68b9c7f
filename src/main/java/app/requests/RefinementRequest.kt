package app.requests

/**
 * What the refine screen asks the refinement endpoint for: the silo ([siloName]) and search
 * ([predicate]) to refine, with the app's build and version; [acmaGUID] is the device's
 * advertising id (the screen sends it empty).
 */
data class RefinementRequest(
    val appBuild: String,
    val appVersion: String,
    val siloName: String,
    val acmaGUID: String,
    val predicate: String
)
