/*
 * Holds a named, indexed group together with its list of phone strings.
 */
package ir.ac.brarerio.models

data class PhoneModelData(var index: Int, var name: String, var phones: List<String>)
