/*
 * Holds a single sign as a plain text string value.
 */
package ir.ac.brarerio.models

data class SignsData(val sign: String)
