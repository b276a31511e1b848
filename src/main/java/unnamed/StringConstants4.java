/*
 * Groups shared constants into nested interfaces, whose fields are implicitly public, static and
 * final. Every string comes from a StringDecoder.decode call, so it is not a compile-time constant
 * and is computed when its nested interface is first initialized. That initialization runs every
 * decode in the group at once. The int values are compile-time constants copied into calling
 * classes, so changing one requires recompiling its users.
 */
package unnamed;

/**
 * 字符常量接口。
 */
public interface StringConstants4
{
    /**
     *  字符串组A。
     */
    interface StringGroupA
    {
        String entryOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String entryTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String entryThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     *  字符串组B。
     */
    interface StringGroupB
    {
        String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     *  字符串组C。
     */
    interface StringGroupC
    {
        /**
         * Same field names as StringGroupA but a separate interface, so callers must name the
         * group to pick the right value.
         */
        String entryOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String entryTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String entryThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     *  整型常量。
     */
    interface IntConstants
    {
        /**
         * Declaration order carries no meaning in an interface; only each name's value matters.
         */
        int valueThree = 3;
        int valueTwo = 2;
        int valueOne = 1;
        int valueFour = 4;
    }
}
