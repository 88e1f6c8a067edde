/*
 * Finds the encoder module's serializer for value's runtime class under baseClass, and throws a
 * not-registered error when none exists.
 */
package serial.encoding

import encoders.ValueEncoder
import errors.SerializationErrors
import polymorphic.PolymorphicSerializerBase
import serializers.ValueSerializer

fun <T : Any> PolymorphicSerializerBase<in T>.encodePolymorphic(encoder: ValueEncoder, value: T): ValueSerializer<T> {
    val serializer = encoder.module.findPolymorphic(value, this.baseClass)
    if (serializer == null) {
        val subClass = value::class
        val baseClass = this.baseClass
        // Anonymous classes have no simpleName, so toString names them.
        SerializationErrors.throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), baseClass)
    }
    return serializer
}
