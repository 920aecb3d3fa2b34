/*
 * Runs TextRect's prepare and draw with real font metrics and records every drawText call in an
 * overridden Canvas, so each recorded string is one wrapped line, in drawing order.
 */
package com.jalvifen.cxl.library;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real text measurement
public class TextRectTest {
    private final Paint paint = new Paint();

    private List<String> wrap(String text, float fWidth, float fLines) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One line's height, taken from the paint's font metrics as descent minus ascent plus
        // leading.
        float fLineHeight = fm.descent - fm.ascent + fm.leading;
        TextRect textRect = new TextRect(paint);
        // The width is rounded up so that a measured run of text still fits, and the height is
        // fLines line heights, truncated.
        textRect.prepare(text, (int) Math.ceil(fWidth), (int) (fLineHeight * fLines));

        List<String> lines = new ArrayList<>();
        textRect.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                lines.add(text);
            }
        }, 0, 0);
        return lines;
    }

    @Test
    public void wrapsAtSpacesAndKeepsLineBreaks() {
        paint.setTextSize(20);
        float fTwoWords = paint.measureText("word word");

        // The width fits two words, so the third word wraps; the blank line between the two
        // newlines is kept as an empty string.
        assertEquals(Arrays.asList("word word", "word", "", "last"), wrap("word word word\n\nlast", fTwoWords, 10));
    }

    @Test
    public void splitsAWordWiderThanTheRectAndStopsAtItsHeight() {
        paint.setTextSize(20);
        float fFour = paint.measureText("abcd");

        // Four letters fit on a line and there is room for 2.5 lines, so only two whole lines are
        // drawn and "ij" is left out.
        assertEquals(Arrays.asList("abcd", "efgh"), wrap("abcdefghij", fFour, 2.5f));
    }
}
