/*
 * Holds one question's id and title with its list of answer choices.
 */
package ir.ac.brarerio.models

data class QuestionsData(val id: Int, var title: String, var answers: List<Answer>)
