package app.base

/**
 * A view of the apply flow that the apply steps report their outcome to.
 */
interface ApplySuccessView
