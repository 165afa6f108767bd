/*
 * Subclass whose only constructor requires a cause and passes it to FileSaveException.
 */
package storage.exception

class WrappedFileSaveException(throwable: Throwable) : FileSaveException(throwable)
