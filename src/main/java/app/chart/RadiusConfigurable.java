/*
 * Marks a view that takes an integer radius and also receives apply-success callbacks.
 */
package app.chart;

import mvp.ApplySuccessView;

public interface RadiusConfigurable extends ApplySuccessView {
    void setRadius(int radius);
}
