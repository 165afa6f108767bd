/*
 * GraphQL response whose data payload is left untyped, held as Any.
 */
package com.stepstone.base.network.generic

class GraphQlObjectResponse : GraphQlResponse<Any>()
