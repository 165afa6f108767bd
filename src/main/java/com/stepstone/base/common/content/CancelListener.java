/*
 * Cancellation callback; EMPTY is a do-nothing instance used in place of null.
 */
package com.stepstone.base.common.content;

public interface CancelListener {
    void onCancel();

    CancelListener EMPTY = new CancelListener() {
        @Override
        public void onCancel() {
        }
    };
}
