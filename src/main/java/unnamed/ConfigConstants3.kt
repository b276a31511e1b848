/*
 * Groups constants into nested holder classes: FlagValues carries two compile-time ints,
 * ConstantsTable's companion holds strings produced by StringDecoder2.decode during class
 * initialization, and the outer companion keeps one more such string. The JVM initializes each
 * holder on first access, running all of its decode calls at that point in declaration order.
 * @JvmField lets Java read the strings as plain static fields. The slot numbers in the names do
 * not follow declaration order, so neighbouring fields need not be related.
 */
package unnamed

class ConfigConstants3 {
    class FlagValues {
        companion object {
            /**
             * Declared const, so the values 1 and 2 are copied into callers at compile time;
             * changing them means recompiling every user.
             */
            const val flagOne = 1
            const val flagTwo = 2
        }
    }

    /**
     * Nested rather than inner, so it needs no ConfigConstants3 instance; callers reach its
     * strings as ConfigConstants3.ConstantsTable.name.
     */
    class ConstantsTable {
        companion object {
            /**
             * Reading any one field here initializes the whole companion, so every decode call in
             * this block runs then; if one throws, the first access fails with
             * ExceptionInInitializerError and later accesses fail as well.
             */
            @JvmField
            val decodedSlot01: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot01: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot02: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot02: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot03: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot04: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot05: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot06: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot07: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot08: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot09: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot10: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot11: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot12: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot13: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot14: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot17: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot18: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot04: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot21: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot24: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot05: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot25: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot36: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot06: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot39: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot32: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot29: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val stringSlot30: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot07: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val decodedSlot08: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }

    companion object {
        /**
         * Lives in the outer class's companion, which the JVM initializes separately from
         * ConstantsTable, so reading it does not run the decode calls above.
         */
        @JvmField
        val stringSlot28: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
