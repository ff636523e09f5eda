/*
 * Component subtype whose static block sets screenCenterX and screenCenterY once, when the class
 * loads, to half the world width and height read from GameSettings.
 */
package app.ui.backdrop;

import app.game.GameSettings;
import app.ui.component.Component;

public class Backdrop extends Component<Backdrop> {
   public static float screenCenterX;
   public static float screenCenterY;
   
   protected Backdrop() {
      super(null);
   }

   public void onDraw() {
      throw null;
   }

   public void onEvent(com.badlogic.gdx.graphics.g2d.Batch event) {
      throw null;
   }

   static {
      screenCenterX = GameSettings.worldWidth / 2.0F;
      screenCenterY = GameSettings.worldHeight / 2.0F;
   }
}
