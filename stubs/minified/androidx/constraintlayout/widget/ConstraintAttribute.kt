// Minified ConstraintLayout names: a_2 = ConstraintAttribute, b its name, c its type.
package androidx.constraintlayout.widget

typealias a_2 = ConstraintAttribute

val ConstraintAttribute.b: String get() = name

val ConstraintAttribute.c: ConstraintAttribute.AttributeType get() = type
