/*
 * Lists the four states a ChipModel status can take; DEFAULT is the model's default.
 */
package app.model.locale

enum class ChipStatus {
    DEFAULT,
    LOADING,
    ERROR,
    CLOSABLE
}
