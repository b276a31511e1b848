/*
 * Resource is a mutable record of text, number and flag fields, plus an optional nested Locator
 * that holds address parts and a segment array. Callers fill both types through setters and read
 * them back through getters. equals, hashCode and toString read every field through those getters,
 * so they change whenever a setter is called. Every method reads System.currentTimeMillis before
 * and after its work and prints the gap only when it exceeds a fixed constant. A Resource's
 * equality and hash also depend on the Locator it holds, through Locator's own equals and
 * hashCode.
 */
package unnamed;

import java.util.Arrays;

/**
 * No constructor is declared, so instances start with null references, zero numbers and enabled
 * false. Callers populate them through the setters, which validate nothing.
 */
public class Resource {

    private String owner;

    private String title;

    private String summary;

    /**
     * count is the only field isEmpty reads, so a Resource counts as empty exactly while count is
     * zero, whatever the other fields hold.
     */
    private int count;

    private String path;

    private String description;

    /**
     * Holds the Locator reference exactly as passed to setMeta. Changes later made to that Locator
     * object therefore change this Resource's equals, hashCode and toString results.
     */
    private Locator meta;

    private String tag;

    private int size;

    /**
     * The explicit false matches Java's default for a boolean field. A fresh Resource hashes the
     * flag as 97 until setEnabled(true) is called.
     */
    private boolean enabled = false;

    /**
     * Reports emptiness from count alone: a count of 0 gives true, and any other value, negative
     * ones included, gives false.
     */
    public boolean isEmpty() {
        // The first clock read comes before the field read, so elapsed covers only the work
        // between the two reads. Every method in this file uses the same bracket.
        long current = System.currentTimeMillis();
        boolean result = this.count == 0;
        long elapsed = System.currentTimeMillis() - current;

        // The message is printed only when elapsed is strictly greater than the constant.
        // Otherwise the method just returns its result, and the timing has no effect on it.
        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Stores the reference as given, null included. equals and hashCode handle a null title
     * through their null branches instead of failing.
     */
    public void setTitle(String value) {
        long current = System.currentTimeMillis();
        title = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Returns the stored reference directly. equals, hashCode and toString all read title through
     * this getter rather than through the field.
     */
    public String getTitle() {
        long current = System.currentTimeMillis();
        String result = this.title;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * No check is made on the value. A null owner compares equal only to another null owner in
     * equals and adds 43 in hashCode.
     */
    public void setOwner(String value) {
        long current = System.currentTimeMillis();
        owner = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * summary takes part in equals, hashCode and toString, but isEmpty ignores it.
     */
    public void setSummary(String value) {
        long current = System.currentTimeMillis();
        summary = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Read by equals, hashCode and toString, so any setOwner call changes what those methods
     * return.
     */
    public String getOwner() {
        long current = System.currentTimeMillis();
        String result = this.owner;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Any int is accepted, negatives included. size is added straight into the hash, so for
     * example a size of -1 lowers that step's sum by one.
     */
    public void setSize(int value) {
        long current = System.currentTimeMillis();
        size = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Besides callers, equals, hashCode and toString read count through this getter. Each read
     * goes through its own timing bracket.
     */
    public int getCount() {
        long current = System.currentTimeMillis();
        int result = this.count;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Stores the tag unchanged. Two Resources whose tags differ only in letter case are unequal,
     * because String.equals is case-sensitive.
     */
    public void setTag(String value) {
        long current = System.currentTimeMillis();
        tag = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Compares primitives first, then strings, then the Locator, and returns false at the first
     * differing field. Each exit path does its own elapsed check before returning.
     */
    @Override
    public boolean equals(Object obj) {
        long current = System.currentTimeMillis();
        // Identity shortcut: an object always equals itself, so no fields need to be read.
        if (obj == this) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without risking a
        // NullPointerException further down.
        if (!(obj instanceof Resource)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        Resource other = (Resource) obj;
        // The check asks the other object whether it accepts this one. If a subclass overrides
        // canEqual to demand its own type, a base Resource and that subclass are unequal from
        // either side, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        // count, size and enabled are compared with != because they are primitives. Checking them
        // before the strings lets unequal objects exit early and cheaply.
        if (this.getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$title = this.getTitle();
        String other$title = other.getTitle();
        // Null-safe comparison: two null titles count as equal, one null and one non-null count as
        // unequal, and otherwise String.equals decides. The same pattern is used for each
        // remaining reference field.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$owner = this.getOwner();
        String other$owner = other.getOwner();
        // owner is compared exactly as title is, so the order of the string checks affects only
        // which branch returns, never the final answer.
        if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$path = this.getPath();
        String other$path = other.getPath();
        // path here is Resource's own path field, separate from the path stored inside its
        // Locator.
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$description = this.getDescription();
        String other$description = other.getDescription();
        // description has no setter-side normalisation, so an empty string and null are distinct
        // values and compare unequal.
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$summary = this.getSummary();
        String other$summary = other.getSummary();
        // summary uses the same null-safe rule. A Resource with summary "a" differs from one with
        // summary null.
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        String this$tag = this.getTag();
        String other$tag = other.getTag();
        // tag is the last string field checked before the nested Locator.
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }
        Locator this$meta = this.getMeta();
        Locator other$meta = other.getMeta();
        // meta is compared last, and the comparison is handed to Locator.equals. Two Resources
        // with distinct Locator objects holding equal parts are therefore equal.
        if (this$meta == null ? other$meta != null : !this$meta.equals(other$meta)) {
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return false;
        }

        // This is reached only when every field matched, so the method returns true after the
        // final timing check.
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return true;
    }

    /**
     * Mixes the same ten values that equals compares, in a fixed order, so equal Resources get
     * equal hashes. Each step multiplies the running total by 59 and adds the next value. For
     * example, with count 2, size 3 and enabled true: 1*59+2=61, then 61*59+3=3602, then
     * 3602*59+79=212597, and the string steps follow from there.
     */
    @Override
    public int hashCode() {
        long current = System.currentTimeMillis();
        int result = 1;
        // Additions and multiplications are done in int arithmetic, so large totals wrap around
        // silently instead of throwing an error.
        result = result * 59 + this.getCount();
        result = result * 59 + this.getSize();
        // true and false contribute different constants (79 and 97), so toggling the flag alone
        // changes the hash.
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        String $title = this.getTitle();
        // Null strings contribute 43 instead of calling hashCode, which avoids a
        // NullPointerException and still keeps a null field distinct from most present values.
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        String $owner = this.getOwner();
        result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
        String $path = this.getPath();
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        String $description = this.getDescription();
        result = result * 59 + ($description == null ? 43 : $description.
                hashCode());
        String $summary = this.getSummary();
        result = result * 59 + ($summary == null ? 43 : $summary.hashCode());
        String $tag = this.getTag();
        result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
        Locator $meta = this.getMeta();
        // The Locator is hashed through its own hashCode, so two Resources holding equal Locator
        // contents hash the same, as equals requires.
        result = result * 59 + ($meta == null ? 43 : $meta.hashCode());
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Getter for the flag that equals compares, hashCode maps to 79 or 97, and toString appends
     * last.
     */
    public boolean isEnabled() {
        long current = System.currentTimeMillis();
        boolean result = this.enabled;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Accepts any Resource, subclasses included. equals calls this on the other object to decide
     * whether the two may be compared field by field.
     */
    public boolean canEqual(Object other) {
        long current = System.currentTimeMillis();
        boolean result = other instanceof Resource;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Returns the stored description reference unchanged, null included.
     */
    public String getDescription() {
        long current = System.currentTimeMillis();
        String result = this.description;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Returns Resource's own path, not the Locator's. equals and hashCode treat the two
     * separately.
     */
    public String getPath() {
        long current = System.currentTimeMillis();
        String result = this.path;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * The Locator is kept by reference, not copied. Null is allowed, in which case equals requires
     * the other meta to be null too, and hashCode adds 43.
     */
    public void setMeta(Locator value) {
        long current = System.currentTimeMillis();
        meta = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Read by equals, hashCode and toString through this getter.
     */
    public String getTag() {
        long current = System.currentTimeMillis();
        String result = this.tag;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * No validation. The value takes part in equality and hashing from the next call of those
     * methods onward.
     */
    public void setDescription(String value) {
        long current = System.currentTimeMillis();
        description = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Changing the flag changes equals results against other instances and switches the hash
     * contribution between 79 and 97.
     */
    public void setEnabled(boolean value) {
        long current = System.currentTimeMillis();
        enabled = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Returns the summary reference exactly as last stored by setSummary.
     */
    public String getSummary() {
        long current = System.currentTimeMillis();
        String result = this.summary;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Besides being compared and hashed, count decides isEmpty. Setting it to 0 makes isEmpty
     * return true, and any other value makes it false.
     */
    public void setCount(int value) {
        long current = System.currentTimeMillis();
        count = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Sets Resource's path only; the Locator's path is changed through setMeta's object instead.
     */
    public void setPath(String value) {
        long current = System.currentTimeMillis();
        path = value;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
    }

    /**
     * Returns the held Locator itself, so a caller who changes it through its setters also changes
     * this Resource's equality and hash.
     */
    public Locator getMeta() {
        long current = System.currentTimeMillis();
        Locator result = this.meta;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Getter used by equals and hashCode; setSize writes the same field.
     */
    public int getSize() {
        long current = System.currentTimeMillis();
        int result = this.size;
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * Joins the fields in a fixed order (count, title, owner, size, path, description, summary,
     * tag, meta, enabled), with decoded text pieces between them. The result depends on every
     * field, so it changes after any setter call.
     */
    @Override
    public String toString() {
        long current = System.currentTimeMillis();
        // String concatenation renders null references as "null". For meta it calls
        // Locator.toString, so the nested parts appear inside this result.
        String result = StringDecoder2.decode(new byte[] {
        }, new byte[] {
        }) + this.getCount() + StringDecoder2.decode(new byte[] {
        }, new byte[] {
        }) + this.getTitle() + StringDecoder2.decode(new byte[] {
        }, new byte[] {
        }) + this.getOwner() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getSize() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getPath() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getDescription() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getSummary() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getTag() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.getMeta() + StringDecoder2.decode(
                new byte[] {
                }, new byte[] {
                }) + this.isEnabled()
                + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                });

        // The timing covers the whole concatenation, including the nested Locator.toString call.
        long elapsed = System.currentTimeMillis() - current;

        if (elapsed > 1712891783486L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }));
        }
        return result;
    }

    /**
     * A final nested type whose parts (host, port, scheme, fragment, path, query, user, segments)
     * are set and read through accessors and compared by value. Being final, it cannot be
     * subclassed, so equals needs no canEqual check.
     */
    public static final class Locator {

        private String host;

        private String path;

        private int port;

        private String query;

        private String user;

        /**
         * The array is held by reference, exactly as passed to setSegments. Element changes made
         * by the caller after the call are therefore seen by equals, hashCode and toString.
         */
        private String[] segments;

        /**
         * This field is read and written only through getScheme and setScheme; no accessor is
         * named after it.
         */
        private String owner;

        private String fragment;

        /**
         * Stores user as given. A null user is handled by the null-safe branches in equals and
         * hashCode.
         */
        public void setUser(String value) {
            long current = System.currentTimeMillis();
            user = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * No copy is made, so the Locator and the caller share one array. A null array is allowed,
         * and equals, hashCode and toString treat it as a value.
         */
        public void setSegments(String[] value) {
            long current = System.currentTimeMillis();
            segments = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Returns the stored query reference unchanged.
         */
        public String getQuery() {
            long current = System.currentTimeMillis();
            String result = this.query;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * host is compared right after port in equals, so a host difference ends the comparison
         * early.
         */
        public void setHost(String value) {
            long current = System.currentTimeMillis();
            host = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Returns this Locator's path, which is separate from the enclosing Resource's path field.
         */
        public String getPath() {
            long current = System.currentTimeMillis();
            String result = this.path;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Writes the owner field, which getScheme reads back and which equals, hashCode and
         * toString use in the scheme position.
         */
        public void setScheme(String value) {
            long current = System.currentTimeMillis();
            owner = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Returns the owner field, which holds whatever setScheme last stored.
         */
        public String getScheme() {
            long current = System.currentTimeMillis();
            String result = this.owner;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Compares port first, then the six strings null-safely, then the segment arrays element
         * by element. It returns false at the first difference, with a timing check on every exit
         * path.
         */
        @Override
        public boolean equals(Object obj) {
            long current = System.currentTimeMillis();
            // Identity shortcut, so comparing a Locator with itself reads no fields.
            if (obj == this) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return true;
            }
            // instanceof rejects both null and non-Locator arguments. Because the class is final,
            // a matching object is exactly a Locator, so no canEqual step is needed.
            if (!(obj instanceof Locator)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            Locator other = (Locator) obj;
            // port is a primitive and is checked before any string, so Locators with different
            // ports return false without reading the other fields.
            if (this.getPort() != other.getPort()) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            String this$host = this.getHost();
            String other$host = other.getHost();
            // Null-safe rule: both null counts as equal, exactly one null counts as unequal, and
            // otherwise String.equals decides. The later string fields repeat it.
            if (this$host == null ? other$host != null
                    : !this$host.equals(other$host)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            // The local names mention owner because getScheme returns the owner field.
            String this$owner = this.getScheme();
            String other$owner = other.getScheme();
            if (this$owner == null ? other$owner != null
                    : !this$owner.equals(other$owner)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            String this$fragment = this.getFragment();
            String other$fragment = other.getFragment();
            // fragment is compared before path and query, and that order only changes which branch
            // returns.
            if (this$fragment == null ? other$fragment != null
                    : !this$fragment.equals(other$fragment)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            String this$path = this.getPath();
            String other$path = other.getPath();
            if (this$path == null ? other$path != null
                    : !this$path.equals(other$path)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            String this$query = this.getQuery();
            String other$query = other.getQuery();
            // query is compared case-sensitively, so differing letter case makes two Locators
            // unequal.
            if (this$query == null ? other$query != null
                    : !this$query.equals(other$query)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            String this$user = this.getUser();
            String other$user = other.getUser();
            // user is the last string compared before the segment arrays.
            if (this$user == null ? other$user != null
                    : !this$user.equals(other$user)) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }
            // Arrays.deepEquals compares element by element rather than by array identity. Two
            // null arrays count as equal, while a null array and an empty one do not.
            if (!Arrays.deepEquals(this.getSegments(), other.getSegments())) {
                long elapsed = System.currentTimeMillis() - current;

                if (elapsed > 1712891783486L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {
                            }, new byte[] {
                            }));
                }
                return false;
            }

            // Reached only when every part matched, so the method returns true after its timing
            // check.
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return true;
        }

        /**
         * Hashes the same parts equals compares, each step multiplying the running total by 59.
         * For a port of 80 with every other part null, the first step gives 1*59+80=139, and each
         * null string then adds 43 after the multiplication.
         */
        @Override
        public int hashCode() {
            long current = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getPort();
            String $host = this.getHost();
            // A null host adds 43 instead of calling hashCode, keeping this step free of
            // NullPointerException.
            result = result * 59 + ($host == null ? 43 : $host.hashCode());
            String $owner = this.getScheme();
            result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
            String $fragment = this.getFragment();
            result = result * 59 + ($fragment == null ? 43 : $fragment.
                    hashCode());
            String $path = this.getPath();
            result = result * 59 + ($path == null ? 43 : $path.hashCode());
            String $query = this.getQuery();
            result = result * 59 + ($query == null ? 43 : $query.hashCode());
            String $user = this.getUser();
            result = result * 59 + ($user == null ? 43 : $user.hashCode());
            // Arrays.deepHashCode hashes the segment contents, so equal arrays held in distinct
            // objects hash the same, matching deepEquals. A null array contributes 0.
            result = result * 59 + Arrays.deepHashCode(this.getSegments());

            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Stores query unchanged. It takes part in equality, hashing and toString.
         */
        public void setQuery(String value) {
            long current = System.currentTimeMillis();
            query = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Returns fragment as stored; null is possible when setFragment was never called.
         */
        public String getFragment() {
            long current = System.currentTimeMillis();
            String result = this.fragment;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Returns the host reference last passed to setHost, or null if it was never set.
         */
        public String getHost() {
            long current = System.currentTimeMillis();
            String result = this.host;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Returns the internal array itself, not a copy, so writes into its elements change this
         * Locator's equality and hash.
         */
        public String[] getSegments() {
            long current = System.currentTimeMillis();
            String[] result = this.segments;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Stores fragment unchanged, null included.
         */
        public void setFragment(String value) {
            long current = System.currentTimeMillis();
            fragment = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Any int is accepted, with no range check. A port left unset stays 0, and 0 is then what
         * equals compares and hashCode adds.
         */
        public void setPort(int value) {
            long current = System.currentTimeMillis();
            port = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Read by equals first and hashed first, so port strongly shapes both results.
         */
        public int getPort() {
            long current = System.currentTimeMillis();
            int result = this.port;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Sets the Locator's path, independently of Resource.setPath.
         */
        public void setPath(String value) {
            long current = System.currentTimeMillis();
            path = value;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }

        /**
         * Returns the user reference as stored by setUser.
         */
        public String getUser() {
            long current = System.currentTimeMillis();
            String result = this.user;
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }

        /**
         * Joins host, port, scheme, fragment, path, query, user and the segments with decoded text
         * pieces between them. Arrays.deepToString renders the array contents, and a null array
         * appears as "null".
         */
        @Override
        public String toString() {
            long current = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[] {
            }, new byte[] {
            }) + this.getHost() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getPort() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getScheme() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getFragment() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getPath() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getQuery() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + this.getUser() + StringDecoder2.decode(
                    new byte[] {
                    }, new byte[] {
                    }) + Arrays.
                    deepToString(this.getSegments())
                    + StringDecoder2.decode(new byte[] {
                    }, new byte[] {
                    });
            long elapsed = System.currentTimeMillis() - current;

            if (elapsed > 1712891783486L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[] {
                }, new byte[] {
                }));
            }
            return result;
        }
    }
}
