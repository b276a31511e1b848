package unnamed;

/** A payment that went through: the order it paid. */
public class PayResult {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
