/*
 * Formatting helpers for TextViews: count abbreviation, markup stripping, manual line wrapping by
 * measured width, and spans that size, color or strike through parts of a string. Wrapping strips
 * markup with stripMarkup, measures with the view's Paint and inserts explicit newlines. The price
 * helpers round to two decimals half-up and hand the result to formatDouble.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatUtils {
	/**
	 * Counts of 10000 and up are divided by 10000.0 and formatted with the decoded pattern, so
	 * "25000" passes 2.5; smaller counts come back unchanged, and input that is not an int, null
	 * included, gives an empty string.
	 */
	public static String abbreviateWan(String number) {
		try {
			int v = Integer.parseInt(number);
			if (v>=10000) {
				return String.format(StringDecoder2.decode("",""), (v / 10000.0));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		return number;
	}

	public static boolean matchesPattern(String input) {
		return Pattern.compile(StringDecoder2.decode("","") ).matcher(input).matches();
	}

	public static String abbreviateNumber(String number) {
		try {
			int v = Integer.parseInt(number);
			if (v >= 1000000) {
				return String.format(StringDecoder2.decode("",""), (v / 1000000.0));
			} else if (v >= 10000) {
				return String.format(StringDecoder2.decode("",""), (v / 10000.0));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

		return number;
	}

	public static void setWrappedText(TextView textView, String str,
			int maxWidth) {

		String newStr = stripMarkup(str);

		Paint paint = textView.getPaint();

		// A width of 0 means measure the view: with UNSPECIFIED specs it takes the text's natural
		// width, then padding is removed.
		if (maxWidth == 0) {
			textView.setText(str);
			int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			textView.measure(w, w);
			maxWidth = textView.getMeasuredWidth()
					- textView.getPaddingLeft() - textView.getPaddingRight();
		}

		// With no usable width the original string is shown unwrapped, markup included.
		if (maxWidth <= 0) {
			textView.setText(str);
			return;
		}

		// 回车拆分
		String[] paragraphs = newStr.replaceAll("\r", "").split("\n");

		StringBuilder fitTextBuilder = new StringBuilder();
		for (String para : paragraphs) {
			float width = paint.measureText(para);

			// 单段字符串计算
			if (width <= maxWidth) {
				fitTextBuilder.append(para);
			} else {
				float textWidth = 0;
				int index = 0;
				while (index != para.length()) {
					String word = String.valueOf(para.charAt(index));
					float wordWidth = paint.measureText(word);
					textWidth += wordWidth;

					// 单个字符宽于 maxWidth 时独占一行
					if (textWidth <= maxWidth || textWidth == wordWidth) {
						fitTextBuilder.append(para.charAt(index));
					} else {
						fitTextBuilder.append("\n");

						// Steps back so the overflowing character is retried as the first on the
						// new line: with maxWidth 100 and 30-wide characters, "abcd" becomes
						// "abc\nd".
						index--;
						textWidth = 0;
					}

					index++;
				}
			}
			fitTextBuilder.append("\n");

		}

		// 去掉结尾最后一个"\n";
		if (!newStr.endsWith("\n")) {
			// Drops the newline appended after the last paragraph; an empty string thus ends as ""
			// rather than "\n".
			fitTextBuilder.deleteCharAt(fitTextBuilder.length() - 1);
		}

		textView.setText(fitTextBuilder.toString());
	}

	public static SpannableStringBuilder concatWithSizes(CharSequence originA,
			int aSize, CharSequence originB, int bSize) {
		SpannableStringBuilder sp = new SpannableStringBuilder();
		sp.append(SpannableString.valueOf(originA));
		sp.append(SpannableString.valueOf(originB));

		// Spans, in pixels, are set only when the joined text has more than one character.
		if (sp.length() > 1) {
			AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(aSize);
			AbsoluteSizeSpan bSpan = new AbsoluteSizeSpan(bSize);

			sp.setSpan(aSpan, 0, originA.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(bSpan, originA.length(), sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sp;
	}

	public static CharSequence concatStrikethrough(CharSequence originA, CharSequence originB) {
		// Concatenating into a String drops any spans the inputs carried; only the part from
		// originB is struck through.
		String str = originA + "" + originB;
		if (str.length() > 1) {
			SpannableString ss = new SpannableString(str);
			StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
			ss.setSpan(strikethroughSpan, originA.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			return ss;
		}
		return str;
	}


	public static SpannableStringBuilder colorSplit(CharSequence str, int split, int colorA, int colorB) {
		SpannableStringBuilder sp = SpannableStringBuilder.valueOf(str);

		if (str.length() > 1) {
			ForegroundColorSpan aSpan = new ForegroundColorSpan(colorA);
			ForegroundColorSpan bSpan = new ForegroundColorSpan(colorB);

			// split must lie within 0..str.length(): colorA covers the characters before it,
			// colorB the rest.
			sp.setSpan(aSpan, 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(bSpan, split, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sp;
	}

	public static String stripMarkup(String text) {

		// Each first argument is a regular expression; the four replacements run in order on each
		// previous result, then the final pattern's matches are deleted and the ends trimmed.
		String newText = text
		.replaceAll( StringDecoder2.decode("",""), StringDecoder2.decode("","") )
		.replaceAll( StringDecoder2.decode("",""), StringDecoder2.decode("","") )
		.replaceAll( StringDecoder2.decode("",""), StringDecoder2.decode("","") )
		.replaceAll( StringDecoder2.decode("",""), StringDecoder2.decode("","") );
		
		return Pattern.compile(StringDecoder2.decode("",""))
		.matcher(newText)
		.replaceAll("").trim();
	}

	public static SpannableStringBuilder applySize(CharSequence str, int size) {
		SpannableStringBuilder sp = new SpannableStringBuilder();

		sp.append(SpannableString.valueOf(str));

		if (sp.length() > 1) {
			AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(size);
			sp.setSpan(aSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return sp;
	}

	public static void setWrappedTextAuto(TextView textView, String str) {
		setWrappedText(textView, str, 0);
	}

	public static CharSequence formatPrice(double dec) {
		// Negative values, zero and NaN all become 0; !(dec > 0) is true for NaN, which dec <= 0
		// would miss.
		if (!(dec > 0)) {
			dec = 0;
		}
		// new BigDecimal(double) takes the exact binary value, so 2.675, stored just below itself,
		// rounds half-up to 2.67.
		BigDecimal bd = new BigDecimal(dec);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		dec = bd.doubleValue();

		return formatDouble(dec);
	}

	public static CharSequence formatDecimal(double dec) {
		// No clamp here: negatives are kept, and NaN or infinity makes the BigDecimal constructor
		// throw NumberFormatException.
		BigDecimal bd = new BigDecimal(dec);
		bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
		dec = bd.doubleValue();

		return formatDouble(dec);
	}

	public static String formatDouble(double dec) {
		String s = String.valueOf(dec);
		if (s.endsWith(StringDecoder2.decode("",""))) {
			// The int cast drops the fraction and saturates at the int range for larger values.
			s = String.valueOf((int) dec);
		}
		return s;
	}
}
