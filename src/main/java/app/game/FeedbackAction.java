/*
 * Task that asks Platform.system to send a feedback email, or on desktop only logs a debug line.
 */
package app.game;

import engine.event.handler.Task;
import app.platform.Platform;

public final class FeedbackAction implements Task {

	@Override
	public void execute() {
		if (MathUtils.isDesktop()) {
			MathUtils.logDebug("Send email");
		} else {
			Platform.system.sendEmail("feedback@studio.example", "[Feedback] Onet Connect Animal Cute", "I have feedbacks for Onet Connect Animal Cute: \n");
		}
	}
}
