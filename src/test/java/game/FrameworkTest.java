/*
 * Drives real nodes inside the running headless game. Each test adds a node under the screen on
 * top, or looks one up in the menu, then steps frames and reads back positions, scales or hook
 * calls. Game time only advances through HeadlessGame.step and seconds, so every expected value is
 * tied to a count of 1/60 s frames.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.player.AnimationPlayer;
import app.animation.timeline.FloatTimeline;
import app.game.GameSettings;
import app.scene.SceneComponent;
import app.ui.fling.DragScroller;
import app.ui.widget.Image;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import engine.graphics.time.TimeScale;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Issue 3: the scene graph, components, tweens, keyframes and the scroller as the running game uses them. */
public class FrameworkTest {

	/**
	 * Shared by every test in the class and filled only by Probe, so only the hook-order test
	 * reads it.
	 */
	static final List<String> hooks = new ArrayList<>();

	/** Writes down each hook the node calls. */
	public static class Probe extends SceneComponent<Probe> {
		@Override public void onCreate() { hooks.add("create"); }
		@Override public void onReset() { hooks.add("reset"); }
		@Override public void onStart() { hooks.add("start"); }
		@Override public void onUpdate() { hooks.add("update"); }
		@Override public void onLateUpdate() { hooks.add("late"); }
		@Override public void onPostUpdate() { hooks.add("post"); }
		@Override public void render(Batch batch, float alpha) { hooks.add("draw"); }
		@Override public void onDispose() { hooks.add("dispose"); }
		@Override public void onRelease() { hooks.add("release"); }
	}

	/** A node under the screen the player sees now. */
	static ScreenHolder shownNode(String name) {
		HeadlessGame.start();
		// topOf(false) gives the screen on top, and the new group is added under its root.
		return GameSettings.layoutManager.topOf(false).root.addGroup(name);
	}

	@Test
	public void componentsGetTheirHooksInOrderEveryFrame() {
		ScreenHolder node = shownNode("probe");
		node.addComponent(Probe.class);
		// Two frames: the one-time hooks run before the first update, then update, late, post and
		// draw repeat once per frame.
		HeadlessGame.step(2);
		// The assertion follows with no further frame, so destroy must call dispose and then
		// release itself.
		node.destroy();
		assertEquals(List.of("create", "reset", "start", "update", "late", "post", "draw",
				"update", "late", "post", "draw", "dispose", "release"), hooks);
	}

	@Test
	public void tweenReachesItsEndValueAndCallsBack() {
		ScreenHolder node = shownNode("tween");
		int[] calls = { 0 };
		node.node.animateMoveTo(new Vector2(100, 50), 0.5f).onComplete(() -> calls[0]++);
		// 15 frames is half of the 0.5 s tween, so x must lie strictly between start and end and
		// the callback must not have run.
		HeadlessGame.seconds(0.25f);
		assertTrue(node.getX() > 0 && node.getX() < 100);
		assertEquals(0, calls[0]);
		// Another 30 frames makes 0.75 s in all, past the end, so the position is exact and
		// onComplete has run exactly once.
		HeadlessGame.seconds(0.5f);
		assertEquals(new Vector2(100, 50), node.getPosition());
		assertEquals(1, calls[0]);
	}

	@Test
	public void keyframeTrackGivesTheValuesOfItsCurve() {
		ScreenHolder node = shownNode("keyframes");
		FloatTimeline track = new FloatTimeline(new BezierKeyframe(0, 0, 0, 0), new BezierKeyframe(1, 10, 0, 0),
				new BezierKeyframe(2, 10, 0, 0)).trackEvent((player, value) -> player.setX(value));
		node.getComponent(AnimationPlayer.class).play(new AnimationGroup(2, track));
		HeadlessGame.seconds(0.25f);
		// The expected values fit 10·(3t²−2t³) on the first one-second segment: t = 0.25 gives
		// 1.5625 and t = 0.5 gives 5.
		assertEquals(1.5625f, node.getX(), 0.05f);
		HeadlessGame.seconds(0.25f);
		assertEquals(5, node.getX(), 0.05f);
		// Well past the group's 2 s length, x holds the last keyframe's value exactly.
		HeadlessGame.seconds(2);
		assertEquals(10, node.getX(), 0);
	}

	@Test
	public void lookupByNameFindsOrAddsTheNode() {
		HeadlessGame.start();
		ScreenHolder menu = GameSettings.menuScene.root;
		Image balloon = menu.find("purple_balloon");
		// the one the menu built and animates
		assertNotNull(balloon.node.findComponent(AnimationPlayer.class));
		// The same name returns the same node, not a new one.
		assertSame(balloon, menu.find("purple_balloon"));
		assertSame(menu.findGroup("chicken"), menu.findGroup("chicken"));
		int children = menu.getChildCount();
		Image added = menu.find("shopScreen_coinPanel");
		ScreenHolder group = menu.findGroup("other_part");
		// Names the menu lacks are added as new children of the menu, one each, and a repeated
		// lookup then finds them.
		assertEquals(children + 2, menu.getChildCount());
		assertSame(menu, added.getParent());
		assertSame(menu, group.getParent());
		assertSame(group, menu.findGroup("other_part"));
	}

	@Test
	public void menuCatStretchesTallerThanItWidens() {
		HeadlessGame.start();
		ScreenHolder cat = GameSettings.menuScene.root.find("menu_cat");
		// The loop runs 270 frames, which is 4.5 s and longer than one loop of the animation, so
		// both peaks are seen.
		float widest = 0, tallest = 0;
		// one 4.3 s loop: X peaks at 1.012, Y at 1.062
		for (int i = 0; i < 270; i++) {
			HeadlessGame.step(1);
			widest = Math.max(widest, cat.node.getScaleX());
			tallest = Math.max(tallest, cat.node.getScaleY());
		}
		assertEquals(1.012f, widest, 0.002f);
		assertEquals(1.062f, tallest, 0.002f);
	}

	@Test
	public void coinPathStartsAtItsStartAndEndsAtItsEnd() {
		Image coin = shownNode("coin").addImage("goldCoin");
		Vector2 from = new Vector2(-200, -300);
		Vector2 to = new Vector2(250, 500);
		coin.moveBetween(from, to, 0.25f, 1);
		HeadlessGame.step(1);
		// After one frame, the coin must lie within 5% of the from-to distance of its start.
		assertTrue(coin.getPosition().dst(from) < 0.05f * to.dst(from));
		// 66 frames is past the 1 s move, so the position must equal the end exactly.
		HeadlessGame.seconds(1.1f);
		assertEquals(to, coin.getPosition());
	}

	/** A finger the scroller polls (libGDX's Gdx.input). */
	static class Finger extends MockInput {
		/**
		 * Set by the test between frames; the scroller reads them when it polls.
		 */
		int x, y;
		boolean down, justDown;
		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public boolean isTouched() { return down; }
		@Override public boolean justTouched() { return justDown; }
	}

	@Test
	public void shopListDraggedPastItsEndSpringsBackInsideItsBounds() {
		HeadlessGame.start();
		HeadlessGame.seconds(1);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(Game.tutorialScreen, "OK");
		HeadlessGame.seconds(3);
		HeadlessGame.tap(GameSettings.playScreen.paintSlotButton);
		HeadlessGame.seconds(1);
		// The paint slot opens the shop on top, where TimeScale.factor is 0, so a scroller
		// stepping on game time would not move.
		assertSame(Game.shopScreen, GameSettings.layoutManager.topOf(false));
		// Game time stops under the shop; the scroller runs on the real clock.
		assertEquals(0, TimeScale.factor, 0);
		DragScroller list = Game.shopScreen.pieceLayout;
		float rest = list.getY();

		Finger finger = new Finger();
		Gdx.input = finger;
		// The origin of the list's parent in screen coordinates; the finger presses there.
		Vector2 centre = list.getParent().node.localToScreenCoordinates(new Vector2());
		finger.x = (int) centre.x;
		finger.y = (int) centre.y;
		// justDown is true for exactly one frame, as at the start of a real touch.
		finger.down = finger.justDown = true;
		HeadlessGame.step(1);
		finger.justDown = false;
		for (int i = 0; i < 20; i++) {
			// Screen y grows downward, so lowering y by 30 each frame drags upward, 600 px over 20
			// frames, which raises the list's y.
			finger.y -= 30;
			HeadlessGame.step(1);
		}
		float dragged = list.getY();
		finger.down = false;
		HeadlessGame.seconds(3);
		float settled = list.getY();
		// At rest the list lies between -165 and 165 (rows at 375 .. -375 shown within ±210).
		assertEquals(-165, rest, 1);
		// The drag must carry the list well past its upper bound.
		assertTrue(dragged > 165 + 50);
		// Once released, the list springs back to the nearest bound, 165.
		assertEquals(165, settled, 0.5f);
		// A fresh MockInput replaces the finger, so no later frame sees a touch.
		Gdx.input = new MockInput();
		HeadlessGame.tap(Game.shopScreen, "closeButton");
		assertSame(GameSettings.playScreen, GameSettings.layoutManager.topOf(false));
	}
}
