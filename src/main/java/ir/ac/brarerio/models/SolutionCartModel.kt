/*
 * Wraps a mutable reference to a list of solution card entries.
 */
package ir.ac.brarerio.models

data class SolutionCartModel(var data: List<SolutionCartData>)
