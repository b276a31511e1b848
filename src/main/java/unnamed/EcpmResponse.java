/*
 * Data classes for a JSON response parsed with fastjson, holding two lists of eCPM records: one
 * keyed by ad type, and one keyed by ad platform plus code id. Each record type implements raw
 * Comparable and delegates to a typed comparison. That comparison orders records with the same key
 * by execTime, newest first, and returns 1 when the keys differ. As elsewhere in this package,
 * each method times its body and prints when the interval exceeds a constant.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "seriesEcpmList")
    public List<EcpmSeries> seriesEcpmList;
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    public static class EcpmSeries implements Comparable {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            // The raw Comparable signature means the cast throws ClassCastException for any
            // argument that is not an EcpmSeries.
            long currentTimeMillis = System.currentTimeMillis();
            int compareSeries = compareSeries((EcpmSeries) o);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783139L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compareSeries;
        }

        /**
         * Example: this.execTime 100 and other.execTime 200 with the same adType give
         * Long.compare(200, 100) = 1, so this sorts after the newer record. A null argument fails
         * the identity check and then throws NullPointerException when its adType is read.
         */
        public int compareSeries(EcpmSeries ecpmSeries) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == ecpmSeries) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // Different ad types yield 1 in either argument order, so only records of the same ad
            // type get a real ordering.
            if (this.adType != ecpmSeries.adType) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // Same ad type: newer entries sort first
            int compare = Long.compare(ecpmSeries.execTime, this.execTime);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783139L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }

    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            // As in EcpmSeries, the cast throws ClassCastException for an argument of any other
            // type.
            long currentTimeMillis = System.currentTimeMillis();
            int compareAdId = compareAdId((AdIdEcpm) o);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783139L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compareAdId;
        }

        /**
         * Identity returns 0. Otherwise the platform is compared first and the code id second, and
         * only when both match does execTime decide. A null adPlatform or codeId on this record
         * throws NullPointerException, while a null on the argument's side makes equals false and
         * returns 1.
         */
        public int compareAdId(AdIdEcpm adIdEcpm) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == adIdEcpm) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (!this.adPlatform.equals(adIdEcpm.adPlatform)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else if (!this.codeId.equals(adIdEcpm.codeId)) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                // Same platform and code id: newer entries sort first
                int compare = Long.compare(adIdEcpm.execTime, this.execTime);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712891783139L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return compare;
            }
        }
    }
}
