package app.ui.widget;

import app.game.GameCore;
import app.tween.property.Property;
import app.util.Context;
import app.util.math.Point;
import core.Node;

import g.b.a.e.a.o;
import g.b.a.h.a.a.d_2;

/**
 * Draws a sub-part of a texture region. The fractions (0 to 1) pick the part, and a non-zero crop
 * overrides the drawn size.
 */
public class Image extends Widget<d_2, Image> {
   public static final Property<Float, Image, Context> widthProperty = new WidthProperty();
   public static final Property<Float, Image, Context> heightProperty = new HeightProperty();
   public o texture;
   public o region;
   public float cropX;
   public float cropY;
   public int regionWidth;
   public int regionHeight;
   public float regionLeft;
   public float regionSpanX;
   public float regionBottom;
   public float regionSpanY;
   public float leftFraction;
   public float rightFraction;
   public float bottomFraction;
   public float topFraction;
   public Point origin;
   public String imageName;

   public Image(Node owner, String name) {
      super(owner);
      this.imageName = "no image name";
      this.leftFraction = 0.0F;
      this.rightFraction = 1.0F;
      this.bottomFraction = 0.0F;
      this.topFraction = 1.0F;
      this.origin = Point.ZERO;
      // texture and graphic must both exist before init, which registers with the node and calls
      // setup.
      this.texture = new o(GameCore.loadMusicFile(name));
      this.graphic = new d_2(this.texture);
      this.imageName = name;
      this.init();
   }

   public Image setImageName(String name) {
      // replaceRegion overwrites imageName, so the real name has to be assigned after it.
      this.replaceRegion(GameCore.loadMusicFile(name));
      this.imageName = name;
      return this;
   }

   public Image setOriginX(float x) {
      // A new Point is built each time because origin may be the shared Point.ZERO.
      this.origin = new Point(x, this.origin.e);
      this.updateOrigin();
      return this;
   }

   public Image setOriginY(float y) {
      this.origin = new Point(this.origin.d, y);
      this.updateOrigin();
      return this;
   }

   public Image setRightFraction(float fraction) {
      this.rightFraction = fraction;
      this.updateRegion();
      return this;
   }

   /**
    * Undoes the node.addImage done in init.
    */
   @Override
   public void onRemove() {
      this.node.removeImage(this);
   }

   /**
    * The spans are end minus start; source values of 0.25 and 0.75 give regionSpanX 0.5.
    */
   public final void setRegion(o source) {
      this.regionWidth = source.b();
      this.regionHeight = source.a();
      this.regionLeft = source.f();
      this.regionSpanX = source.g() - this.regionLeft;
      this.regionBottom = source.h();
      this.regionSpanY = source.i() - this.regionBottom;
   }

   public Image replaceRegion(o source) {
      // The region cache must be refreshed before updateRegion computes edges from it.
      this.texture.a(source.e());
      this.imageName = "changed image name";
      this.setRegion(source);
      this.updateRegion();
      return this;
   }

   public void setRegionIfChanged(o source) {
      // Compares references, so passing the same object again is skipped even if its contents
      // changed.
      if(this.region != source) {
         this.region = source;
         this.replaceRegion(source);
      }

   }

   public final void updateSize() {
      ((d_2)this.graphic).g(this.regionDrawWidth());
      ((d_2)this.graphic).b(this.regionDrawHeight());
      ((d_2)this.graphic).a(this.drawX(), this.drawY(), 1);
   }

   public final void updateOrigin() {
      ((d_2)this.graphic).a(this.originX(), this.originY(), 1);
   }

   /**
    * Order matters: texture edges first, then size, which reads the fractions, then the node
    * position from the resized graphic.
    */
   public void updateRegion() {
      this.texture.a(this.leftEdge());
      this.texture.b(this.rightEdge());
      this.texture.c(this.bottomEdge());
      this.texture.d(this.topEdge());
      this.updateSize();
      this.updatePosition();
   }

   // An explicit crop size of 0 falls back to the visible part of the region.
   public final float regionDrawHeight() {
      return this.cropY == 0.0F?(float)this.regionHeight * (this.topFraction - this.bottomFraction):this.cropY;
   }

   /**
    * A regionWidth of 200 with fractions 0.25 to 0.75 gives 100.
    */
   public final float regionDrawWidth() {
      return this.cropX == 0.0F?(float)this.regionWidth * (this.rightFraction - this.leftFraction):this.cropX;
   }

   /**
    * Fractions map linearly into the region: regionLeft 0.2, span 0.4 and fraction 0.5 give 0.4.
    */
   public final float leftEdge() {
      return this.regionLeft + this.leftFraction * this.regionSpanX;
   }

   public final float rightEdge() {
      return this.regionLeft + this.rightFraction * this.regionSpanX;
   }

   public Image setOrigin(float x, float y) {
      this.origin = new Point(x, y);
      this.updateOrigin();
      return this;
   }

   public final float bottomEdge() {
      return this.regionBottom + this.bottomFraction * this.regionSpanY;
   }

   /**
    * A value of 0 restores the automatic size on that axis.
    */
   public Image setCrop(float width, float height) {
      this.cropX = width;
      this.cropY = height;
      this.updateSize();
      this.updatePosition();
      return this;
   }

   public final float topEdge() {
      return this.regionBottom + this.topFraction * this.regionSpanY;
   }

   /**
    * Midpoint of the visible fractions; 0.25 to 0.75 gives 0.5.
    */
   public final float centerFractionX() {
      return (this.rightFraction - this.leftFraction) / 2.0F + this.leftFraction;
   }

   public final float centerFractionY() {
      return (this.topFraction - this.bottomFraction) / 2.0F + this.bottomFraction;
   }

   public final void init() {
      this.node.addImage(this);
      this.setRegion(this.texture);
      this.setup();
   }

   /**
    * With v() of 1 the offset is 0. With 0 it is half the draw width, so 50 for a width of 100.
    */
   public final float originX() {
      return this.origin.d + this.regionDrawWidth() * (1.0F - ((d_2)this.graphic).v()) * 0.5F;
   }

   public final float originY() {
      return this.origin.e + this.regionDrawHeight() * (1.0F - ((d_2)this.graphic).w()) * 0.5F;
   }

   public String getImageName() {
      return this.imageName;
   }

   public float getWidth() {
      return ((d_2)this.graphic).p();
   }

   public float getHeight() {
      return ((d_2)this.graphic).z();
   }

   /**
    * Covers the layout from 0 to 1 on both axes; the texture fractions are untouched.
    */
   public Image fullRegion() {
      this.setFractionBounds(0.0F, 1.0F, 0.0F, 1.0F);
      return this;
   }

   /**
    * Offset of the visible part from the region's centre. A centre fraction of 0.75 with
    * regionWidth 200 adds 50.
    */
   public final float drawX() {
      return (float)this.regionWidth * (this.centerFractionX() - 0.5F) + this.originX();
   }

   /**
    * The sign is negated: a centre fraction of 0.75 with regionHeight 200 gives -50.
    */
   public final float drawY() {
      return (float)this.regionHeight * ((this.centerFractionY() - 0.5F) * -1.0F) + this.originY();
   }

   public Image setScaleX(float value) {
      ((d_2)this.graphic).d(value);
      // Origin depends on the graphic's current state, so it is recomputed after each transform
      // change.
      this.updateOrigin();
      return this;
   }

   @Override
   public void setText(String text) {
      this.setImageName(text);
   }

   public Image setRotation(float value) {
      ((d_2)this.graphic).e(value);
      this.updateOrigin();
      return this;
   }

   public Image setScaleY(float value) {
      ((d_2)this.graphic).f(value);
      this.updateOrigin();
      return this;
   }

   public Image setBounds(float left, float right, float bottom, float top) {
      // left 10 and right 50 give centre 30 and crop 40. Absolute spans make swapped edges give
      // the same result.
      this.node.setCenter((left + right) / 2.0F, (top + bottom) / 2.0F);
      this.cropX = Math.abs(right - left);
      this.cropY = Math.abs(bottom - top);
      this.updateRegion();
      return this;
   }

   public Image setFractionBounds(float left, float right, float bottom, float top) {
      float leftX = this.node.getLayout().toX(left);
      float rightX = this.node.getLayout().toX(right);
      float bottomY = this.node.getLayout().toY(bottom);
      float topY = this.node.getLayout().toY(top);
      // Top and bottom are passed in swapped order; setBounds averages and takes absolute
      // differences, so the result is unchanged.
      this.setBounds(leftX, rightX, topY, bottomY);
      return this;
   }

   public Image(Node owner, o source) {
      super(owner);
      this.imageName = "no image name";
      this.leftFraction = 0.0F;
      this.rightFraction = 1.0F;
      this.bottomFraction = 0.0F;
      this.topFraction = 1.0F;
      this.origin = Point.ZERO;
      // imageName keeps its placeholder because no name is given.
      this.texture = new o(source);
      this.graphic = new d_2(this.texture);
      this.init();
   }

   public Image setAlignedBounds(Image.Anchor left, Image.Anchor right, Image.Alignment bottom, Image.Alignment top) {
      // Anchor types resolve through toX and Alignment types through toY, which is why the
      // horizontal edges take Anchors.
      this.setBounds(left.resolve(this.node), right.resolve(this.node), bottom.resolve(this.node), top.resolve(this.node));
      return this;
   }

   @Override
   public boolean isFocusable() {
      return false;
   }

   public static final class RightAlign extends Image.Alignment<Image.RightAlign> {
      @Override
      public float resolve(Node owner) {
         return owner.getLayout().toY(owner.getLayout().right(this.value));
      }
   }

   public static final class BottomAlign extends Image.Alignment<BottomAlign> {
      @Override
      public float resolve(Node owner) {
         return owner.getLayout().toY(owner.getLayout().bottom(this.value));
      }
   }

   public static final class CenterAlign extends Image.Anchor<CenterAlign> {
      @Override
      public float resolve(Node owner) {
         return owner.getLayout().toX(owner.getLayout().center(this.value));
      }
   }

   public static final class TopAlign extends Image.Anchor<TopAlign> {
      @Override
      public float resolve(Node owner) {
         return owner.getLayout().toX(owner.getLayout().top(this.value));
      }
   }

   public abstract static class Alignment<T extends Image.Alignment> extends Image.Offset<T> {
   }

   public abstract static class Anchor<T extends Image.Anchor> extends Image.Offset<T> {
   }

   public abstract static class Offset<T extends Image.Offset> {
      public float value;

      /**
       * Returns the concrete subtype for chaining. value stays 0 until set.
       */
      public T setValue(float value) {
         this.value = value;
         return (T) this;
      }

      public abstract float resolve(Node owner);
   }
}
