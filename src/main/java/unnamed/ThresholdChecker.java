/*
 * Decides whether a given eCPM string is high enough, using stats loaded through
 * ConfigStore.loadConfig and two rules tried in order. The first AdPlayMetrics range that contains
 * the stored reward-video finish count gives a fixed floor, and meeting it returns true. Otherwise
 * the floor is the average of the last recentTimes stored eCPMs, scaled by beyondPercent and a
 * decoded factor. The result is false when the config is missing, neither rule passes, or parsing
 * fails. Debug branches build strings that are never used, so they do not change the result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ThresholdChecker {

    private final static String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static boolean meetsThreshold(List<AdPlayMetrics> recentPlayLog, PercentTimeRecord percentTimeInfo, String ecpm) {
        if (DebugConfig.isDebug()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (recentPlayLog != null) {
                recentPlayLog.toString();
            }
            if (percentTimeInfo != null) {
                percentTimeInfo.toString();
            }
        }
        // A null config skips both rules and returns false.
        AdDailyStats appConfigInfo = ConfigStore.loadConfig();
        if (appConfigInfo != null) {
            String logInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + appConfigInfo.toString();

            // 只按第一个覆盖当前次数的区间判断
            if (recentPlayLog != null) {
                long playVideoTimes = appConfigInfo.rewardVideoFinishCount;
                for (AdPlayMetrics info : recentPlayLog) {
                    // Bounds are inclusive; with a count of 5, both 3..5 and 5..8 match, and the
                    // earlier one in the list wins.
                    if (info.startVideoTimes <= playVideoTimes && playVideoTimes <= info.endVideoTimes) {
                        if (DebugConfig.isDebug()) {
                            String tmpLog = StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.toString();
                        }
                        try {
                            BigDecimal currentECPM = new BigDecimal(ecpm);
                            BigDecimal logECPM = new BigDecimal(info.ecpm);
                            // An equal value passes, and compareTo ignores scale, so "12.5"
                            // against "12.50" returns true.
                            if (currentECPM.compareTo(logECPM) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {

                        }
                        // Once a range matches, later ranges are not tried, even when parsing
                        // failed; control moves on to the average rule.
                        break;
                    }
                }
            }
            if (DebugConfig.isDebug()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (percentTimeInfo != null) {
                String lastRewardTimesRealECPMListStr = appConfigInfo.lastRewardVideoEcpms;
                if (lastRewardTimesRealECPMListStr != null) {
                    List<String> lastRewardUserECPMList = Arrays.asList(lastRewardTimesRealECPMListStr.split(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    int desKTimes = percentTimeInfo.recentTimes;
                    if (DebugConfig.isDebug()) {
                        String sizeLog = StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastRewardUserECPMList.size();
                    }
                    // With fewer stored values than recentTimes, this rule is skipped; with
                    // recentTimes of 0, the window is empty and the division throws, which the
                    // catch below absorbs.
                    if (lastRewardUserECPMList.size() >= desKTimes) {
                        if (DebugConfig.isDebug()) {
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                        List<String> ecpmList;
                        // For example, with five stored values and recentTimes of 3, subList takes
                        // indices 2 to 4.
                        if (lastRewardUserECPMList.size() > desKTimes) {  // 只取最近的 desKTimes 条
                            ecpmList = lastRewardUserECPMList.subList(lastRewardUserECPMList.size() - desKTimes, lastRewardUserECPMList.size());
                        } else ecpmList = lastRewardUserECPMList;
                        try {
                            BigDecimal ecpmTotal = new BigDecimal(0);
                            for (String tmpECPM : ecpmList) {
                                ecpmTotal = ecpmTotal.add(new BigDecimal(tmpECPM));
                            }
                            // The quotient keeps the scale of ecpmTotal: "10" and "11" total 21,
                            // and 21 divided by 2 is 10.5, which HALF_UP rounds to 11.
                            BigDecimal ecpmAve = ecpmTotal.divide(new BigDecimal(ecpmList.size()), RoundingMode.HALF_UP);
                            // The floor is the average times beyondPercent times the decoded
                            // factor.
                            BigDecimal outECPM = ecpmAve.multiply(new BigDecimal(percentTimeInfo.beyondPercent).multiply(new BigDecimal(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
                            if (DebugConfig.isDebug()) {
                                String logMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + outECPM.toString();
                            }
                            BigDecimal nowECPM = new BigDecimal(ecpm);
                            // Like the range rule, an equal value is enough to pass.
                            if (nowECPM.compareTo(outECPM) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {

                        }

                    }

                }


            }
        }
        if (DebugConfig.isDebug()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Reached when the config is missing, every check fails, or an exception was swallowed.
        return false;
    }
}
