/*
 * Polls its source on each apply, and when the font has changed it pushes the new one into the
 * label and refreshes it.
 */
package app.fonts.span;

import app.fonts.SpanDirector;
import app.fonts.source.Listener;
import app.ui.widget.Label;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Gives a Label its source's current font; the label is restyled only when the font changed.
 */
public class LabelSpanDirector implements SpanDirector<Label, BitmapFont> {
	public final Label label;
	public final Listener source;
	/**
	 * The font last given to the label, compared by identity, so applying the same font object
	 * again costs nothing.
	 */
	public BitmapFont applied;

	public LabelSpanDirector(Label label, Listener source) {
		this.label = label;
		this.source = source;
	}

	@Override
	public void apply() {
		BitmapFont font = source.getFont();
		// A null font leaves the label with whatever font it had.
		if (font != null && font != applied) {
			applied = font;
			label.setFont(font);
			label.refreshLabel();
		}
	}
}
