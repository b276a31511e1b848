/*
 * Holds six descriptive strings about a device (brand, model, sdk, codename, version, release) as
 * a mutable bean with one setter and one getter per field. equals, hashCode and toString all read
 * the fields through the getters, in the same fixed order, so equal objects always produce equal
 * hashes. Every method, accessors included, records the wall-clock time before and after its work
 * and prints the elapsed milliseconds plus a decoded suffix only when that figure exceeds a fixed
 * threshold. No constructor is declared, so all fields start as null until set.
 */
package unnamed;

public class DeviceInfo2 {
    private String brand; // 品牌
    private String model; // 型号
    private String sdk; //api等級
    private String codename; // 名稱
    /**
     * Has no accessor side comment; it is compared and hashed fifth, between codename and release.
     */
    private String version;
    private String release; //版本

    /**
     * The timing pattern starts here: start and end come from System.currentTimeMillis, so a quick
     * call typically measures 0 and the print branch is skipped; it runs only when the difference
     * exceeds the constant.
     */
    public void setBrand(String brand) {long start = System.currentTimeMillis();
        this.brand = brand;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * The field is copied into a local before the end time is taken, so the value returned is the
     * one read before the timing check.
     */
    public String getRelease() {long start = System.currentTimeMillis();
        String value = this.release;
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public void setSdk(String sdk) {long start = System.currentTimeMillis();
        this.sdk = sdk;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getCodename() {long start = System.currentTimeMillis();
        String value = this.codename;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public String getSdk() {long start = System.currentTimeMillis();
        String value = this.sdk;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    /**
     * Returns true for the same reference, false for non-DeviceInfo2 objects, and otherwise
     * compares the six fields in order brand, model, sdk, codename, version, release; the nested
     * branches stop at the first mismatch, so later getters are not called.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        boolean value;

        if (o == this) {
            value = true;
        } else if (!(o instanceof DeviceInfo2)) {
            value = false;
        } else {
            DeviceInfo2 other = (DeviceInfo2) o;
            // Asks the other object whether it accepts this one; a subclass that overrides
            // canEqual can refuse a base instance, which keeps a.equals(b) and b.equals(a) in
            // agreement.
            if (!other.canEqual(this)) {
                value = false;
            } else {
                String this$brand = getBrand();
                String other$brand = other.getBrand();
                // Two nulls count as equal, while null against any string, even an empty one,
                // counts as different.
                if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) {
                    value = false;
                } else {
                    String this$model = getModel();
                    String other$model = other.getModel();
                    if (this$model == null ? other$model != null : !this$model.equals(other$model)) {
                        value = false;
                    } else {
                        String this$sdk = getSdk();
                        String other$sdk = other.getSdk();
                        if (this$sdk == null ? other$sdk != null : !this$sdk.equals(other$sdk)) {
                            value = false;
                        } else {
                            String this$codename = getCodename();
                            String other$codename = other.getCodename();
                            if (this$codename == null ? other$codename != null : !this$codename.equals(other$codename)) {
                                value = false;
                            } else {
                                String this$version = getVersion();
                                String other$version = other.getVersion();
                                if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
                                    value = false;
                                } else {
                                    String this$release = getRelease();
                                    String other$release = other.getRelease();
                                    if (this$release == null ? other$release != null : !this$release.equals(other$release)) {
                                        value = false;
                                    } else {
                                        value = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    /**
     * Starts at 1 and, per field, multiplies by 59 and adds the field's hash, or 43 for null; it
     * uses the same fields as equals so equal objects hash alike. With all six fields null the
     * steps run 102, 6061, 357642, 21100921, 1244954382, and the last step wraps silently in int
     * arithmetic to 437864549.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        int result;

        result = 1;
        String $brand = getBrand();
            result = result * 59 + ($brand == null ? 43 : $brand.hashCode());
            String $model = getModel();
            result = result * 59 + ($model == null ? 43 : $model.hashCode());
            String $sdk = getSdk();
            result = result * 59 + ($sdk == null ? 43 : $sdk.hashCode());
            String $codename = getCodename();
            result = result * 59 + ($codename == null ? 43 : $codename.hashCode());
            String $version = getVersion();
            result = result * 59 + ($version == null ? 43 : $version.hashCode());
            String $release = getRelease();
            result = result * 59 + ($release == null ? 43 : $release.hashCode());


        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setModel(String model) {long start = System.currentTimeMillis();
        this.model = model;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true for any DeviceInfo2 instance, subclasses included, and false for null, since
     * instanceof is false on null.
     */
    public boolean canEqual(Object other) {
        long start = System.currentTimeMillis();
        boolean value = other instanceof DeviceInfo2;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getModel() {long start = System.currentTimeMillis();
        String value = model;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getBrand() {long start = System.currentTimeMillis();
        String value = this.brand;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setRelease(String release) {long start = System.currentTimeMillis();
        this.release = release;
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCodename(String codename) {long start = System.currentTimeMillis();
        this.codename = codename;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVersion(String version) {long start = System.currentTimeMillis();
        this.version = version;

        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getVersion() {long start = System.currentTimeMillis();
        String value = this.version;
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    /**
     * Joins decoded separator strings with each getter's value in field order; string
     * concatenation turns a null field into the text "null" instead of throwing.
     */
    @Override
    public String toString() {long start = System.currentTimeMillis();
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBrand() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getModel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSdk() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCodename() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getVersion() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getRelease() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long timeTaken = end - start;
        if (timeTaken > 1712891783293L) {
            System.out.println(timeTaken + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
