/*
 * Holds one image region name, which Button.create adds as the button's picture.
 */
package app.scene.style;

/**
 * How a button looks: the region drawn behind its label.
 */
public class ButtonStyle {

    public String imageName;

    public ButtonStyle(String imageName) {
        this.imageName = imageName;
    }
}
