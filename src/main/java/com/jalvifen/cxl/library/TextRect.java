package com.jalvifen.cxl.library;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Text wrapped into a rectangle: prepare() breaks the text into lines no wider than the rectangle,
 * at spaces where it can and inside a word only when the word alone is too wide, and keeps the
 * lines that fit its height; draw() paints them from the rectangle's top-left corner.
 */
public class TextRect {
	private final Paint m_paint;
	private final ArrayList<String> m_lines = new ArrayList<String>();
	private float m_fLineHeight = 0;
	private float m_fAscent = 0;

	public TextRect(Paint paint) {
		m_paint = paint;
	}

	/**
	 * Returns the height the kept lines take; explicit line breaks in the text are kept.
	 */
	public int prepare(String text, int nMaxWidth, int nMaxHeight) {
		m_lines.clear();
		Paint.FontMetrics metrics = m_paint.getFontMetrics();
		// ascent is negative (above the baseline), so its negation is the distance from the top to
		// the first baseline.
		m_fAscent = -metrics.ascent;
		// The line pitch includes leading, the extra space between lines.
		m_fLineHeight = metrics.descent - metrics.ascent + metrics.leading;
		// Only whole lines count, so a height of 2.5 lines keeps 2.
		int nMaxLines = m_fLineHeight > 0 ? (int) (nMaxHeight / m_fLineHeight) : 0;
		if (text == null || nMaxWidth <= 0) return 0;

		// The -1 limit keeps trailing empty strings, so "a\n" gives two lines, the second one
		// empty.
		for (String strParagraph : text.split("\n", -1)) {
			int nLength = strParagraph.length();
			int nPos = 0;
			do {
				// Once the height is full, the rest of the text is dropped.
				if (m_lines.size() >= nMaxLines) return (int) (m_lines.size() * m_fLineHeight);

				// Each line takes at least one character, so a character wider than nMaxWidth
				// still advances instead of looping.
				int nFit = Math.max(1, m_paint.breakText(strParagraph, nPos, nLength, true, nMaxWidth, null));
				int nEnd = Math.min(nLength, nPos + nFit);
				int nNext = nEnd;
				if (nEnd < nLength && strParagraph.charAt(nEnd) != ' ') {
					int nSpace = strParagraph.lastIndexOf(' ', nEnd - 1);
					// Only a space after nPos moves the break. A word longer than the line is cut
					// where breakText stopped.
					if (nSpace > nPos) { nEnd = nSpace; nNext = nSpace + 1; }
				}
				m_lines.add(strParagraph.substring(nPos, nEnd));

				// spaces at a wrap belong to neither line
				while (nNext < nLength && strParagraph.charAt(nNext) == ' ') nNext++;
				nPos = nNext;
			} while (nPos < nLength);
		}
		return (int) (m_lines.size() * m_fLineHeight);
	}

	public void draw(Canvas canvas, int nLeft, int nTop) {
		for (int nLine = 0; nLine < m_lines.size(); nLine++)
			canvas.drawText(m_lines.get(nLine), nLeft, nTop + m_fAscent + nLine * m_fLineHeight, m_paint);
	}
}
