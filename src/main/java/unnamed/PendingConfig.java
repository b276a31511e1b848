package unnamed;

/** The config that AdSessionHolder keeps for the next ad session until it is taken (nothing sets one yet). */
public class PendingConfig {
}
