package app.chart;

import app.view.ApplySuccessView;

/**
 * Adds a radius setter to ApplySuccessView for views that can change it.
 */
public interface RadiusConfigurable extends ApplySuccessView {
    void setRadius(int radius);
}
