/*
 * Static helpers for org.json data: a null-safe string lookup, and a pretty-printer that
 * re-indents a JSON string with tabs. The printer does not parse; it scans character by character
 * and tracks whether it is inside a quoted string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    /** 获取json中的字符串, 不存在或为null时返回null */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        // Checking isNull as well as has means a key present with an explicit JSON null yields
        // null, just as a missing key does.
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.getString(key);
    }

    /****
     * 格式化json字符串
     *
     * @param jsonStr 需要格式化的json串
     * @return 格式化后的json串
     */
    public static String formatJson(String jsonStr) {
        try {
            if (null == jsonStr || "".equals(jsonStr))
                return "";
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                // last keeps the previous character so that an escaped quote does not toggle the
                // quoted state.
                last = current;
                current = jsonStr.charAt(i);
                switch (current) {
                    case '"':
                        if (last != '\\'){
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        sb.append(current);
                        break;
                    case '{':
                    case '[':
                        sb.append(current);
                        // Brackets inside string values are copied without line breaks or indent
                        // changes.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent++;
                            appendIndent(sb, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        // Closing brackets go on their own line one level out; for example
                        // {"a":[1,2]} formats as {, tab "a":[, two tabs 1,, two tabs 2, tab ], }
                        // on successive lines.
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            indent--;
                            appendIndent(sb, indent);
                        }
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        if (last != '\\'
                                && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    default:
                        sb.append(current);
                }
            }

            return sb.toString();
        }catch (Exception e){
            return "";
        }
    }

    /****
     * 添加缩进
     *
     * @param sb 需要添加缩进的StringBuilder
     * @param indent 缩进的tab个数
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        }catch (Exception ignored){
        }
    }
}
