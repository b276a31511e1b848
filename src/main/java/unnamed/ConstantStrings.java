/*
 * Holds string constants in nested interfaces; each value is produced by StringDecoder2.decode
 * when its interface initializes and is then a fixed static field.
 */
package unnamed;

public interface ConstantStrings {

    interface Primary {

        String primaryValue = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface PrimaryNested {
            String primaryNestedValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Secondary {
        String secondaryValue = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface SecondaryNested {
            String secondaryNestedValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }
}
