package unnamed;

import java.io.File;

/** Where a download's file and its partial copy are kept (CacheDirProvider keeps them under the cache directory). */
public abstract class CacheFileBase {

    public abstract File getFile(AdRequest3 req);

    public abstract File getTempFile(AdRequest3 req);
}
