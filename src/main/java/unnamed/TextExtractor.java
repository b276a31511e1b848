/*
 * Cuts out the text after the first start marker. It stops at an end marker that lies after the
 * content start, or at the string's end if none does.
 */
package unnamed;

/**
 * 功能作用：从字符串中截取标记之间的文本
 * 文件名 TextExtractor.java
 */
public class TextExtractor {

    /**
     * 截取开始标记之后、结束标记之前的文本
     *
     * @param input 源字符串
     * @return 截取后的字符串，没有开始标记时为null
     */
    public static String extractBetweenMarkers(String input) {
        // 找到第一个开始标志的位置
        int startIndex = input.indexOf(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        // input must be non-null, because indexOf is called on it directly.
        if (startIndex == -1) {
            // 没有找到开始标记，返回null
            return null;
        }

        // 找到第一个结束标志的位置
        int endIndex = input.indexOf(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));

        if (endIndex != -1) {
            // 跳过开始标记（6个字符）
            int contentStart = startIndex + 6;
            // The end marker is searched for from index 0, so it can come before the start.
            // Example: a start at 2 gives contentStart 8, and an end at 15 returns characters 8 to
            // 14.
            if (contentStart < endIndex) {
                return input.substring(contentStart, endIndex);
            }
            // 结束标记在开始点之前时，改用最后一个结束标记
            int lastEndIndex = input.lastIndexOf(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            // Example: start at 10 (content 16) and first end at 3, which is skipped; a last end
            // at 20 returns substring(16, 20).
            if (lastEndIndex != -1 && contentStart < lastEndIndex) {
                return input.substring(contentStart, lastEndIndex);
            }
        }

        // 没有合适的结束标记，则从开始标记之后截取到字符串结尾
        return input.substring(startIndex + 6);
    }

}
