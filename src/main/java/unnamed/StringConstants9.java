/*
 * Groups eight string constants, each produced by StringDecoder2.decode from a pair of byte
 * arrays.
 */
package unnamed;

/**
 * Interface fields are implicitly public static final, so each value is decoded once when the
 * interface is initialized and then shared.
 */
public interface StringConstants9 {
  String stringConstant1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
  String stringConstant8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
}
