/*
 * Groups five string constants, each computed by StringDecoder2.decode when the object
 * initializes. @JvmField makes each one a plain static field, so Java code reads them without
 * getters.
 */
package unnamed

object KeyConstants {
    @JvmField
    val keyFirst = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val keySecond = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val keyThird = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val keyFourth = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val keyFifth = StringDecoder2.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
