/*
 * Holds a type code, a String-to-Double map, name, tag, unit, score, count, an active flag and an
 * AdCallback6 reference, none of which can be changed through Reading's public methods. Callers
 * get a Builder from newBuilder, chain its with methods, then call build, which copies each
 * builder field into a new Reading through the private setters. Readers then use the getters and
 * the derived checks isKindOne, isEmpty and hasValues, which all compare the int field values with
 * TYPE_ONE. Every method wraps its work in a millisecond timing check that prints only when the
 * elapsed time exceeds a fixed large constant.
 */
package unnamed;

import java.util.Map;

public class Reading {

  /**
   * The four type codes that the int field values is compared against; kindLabel maps each code to
   * its own decoder result, while isKindOne, isTypeOne, isEmpty and hasValues test only for
   * TYPE_ONE.
   */
  public static final int TYPE_ZERO = 0;
  public static final int TYPE_ONE = 1;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_THREE = 3;

  private boolean isActive;
  private String unit;
  /**
   * Type code, expected to be one of the TYPE_ constants but never checked; despite its name it is
   * an int read through getKind, while the map lives in kind and is read through getValues.
   */
  private int values;
  /**
   * Holds the very map reference the builder was given, so later changes made through that
   * reference, or through the map returned by getValues, show up in this Reading; it is null if
   * withKind was never called.
   */
  private Map<String, Double> kind;
  private String name;
  private String tag;
  private Double score;
  private int count;

  private AdCallback6 adCallback;


  public boolean isKindOne() {
    // The same timing pattern repeats in every method: read the clock before and after the work
    // and print only if the difference exceeds the constant, so the returned value never depends
    // on the check.
    long startTime = System.currentTimeMillis();
    // True only when the stored code equals TYPE_ONE; for example, values 1 gives true and values
    // 0 or 3 gives false.
    boolean result = this.values == TYPE_ONE;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }


  /**
   * Static, so it needs no instance; each of the four known codes returns its own decoder result,
   * and every branch runs the same timing check before it returns.
   */
  public static String kindLabel(int values) {
    long startTime = System.currentTimeMillis();
    if (values == TYPE_ZERO) {
      String result = StringDecoder2.decode(new byte[]{},
          new byte[]{});
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return result;
    } else if (values == TYPE_ONE) {
      String result = StringDecoder2.decode(new byte[]{},
          new byte[]{});
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return result;
    } else if (values == TYPE_TWO) {
      String result = StringDecoder2.decode(new byte[]{},
          new byte[]{});
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return result;
    } else if (values == TYPE_THREE) {
      String result = StringDecoder2.decode(new byte[]{},
          new byte[]{});
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return result;
    } else {
      // Any other code, for example 7 or -1, skips the decoder entirely and returns a literal
      // empty string.
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return "";
    }
  }

  /**
   * Static form of the isKindOne test: it starts from true and clears the result for any code
   * other than TYPE_ONE, so isTypeOne(1) is true and isTypeOne(2) is false.
   */
  public static boolean isTypeOne(int values) {
    long startTime = System.currentTimeMillis();
    boolean result = true;
    if (values != TYPE_ONE) {
      result = false;
    }
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the map field kind, not the int field values, and hands back the same reference that
   * build stored, or null if none was set.
   */
  public Map<String, Double> getValues() {
    long startTime = System.currentTimeMillis();
    Map<String, Double> result = kind;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the int type code from the field values, which is 0 (TYPE_ZERO) when the builder never
   * called withValues.
   */
  public int getKind() {
    long startTime = System.currentTimeMillis();
    int result = values;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * The score is a boxed Double and is null when withScore was never called, so a caller that
   * unboxes it to a primitive double gets a NullPointerException.
   */
  public Double getScore() {
    long startTime = System.currentTimeMillis();
    Double result = score;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public boolean isEmpty() {
    long startTime = System.currentTimeMillis();
    // True only for a TYPE_ONE reading whose map is null or has no entries. The null test comes
    // first, so size() is never called on null. A TYPE_TWO reading with an empty map gives false
    // here and also false from hasValues, so the two checks are not opposites.
    boolean result = isKindOne() && (getValues() == null || getValues().size() == 0);
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public String getTag() {
    long startTime = System.currentTimeMillis();
    String result = tag;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public boolean hasValues() {
    long startTime = System.currentTimeMillis();
    // The short-circuit order again keeps size() off a null map; with values 1 and a map of two
    // entries this yields true, and with values 0 it yields false whatever the map holds.
    boolean result = isKindOne() && getValues() != null && getValues().size() != 0;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public String getName() {
    long startTime = System.currentTimeMillis();
    String result = name;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * False unless the builder was given withActive(true), because the builder field starts out
   * false.
   */
  public boolean isActive() {
    long startTime = System.currentTimeMillis();
    boolean result = isActive;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public AdCallback6 getAdCallback() {
    long startTime = System.currentTimeMillis();
    AdCallback6 result = adCallback;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * The count is never checked, so it can be negative, and it is 0 when withCount was not called.
   */
  public int getCount() {
    long startTime = System.currentTimeMillis();
    int result = count;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  public String getUnit() {
    long startTime = System.currentTimeMillis();
    String result = unit;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }


  /**
   * Collects the fields before any Reading exists. Its constructor is private, so code outside
   * Reading can get one only from newBuilder. Fields left unset keep Java defaults: 0 for values
   * and count, and null for references; active is set to false explicitly.
   */
  public static final class Builder {

    private int values;
    private Map<String, Double> kind;
    private String name;
    private String tag;
    private int count;
    private String unit;
    private Double score;
    private boolean active = false;
    private AdCallback6 adCallback;

    /**
     * Accepts any int with no check against the TYPE_ constants, so a code such as 9 passes
     * through and later makes kindLabel return the empty string and isKindOne return false.
     */
    public Builder withValues(int values) {
      long startTime = System.currentTimeMillis();
      this.values = values;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    /**
     * Stores the reference without copying it, so the map passed here is shared with every Reading
     * that build creates afterwards.
     */
    public Builder withKind(Map<String, Double> kind) {
      long startTime = System.currentTimeMillis();
      this.kind = kind;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    public Builder withName(String name) {
      long startTime = System.currentTimeMillis();
      this.name = name;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    public Builder withTag(String tag) {
      long startTime = System.currentTimeMillis();
      this.tag = tag;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    public Builder withActive(boolean active) {
      long startTime = System.currentTimeMillis();
      this.active = active;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    public Builder withCount(int count) {
      long startTime = System.currentTimeMillis();
      this.count = count;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    /**
     * The parameter adCallback6 is stored in the field adCallback; null is accepted and later
     * returned as is by getAdCallback.
     */
    public Builder withAdCallback(AdCallback6 adCallback6) {
      long startTime = System.currentTimeMillis();
      this.adCallback = adCallback6;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    /**
     * Accepts null, which becomes the Reading's score unchanged.
     */
    public Builder withScore(Double score) {
      long startTime = System.currentTimeMillis();
      this.score = score;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    public Builder withUnit(String unit) {
      long startTime = System.currentTimeMillis();
      this.unit = unit;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return this;
    }

    /**
     * Each call creates a fresh Reading from the builder's current fields, so one builder can
     * produce several readings that share the same map and callback references. The order of the
     * setter calls does not matter, because each one writes a different field.
     */
    public Reading build() {
      long startTime = System.currentTimeMillis();
      Reading reading = new Reading();
      reading.setAdCallback(adCallback);
      reading.setScore(score);
      reading.setKind(kind);
      reading.setCount(count);
      reading.setName(name);
      reading.setTag(tag);
      reading.setUnit(unit);
      reading.setValues(values);
      // The builder's field active becomes the Reading field isActive, the only place where the
      // two names differ.
      reading.setActive(active);
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1712891783135L) {
        System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
            new byte[]{}));
      }
      return reading;
    }

    /**
     * Private, so the only way to get a Builder from outside the class is newBuilder.
     */
    private Builder() {}

  }

  /**
   * Each call returns a new, independent Builder with default fields, so builders never share
   * state unless they are given the same references.
   */
  public static Builder newBuilder() {
    long startTime = System.currentTimeMillis();
    Builder result = new Builder();
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
    return result;
  }

  /**
   * The private setters exist for build to use; here the parameter dataType is the type code
   * stored in values.
   */
  private void setValues(int dataType) {
    long startTime = System.currentTimeMillis();
    this.values = dataType;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  /**
   * The map named data is stored in the field kind without a copy.
   */
  private void setKind(Map<String, Double> data) {
    long startTime = System.currentTimeMillis();
    this.kind = data;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  private void setScore(Double score) {
    long startTime = System.currentTimeMillis();
    this.score = score;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  private void setName(String name) {
    long startTime = System.currentTimeMillis();
    this.name = name;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  private void setTag(String tag) {
    long startTime = System.currentTimeMillis();
    this.tag = tag;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  /**
   * The parameter isActive shadows the field of the same name, so the this qualifier is what makes
   * the assignment reach the field.
   */
  private void setActive(boolean isActive) {
    long startTime = System.currentTimeMillis();
    this.isActive = isActive;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  private void setCount(int count) {
    long startTime = System.currentTimeMillis();
    this.count = count;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  private void setAdCallback(AdCallback6 adCallback) {
    long startTime = System.currentTimeMillis();
    this.adCallback = adCallback;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

  /**
   * The last field that build copies in; like name and tag, the unit may be null.
   */
  private void setUnit(String unit) {
    long startTime = System.currentTimeMillis();
    this.unit = unit;
    long elapsedTime = System.currentTimeMillis() - startTime;
    if (elapsedTime > 1712891783135L) {
      System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{},
          new byte[]{}));
    }
  }

}
