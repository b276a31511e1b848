package unnamed;

/** More settings a main business module may hand the app shell. */
public class ExtraConfig {
}
