/*
 * Image widget that shows part of a texture region inside a scene2d Image and places it on its
 * scene node. setRegion captures the source region's pixel size and its UV start and span once.
 * The four fractions then choose a sub-rectangle, and updateRegion writes the matching UVs onto a
 * private copy of the region before resizing and repositioning the graphic. Draw size comes from
 * the visible fraction unless an explicit crop size is set. Position combines the origin, a scale
 * correction and a shift that keeps a cropped part where it sat in the full picture. Bounds can be
 * given directly in parent coordinates, as parent fractions, or through Anchor and Alignment
 * offsets.
 */
package app.ui.widget;

import app.game.GameCore;
import app.tween.core.Animation;
import app.tween.property.Property;
import app.util.Context;
import game.ScreenHolder;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

public class Image extends Widget<com.badlogic.gdx.scenes.scene2d.ui.Image, Image> {
   /**
    * Single static instances shared by all Image objects.
    */
   public static final Property<Float, Image, Context> widthProperty = new WidthProperty();
   public static final Property<Float, Image, Context> heightProperty = new HeightProperty();
   /**
    * Private copy of the loaded region, made with TextureRegion's copy constructor; updateRegion
    * rewrites its UVs, so the region handed in by the loader keeps its own coordinates.
    */
   public TextureRegion texture;
   /**
    * Last region passed to setRegionIfChanged, compared by reference only.
    */
   public TextureRegion region;
   /**
    * Explicit draw width and height set by setCrop or setBounds; regionDrawWidth and
    * regionDrawHeight handle the 0 case.
    */
   public float cropX;
   public float cropY;
   public int regionWidth;
   public int regionHeight;
   /**
    * UV start and span of the source region, captured by setRegion; the fractions are applied
    * within this span.
    */
   public float regionLeft;
   public float regionSpanX;
   public float regionBottom;
   public float regionSpanY;
   /**
    * Visible part of the region as fractions from 0 to 1 of its span; the defaults show the whole
    * region.
    */
   public float leftFraction;
   public float rightFraction;
   public float bottomFraction;
   public float topFraction;
   public Vector2 origin;
   public String imageName;

   public Image(ScreenHolder owner, String name) {
      super(owner);
      this.imageName = "no image name";
      this.leftFraction = 0.0F;
      this.rightFraction = 1.0F;
      this.bottomFraction = 0.0F;
      this.topFraction = 1.0F;
      this.origin = Vector2.Zero;
      this.texture = new TextureRegion(GameCore.loadTextureRegion(name));
      this.graphic = new com.badlogic.gdx.scenes.scene2d.ui.Image(this.texture);
      this.imageName = name;
      // graphic must already be assigned here, since setup adds it to the node and reads its size.
      this.init();
   }

   public Image setImageName(String name) {
      this.replaceRegion(GameCore.loadTextureRegion(name));
      // replaceRegion writes a placeholder name, so the real name is stored only after it returns.
      this.imageName = name;
      return this;
   }

   public Image setOriginX(float x) {
      // A new Vector2 is built each time because origin may be the shared Vector2.Zero.
      this.origin = new Vector2(x, this.origin.y);
      this.updateOrigin();
      return this;
   }

   public Image setOriginY(float y) {
      this.origin = new Vector2(this.origin.x, y);
      this.updateOrigin();
      return this;
   }

   public Image setRightFraction(float fraction) {
      this.rightFraction = fraction;
      this.updateRegion();
      return this;
   }

   @Override
   public void onRemove() {
      // Runs from Widget.dispose while node is still set; dispose clears node afterwards.
      this.node.removeImage(this);
   }

   /**
    * Example: a source with U 0.25 and U2 0.75 gives regionLeft 0.25 and regionSpanX 0.5.
    */
   public final void setRegion(TextureRegion source) {
      this.regionWidth = source.getRegionWidth();
      this.regionHeight = source.getRegionHeight();
      this.regionLeft = source.getU();
      this.regionSpanX = source.getU2() - this.regionLeft;
      this.regionBottom = source.getV();
      this.regionSpanY = source.getV2() - this.regionBottom;
   }

   /**
    * Only the Texture is swapped on the private copy. updateRegion then rebuilds its UVs from the
    * new source's captured span and the current fractions, so any crop fractions carry over to the
    * new picture.
    */
   public Image replaceRegion(TextureRegion source) {
      this.texture.setTexture(source.getTexture());
      this.imageName = "changed image name";
      this.setRegion(source);
      this.updateRegion();
      return this;
   }

   /**
    * Compares by reference, so an equal but distinct region still triggers a full replace.
    */
   public void setRegionIfChanged(TextureRegion source) {
      if(this.region != source) {
         this.region = source;
         this.replaceRegion(source);
      }

   }

   /**
    * Sizes the graphic to the draw size and centres it on drawX and drawY, which include the shift
    * from the fraction centre.
    */
   public final void updateSize() {
      this.graphic.setWidth(this.regionDrawWidth());
      this.graphic.setHeight(this.regionDrawHeight());
      this.graphic.setPosition(this.drawX(), this.drawY(), Align.center);
   }

   /**
    * Centres the graphic on originX and originY. Unlike updateSize, this leaves out the
    * fraction-centre shift and does not change the size.
    */
   public final void updateOrigin() {
      this.graphic.setPosition(this.originX(), this.originY(), Align.center);
   }

   /**
    * Example: with regionLeft 0.25, span 0.5 and fractions 0.2 to 0.6, U becomes 0.35 and U2 0.55.
    * The size and position updates follow so the graphic matches the new UVs.
    */
   public void updateRegion() {
      this.texture.setU(this.leftEdge());
      this.texture.setU2(this.rightEdge());
      this.texture.setV(this.bottomEdge());
      this.texture.setV2(this.topEdge());
      this.updateSize();
      this.updatePosition();
   }

   // An explicit crop size of 0 falls back to the visible part of the region.
   public final float regionDrawHeight() {
      return this.cropY == 0.0F?(float)this.regionHeight * (this.topFraction - this.bottomFraction):this.cropY;
   }

   /**
    * Example: a 200-pixel-wide region with fractions 0 to 0.5 and no crop draws 100 wide.
    */
   public final float regionDrawWidth() {
      return this.cropX == 0.0F?(float)this.regionWidth * (this.rightFraction - this.leftFraction):this.cropX;
   }

   public final float leftEdge() {
      return this.regionLeft + this.leftFraction * this.regionSpanX;
   }

   public final float rightEdge() {
      return this.regionLeft + this.rightFraction * this.regionSpanX;
   }

   public Image setOrigin(float x, float y) {
      this.origin = new Vector2(x, y);
      this.updateOrigin();
      return this;
   }

   public final float bottomEdge() {
      return this.regionBottom + this.bottomFraction * this.regionSpanY;
   }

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
    * Midpoint of the visible fractions; fractions 0 to 0.5 give 0.25.
    */
   public final float centerFractionX() {
      return (this.rightFraction - this.leftFraction) / 2.0F + this.leftFraction;
   }

   public final float centerFractionY() {
      return (this.topFraction - this.bottomFraction) / 2.0F + this.bottomFraction;
   }

   /**
    * setRegion reads the copy while its UVs still match the source, before any updateRegion call
    * changes them.
    */
   public final void init() {
      this.node.addImage(this);
      this.setRegion(this.texture);
      this.setup();
   }

   /**
    * With a scaleX of 1 the offset is 0. With 0 it is half the draw width, so 50 for a width of
    * 100.
    */
   public final float originX() {
      return this.origin.x + this.regionDrawWidth() * (1.0F - this.graphic.getScaleX()) * 0.5F;
   }

   public final float originY() {
      return this.origin.y + this.regionDrawHeight() * (1.0F - this.graphic.getScaleY()) * 0.5F;
   }

   public String getImageName() {
      return this.imageName;
   }

   public float getWidth() {
      return this.graphic.getWidth();
   }

   public float getHeight() {
      return this.graphic.getHeight();
   }

   /**
    * Leaves the fractions as they are. It passes 0 and 1 on both axes to setFractionBounds, so the
    * bounds come from node.parentX and node.parentY at those values.
    */
   public Image fullRegion() {
      this.setFractionBounds(0.0F, 1.0F, 0.0F, 1.0F);
      return this;
   }

   /**
    * Example: regionWidth 200 with fractions 0 to 0.5 gives centre 0.25, so X is originX minus 50,
    * which keeps the visible half where it sat in the full picture.
    */
   public final float drawX() {
      return (float)this.regionWidth * (this.centerFractionX() - 0.5F) + this.originX();
   }

   /**
    * Same as drawX but negated, so a centre fraction above 0.5 moves the picture down.
    */
   public final float drawY() {
      return (float)this.regionHeight * ((this.centerFractionY() - 0.5F) * -1.0F) + this.originY();
   }

   /**
    * Repositions through updateOrigin, so originX picks up the offset for the new scale.
    */
   public Image setScaleX(float value) {
      this.graphic.setScaleX(value);
      this.updateOrigin();
      return this;
   }

   /**
    * Treats the text as an image name and loads that region.
    */
   @Override
   public void setText(String text) {
      this.setImageName(text);
   }

   public Image setRotation(float value) {
      this.graphic.setRotation(value);
      this.updateOrigin();
      return this;
   }

   public Image setScaleY(float value) {
      this.graphic.setScaleY(value);
      this.updateOrigin();
      return this;
   }

   /**
    * Example: left 10 and right 110 put the centre at X 60 with cropX 100; abs lets the two values
    * come in either order.
    */
   public Image setBounds(float left, float right, float bottom, float top) {
      this.setPosition((left + right) / 2.0F, (top + bottom) / 2.0F);
      this.cropX = Math.abs(right - left);
      this.cropY = Math.abs(bottom - top);
      this.updateRegion();
      return this;
   }

   /**
    * setBounds only averages the two Y values and takes their absolute difference, so the order in
    * which top and bottom are passed here does not change the result.
    */
   public Image setFractionBounds(float left, float right, float bottom, float top) {
      float leftX = this.node.parentX(left);
      float rightX = this.node.parentX(right);
      float bottomY = this.node.parentY(bottom);
      float topY = this.node.parentY(top);
      this.setBounds(leftX, rightX, topY, bottomY);
      return this;
   }

   public Image(ScreenHolder owner, TextureRegion source) {
      super(owner);
      this.imageName = "no image name";
      this.leftFraction = 0.0F;
      this.rightFraction = 1.0F;
      this.bottomFraction = 0.0F;
      this.topFraction = 1.0F;
      this.origin = Vector2.Zero;
      this.texture = new TextureRegion(source);
      this.graphic = new com.badlogic.gdx.scenes.scene2d.ui.Image(this.texture);
      this.init();
   }

   /**
    * Each offset resolves against this image to a single coordinate before setBounds uses the four
    * of them.
    */
   public Image setAlignedBounds(Image.Anchor left, Image.Anchor right, Image.Alignment bottom, Image.Alignment top) {
      this.setBounds(left.resolve(this), right.resolve(this), bottom.resolve(this), top.resolve(this));
      return this;
   }

   /**
    * Flies the node from one point to the other along a random curve (SplineTween).
    */
   public Animation moveBetween(Vector2 from, Vector2 to, float curve, float duration) {
      return this.node.animatePath(from, to, curve, duration);
   }

   /**
    * Returning false keeps Widget.setup from turning on the debug outline for images.
    */
   @Override
   public boolean isFocusable() {
      return false;
   }

   public static final class RightAlign extends Image.Anchor<Image.RightAlign> {
      @Override
      public float resolve(ScreenHolder owner) {
         // value is the margin from the parent's right edge, as in SceneNode.setRight.
         return owner.node.parentX(owner.node.invertedParentX(this.value));
      }
   }

   /**
    * Y counterpart of CenterAlign, going through percentOfParentHeight.
    */
   public static final class BottomAlign extends Image.Alignment<BottomAlign> {
      @Override
      public float resolve(ScreenHolder owner) {
         return owner.node.parentY(owner.node.percentOfParentHeight(this.value));
      }
   }

   public static final class CenterAlign extends Image.Anchor<CenterAlign> {
      @Override
      public float resolve(ScreenHolder owner) {
         // value is measured from the parent's left edge, as in SceneNode.setLeft.
         return owner.node.parentX(owner.node.percentOfParentWidth(this.value));
      }
   }

   /**
    * Y counterpart of RightAlign, going through invertedParentY.
    */
   public static final class TopAlign extends Image.Alignment<TopAlign> {
      @Override
      public float resolve(ScreenHolder owner) {
         return owner.node.parentY(owner.node.invertedParentY(this.value));
      }
   }

   public abstract static class Alignment<T extends Image.Alignment> extends Image.Offset<T> {
   }

   public abstract static class Anchor<T extends Image.Anchor> extends Image.Offset<T> {
   }

   /**
    * Holds one value that each subclass turns into a coordinate in resolve; setValue returns the
    * subclass type so calls can be chained.
    */
   public abstract static class Offset<T extends Image.Offset> {
      public float value;

      public T setValue(float value) {
         this.value = value;
         return (T) this;
      }

      public abstract float resolve(ScreenHolder owner);
   }
}
