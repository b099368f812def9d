/*
 * Wraps a list of questions together with an integer status value.
 */
package ir.ac.brarerio.models

data class QuestionsModel(val data: List<QuestionsData>, val status: Int)
