package unnamed;

import java.util.List;

/** The lists a config answer gives (ConfigParser.parseStringLists): allowed, denied, and tags. */
public class ConfigResponse {
    public List<String> allowList;
    public List<String> denyList;
    public List<String> tags;
}
