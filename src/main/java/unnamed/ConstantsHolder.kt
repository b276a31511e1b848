/*
 * Holds one string constant, computed by StringDecoder2.decode and exposed as a static field.
 */
package unnamed

object ConstantsHolder {
    @JvmField
    val value = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
