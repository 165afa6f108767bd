package app.chart;

import app.model.SearchCriteriaModel;

/**
 * Draws a series item by item. valueAt and drawItem take the same index i.
 */
public interface SeriesRenderer {
    int getWidth();

    int valueAt(int i);

    void drawItem(SearchCriteriaModel model, int i);

    void drawLabel(SearchCriteriaModel model);

    int getHeight();
}
