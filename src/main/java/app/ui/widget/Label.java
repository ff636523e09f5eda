package app.ui.widget;

import app.fonts.SpanDirector;
import app.fonts.source.Listener;
import app.fonts.span.LabelSpanDirector;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.collections.PrintList;
import app.util.math.Point;
import core.Node;

import java.util.Iterator;

import g.b.a.e.a.b_2;
import g.b.a.h.a.a.g_2;

public class Label extends Widget<g_2, Label> {
   public Point labelOrigin;
   public String labelText;
   public boolean wrap;
   public PrintList<SpanDirector> fontSpans;

   public Label(Node owner, String text, b_2 font) {
      super(owner);
      this.labelOrigin = Point.ZERO;
      this.node.setLabel(this);
      // graphic must exist before setAlignment, which reads its current text.
      this.graphic = new g_2(text, new g_2.a_2(font, Strings.labelColor));
      this.labelText = text;
      this.setAlignment(1);
      this.setup();
   }

   public Label setLabelWidth(float width) {
      this.wrap = true;
      ((g_2)this.graphic).c(true);
      ((g_2)this.graphic).g(width);
      this.updateLabel();
      return this;
   }

   @Override
   public void onRemove() {
      // Takes each director registered in addListener out of effectPool. A failed removal is only
      // logged.
      this.node.setLabel((Label)null);
      if(this.fontSpans != null) {
         Iterator<SpanDirector> iterator = this.fontSpans.iterator();

         while(iterator.hasNext()) {
            SpanDirector director = iterator.next();
            if(!GameCore.effectPool.remove(director)) {
               MathUtils.log((Object)"try remove false");
            }
         }
      }

   }

   public Label setFont(b_2 font) {
      ((g_2)this.graphic).a(new g_2.a_2(font, Strings.labelColor));
      return this;
   }

   public Label setLabelOrigin(Point origin) {
      this.labelOrigin = origin;
      this.updateLabel();
      return this;
   }

   public final void updateLabel() {
      ((g_2)this.graphic).a(this.labelOrigin.d, this.labelOrigin.e, this.getLabelAlign());
   }

   public Label refreshLabel() {
      // Once setLabelWidth has run, its width is kept; otherwise g() follows e().
      if(!this.wrap) {
         ((g_2)this.graphic).g(((g_2) this.graphic).e());
      }

      ((g_2)this.graphic).b(((g_2) this.graphic).c());
      this.updateLabel();
      return this;
   }

   public String getLabelText() {
      return this.labelText;
   }

   public float getLabelHeight() {
      return ((g_2)this.graphic).z();
   }

   public Label setLabelText(Object value) {
      // A null value shows as the text "null" instead of throwing.
      if(value == null) {
         value = "null";
      }

      this.labelText = value.toString();
      ((g_2)this.graphic).a(value.toString());
      this.refreshLabel();
      return this;
   }

   public Point getCenter() {
      return new Point(((g_2)this.graphic).A() + ((g_2)this.graphic).z() / 2.0F, ((g_2)this.graphic).B() + ((g_2)this.graphic).p() / 2.0F);
   }

   public Label enableWrap() {
      // Changes only the alignment; the wrap flag is set only by setLabelWidth.
      this.setAlignment(8);
      return this;
   }

   public Label enableAlignCenter() {
      this.setAlignment(16);
      return this;
   }

   public final int getLabelAlign() {
      return this.graphic.K();
   }

   // The text is cleared and restored so the new alignment is laid out afresh.
   public Label setAlignment(int alignment) {
      String text = ((g_2)this.graphic).L().toString();
      this.setLabelText("");
      ((g_2)this.graphic).d(alignment);
      this.setLabelText(text);
      return this;
   }

   public Label setLabelScale(float scale) {
      ((g_2)this.graphic).j(scale);
      this.updateLabel();
      return this;
   }

   @Override
   public void setText(String text) {
      this.setLabelText(text);
   }

   public Label setLabelX(float x) {
      this.labelOrigin = new Point(x, this.labelOrigin.e);
      this.updateLabel();
      return this;
   }

   public Label addListener(Listener listener) {
      if(this.fontSpans == null) {
         this.fontSpans = new PrintList<>();
      }

      SpanDirector<Label, b_2> director = new LabelSpanDirector(this, listener);
      // Applied immediately and kept in fontSpans so onRemove can unregister it from effectPool.
      director.apply();
      this.fontSpans.add(director);
      GameCore.effectPool.add(director);
      return this;
   }

   public Label(Node owner, String text, Listener listener) {
      // The listener's font builds the graphic before the listener itself is attached.
      this(owner, text, listener.getFont());
      this.addListener(listener);
   }

   @Override
   public boolean isFocusable() {
      return false;
   }
}
