/*
 * Supplies the Toothpick modules that an implementer contributes, as an array.
 */
package app.resources10

import toothpick.config.Module

interface ModuleProvider {

    fun getModules(): Array<Module>

}
