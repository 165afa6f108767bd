/*
 * Tells whether a salary figure is exact or predicted; it has two values.
 */
package app.model

enum class SalaryType {

	EXACT, PREDICTED;
}
