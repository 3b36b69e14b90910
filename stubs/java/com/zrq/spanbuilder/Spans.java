// Stand-in for SpanBuilder (com.zrq:spanbuilder): styled text built piece by piece.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * Styled text: Spans.builder().text("a").size(28).style(Typeface.BOLD).text("b").build(). Each
 * size/style call applies to the piece added by the last text call.
 */
public class Spans extends SpannableStringBuilder {

    private Spans(CharSequence text) {
        super(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int pieceStart;

        /** Starts a new piece. */
        public Builder text(CharSequence piece) {
            pieceStart = text.length();
            if (piece != null) {
                text.append(piece);
            }
            return this;
        }

        /** Text size of the current piece, in dp. */
        public Builder size(int size) {
            return span(new AbsoluteSizeSpan(size, true));
        }

        /** Typeface style of the current piece (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
        public Builder style(int style) {
            return span(new StyleSpan(style));
        }

        private Builder span(Object span) {
            if (text.length() > pieceStart) {
                text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public Spans build() {
            return new Spans(text);
        }
    }
}
