/*
 * Text widget that wraps a scene2d Label, registers itself with its scene node and places the text
 * at labelOrigin using the label's own alignment. Changes to text or alignment go through
 * setLabelText. That call resizes the label to its preferred size, keeping a fixed wrap width if
 * one was set, and then repositions it. Font span directors added through addListener are applied
 * at once, kept in fontSpans and registered in GameCore.effectPool. onRemove takes each of them
 * back out of that pool when the widget is removed.
 */
package app.ui.widget;

import app.fonts.SpanDirector;
import app.fonts.source.Listener;
import app.fonts.span.LabelSpanDirector;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.collections.PrintList;
import game.ScreenHolder;

import java.util.Iterator;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

public class Label extends Widget<com.badlogic.gdx.scenes.scene2d.ui.Label, Label> {
   public Vector2 labelOrigin;
   public String labelText;
   public boolean wrap;
   public PrintList<SpanDirector> fontSpans;

   public Label(ScreenHolder owner, String text, BitmapFont font) {
      super(owner);
      this.labelOrigin = Vector2.Zero;
      // The node learns of the label before the graphic exists; onRemove clears this link.
      this.node.setLabel(this);
      this.graphic = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, Strings.labelColor));
      this.labelText = text;
      // This also runs setLabelText, so the label gets its preferred size before setup adds it to
      // the node.
      this.setAlignment(Align.center);
      this.setup();
   }

   /**
    * Enables wrapping at a fixed width; no call in this class turns wrap off again.
    */
   public Label setLabelWidth(float width) {
      this.wrap = true;
      this.graphic.setWrap(true);
      this.graphic.setWidth(width);
      this.updateLabel();
      return this;
   }

   @Override
   public void onRemove() {
      this.node.setLabel(null);
      if(this.fontSpans != null) {
         // A director the pool no longer holds is only logged, not treated as an error, and
         // fontSpans itself is left as it is.
         Iterator<SpanDirector> iterator = this.fontSpans.iterator();

         while(iterator.hasNext()) {
            SpanDirector director = iterator.next();
            if(!GameCore.effectPool.remove(director)) {
               MathUtils.log("try remove false");
            }
         }
      }

   }

   public Label setFont(BitmapFont font) {
      this.graphic.setStyle(new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, Strings.labelColor));
      return this;
   }

   public Label setLabelOrigin(Vector2 origin) {
      this.labelOrigin = origin;
      this.updateLabel();
      return this;
   }

   /**
    * The label's alignment decides which point of its box lands on labelOrigin; with the default
    * centre alignment, the box is centred there.
    */
   public final void updateLabel() {
      this.graphic.setPosition(this.labelOrigin.x, this.labelOrigin.y, this.getLabelAlign());
   }

   public Label refreshLabel() {
      // Once setLabelWidth has run, its width is kept; otherwise the width follows the text.
      if(!this.wrap) {
         this.graphic.setWidth(this.graphic.getPrefWidth());
      }

      this.graphic.setHeight(this.graphic.getPrefHeight());
      this.updateLabel();
      return this;
   }

   public String getLabelText() {
      return this.labelText;
   }

   public float getLabelHeight() {
      return this.graphic.getHeight();
   }

   public Label setLabelText(Object value) {
      // Null becomes the text "null", so labelText is never null after this call.
      if(value == null) {
         value = "null";
      }

      this.labelText = value.toString();
      this.graphic.setText(value.toString());
      this.refreshLabel();
      return this;
   }

   /**
    * Built from the graphic's bottom-left corner plus half its size, in its parent's coordinates.
    */
   public Vector2 getCenter() {
      return new Vector2(this.graphic.getX() + this.graphic.getWidth() / 2.0F, this.graphic.getY() + this.graphic.getHeight() / 2.0F);
   }

   public Label enableAlignLeft() {
      this.setAlignment(Align.left);
      return this;
   }

   public Label enableAlignRight() {
      this.setAlignment(Align.right);
      return this;
   }

   public final int getLabelAlign() {
      return this.graphic.getLabelAlign();
   }

   // The text is cleared and restored so the new alignment is laid out afresh.
   public Label setAlignment(int alignment) {
      String text = this.graphic.getText().toString();
      this.setLabelText("");
      this.graphic.setAlignment(alignment);
      this.setLabelText(text);
      return this;
   }

   public Label setLabelScale(float scale) {
      this.graphic.setFontScale(scale);
      this.updateLabel();
      return this;
   }

   @Override
   public void setText(String text) {
      this.setLabelText(text);
   }

   public Label setLabelX(float x) {
      this.labelOrigin = new Vector2(x, this.labelOrigin.y);
      this.updateLabel();
      return this;
   }

   /**
    * The list is created lazily, so fontSpans stays null until the first listener is added.
    */
   public Label addListener(Listener listener) {
      if(this.fontSpans == null) {
         this.fontSpans = new PrintList<>();
      }

      SpanDirector<Label, BitmapFont> director = new LabelSpanDirector(this, listener);
      // The director is applied once here, then kept both in fontSpans and in the shared pool, so
      // onRemove can take it out again.
      director.apply();
      this.fontSpans.add(director);
      GameCore.effectPool.add(director);
      return this;
   }

   /**
    * Takes the font from the listener, then attaches the same listener as a span.
    */
   public Label(ScreenHolder owner, String text, Listener listener) {
      this(owner, text, listener.getFont());
      this.addListener(listener);
   }

   @Override
   public boolean isFocusable() {
      return false;
   }
}
