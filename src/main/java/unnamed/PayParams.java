package unnamed;

/** What the app buys: the goods' id and name, and extra data the order carries. */
public class PayParams {
    private final String productId;
    private final String productName;
    private final String extra;

    public PayParams(String productId, String productName, String extra) {
        this.productId = productId;
        this.productName = productName;
        this.extra = extra;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getExtra() {
        return extra;
    }
}
