/*
 * Base for UI components that own one scene2d widget, the graphic, and attach it to the
 * component's scene node. setup must run after a subclass has created the graphic. It adds the
 * graphic to the node, centres it at 0,0, disables touch and syncs the node's size and pivot.
 * Colour is kept as a base colour plus an optional target tint, which applyColor multiplies
 * together before writing to the graphic. dispose runs the subclass's onRemove, detaches the
 * graphic and clears graphic and node; the nested Builder animation checks isDisposed before
 * touching the widget.
 */
package app.ui.widget;

import app.anim.path.move.FadeTo;
import app.game.GameSettings;
import app.game.MathUtils;
import app.gfx.render.FontRenderer;
import app.tween.core.Animation;
import app.ui.component.Component;
import game.ScreenHolder;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public abstract class Widget<TGraphic extends com.badlogic.gdx.scenes.scene2d.ui.Widget, TGraphicComponent extends Widget> extends Component<TGraphicComponent> {
   public TGraphic graphic;
   /**
    * Base colour; setColor keeps its alpha, while setAlpha and setColorWithAlpha change it.
    */
   public Color color;
   /**
    * False until setTargetColor or setTargetAlpha runs; while it is false, applyColor ignores the
    * target.
    */
   public boolean colorSet;
   public Color targetColor;
   
   public Widget(ScreenHolder owner) {
      super(owner);
      // Copies of WHITE, so later edits to these fields leave the shared constant unchanged.
      this.color = new Color(Color.WHITE);
      this.colorSet = false;
      this.targetColor = new Color(Color.WHITE);
   }

   // The target colour, once set, tints the base colour component-wise.
   public TGraphicComponent applyColor() {
      if(!this.colorSet) {
         this.graphic.setColor(this.color);
      } else {
         // Example: base (1, 0.5, 1, 1) with target (0.5, 1, 1, 0.5) gives (0.5, 0.5, 1, 0.5).
         this.graphic.setColor(this.targetColor.r * this.color.r, this.targetColor.g * this.color.g, this.targetColor.b * this.color.b, this.targetColor.a * this.color.a);
      }

      return (TGraphicComponent)this;
   }

   public Color getColor() {
      return this.graphic.getColor();
   }

   public void setup() {
      this.node.addActor(this.graphic);
      this.graphic.setPosition(0.0F, 0.0F, Align.center);
      this.graphic.setTouchable(Touchable.disabled);
      // In debug builds the graphic is named by the font renderer, if one is configured.
      if(MathUtils.isDebugBuild()) {
         FontRenderer renderer = GameSettings.fontRenderer;
         if(renderer != null) {
            this.graphic.setName(renderer.createFor(this));
         }
      }

      this.updatePosition();
      // Focusable widgets get scene2d's debug outline.
      if(this.isFocusable()) {
         this.graphic.debug();
      }

   }

   public boolean isDisposed() {
      // True after dispose, since dispose sets graphic to null.
      return this.graphic == null;
   }

   public void dispose() {
      // onRemove runs first because subclasses use node there, and node is cleared below; a second
      // dispose call fails on the null graphic.
      this.onRemove();
      this.graphic.remove();
      this.graphic = null;
      this.node = null;
   }

   /**
    * Factor 0 in moveBy shifts X right by half the scaled width.
    */
   public TGraphicComponent alignLeft() {
      return this.moveBy(0.0F);
   }

   /**
    * Factor 1 in moveBy shifts X left by half the scaled width.
    */
   public TGraphicComponent alignRight() {
      return this.moveBy(1.0F);
   }

   /**
    * The picture hangs below its position: the node moves down by half the picture's height.
    */
   public TGraphicComponent alignTop() {
      this.setY(this.getY() - this.graphic.getHeight() * Math.abs(this.node.getScaleY()) / 2.0F);
      return (TGraphicComponent)this;
   }

   public TGraphicComponent addAction(EventListener action) {
      this.graphic.addListener(action);
      return (TGraphicComponent)this;
   }

   public void updatePosition() {
      // Node size and pivot are synced only when getOwner() returns this widget: the node takes
      // the graphic's size and scales and rotates about the graphic's centre.
      if(this.getOwner() == this) {
         this.setSize(this.graphic.getWidth(), this.graphic.getHeight());
         this.node.setOrigin(this.graphic.getX(Align.center), this.graphic.getY(Align.center));
      }

   }

   /**
    * Only RGB is copied; the base alpha stays as it was.
    */
   public TGraphicComponent setColor(Color newColor) {
      this.color.r = newColor.r;
      this.color.g = newColor.g;
      this.color.b = newColor.b;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   /**
    * A new target is built that keeps the previous target alpha, and tinting is switched on.
    */
   public TGraphicComponent setTargetColor(Color newColor) {
      this.colorSet = true;
      this.targetColor = new Color(newColor.r, newColor.g, newColor.b, this.targetColor.a);
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setVisibleFlag(boolean flag) {
      this.graphic.setVisible(flag);
      return (TGraphicComponent)this;
   }

   public void setEnabled(boolean enabled) {
      if(enabled) {
         this.graphic.setTouchable(Touchable.enabled);
      } else {
         this.graphic.setTouchable(Touchable.disabled);
      }

   }

   public boolean isEnabled() {
      return this.graphic.getTouchable() == Touchable.enabled;
   }

   /**
    * The shift is relative to the current X, so repeated calls accumulate. With a width of 100 and
    * scaleX of -2, factor 0 adds 100, factor 1 subtracts 100 and 0.5 leaves X unchanged.
    */
   public TGraphicComponent moveBy(float factor) {
      this.setX(this.getX() + this.graphic.getWidth() * Math.abs(this.node.getScaleX()) / 2.0F * (1.0F - factor * 2.0F));
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setAlpha(float alpha) {
      this.color.a = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   /**
    * This also switches tinting on, with the target RGB left at its last value, which is white by
    * default.
    */
   public TGraphicComponent setTargetAlpha(float alpha) {
      this.colorSet = true;
      this.targetColor.a = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setColorWithAlpha(Color newColor, float alpha) {
      this.color.r = newColor.r;
      this.color.g = newColor.g;
      this.color.b = newColor.b;
      this.color.a = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   /**
    * The widget's alpha runs from the first value to the second.
    */
   public Widget<TGraphic, TGraphicComponent>.Builder createFade(float from, float to, float duration) {
      // The returned Builder can be configured with setText, setColorValue or setEnabledOnRun
      // before it runs; FadeTo receives this widget in both of its first two arguments.
      Builder builder = new Builder();
      FadeTo fade = new FadeTo();
      fade.set(this, this, from, to);
      builder.setup(this, fade, duration, false);
      return builder;
   }

   public void onRemove() {
   }

   public abstract boolean isFocusable();

   public abstract void setText(String text);

   /**
    * Animation that applies one-off changes to the enclosing widget when it runs, before the base
    * class runs its own actions.
    */
   public class Builder extends Animation<Widget<TGraphic, TGraphicComponent>.Builder> {
      public boolean disposeOnRun;
      public boolean disableOnRun;
      public String text;
      public Color colorValue;

      @Override
      public void runActions() {
         // Set by setEnabledOnRun(false); results in setVisibleFlag(false).
         if(this.disableOnRun) {
            Widget.this.setVisibleFlag(false);
         }

         // Dispose comes after hiding and before the text and colour steps, which the checks below
         // then skip.
         if(this.disposeOnRun) {
            Widget.this.dispose();
         }

         // A widget disposed above has no graphic left to take the text or the colour.
         if(this.text != null && !Widget.this.isDisposed()) {
            Widget.this.setText(this.text);
         }

         if(this.colorValue != null && !Widget.this.isDisposed()) {
            Widget.this.setColor(this.colorValue);
         }

         super.runActions();
      }

      public Widget<TGraphic, TGraphicComponent>.Builder setColorValue(Color value) {
         this.colorValue = value;
         return this;
      }

      /**
       * Passing true only clears the flag; runActions never makes the widget visible again.
       */
      public Widget<TGraphic, TGraphicComponent>.Builder setEnabledOnRun(boolean enabled) {
         this.disableOnRun = !enabled;
         return this;
      }

      public Widget<TGraphic, TGraphicComponent>.Builder setText(String value) {
         this.text = value;
         return this;
      }
   }
}
