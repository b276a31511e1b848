package com.syvetor.answer.web;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The answer views parse their colours from hidden strings, which come out empty in this tree (the first
 * commit holds no bytes for them), and Color.parseColor fails on an empty string. For the tests an empty
 * colour string reads as grey; every other string parses as Android parses it.
 */
@Implements(Color.class)
public class HiddenColorShadow {

    @Implementation
    protected static int parseColor(String colorString) {
        if (colorString.isEmpty()) {
            return Color.GRAY;
        }
        return reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
