/*
 * Granted, denied or permanently denied state of a permission.
 */
package permissions

enum class PermissionState { GRANTED, DENIED, DENIED_PERMANENTLY }
