package unnamed;

public class NameValueHolder {
    private String name = "";
    private String value = "";

    public NameValueHolder(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String str = this.name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        String str = this.value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783332L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
