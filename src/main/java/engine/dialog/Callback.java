/*
 * Single-method answer sink; false means the prompt was declined or the video not watched.
 */
package engine.dialog;

/**
 * Receives the answer of a prompt or a rewarded video: true when it was accepted or watched.
 */
public interface Callback {

    void onResult(boolean result);
}
