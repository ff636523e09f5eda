/*
 * Component that keeps a string and shows it through a Label on its node. setText only stores the
 * string; refresh, which calls prepare first, pushes it to the label.
 */
package app.scene.component.text;

import app.scene.SceneComponent;
import app.ui.widget.Label;
import game.Game;

/**
 * Shows a text on its node through the node's label, made on first refresh.
 */
public class TextComponent extends SceneComponent<TextComponent> {

    public String text = "";
    public Label label;

    public TextComponent setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Makes the label, in the default font, if the node has none yet.
     */
    public void prepare() {
        if (label == null) {
            // An existing first text is reused and keeps its own font. Only a node without texts
            // gets a new label in merkinFont.
            label = node.texts != null && node.texts.size() > 0 ? node.firstText() : node.addText(text, Game.merkinFont);
        }
    }

    public void refresh() {
        prepare();
        label.setLabelText(text);
    }
}
