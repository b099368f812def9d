/*
 * Holds one sentence's id, author and body text as plain values.
 */
package ir.ac.brarerio.models

data class SentencesData(val id: Int, var author: String, var body: String)
