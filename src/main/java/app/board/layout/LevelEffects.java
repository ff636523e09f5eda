/*
 * Drives the board's visual and sound effects across a level: the intro pop-in of cells with a
 * level popup, tints for selected, done and popped items, collision bursts with coin flights and
 * points, laser beams, a time-bonus label and the end-of-level cell launch. The static block picks
 * the flavor-dependent constants once, and the instance methods read them, so changing one flavor
 * value changes every effect that uses it. Methods that start timed sequences return the time they
 * end, so a caller can chain the next step. Delayed work is handed to helper tasks through animate
 * with a start time.
 */
package app.board.layout;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import game.ScreenHolder;
import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.text.RegionKeyframe;
import app.animation.text.RegionTimeline;
import app.animation.timeline.FloatTimeline;
import app.animation.timeline.Timeline;
import app.animation.player.AnimationPlayer;
import app.scene.component.laser.LaserBeam;
import app.scene.component.particle.ParticleEffectComponent;
import app.ui.widget.Image;
import app.ui.widget.Label;
import app.ui.widget.Widget;
import app.tasks.PointSource;
import engine.event.handler.Task;
import app.tween.TweenAction;
import app.tween.core.Animation;
import app.tween.ease.Easing;
import app.collections.IndexedItem;
import app.collections.Pair;
import app.collections.PrintList;
import app.util.math.RandomUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import game.Game;
import app.screen.PlayScreen;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;

/**
 * Instance methods reach the board through Game.level and the HUD through GameSettings.playScreen,
 * so both must exist before any effect runs.
 */
public class LevelEffects extends LevelModule<LevelEffects> {
	/**
	 * Set once in the static block. popScale is the size the intro tweens pass through, baseSize
	 * and heightScale are flavor sizes, and the tints colour cells in select, markDone, onPop and
	 * the collision fades.
	 */
	public static float popScale;
	public static float baseSize;
	public static float heightScale;
	/**
	 * useAlpha is handed to setEnabledOnRun on both collision fades, and alphaOffset is their
	 * second fade value, so only the third flavor branch, with true and 0.4, turns them on.
	 */
	public static boolean useAlpha;
	public static float alphaOffset;
	public static Color goldTint;
	public static Color goldTintAlt;
	public static Color defaultTint;
	/**
	 * Pool for random bursts. playCollisionEffects and burstAt each take one pair at random and
	 * scale the spawned node by its scale value.
	 */
	public static final PrintList<EffectSpec> specs=new PrintList<LevelEffects.EffectSpec>(new EffectSpec("mainbtn008", 4.5f), new EffectSpec("wuwuxiaochu1", 1.7f), new EffectSpec("qiandaolibao", 4f), new EffectSpec("baozou4p3", 1.2f), new EffectSpec("bombstar", 3.5f), new EffectSpec("EFF_GBox_Down", 0.9f));
	/**
	 * One task object is shared by all four runs that playStarBursts schedules.
	 */
	public Task starBurst=new StarBurstTask(this);
	/**
	 * Replaces the random pick on a final collision. apertureSpec is checked later, so with an
	 * empty history it wins even over explodeSpec.
	 */
	public static final EffectSpec explodeSpec;
	public static final EffectSpec apertureSpec;
	/**
	 * Built on the first showTimeBonus call and reused on every later one.
	 */
	public Label timeBonusLabel;
	
	/**
	 * A particle effect name paired with the scale set on the spawned node.
	 */
	private static class EffectSpec {
		public String name;
		public float scale;
		
		public EffectSpec (String n, float sc) {
			name=n;
			scale=sc;
		}
	}
	
	static {
		// Only the first matching branch runs, so mode 1 wins if more than one check is true. In
		// every branch, goldTint and goldTintAlt end up the same.
		if (Game.isFirstFlavor()) {
			popScale=1.28f;
			baseSize=100f;
			heightScale=95f;
			useAlpha=false;
			alphaOffset=0f;
			goldTintAlt=goldTint=Strings.goldTint;
			defaultTint=Strings.defaultTint;
		} else if (Game.isThirdOrFourthFlavor()) {
			popScale=0.99f;
			baseSize=105f;
			heightScale=105f;
			useAlpha=false;
			alphaOffset=0f;
			goldTintAlt=goldTint=Strings.goldTintAlt;
			defaultTint=Strings.defaultTint;
		} else {
			popScale=0.95f;
			baseSize=100f;
			heightScale=100f;
			useAlpha=true;
			alphaOffset=0.4f;
			goldTintAlt=goldTint=Strings.goldTint;
			defaultTint=Strings.altTint;
		}
		explodeSpec=new EffectSpec("mainbtn008_explode", 4.5f);
		apertureSpec=new EffectSpec("EFF_VEG_APERTURE01", 1.5f);
	}
	
	public static void showLevelPopup (ScreenHolder parent, int level) {
		// playIntro finds old popups by comparing node names with "popUpLevel_bg", so this name
		// and that check must stay in step.
		Image popUpLevel=parent.addImage("popUpLevel_bg");
		popUpLevel.setX(-MathUtils.halfTopSafeInset());
		popUpLevel.setScale(GameCore.screenScale);
		// The title is placed above the background at 287 units scaled by aspect. buildCatTitle
		// returns its group so the caller can position it.
		buildCatTitle(popUpLevel, "Level").setY(287f*Game.screenAspect);
		Image blueStar=popUpLevel.addImage("popUpLevel_blueStar");
		blueStar.setX(57f*Game.screenAspect);
		Label label=blueStar.addLabel(level+"", Game.merkinBlueFont);
		label.setX(-7f);
		label.setLabelScale(1f);
		Label startLabel=popUpLevel.addLabel("Start!");
		startLabel.setX(-149f*Game.screenAspect);
		startLabel.setColor(MathUtils.parseColor("26a5bf"));
		AnimationPlayer popUpPlayer=popUpLevel.addComponent(AnimationPlayer.class);
		popUpPlayer.setAnimation(Strings.timelines.moveCurve);
		popUpPlayer.setWeight(GameCore.screenScale);
		popUpPlayer.start();
		// Start delays of 0.1, 0.3 and 0.5 s make the background, the star and the "Start!" label
		// come in one after another.
		popUpPlayer.setSpeed(0.8f);
		popUpPlayer.setStartDelay(0.1f);
		// The Y-curve exit is scheduled 2 s in, which falls inside the 2.5 s that playIntro
		// returns.
		popUpLevel.animate(popUpPlayer.createPlayCallback(Strings.timelines.translateYCurve), 2f);
		AnimationPlayer starPlayer=blueStar.addComponent(AnimationPlayer.class);
		starPlayer.setAnimation(Strings.timelines.moveCurve);
		starPlayer.start();
		starPlayer.setStartDelay(0.3f);
		AnimationPlayer startPlayer=startLabel.addComponent(AnimationPlayer.class);
		startPlayer.setAnimation(Strings.timelines.moveCurve);
		startPlayer.start();
		startPlayer.setStartDelay(0.5f);
	}
	
	/**
	 * The returned fade goes from 1 to 0 over 0.5 s and waits 10 s before it starts. ensureTargets
	 * stores it in bodyNode, and playCollisionEffects fades that node out early if it has started.
	 */
	public static ParticleEffectComponent.Fade createSearchFx (CellItem item) {
		ScreenHolder effect=ParticleEffectComponent.spawn(item, "search_fx_3");
		effect.setScale(2.5f);
		ParticleEffectComponent.Fade searchFx=(ParticleEffectComponent.Fade)((ParticleEffectComponent)effect).createFade(1f, 0f, 0.5f).setDelay(10f);
		searchFx.onRelease();
		return searchFx;
	}
	
	public void clearEffect (CellItem item) {
		// Uses Strings.defaultTint directly, not the field defaultTint, which holds
		// Strings.altTint in the third flavor branch.
		item.cell.sprite.setColor(Strings.defaultTint);
	}

	/**
	 * Tints the selected item's cell; clearEffect takes the tint off again.
	 */
	public void select (CellItem item) {
		item.cell.sprite.setColor(goldTintAlt);
	}
	
	public boolean isEffectDone (CellItem item) {
		// The flagged field is the only record of completion. markDone sets it and nothing in this
		// class clears it.
		return item.flagged;
	}
	
	public void markDone (CellItem item) {
		// No check of flagged comes first, so calling this again spawns another search effect on
		// the same item.
		item.flagged=true;
		item.cell.sprite.setColor(LevelEffects.goldTint);
		createSearchFx(item);
	}
	
	/**
	 * Each cell starts at scale 0 and waits a random 0.75 to 1.25 s. For example, a draw of 0.4
	 * gives a 0.95 s delay. Both axes share that delay, so a cell pops as one piece, while cells
	 * differ from each other. The X and Y tweens use different elastic easings.
	 */
	public float playIntro (int level) {
		GameCore.playSoundAfter("Win sound 1", 0.1f, this);
		GameCore.playSoundAtAfter("Revive heal 4", 0.1f, this, 0.7f);
		float delay;
		for (PrintList<Cell> row:  Game.level.cellRows) {
			for (Cell cell:  row) {
				delay=RandomUtils.random()*0.5f+0.75f;
				cell.setScale(0f);
				// Each tween runs from 0.3 to popScale over 1 s, so the last cell is done by 1.25
				// + 1 = 2.25 s, inside the returned 2.5 s.
				scaleTo(cell, true, 0.3f, popScale, 1f).ease(Easing.Elastic2_Out).delay(delay);
				scaleTo(cell, false, 0.3f, popScale, 1f).ease(Easing.Elastic_Out2_).delay(delay);
			}
		}
		// A restart runs this again on the same Level, so the last start's popup goes first.
		for (int i=Game.level.node.children.items.size()-1; i>=0; i--) {
			ScreenHolder child=Game.level.node.children.items.get(i);
			if ("popUpLevel_bg".equals(child.node.name)) {
				child.destroy();
			}
		}
		showLevelPopup(Game.level,level);
		// A fixed time that does not depend on the board size.
		return 2.5f;
	}
	
	/**
	 * Runs starBurst four times, each starting at 2 + i seconds plus a random offset. For
	 * example, i = 3 with an offset of 0.5 starts at 5.5 s.
	 */
	public void playStarBursts () {
		for (int i = 0; i < 4; i++) {
			animate(starBurst, RandomUtils.random()+(2f+i));
		}
	}
	
	public void showTimeBonus (float time) {
		// Bonuses under one second show nothing at all.
		if (time<1f) {
			return;
		}
		ParticleEffectComponent effect=ParticleEffectComponent.spawn(GameSettings.playScreen.progressPercentLabel, "change_color_effect");
		// The burst is larger for big bonuses: 30 s gives a target of 1.4 and 90 s gives 3.
		effect.setScaleTarget(time<60f ? 1.4f : 3f);
		effect.setOnTop();
		if (timeBonusLabel==null) {
			Label label=GameSettings.playScreen.progressPercentLabel.addLabel();
			label.setLabelX(4f);
			label.setAlignment(Align.left);
			timeBonusLabel=label;
			Image icon=timeBonusLabel.addImage("icon_clock");
			icon.setScaleX(0.6f);
			icon.setX(-15f);
		}
		// The cast drops the fraction, so 59.9 shows as "+59".
		timeBonusLabel.setLabelText("+"+(int)time);
		// The last call's animation left the label moved up and at alpha 0, so these four lines
		// put it back before it animates again.
		timeBonusLabel.setActive(true);
		timeBonusLabel.setVisible(true);
		timeBonusLabel.setAlpha(1f);
		timeBonusLabel.setPosition(0f, 0f);
		// It rises 40 units over 2 s. The fade starts at 1 s and lasts 1 s, so the label is gone
		// just as the rise ends.
		timeBonusLabel.node.animateMoveBy(new Vector2(0f, 40f), 2f).ease(Easing._0_InOut);
		timeBonusLabel.node.fadeTo(0f, 1f).delay(1f);
	}
	
	/**
	 * Schedules the cell launches starting now and returns the time they end.
	 */
	public float launchCells () {
		return scheduleCellLaunches(0f);
	}
	
	public float playLevelEnd (float time) {
		// Music is paused and two sounds play, then the launch begins at the given time.
		GameCore.pauseMusic();
		GameCore.playSound("Special & Powerup (41)");
		GameCore.playSoundAfter("win_0", 0.7f, this);
		return scheduleCellLaunches(time);
	}
	
	/**
	 * A cell's delay depends only on its place in its row, so every row launches at once. For
	 * example, with 8 cells, an odd row's index 0 waits 7 × 0.07 = 0.49 s after time.
	 */
	public final float scheduleCellLaunches (float time) {
		for (IndexedItem<PrintList<Cell>> row:  Game.level.cellRows.indexed()) {
			for (IndexedItem<Cell> cell:  row.value.indexed()) {
				// odd rows run backwards, so the cells go off in a snake order
				cell.value.animate(new CellLaunch(this, row, cell), (row.index%2==0 ? cell.index : cell.size-cell.index-1)*0.07f+time);
			}
		}
		// Counts from the first row's length: 8 cells gives time + 0.86, which is 0.37 s after the
		// last launch starts. It matches the last launch only when every row is as long as the
		// first.
		return time+Game.level.cellRows.first().size()*0.07f+0.3f;
	}
	
	public static ScreenHolder buildCatTitle (ScreenHolder parent, String catName) {
		AnimationGroup anim;
		AnimationPlayer player;
		ScreenHolder cat=parent.addGroup("catTitle");
		Image grass=cat.addImage("popUpLevel_grass");
		grass.setPosition(-117f*Game.screenAspect, 90f*Game.screenAspect);
		Image grassR=cat.addImage("popUpLevel_grass");
		grassR.setPosition(117f*Game.screenAspect, 90f*Game.screenAspect);
		// A negative X scale mirrors the second grass image so the pair is symmetric.
		grassR.setScaleX(-1f);
		Image bow=cat.addImage("popUpLevel_bow");
		ScreenHolder catHolder=cat.addGroup("cat").setY(106f*Game.screenAspect);
		Image shadow=catHolder.addImage("popUpLevel_catShadow");
		shadow.setColor(Strings.catShadowColor);
		shadow.setAlpha(0.19f);
		shadow.setX(-54f*Game.screenAspect);
		shadow.setY(-53f*Game.screenAspect);
		// The variable is reused for a second shadow at the same X but higher, at 75.
		shadow=catHolder.addImage("popUpLevel_catShadow");
		shadow.setColor(Strings.catShadowColor);
		shadow.setAlpha(0.19f);
		shadow.setX(-54f*Game.screenAspect);
		shadow.setY(75f*Game.screenAspect);
		Image catImage=catHolder.addImage("popUpLevel_cat");
		// blinking: swaps the open and closed eye images
		RegionKeyframe[] frames=new RegionKeyframe[8];
		frames[0]=new RegionKeyframe(0f, "popUpLevel_cat");
		frames[1]=new RegionKeyframe(0.41666666f, "popUpLevel_catClosed");
		frames[2]=new RegionKeyframe(0.55f, "popUpLevel_cat");
		frames[3]=new RegionKeyframe(0.68333334f, "popUpLevel_catClosed");
		frames[4]=new RegionKeyframe(0.81666666f, "popUpLevel_cat");
		frames[5]=new RegionKeyframe(2.15f, "popUpLevel_catClosed");
		frames[6]=new RegionKeyframe(2.3f, "popUpLevel_cat");
		frames[7]=new RegionKeyframe(3.0666666f, "popUpLevel_cat");
		// The loop length equals the last keyframe's time, and that frame shows the open-eye
		// image, so each repeat starts with the eyes open.
		anim=new AnimationGroup(3.0666666f, new Timeline[] {new RegionTimeline(frames)});
		anim.setRepeat();
		player=catImage.addComponent(AnimationPlayer.class);
		player.setAnimation(anim);
		player.start();
		// Scale goes 1 → about 1.0506 at 1 s, back to 1 by about 2.37 s, then holds until the loop
		// ends at about 2.92 s.
		FloatTimeline breathing=new FloatTimeline(new BezierKeyframe[] {new BezierKeyframe(0f, 1f, 0.05062521f, 0.05062521f), new BezierKeyframe(1f, 1.050625f, 0.006791184f, 0.006791184f), new BezierKeyframe(2.366667f, 1f, -0.01852142f, -0.01852142f), new BezierKeyframe(2.916667f, 1f, 0f, 0f)});
		breathing.trackEvent(Strings.curves.scale);
		anim=new AnimationGroup(2.916667f, new Timeline[] {breathing});
		anim.setRepeat();
		player=catHolder.getComponent(AnimationPlayer.class);
		player.setAnimation(anim);
		player.start();
		bow.addLabel(catName).setLabelScale(0.7f);
		return cat;
	}
	
	public void onPop (CellItem item) {
		// The gold tint goes on before the item is cleared from the cell.
		item.cell.sprite.setColor(goldTint);
		item.cell.clearItem();
		GameCore.playSound("Pop (1)");
		GameCore.vibrate(40);
	}

	public void playCollisionEffects (Cell c1, CellItem i1, Cell c2, CellItem i2, float points, int combo, long score, int coins, boolean final_, boolean freeCoin) {
		// Both cells fade out 0.1 s after the collision, but only when useAlpha is true. Each fade
		// ends on the flavor's defaultTint colour.
		Widget.Builder fade1=c1.sprite.createFade(1f, alphaOffset, 0.2f).ease(Easing._3_Out).delay(0.1f);
		fade1.setEnabledOnRun(useAlpha);
		fade1.setText("cellWorld0");
		fade1.setColorValue(defaultTint);
		Widget.Builder fade2=c2.sprite.createFade(1f, alphaOffset, 0.2f).ease(Easing._3_Out).delay(0.1f);
		fade2.setEnabledOnRun(useAlpha);
		fade2.setText("cellWorld0");
		fade2.setColorValue(defaultTint);
		EffectSpec spec=specs.random();
		if (final_) {
			spec=explodeSpec;
		}
		if (getLevelData().getHistory().count()==0) {
			spec=apertureSpec;
		}
		// Keeps the sound name between combo9_1 and combo9_<comboSounds>. A combo of 0 plays
		// combo9_1.
		combo=MathUtils.min(Game.comboSounds, MathUtils.max(1, combo));
		RandomUtils.random();
		GameCore.playSoundAt("combo9_"+combo, 0.75f);
		
		// The spawned effect is itself a handle on its node, so the casts below hold.
		ScreenHolder burst1=ParticleEffectComponent.spawn(Game.level.cellParent, spec.name);
		burst1.setScale(spec.scale);
		((ParticleEffectComponent)burst1).setPositionVec(c1.getPoint());
		ScreenHolder burst2=ParticleEffectComponent.spawn(Game.level.cellParent, spec.name);
		burst2.setScale(spec.scale);
		((ParticleEffectComponent)burst2).setPositionVec(c2.getPoint());
		// Only nodes that have started are faded, and each is checked on its own, so a missing
		// body does not stop the shadow's fade.
		if (i1.bodyNode!=null && i1.bodyNode.isStarted()) {
			i1.bodyNode.fade(1f, 0f, 0.5f).onRelease();
		}
		if (i2.bodyNode!=null && i2.bodyNode.isStarted()) {
			i2.bodyNode.fade(1f, 0f, 0.5f).onRelease();
		}
		if (i1.shadowNode!=null && i1.shadowNode.isStarted()) {
			i1.shadowNode.fade(1f, 0f, 0.5f).onRelease();
		}
		if (i2.shadowNode!=null && i2.shadowNode.isStarted()) {
			i2.shadowNode.fade(1f, 0f, 0.5f).onRelease();
		}
		// Halfway between the two cells, where ShowPoints shows the points 0.3 s later.
		Vector2 midpoint=c1.getPoint().add(c2.getPoint()).scl(0.5f);
		GameSettings.playScreen.setScore(score);
		GameCore.vibrate(120);
		// Sends one coin on a free-coin or final collision and four otherwise. Coins alternate
		// their start: even i from c2 and odd i from c1.
		for (Integer i : MathUtils.range((freeCoin || final_) ? 1 : 4)) {
			final float scaleF=RandomUtils.random()*0.35f;
			PlayScreen screen=GameSettings.playScreen;
			Image copy=screen.root.addImage("goldCoin");
			// The coin lives under screen.root, so it copies the board's scale (times 0.8) and its
			// start point is converted into root space.
			copy.setScale(Game.level.cellParent.getScale()*0.8f);
			Vector2 from=convert(Game.level.cellParent, (i%2==0) ? c2.getPoint() : c1.getPoint(), screen.root);
			// It flies along a curve (0.25) to the coin counter's icon.
			Animation flight=copy.moveBetween(from, convert(screen.goldCoin, new Vector2(), screen.root), 0.25f, scaleF+1.5f).ease(Easing._1_In);
			flight.autoRemove();
			flight.onComplete(new CoinLanded(this, i, coins));
		}
		animate(new ShowPoints(this, points, midpoint), 0.3f);
	}
	
	public void showLasers (PrintList<Cell> cells, float delay, CellItem other, boolean active) {
		// Makes one beam for each pair. Active beams give the pair itself to their point sources,
		// while inactive ones get the cells' points as read right now.
		for (Pair<Cell> pair:  cells.toPairs()) {
			PointSource start;
			PointSource end;
			if (active) {
				start=new PointAtStart(this, pair);
				end=new PointAtEnd(this, pair);
			} else {
				start=new FixedStart(this, pair.first.getPoint());
				end=new FixedEnd(this, pair.second.getPoint());
			}
			LaserBeam beam=Game.level.laserParent.addGroup("laser").getComponent(LaserBeam.class);
			beam.setOption("beam", true);
			beam.setPoints(start, end);
			beam.setColor(Game.boardColors.getColor(other.index));
			// The beam holds full alpha for delay seconds, then fades over 0.3 s.
			beam.createFade(1f, 0f, 0.3f).setDelay(delay).onRelease();
		}
	}
	
	/**
	 * Draws a beam from sprite to item in the item's color, with its fade delayed by 0.2 s.
	 */
	public void showBeam (ScreenHolder sprite, CellItem item) {
		// Each beam gets its own node, as in showLasers, so two beams can show at once.
		LaserBeam beam=Game.level.laserParent.addGroup("laser").getComponent(LaserBeam.class);
		beam.setOption("beam", true);
		beam.setPoints(new BeamFrom(this, sprite), new BeamTo(this, item));
		beam.setColor(Game.boardColors.getColor(item.index));
		beam.createFade(1f, 0f, 0.5f).setDelay(0.2f).start();
	}
	
	public void ensureTargets (CellItem item, CellItem item2) {
		// Makes a new search effect when the item has none or its fade hasn't started. The sound
		// plays on every call, even when both items already have one.
		if (item.bodyNode == null || item.bodyNode!=null && !item.bodyNode.isStarted()) {
			item.bodyNode=createSearchFx(item);
		}
		if (item2.bodyNode == null || item2.bodyNode!=null && !item2.bodyNode.isStarted()) {
			item2.bodyNode=createSearchFx(item2);
		}
		GameCore.playSound("search");
	}
	
	/**
	 * Scales both items' "qiandaolibao" nodes to 2 and beams to each of them. The beams come from
	 * the Paint slot, or from the Bomb slot when allowPowerup is false.
	 */
	public void playRewardPopup (CellItem item, CellItem item2, boolean allowPowerup) {
		ParticleEffectComponent.spawn(item, "qiandaolibao").setScale(2f);
		ParticleEffectComponent.spawn(item2, "qiandaolibao").setScale(2f);
		if (allowPowerup) {
			showBeam(GameSettings.playScreen.paintSlotButton, item);
			showBeam(GameSettings.playScreen.paintSlotButton, item2);
		} else {
			showBeam(GameSettings.playScreen.bombSlotButton, item);
			showBeam(GameSettings.playScreen.bombSlotButton, item2);
		}
	}
	
	/**
	 * Clears the list at scheduledTime and returns 0.5 s later so the next step can follow.
	 */
	public float playRewardPopup (PrintList<CellItem> activeTiles, float scheduledTime) {
		animate(new ClearTargets(this, activeTiles), scheduledTime);
		return scheduledTime+0.5f;
	}

	/**
	 * A random collision burst at point of cellParent (star bursts, cell launches).
	 */
	public void burstAt (Vector2 point) {
		EffectSpec spec=specs.random();
		ParticleEffectComponent burst=ParticleEffectComponent.spawn(Game.level.cellParent, spec.name);
		burst.setScale(spec.scale);
		burst.setPositionVec(point);
	}

	/**
	 * The point p of from's space in to's space, through stage coordinates.
	 */
	public static Vector2 convert (ScreenHolder from, Vector2 p, ScreenHolder to) {
		// A copy of p is converted, so the caller's vector is left as it was.
		return to.node.stageToLocalCoordinates(from.node.localToStageCoordinates(new Vector2(p)));
	}

	/**
	 * Tweens one axis of target's scale from from to to over duration seconds.
	 */
	public static Animation scaleTo (ScreenHolder target, boolean xAxis, float from, float to, float duration) {
		// playIntro needs separate easings on X and Y, so each axis gets its own tween here.
		return new Animation<Animation>().setup(target, new AxisScale(target, xAxis, from, to), duration, false);
	}

	/**
	 * Writes one scale axis of the target on each update. For example, 0.3 → 1.28 at progress 0.5
	 * gives 0.79.
	 */
	static class AxisScale extends TweenAction {
		public final boolean xAxis;
		public final float from;
		public final float to;

		AxisScale (ScreenHolder target, boolean xAxis, float from, float to) {
			this.target = target;
			this.xAxis = xAxis;
			this.from = from;
			this.to = to;
		}

		@Override
		public void update (float progress) {
			// The other axis is left alone, so a second AxisScale can drive it on its own terms.
			if (xAxis) {
				target.node.setScaleX(lerp(from, to, progress));
			} else {
				target.node.setScaleY(lerp(from, to, progress));
			}
		}
	}

	
}
