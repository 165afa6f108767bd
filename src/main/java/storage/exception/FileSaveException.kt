/*
 * Open checked exception that is built either with no arguments or by wrapping a cause.
 */
package storage.exception

open class FileSaveException : Exception {
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
