/*
 * Holds one warning as a single title string value.
 */
package ir.ac.brarerio.models

data class WarningData(val title: String)
