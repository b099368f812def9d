/*
 * Wraps a list of sentences together with an integer status value.
 */
package ir.ac.brarerio.models

data class SentencesModel(val data: List<SentencesData>, val status: Int)
