/*
 * Keeps a value together with its text form and a fingerprint hashed from both, so changes made
 * outside setValue show up as a mismatch. getValueChecked and setValue verify the fingerprint
 * first. On a mismatch they call reloadScene, report a crash with the current fields and exit the
 * game.
 */
package app.config.value;

import app.common.Hashing;
import app.common.Text;
import app.game.GameCore;
import game.Game;

public class ValueBase<T> extends Game {
	public T value;
	
	public String text;
	
	public String fingerprint;
	
	public ValueBase(final T v) {
		this.value=v;
		// toString is called on the argument, so a null argument throws here.
		this.text=v.toString();
		this.updateFingerprint();
	}
	
	public static final String fingerprintOf(final Object o) {
		// The hash is cut to 10 characters through Text.limit.
		return Text.limit(Hashing.hash(o), 10);
	}
	
	public T getValue() {
		return this.value;
	}
	
	public T getValueChecked() {
		if(this.isFingerprintValid()) {
			return this.value;
		}
		reloadScene();
		GameCore.reportCrash(new RuntimeException("value: "+this.value+", "+"valueS: "+this.text));
		GameCore.exitGame();
		// Returns null after the mismatch has been handled.
		return null;
	}
	
	public void setValue(final T value) {
		if(this.isFingerprintValid()) {
			this.value=value;
			this.text=this.value.toString();
			this.updateFingerprint();
			return;
		}
		reloadScene();
		GameCore.reportCrash(new RuntimeException(
			"value: "+this.value+", "+
				" "+"valueS: "+this.text+", "+
				"newValue: "+value
		));
		GameCore.exitGame();
	}
	
	/**
	 * Hash over the value and its text form; a mismatch with the stored fingerprint
	 * means the fields were changed without going through setValue.
	 */
	public final String computeFingerprint() {
		// Each part is hashed separately, then the two fingerprints are joined and hashed again.
		return fingerprintOf(fingerprintOf(this.value)+fingerprintOf(this.text));
	}
	
	public boolean isFingerprintValid() {
		return computeFingerprint().equals(this.fingerprint);
	}
	
	public void updateFingerprint() {
		this.fingerprint=this.computeFingerprint();
	}
}
