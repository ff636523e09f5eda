/*
 * Produces a 64-character lowercase hex SHA-256 digest of String.valueOf(o) in UTF-8, so null
 * hashes the text "null".
 */
package app.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashing {
	/**
	 * Hex SHA-256 of the object's text form; the same text always gives the same hash.
	 */
	public static String hash(Object o) {
		try {
			final byte[] d=MessageDigest.getInstance("SHA-256").digest(String.valueOf(o).getBytes(StandardCharsets.UTF_8));
			final StringBuilder sb=new StringBuilder(d.length*2);
			for(byte b : d) {
				// Each byte gives two hex digits, high half first; the mask after the shift drops
				// sign bits, so byte -1 gives "ff".
				sb.append(Character.forDigit((b>>4)&15, 16)).append(Character.forDigit(b&15, 16));
			}
			return sb.toString();
		} catch(NoSuchAlgorithmException e) {
			// Java platforms must provide SHA-256; the checked exception is rethrown unchecked so
			// callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}
}
