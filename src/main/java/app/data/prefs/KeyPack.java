package app.data.prefs;

/**
 * Handed to Resources.register, which ignores it; it carries nothing.
 */
public class KeyPack {
}
