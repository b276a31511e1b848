/*
 * Holds fifty-eight string constants, each produced by a call to StringDecoder2.decode when the
 * interface is initialized, instead of being written as literals.
 */
package unnamed;

/**
 * Because every initializer is a method call, none of these fields is a compile-time constant.
 * They are not inlined into the classes that read them, and the first read of any one of them
 * initializes the interface, which decodes all fifty-eight in declaration order.
 */
public interface ConfigStrings {

   /**
    * Interface fields are implicitly public, static and final, so each decoded value is computed
    * once per class loader and shared by every reader. An exception thrown by a decode here
    * surfaces as an initialization error on first access and leaves the interface unusable.
    */
   String encodedString01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   /**
    * Classes that implement this interface can use these names without qualification, as with any
    * interface constant.
    */
   String encodedString20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString32 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString34 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString36 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString38 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString40 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString42 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString44 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString46 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString48 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString50 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString52 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString54 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString55 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString56 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   String encodedString57 = StringDecoder2.decode(new byte[]{}, new byte[]{});
   /**
    * A constant added after this one is decoded after all the earlier ones, because initializers
    * run in textual order.
    */
   String encodedString58 = StringDecoder2.decode(new byte[]{}, new byte[]{});



}
