package unnamed

class StringHolder {
    companion object {
        val value = StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
