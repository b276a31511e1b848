/*
 * Holds a book as two lists of chapters, drafts and published, where each chapter holds sections
 * and each section holds metrics and string tags, forming a four-level tree of mutable value
 * objects. Each type offers plain getters and setters that store and return references as given.
 * Equality and hashing walk the tree downward: Book compares its chapter lists, ArrayList.equals
 * compares chapters in order, chapters compare their sections, and sections compare their metrics.
 * Every method also reads the clock before and after its work and prints the elapsed milliseconds
 * with decoded text only when that difference exceeds a fixed constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The two chapter lists are a book's whole state and start null until their setters run. Equality
 * and hashing treat a null list as a distinct value that matches only another null list.
 */
public class Book {
    public static final int TYPE_TWO = 2;
    public static final int TYPE_FIVE = 5;
    /**
     * Compared and hashed before publishedChapters, so two books whose draft and published lists
     * are swapped are unequal unless the two lists are themselves equal.
     */
    private ArrayList<Chapter> draftChapters;
    private ArrayList<Chapter> publishedChapters;

    /**
     * Returns the stored list itself, so a caller adding or removing chapters through it changes
     * this book's equality and hash code. The result is null if no list was set.
     */
    public ArrayList<Chapter> getPublishedChapters() {
        // The clock is read around the field access. The print branch runs only if the measured
        // milliseconds exceed the constant, and the returned value is the same either way.
        long startTime = System.currentTimeMillis();
        ArrayList<Chapter> result = this.publishedChapters;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Its result feeds equals and hashCode ahead of the published list, and it returns null until
     * setDraftChapters has stored a list.
     */
    public ArrayList<Chapter> getDraftChapters() {
        long startTime = System.currentTimeMillis();
        ArrayList<Chapter> result = this.draftChapters;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        long startTime = System.currentTimeMillis();
        if (obj == this) {
            // Each return path repeats the clock check, so early exits are timed the same way as
            // the full comparison.
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof Book)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The cast cannot fail because the instanceof test above has already passed.
        Book other = (Book) obj;
        // Asking the other object rather than this one lets a subclass that overrides canEqual to
        // reject plain Books refuse equality from both sides, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reads through the getters of both objects rather than the fields, so an overriding
        // getter in a subclass takes part in the comparison.
        ArrayList<Chapter> thisDraft = this.getDraftChapters();
        ArrayList<Chapter> otherDraft = other.getDraftChapters();
        // Two null lists are equal, and a null and a non-null list are not. Two non-null lists are
        // equal when ArrayList.equals finds the same chapters in the same order by Chapter.equals,
        // so drafts [c1, c2] and [c2, c1] differ even though their elements match.
        if (thisDraft == null ? otherDraft != null : !thisDraft.equals(otherDraft)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        ArrayList<Chapter> thisPublished = this.getPublishedChapters();
        ArrayList<Chapter> otherPublished = other.getPublishedChapters();
        if (thisPublished == null ? otherPublished != null : !thisPublished.equals(otherPublished)) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when both lists match, so this last timing check covers the complete
        // comparison.
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two lists in the same order equals compares them, with 59 as the multiplier
        // and 43 for a null list, so equal books get equal hashes. With both lists null: 1*59+43 =
        // 102, then 102*59+43 = 6061. Products wrap on int overflow, which changes the value but
        // not its agreement with equals.
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int hash = 1;
        ArrayList<Chapter> draft = this.getDraftChapters();
        // The list's own hashCode folds in each chapter's hashCode in order, so hashing a book
        // walks every chapter, section and metric beneath it.
        hash = hash * PRIME + (draft == null ? 43 : draft.hashCode());
        ArrayList<Chapter> published = this.getPublishedChapters();
        // Because the lists are mutable and handed out by reference, changing them after a book is
        // stored in a hash-based set or map leaves the stored hash different from the current one.
        hash = hash * PRIME + (published == null ? 43 : published.hashCode());
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hash;
    }

    /**
     * Returns true for any Book, subclasses included. A subclass that overrides this to require
     * its own type becomes unequal to plain Books from both sides, because equals calls it on the
     * other object.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof Book;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the reference as passed, null included, so the book and the caller share one list
     * afterwards.
     */
    public void setPublishedChapters(ArrayList<Chapter> publishedChapters) {
        long startTime = System.currentTimeMillis();
        this.publishedChapters = publishedChapters;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same reference handling as setPublishedChapters. Nothing stops the draft and published
     * fields from holding the very same list object.
     */
    public void setDraftChapters(ArrayList<Chapter> draftChapters) {
        long startTime = System.currentTimeMillis();
        this.draftChapters = draftChapters;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        // Joins three decoded pieces around the two lists. Each list is rendered by
        // ArrayList.toString, which calls Chapter.toString on every element, and a null list
        // appears as the word null.
        long startTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getDraftChapters() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getPublishedChapters() +
                StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712891783141L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A leaf value of four numbers with no references, so its equals and hashCode depend only on
     * primitives. Unlike Section and Chapter it is not final and keeps the canEqual check.
     */
    public static class Metric {
        /**
         * Compared with Double.compare and hashed through its raw bits, so two NaN weights count
         * as equal while 0.0 and -0.0 count as different.
         */
        private double weight;
        private int count;
        private int rank;
        private int index;

        public int getCount() {
            long startTime = System.currentTimeMillis();
            int result = this.count;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getRank() {
            long startTime = System.currentTimeMillis();
            int result = this.rank;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Any int is accepted, including zero and negatives. No range is enforced for count, rank
         * or index.
         */
        public void setCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public boolean equals(Object obj) {
            // After the identity, type and canEqual checks, compares rank, count, weight and index
            // in that order, stopping at the first difference.
            long startTime = System.currentTimeMillis();
            if (obj == this) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof Metric)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            Metric other = (Metric) obj;
            // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
            // canEqual, as in Book.equals.
            if (!other.canEqual(this)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getRank() != other.getRank()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getCount() != other.getCount()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Double.compare treats two NaN weights as equal and 0.0 and -0.0 as unequal, matching
            // the bit pattern hashCode uses. With != instead, a metric whose weight is NaN would
            // be unequal to a copy of itself.
            if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getIndex() != other.getIndex()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783141L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the order rank, count, weight, index. With rank 1, count 2,
            // weight 0.0 and index 3: 1*59+1 = 60, then 60*59+2 = 3542. The bits of 0.0 are 0, so
            // 3542*59+0 = 208978, and finally 208978*59+3 = 12329705.
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getRank();
            result = result * PRIME + this.getCount();
            // doubleToLongBits maps every NaN to one canonical pattern, so all NaN weights hash
            // alike, in line with Double.compare in equals.
            final long WEIGHT = Double.doubleToLongBits(this.getWeight());
            // XOR of the high and low 32 bits squeezes the 64-bit pattern into an int so both
            // halves of the double affect the hash. This is the same folding Double.hashCode
            // applies.
            result = result * PRIME + (int) (WEIGHT ^ (WEIGHT >>> 32));
            result = result * PRIME + this.getIndex();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Accepts any Metric or subclass. Narrowing it in a subclass affects equality from both
         * sides, as described for Book.canEqual.
         */
        public boolean canEqual(Object other) {
            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Metric;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public double getWeight() {
            long startTime = System.currentTimeMillis();
            double result = this.weight;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setRank(int rank) {
            long startTime = System.currentTimeMillis();
            this.rank = rank;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setWeight(double weight) {
            long startTime = System.currentTimeMillis();
            this.weight = weight;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setIndex(int index) {
            long startTime = System.currentTimeMillis();
            this.index = index;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getIndex() {
            long startTime = System.currentTimeMillis();
            int result = this.index;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            // Fields appear in rank, count, weight, index order, the order equals uses. The double
            // is rendered by Java's default conversion, so 2.0 prints as 2.0 and NaN as NaN.
            long startTime = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getRank() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getCount() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getWeight() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getIndex() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783141L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    /**
     * Declared final, so no subclass can exist to break symmetry and its equals skips the canEqual
     * step. It holds three ints plus a tag list and a metric list, both stored and returned by
     * reference.
     */
    public static final class Section {
        private int number;
        private int level;
        private int position;
        /**
         * Typed as List rather than ArrayList, so any List implementation can be set. Equality
         * then relies on List.equals, which compares elements in order regardless of
         * implementation.
         */
        private List<String> tags;
        private ArrayList<Metric> metrics;

        /**
         * Returns the stored list itself, so edits through it change this section's equality and
         * hash, and those of any chapter and book containing it.
         */
        public ArrayList<Metric> getMetrics() {
            long startTime = System.currentTimeMillis();
            ArrayList<Metric> result = this.metrics;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public List<String> getTags() {
            long startTime = System.currentTimeMillis();
            List<String> result = this.tags;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setTags(List<String> tags) {
            long startTime = System.currentTimeMillis();
            this.tags = tags;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public boolean equals(Object o) {
            // Checks identity and type, then the three ints position, level and number, then
            // metrics and tags. Sections that differ in an int return before either list is
            // walked.
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Since Section is final, no canEqual call is needed, and instanceof already rejects
            // null.
            if (!(o instanceof Section)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Section other = (Section) o;
            if (this.getPosition() != other.getPosition()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getLevel() != other.getLevel()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getNumber() != other.getNumber()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$metrics = this.getMetrics();
            final Object other$metrics = other.getMetrics();
            // Two null lists are equal. Non-null lists are equal only with the same metrics in the
            // same order under Metric.equals.
            if (this$metrics == null ? other$metrics != null : !this$metrics.equals(other$metrics)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$tags = this.getTags();
            final Object other$tags = other.getTags();
            // Compared by List.equals, so order and duplicates count: [a, b] differs from both [b,
            // a] and [a, b, b]. An ArrayList and another List type holding the same strings in the
            // same order are equal.
            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes in the same field order equals checks. With all ints 0 and both lists null:
            // 1*59+0 = 59, 59*59 = 3481, 3481*59 = 205379, 205379*59+43 = 12117404, then
            // 12117404*59+43 = 714926879.
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getPosition();
            result = result * PRIME + this.getLevel();
            result = result * PRIME + this.getNumber();
            final Object $metrics = this.getMetrics();
            // A null list contributes 43, while an empty list contributes 1, the List hash of no
            // elements. Null and empty lists therefore differ in both hash and equality.
            result = result * PRIME + ($metrics == null ? 43 : $metrics.hashCode());
            final Object $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getPosition() {
            long startTime = System.currentTimeMillis();
            int result = this.position;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getNumber() {
            long startTime = System.currentTimeMillis();
            int result = this.number;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * No validation is done here, and position, level and number all accept any int.
         */
        public void setPosition(int position) {
            long startTime = System.currentTimeMillis();
            this.position = position;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setLevel(int level) {
            long startTime = System.currentTimeMillis();
            this.level = level;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the reference as given. Sharing one metrics list between sections makes an edit
         * show up in all of them.
         */
        public void setMetrics(ArrayList<Metric> metrics) {
            long startTime = System.currentTimeMillis();
            this.metrics = metrics;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setNumber(int number) {
            long startTime = System.currentTimeMillis();
            this.number = number;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public int getLevel() {
            long startTime = System.currentTimeMillis();
            int result = this.level;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            // Renders the fields in equals order. The metrics and tags lists use their own
            // toString, which calls Metric.toString on each element, and null lists print as null.
            long startTime = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPosition() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getLevel() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNumber() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getMetrics() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getTags() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    // Class representing a chapter in a book
    public static final class Chapter {
        /**
         * Order is the first field equals checks and the only primitive. Title, summary and
         * sections may each be null, and equality treats two nulls as equal.
         */
        private int order;
        private String title;
        /**
         * Each Section carries its own metrics, so this list is the entry point to a chapter's
         * whole subtree for comparison and hashing.
         */
        private ArrayList<Section> sections;
        private String summary;

        public String getTitle() {
            long startTime = System.currentTimeMillis();
            String result = this.title;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int getOrder() {
            long startTime = System.currentTimeMillis();
            int result = this.order;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Final like Section, so there is no canEqual step. Checks order, then sections, then
            // title, then summary, returning at the first difference.
            long startTime = System.currentTimeMillis();
            if (obj == this) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof Chapter)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Chapter other = (Chapter) obj;
            if (this.getOrder() != other.getOrder()) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$sections = this.getSections();
            final Object other$sections = other.getSections();
            // ArrayList.equals calls Section.equals on each pair of elements, which compares each
            // section's metrics in turn, so comparing two chapters can walk their whole subtree.
            if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            // String.equals is exact and case-sensitive, so titles that differ only in case or
            // trailing spaces make chapters unequal.
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            final Object this$summary = this.getSummary();
            final Object other$summary = other.getSummary();
            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1712891783140L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes in equals order. With order 0 and sections, title and summary all null:
            // 1*59+0 = 59, 59*59+43 = 3524, 3524*59+43 = 207959, then 207959*59+43 = 12269624.
            long startTime = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getOrder();
            final Object $sections = this.getSections();
            // Hashing the sections list computes every Section hash, which hashes every metric, so
            // the cost grows with the size of the subtree.
            result = result * PRIME + ($sections == null ? 43 : $sections.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the stored list itself, so a caller can add or remove sections and thereby
         * change this chapter's equality and hash.
         */
        public ArrayList<Section> getSections() {
            long startTime = System.currentTimeMillis();
            ArrayList<Section> result = this.sections;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores the reference as passed, null included. A null list equals only another null list
         * in equals.
         */
        public void setSections(ArrayList<Section> sections) {
            long startTime = System.currentTimeMillis();
            this.sections = sections;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setOrder(int order) {
            long startTime = System.currentTimeMillis();
            this.order = order;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Null is allowed, and a null summary matches only another null summary.
         */
        public void setSummary(String summary) {
            long startTime = System.currentTimeMillis();
            this.summary = summary;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public String getSummary() {
            long startTime = System.currentTimeMillis();
            String result = this.summary;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String toString() {
            // Renders sections first, then title, order and summary, which is not the order equals
            // checks them. A null title or summary appears as null.
            long startTime = System.currentTimeMillis();
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    this.getSections() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    this.getTitle() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    this.getOrder() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    this.getSummary() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1712891783140L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

}
