/*
 * Pairs a problem text with arrays of signs and solutions, each stored as sign entries.
 */
package ir.ac.brarerio.models

data class SolutionCartData(val id: Int, var problem: String, var signs: Array<SignsData>, var solutions: Array<SignsData>)
