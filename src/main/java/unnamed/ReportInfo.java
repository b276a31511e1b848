package unnamed;

/** A report setting as AdSourceInfo reads it: the key (source name) it is reported under. */
public interface ReportInfo {
    String getKey();
}
