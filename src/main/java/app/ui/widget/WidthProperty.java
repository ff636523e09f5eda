/*
 * Tween property over Image targets with Float values and a Context; its body is empty, so all
 * behaviour comes from Property.
 */
package app.ui.widget;

import app.tween.property.Property;
import app.util.Context;

public final class WidthProperty extends Property<Float, Image, Context> {}
