package unnamed;

/** Names the cache file of an address. */
public interface FileNameGenerator {

    String generate(String url);
}
