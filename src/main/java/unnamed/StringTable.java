/*
 * Holds named String values grouped into nested interfaces, plus one group of int codes. Every
 * String field gets its value by passing two newly allocated byte arrays to StringDecoder2.decode,
 * so the value exists only at run time and is fixed once its interface is initialized. Each nested
 * interface is initialized on its own, the first time one of its String fields is read, and it
 * then runs all of its decode calls in declaration order. The int codes in StatusCodes are
 * compile-time constants, so reading them runs no decode call. Callers only read fields, and
 * nothing here takes input.
 */
package unnamed;

/**
 * Members declared in an interface are implicitly public, static and final, so no instance is ever
 * needed, and code reads a value as StringTable.ErrorMessages.text1, for example. A class that
 * implements StringTable may use the top-level text1 without qualification. The nested text fields
 * still need their group name, because each group reuses the names text1, text2 and so on. The
 * top-level text1 is decoded when StringTable itself is initialized, and reading a field of a
 * nested group does not trigger that.
 */
public interface StringTable {

     // Interface constants
     String text1 = StringDecoder2.decode(new byte[]{},
     new byte[]{});

    /**
     * Four values, text1 to text4. Each one is the result of a method call rather than a literal,
     * so none is a constant variable. The compiler does not copy these values into calling
     * classes, and none of them can serve as a switch case label or as an annotation element
     * value.
     */
    public interface ErrorMessages {
         /**
          * The first read of any field in this group runs all four decode calls, starting with
          * text1. If any of them throws, initialization of the group is aborted, and later
          * attempts to use the group fail with NoClassDefFoundError.
          */
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Five values, text1 to text5, built the same way. Each call gets its own pair of freshly
     * allocated arrays, so no array literal is shared between fields or with other code.
     */
    public interface ButtonLabels {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Three values, text1 to text3. Each value is produced when this group is initialized rather
     * than inlined at compile time, so a change to the byte arrays of one field here reaches
     * callers without recompiling them.
     */
    public interface MenuLabels {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Eight values, text1 to text8. Reading DialogTexts does not initialize DialogTitles or any
     * other sibling group, so a group runs its decode calls only if it is used.
     */
    public interface DialogTexts {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text6 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text7 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text8 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Twenty-seven values, text1 to text27. The field names carry no meaning of their own, so the
     * group name and the number are the only way to tell entries apart. A new entry can be
     * appended as text28 without disturbing the names that callers already use.
     */
    public interface DialogTitles {
         /**
          * Initializers run top to bottom, so text1 is decoded before text2. No field in this
          * group reads another, so the order decides only which call runs first and has no effect
          * on any value.
          */
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text6 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text7 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text8 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text9 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text10 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text11 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text12 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text13 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text14 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text15 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text16 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text17 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text18 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text19 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text20 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text21 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text22 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text23 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text24 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text25 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text26 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text27 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Four values, text1 to text4. They are independent of the int codes in StatusCodes further
     * down, and nothing in this file links a code to a text.
     */
    public interface StatusTexts {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Four values, text1 to text4. JVM class initialization covers reads from several threads: it
     * runs the decode calls once, and other threads wait until it has finished before they see any
     * field.
     */
    public interface TooltipTexts {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Twenty-five values, text1 to text25. As with every String group, the first read of any one
     * of them decodes all twenty-five before it returns.
     */
    public interface LogMessages {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text6 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text7 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text8 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text9 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text10 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text11 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text12 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text13 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text14 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text15 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text16 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text17 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text18 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text19 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text20 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text21 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text22 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text23 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text24 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text25 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Sixteen values, text1 to text16. The fields are static and final, so the result chosen by
     * decode at initialization is kept for as long as the interface stays loaded, and no code can
     * assign a different value later.
     */
    public interface PreferenceKeys {
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text6 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text7 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text8 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text9 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text10 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text11 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text12 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text13 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text14 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text15 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text16 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }

    /**
     * Seven int codes, numbered 0 to 6 in steps of one. Unlike every other field in this file,
     * each of them is a constant variable. The compiler copies its value into the classes that use
     * it, it may appear as a switch case label, and reading it never initializes StatusCodes. A
     * changed number therefore takes effect only after the classes that use it are recompiled.
     */
    public interface StatusCodes {
         /**
          * code1 is 0, which is also the default value of an int field, so an int that was never
          * assigned cannot be told apart from code1 by its value alone.
          */
         int code1 = 0;
         int code2 = 1;
         int code3 = 2;
         int code4 = 3;
         int code5 = 4;
         int code6 = 5;
         /**
          * code7 is the highest, at 6. The codes run consecutively from 0, so codeN holds N minus
          * 1, and any code can index an array of seven entries, with code1 at index 0 and code7 at
          * index 6.
          */
         int code7 = 6;
    }

    /**
     * The largest group, with 140 values from text1 to text140. The first read of any one of them
     * runs all 140 decode calls before it returns, so that single read pays for the whole group,
     * and later reads are plain field accesses.
     */
    public interface ResourceNames {
         /**
          * This initializer has the same shape as every other String field here: a call to
          * StringDecoder2.decode with two byte arrays written inline as its first and second
          * arguments, and the returned String becomes the field's value.
          */
         String text1 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text2 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text3 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text4 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text5 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text6 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text7 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text8 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text9 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text10 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text11 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text12 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text13 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text14 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text15 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text16 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text17 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text18 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text19 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text20 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text21 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text22 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text23 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text24 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text25 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text26 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text27 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text28 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text29 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text30 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text31 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text32 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text33 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text34 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text35 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text36 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text37 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text38 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text39 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text40 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text41 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text42 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text43 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text44 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text45 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text46 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text47 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text48 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text49 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text50 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text51 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text52 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text53 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text54 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text55 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text56 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text57 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text58 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text59 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text60 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text61 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text62 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text63 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text64 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text65 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text66 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text67 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text68 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text69 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text70 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text71 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text72 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text73 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text74 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text75 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text76 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text77 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text78 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text79 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text80 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text81 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text82 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text83 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text84 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text85 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text86 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text87 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text88 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text89 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text90 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text91 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text92 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text93 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text94 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text95 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text96 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text97 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text98 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text99 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text100 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text101 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text102 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text103 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text104 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text105 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text106 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text107 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text108 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text109 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text110 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text111 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text112 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text113 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text114 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text115 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text116 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text117 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text118 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text119 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text120 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text121 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text122 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text123 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text124 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text125 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text126 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text127 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text128 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text129 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text130 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text131 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text132 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text133 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text134 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text135 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text136 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text137 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text138 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         String text139 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
         /**
          * text140 is the last field, so its decode call is the final step in initializing
          * ResourceNames. The group is marked initialized only when this call returns, and only
          * then does the field read that started initialization get its value.
          */
         String text140 = StringDecoder2.decode(new byte[]{},
         new byte[]{});
    }
}
