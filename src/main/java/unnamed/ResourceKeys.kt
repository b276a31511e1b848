/*
 * Exposes four decoded strings as Java static fields via @JvmField, each computed once when the
 * object is first initialized.
 */
package unnamed

object ResourceKeys {
    @JvmField
    val stringSlot15: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringSlot16: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringSlot26: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val stringSlot27: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
}
