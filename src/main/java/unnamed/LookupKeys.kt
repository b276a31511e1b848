/*
 * Builds lookup keys once, on first access to the object. Three of them join the prefix
 * DeviceInfoCollector picks for the current DebugConfig flag with a decoded suffix, so later flag
 * changes leave them unchanged.
 */
package unnamed

object LookupKeys {
    val separatorKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val prefixKey: String = DeviceInfoCollector.getPrefixByFlag(DebugConfig.currentFlag()) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val suffixKey: String = DeviceInfoCollector.getPrefixByFlag(DebugConfig.currentFlag()) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val defaultKey: String = DeviceInfoCollector.getPrefixByFlag(DebugConfig.currentFlag()) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
}
