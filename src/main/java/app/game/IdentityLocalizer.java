/*
 * Localizer whose localize returns each key unchanged, without translating it.
 */
package app.game;

public final class IdentityLocalizer extends Strings.Localizer {

	public IdentityLocalizer(String name) {
		super(name);
	}

	@Override
	public String localize(String key) {
		return key;
	}
}
