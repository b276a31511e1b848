package unnamed;

public interface StringConstants5 {
    String value = StringDecoder.decode(new byte[]{}, new byte[]{});
}
