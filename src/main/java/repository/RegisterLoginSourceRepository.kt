/*
 * Three setters record where registration or login started; getLoginSource returns the source as a
 * String.
 */
package repository

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface RegisterLoginSourceRepository {
    fun setRegisterSource()
    fun setLoginSource()
    fun setLoginFlowSource(loginFlowEntryPoint: SCLoginFlowEntryPoint)
    fun getLoginSource(): String
}
