/*
 * Request code plus a map from each permission to its granted flag.
 */
package unnamed

data class RequestPermissionsResult(
    val requestCode: Int,
    val grantResults: Map<String, Boolean>,
)
