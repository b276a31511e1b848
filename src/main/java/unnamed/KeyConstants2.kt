/*
 * Exposes three string constants decoded by StringDecoder2 at companion initialization, published
 * as Java static fields.
 */
package unnamed

class KeyConstants2 {
    companion object {
        @JvmField
        val primaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val tertiaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
