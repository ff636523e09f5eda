package app.ui.widget;

import app.anim.core.Animation;
import app.anim.path.move.MoveTo;
import app.game.GameSettings;
import app.game.MathUtils;
import app.render.text.FontRenderer;
import app.ui.component.Component;
import app.ui.node.SceneNode;
import core.Node;

import g.b.a.h.a.a.L;
import g.b.a.h.a.j_2;

/**
 * Base for components that draw through one graphic. Setters return the concrete component type,
 * so calls can be chained.
 */
public abstract class Widget<TGraphic extends L, TGraphicComponent extends Widget> extends Component<TGraphicComponent> {
   public TGraphic graphic;
   public g.b.a.e.b_2 color;
   public boolean colorSet;
   public g.b.a.e.b_2 targetColor;
   
   public Widget(Node owner) {
      super(owner);
      // Each widget gets its own instance because setColor and setAlpha write into these fields in
      // place.
      this.color = new g.b.a.e.b_2(g.b.a.e.b_2.a);
      this.colorSet = false;
      this.targetColor = new g.b.a.e.b_2(g.b.a.e.b_2.a);
   }

   // The target colour, once set, tints the base colour component-wise.
   public TGraphicComponent applyColor() {
      if(!this.colorSet) {
         this.graphic.a(this.color);
      } else {
         // Each channel is multiplied. A base red of 0.8 with a target red of 0.5 draws 0.4, and
         // alpha works the same way.
         this.graphic.c(this.targetColor.J * this.color.J, this.targetColor.K * this.color.K, this.targetColor.L * this.color.L, this.targetColor.M * this.color.M);
      }

      return (TGraphicComponent)this;
   }

   public g.b.a.e.b_2 getColor() {
      return this.graphic.n();
   }

   /**
    * Subclasses must assign graphic before calling this; Image and Label both do so in their
    * constructors.
    */
   public void setup() {
      this.node.getValue().addActor(this.graphic);
      this.graphic.a(0.0F, 0.0F, 1);
      this.graphic.a(j_2.disabled);
      // Debug-only attachment, skipped when no font renderer is configured.
      if(MathUtils.isDebug()) {
         FontRenderer renderer = GameSettings.fontRenderer;
         if(renderer != null) {
            this.graphic.a(renderer.createFor(this));
         }
      }

      this.updatePosition();
      // Image and Label both return false, so neither reaches this call.
      if(this.isFocusable()) {
         this.graphic.m();
      }

   }

   public boolean isDisposed() {
      return this.graphic.C();
   }

   /**
    * onRemove runs first, while node and graphic are still set, because overrides use this.node.
    * Both fields are cleared afterwards, so the widget must not be used again.
    */
   public void dispose() {
      this.onRemove();
      this.graphic.E();
      this.graphic = null;
      this.node = null;
   }

   public TGraphicComponent alignLeft() {
      return this.moveBy(0.0F);
   }

   public TGraphicComponent alignRight() {
      return this.moveBy(1.0F);
   }

   public TGraphicComponent addAction(g.b.a.h.a.b.b_2 action) {
      this.graphic.a(action);
      return (TGraphicComponent)this;
   }

   public void updatePosition() {
      // Node size and position are synced only when getOwner() returns this widget.
      if(this.getOwner() == this) {
         this.node.setSize(this.graphic.z(), this.graphic.p());
         this.node.setPosition(this.graphic.a(1), this.graphic.b(1));
      }

   }

   /**
    * Copies RGB only; the current alpha in color is kept.
    */
   public TGraphicComponent setColor(g.b.a.e.b_2 newColor) {
      this.color.J = newColor.J;
      this.color.K = newColor.K;
      this.color.L = newColor.L;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   /**
    * Replaces the target but keeps its previous alpha. colorSet is never cleared here, so
    * applyColor multiplies from now on.
    */
   public TGraphicComponent setTargetColor(g.b.a.e.b_2 newColor) {
      this.colorSet = true;
      this.targetColor = new g.b.a.e.b_2(newColor.J, newColor.K, newColor.L, this.targetColor.M);
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setVisibleFlag(boolean flag) {
      this.graphic.a(flag);
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setFlipY(boolean flag) {
      this.graphic.b(flag);
      return (TGraphicComponent)this;
   }

   public void setEnabled(boolean enabled) {
      if(enabled) {
         this.graphic.a(j_2.enabled);
      } else {
         this.graphic.a(j_2.disabled);
      }

   }

   /**
    * The shift is relative to the current X, so repeated calls accumulate. With p() of 100 and
    * scaleX of -2, factor 0 adds 100, factor 1 subtracts 100 and 0.5 leaves X unchanged.
    */
   public TGraphicComponent moveBy(float factor) {
      SceneNode target = this.node;
      target.setX(target.getX() + this.graphic.p() * Math.abs(this.node.getScaleX()) / 2.0F * (1.0F - factor * 2.0F));
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setAlpha(float alpha) {
      this.color.M = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setTargetAlpha(float alpha) {
      this.colorSet = true;
      this.targetColor.M = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public TGraphicComponent setColorWithAlpha(g.b.a.e.b_2 newColor, float alpha) {
      this.color.J = newColor.J;
      this.color.K = newColor.K;
      this.color.L = newColor.L;
      this.color.M = alpha;
      this.applyColor();
      return (TGraphicComponent)this;
   }

   public Widget<TGraphic, TGraphicComponent>.Builder createMoveAction(float x, float y, float duration) {
      Builder builder = new Builder();
      Node target = this.node;
      MoveTo move = new MoveTo();
      move.set(this.node, this, x, y);
      builder.configure(target, move, duration, false);
      return builder;
   }

   public void onRemove() {
   }

   public abstract boolean isFocusable();

   public abstract void setText(String text);

   /**
    * Holds pending changes applied when runActions fires, before the base animation's own actions.
    */
   public class Builder extends Animation<Widget<TGraphic, TGraphicComponent>.Builder> {
      public boolean disposeOnRun;
      public boolean disableOnRun;
      public String text;
      public g.b.a.e.b_2 colorValue;

      @Override
      public void runActions() {
         // Set by setEnabledOnRun(false); results in setFlipY(false).
         if(this.disableOnRun) {
            Widget.this.setFlipY(false);
         }

         if(this.disposeOnRun) {
            Widget.this.dispose();
         }

         if(this.text != null) {
            Widget.this.setText(this.text);
         }

         // setColor copies RGB only, so the alpha of colorValue is ignored.
         if(this.colorValue != null) {
            Widget.this.setColor(this.colorValue);
         }

         super.runActions();
      }

      public Widget<TGraphic, TGraphicComponent>.Builder setColorValue(g.b.a.e.b_2 value) {
         this.colorValue = value;
         return this;
      }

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
