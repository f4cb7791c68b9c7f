package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Calculates a bounding box around the center point according to the radius in kilometers.
 *
 * @receiver a location taken as the center; eg. your location
 * @param radiusKm a distance in kilometers, calculated to be used as a radius from the center in order to determine the bounding box limits.
 * @return a square, represented by [LatLngBounds] a NE & SW coordinates, that would fit a circle, centered at this location, with an approximive [radiusKm].
 */
internal fun LatLng.boundsAround(radiusKm: Double): LatLngBounds {
    val lat2rad = Math.toRadians(latitude)
    val lon2rad = Math.toRadians(longitude)
    // Working in radians and meters means distance divided by a radius gives an angle directly.
    val radiusMeters = radiusKm * 1000
    // Get the coordinates of a location, given a central position and a known distance.
    val earthRadius = earthRadiusAt(lat2rad)

    // radius of the parallel at this latitude, based on the equatorial radius
    val parallelRadius = 6378137.0 * cos(lat2rad)

    // how many radians required to cover the distance of radius (N, S, E & W)
    val distanceFromCenterInDegreesLat = radiusMeters / earthRadius
    // The longitude span grows as cos(latitude) shrinks and has no bound near the poles. At the
    // equator, 1 km gives 1000 / 6378137 ≈ 1.57e-4 rad ≈ 0.009°.
    val distanceFromCenterInDegreesLon = radiusMeters / parallelRadius

    val southWest = LatLng(
        Math.toDegrees(lat2rad.minus(distanceFromCenterInDegreesLat)),
        Math.toDegrees(lon2rad.minus(distanceFromCenterInDegreesLon))
    )

    val northEast = LatLng(
        Math.toDegrees(lat2rad.plus(distanceFromCenterInDegreesLat)),
        Math.toDegrees(lon2rad.plus(distanceFromCenterInDegreesLon))
    )
    return LatLngBounds(southWest, northEast)
}

/**
 * Calculates a distance to the center of the Earth, associated with a specific latitude.
 * @param latitudeRadians the latitude, expressed in radians.
 * @return a distance to the center of the Earth, expressed in meters.
 */
private fun earthRadiusAt(latitudeRadians: Double): Double {
    val sinus = sin(latitudeRadians)
    val cosinus = cos(latitudeRadians)
    val a = 6378137.0
    // These are the WGS84 equatorial (a) and polar (b) radii in meters.
    val b = 6356752.314245

    val n1 = (a * a * cosinus).pow(2)
    val n2 = (b * b * sinus).pow(2)
    val d1 = (a * cosinus).pow(2)
    val d2 = (b * sinus).pow(2)

    // This is the geocentric radius. It runs from about 6378137 m at the equator down to about
    // 6356752 m at the poles.
    return sqrt((n1 + n2) / (d1 + d2))
}
