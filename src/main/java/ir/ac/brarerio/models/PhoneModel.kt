/*
 * Wraps a list of phone entries under a single Data property.
 */
package ir.ac.brarerio.models

data class PhoneModel(var Data: List<PhoneModelData>)
