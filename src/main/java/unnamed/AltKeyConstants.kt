/*
 * Exposes two string constants decoded by StringDecoder2 at companion initialization, as Java
 * static fields.
 */
package unnamed

class AltKeyConstants {
    companion object {
        @JvmField
        val primaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
