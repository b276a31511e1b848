package unnamed;

/** A main business module's own page in the debug menu. */
public interface DebugPanel {
}
