package mvp

/**
 * Marker of the views that a presenter drives (the MVP view side); the screens' own view
 * interfaces extend it.
 */
interface ApplySuccessView
