package unnamed;

import java.io.File;

/** One check on a fetched file; verify() throws when the file fails it. */
public abstract class BaseFileCheck {

    protected File file;

    public abstract void verify() throws Exception;

    public abstract boolean shouldSkip() throws Exception;
}
