/*
 * Holds one decoded string, computed once when the class first loads.
 */
package unnamed

class DecodedStrings {
    companion object {
        @JvmField
        val decodedSlot01: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
