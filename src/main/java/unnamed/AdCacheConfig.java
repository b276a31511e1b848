package unnamed;

/** The account server's ad cache config (RemoteConfigManager.requestRemoteConfig), kept as the server sends it. */
public class AdCacheConfig {
}
