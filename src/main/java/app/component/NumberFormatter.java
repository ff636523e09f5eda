/*
 * Formats numbers through NumberUtils; a double is first cast to long, so its fraction is
 * truncated toward zero.
 */
package app.component;

import app.NumberUtils;
import app.component.api.Component;
import app.component.api.Formatter;

public class NumberFormatter implements Component, Formatter {

	@Override
	public String format( long value) { return NumberUtils.format( value); }

	@Override
	public String format( double value) { return format( (long) value); }
}
