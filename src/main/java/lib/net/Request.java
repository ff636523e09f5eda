/*
 * Defines only the callback a request reports to: success with the reply text, or a failure.
 */
package lib.net;

/**
 * A request to the game's remote address (sent by MathUtils.fetch over libGDX's HTTP client).
 */
public class Request
{
	/**
	 * Gets the reply text of a request, or its failure, on the render thread.
	 */
	public interface Listener
	{
		void onSuccess(String value);

		void onFailure();
	}
}
