/*
 * Unchecked exception with a fixed message; it accepts no cause or custom text.
 */
package storage.exception

class CannotSaveFileException : IllegalStateException("Cannot save File!")
