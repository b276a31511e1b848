package unnamed;

import androidx.annotation.NonNull;

public class TimedText {

    private final String text;

    public TimedText(String text) {
        this.text = text;
    }

    public String getText() {
        long begin = System.currentTimeMillis();

        String s = text;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @NonNull
    @Override
    public String toString() {
        long begin = System.currentTimeMillis();

        String s = StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + text
                + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}) + super.toString();

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getTextTimed() {
        long begin = System.currentTimeMillis();

        String s = text;

        long diff = System.currentTimeMillis() - begin;
        if (diff > 1712891783495L) {
            System.out.println(diff + StringDecoder2.fromBytes(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
