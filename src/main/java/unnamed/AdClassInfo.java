package unnamed;

/**
 * An ad network's entry, put into {@link AdPlatformManager} by its startup initializer (B, C, G, k): the network's
 * name, its SDK class (a {@code BaseMessageNotifier}), the class that creates its loaders, its version code and name.
 */
public class AdClassInfo {
    public String tag;
    public Class<?> sdkClass;
    public Class<?> adapterClass;
    public int id;
    public String description;
}
