/*
 * Exposes two string constants through a companion object, each computed once by
 * StringDecoder2.decode and made static fields for Java callers.
 */
package unnamed

class ConfigHolder {
    companion object {
        @JvmField
        val keyName = StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        @JvmField
        val keyValue = StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
