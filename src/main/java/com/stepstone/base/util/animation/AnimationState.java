/*
 * Tracks a tagged view's height animation so callers can tell its phase.
 */
package com.stepstone.base.util.animation;

/**
 * What a view tagged by SCAnimationUtil is doing: collapsing, expanding, or neither.
 */
public enum AnimationState {
    IDLE,
    COLLAPSE,
    EXPAND
}
