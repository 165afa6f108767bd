/*
 * Holds an email, a password and a login flow string as one immutable value.
 */
package app.model

data class SCLoginTypeParamsModel(val email: String,
                                  val password: String,
                                  val loginFlow: String)
