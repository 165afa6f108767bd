/*
 * Wraps a place source's userId in a user-id request object.
 */
package app.survey2

import app.account.PlaceSource

fun PlaceSource.toRequest() = SCUserIdRequestData(userId)
