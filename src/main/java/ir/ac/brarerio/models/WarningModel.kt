/*
 * Wraps a mutable reference to a list of warning entries.
 */
package ir.ac.brarerio.models

data class WarningModel(var data: List<WarningData>)
