/*
 * Series drawing contract: width and height, per-index values, and item and label drawing.
 */
package app.chart;

import app.model.SCSearchCriteriaModel;

public interface SeriesRenderer {
    int getWidth();

    int valueAt(int i);

    void drawItem(SCSearchCriteriaModel model, int i);

    void drawLabel(SCSearchCriteriaModel model);

    int getHeight();
}
