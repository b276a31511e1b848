/*
 * Holds one decoded string constant in a companion object, readable from Java as a static field.
 */
package unnamed

class KeyHolder {
    companion object {
        @JvmField
        val value = StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
