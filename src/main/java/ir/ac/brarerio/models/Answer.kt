/*
 * Holds one answer choice as a numeric id and its display text.
 */
package ir.ac.brarerio.models

data class Answer(val id: Int, val text: String)
