/*
 * Declares the game's preference keys, each made by one shared KeyRegistry when the class
 * initializes. There are five key types: string, float, int, ratio and count. The keys are created
 * in declaration order, because static initializers run from top to bottom. Other code reads them
 * through GameCore lookups, as Game does with uiScale, comboSounds, smallTextSize and
 * levelValueEvent. register accepts a KeyPack and does nothing with it.
 */
package game;

import app.data.prefs.KeyPack;
import app.data.prefs.keys.CountKey;
import app.data.prefs.keys.FloatKey;
import app.data.prefs.keys.IntKey;
import app.data.prefs.keys.KeyRegistry;
import app.data.prefs.keys.StringKey;
import app.data.prefs.keys.RatioKey;

public class Resources
{
  /**
   * This field must stay first, because every key initializer below calls it. If it were declared
   * later, it would still be null when they run, and they would throw NullPointerException.
   */
  public static final KeyRegistry factory = new KeyRegistry();
  public static final StringKey progressLevelField = factory.newStringKey();
  public static final StringKey progressSessionField = factory.newStringKey();
  public static final StringKey sprite3 = factory.newStringKey();
  public static final StringKey progressCompletedField = factory.newStringKey();
  public static final StringKey sprite5 = factory.newStringKey();
  public static final StringKey sprite6 = factory.newStringKey();
  public static final StringKey sprite7 = factory.newStringKey();
  public static final StringKey sprite8 = factory.newStringKey();
  public static final StringKey sprite9 = factory.newStringKey();
  public static final StringKey sprite10 = factory.newStringKey();
  public static final StringKey sprite11 = factory.newStringKey();
  public static final StringKey sprite12 = factory.newStringKey();
  public static final StringKey sprite13 = factory.newStringKey();
  public static final StringKey sprite14 = factory.newStringKey();
  public static final StringKey sprite15 = factory.newStringKey();
  public static final FloatKey cellTypeStepLevels = factory.newFloatKey();
  public static final IntKey cellTypeBase = factory.newIntKey();
  public static final FloatKey cellTypeRampLevels = factory.newFloatKey();
  public static final FloatKey cellTypeRamp = factory.newFloatKey();
  public static final RatioKey candyRatio = factory.newRatioKey();
  public static final IntKey pairBase = factory.newIntKey();
  public static final IntKey pairMax = factory.newIntKey();
  public static final FloatKey pairStepLevels = factory.newFloatKey();
  public static final FloatKey pairRampLevels = factory.newFloatKey();
  public static final FloatKey pairRamp = factory.newFloatKey();
  public static final StringKey sprite16 = factory.newStringKey();
  public static final StringKey sprite17 = factory.newStringKey();
  public static final IntKey value4 = factory.newIntKey();
  public static final IntKey value5 = factory.newIntKey();
  public static final FloatKey flag7 = factory.newFloatKey();
  public static final IntKey value6 = factory.newIntKey();
  public static final StringKey sprite18 = factory.newStringKey();
  public static final StringKey sprite19 = factory.newStringKey();
  public static final IntKey value7 = factory.newIntKey();
  public static final IntKey value8 = factory.newIntKey();
  public static final IntKey phaseEveryLevels = factory.newIntKey();
  public static final IntKey levelMinutes = factory.newIntKey();
  /**
   * Game.loadUiSettings reads this float key with mapToAmount and stores the result in
   * Game.uiScale.
   */
  public static final FloatKey uiScale = factory.newFloatKey();
  public static final FloatKey flag9 = factory.newFloatKey();
  /**
   * Read by Game.loadUiSettings as comboSounds; smallTextSize below as smallTextSize.
   */
  public static final IntKey comboSounds = factory.newIntKey();
  public static final IntKey smallTextSize = factory.newIntKey();
  public static final FloatKey flag10 = factory.newFloatKey();
  public static final CountKey color1 = factory.newCountKey();
  public static final CountKey color2 = factory.newCountKey();
  public static final IntKey value13 = factory.newIntKey();
  public static final IntKey value14 = factory.newIntKey();
  public static final IntKey value15 = factory.newIntKey();
  public static final IntKey value16 = factory.newIntKey();
  public static final IntKey value17 = factory.newIntKey();
  public static final IntKey value18 = factory.newIntKey();
  public static final IntKey value19 = factory.newIntKey();
  public static final IntKey value20 = factory.newIntKey();
  public static final StringKey sprite20 = factory.newStringKey();
  public static final StringKey sprite21 = factory.newStringKey();
  public static final StringKey sprite22 = factory.newStringKey();
  public static final StringKey sprite23 = factory.newStringKey();
  public static final StringKey sprite24 = factory.newStringKey();
  public static final StringKey sprite25 = factory.newStringKey();
  public static final StringKey sprite26 = factory.newStringKey();
  public static final StringKey sprite27 = factory.newStringKey();
  public static final StringKey sprite28 = factory.newStringKey();
  public static final StringKey reviveEvent = factory.newStringKey();
  public static final StringKey timeRefillEvent = factory.newStringKey();
  public static final StringKey levelEndEvent = factory.newStringKey();
  public static final StringKey levelRetryEvent = factory.newStringKey();
  /**
   * Game.showLevelValue maps this key to text and appends the formatted level to form the name of
   * the event it sends.
   */
  public static final StringKey levelValueEvent = factory.newStringKey();
  public static final StringKey levelEndStepEvent = factory.newStringKey();
  public static final StringKey levelRetryStepEvent = factory.newStringKey();
  public static final StringKey sprite36 = factory.newStringKey();
  public static final StringKey sprite37 = factory.newStringKey();
  public static final StringKey progressCoinsField = factory.newStringKey();
  public static final StringKey sprite39 = factory.newStringKey();
  public static final CountKey search = factory.newCountKey();
  public static final StringKey progressTimeField = factory.newStringKey();
  public static final StringKey progressPaintField = factory.newStringKey();
  public static final StringKey progressBombField = factory.newStringKey();
  public static final StringKey progressExtraField = factory.newStringKey();
  public static final StringKey sprite44 = factory.newStringKey();
  public static final StringKey sprite45 = factory.newStringKey();
  public static final StringKey sprite46 = factory.newStringKey();
  public static final StringKey sprite47 = factory.newStringKey();
  public static final StringKey sprite48 = factory.newStringKey();
  public static final StringKey sprite49 = factory.newStringKey();
  public static final StringKey sprite50 = factory.newStringKey();
  public static final StringKey sprite51 = factory.newStringKey();
  public static final StringKey sprite52 = factory.newStringKey();
  public static final StringKey sprite53 = factory.newStringKey();
  public static final StringKey sprite54 = factory.newStringKey();
  public static final StringKey sprite55 = factory.newStringKey();
  public static final StringKey sprite56 = factory.newStringKey();
  public static final IntKey extraColumnsStep = factory.newIntKey();
  public static final IntKey extraColumnsMax = factory.newIntKey();
  public static final IntKey extraColumnsLevels = factory.newIntKey();
  public static final IntKey value24 = factory.newIntKey();
  public static final IntKey value25 = factory.newIntKey();
  public static final IntKey value26 = factory.newIntKey();
  public static final CountKey version = factory.newCountKey();
  /**
   * Keys added for callers; they follow the first 97 so those keep their rows.
   */
  public static final CountKey purchaseAmount = factory.newCountKey();
  public static final CountKey searchGift = factory.newCountKey();
  public static final CountKey timeGift = factory.newCountKey();
  public static final CountKey searchInitial = factory.newCountKey();
  public static final CountKey rateReward = factory.newCountKey();
  public static final StringKey stageDPurchaseNotice = factory.newStringKey();
  public static final StringKey stageEPurchaseNotice = factory.newStringKey();
  public static final StringKey stageFPurchaseNotice = factory.newStringKey();
  public static final StringKey stageGPurchaseNotice = factory.newStringKey();
  public static final StringKey searchGiftEvent = factory.newStringKey();
  public static final StringKey timeGiftEvent = factory.newStringKey();
  public static final CountKey searchPrice = factory.newCountKey();
  public static final CountKey timePrice = factory.newCountKey();
  public static final CountKey colorPrice = factory.newCountKey();
  public static final CountKey bombPrice = factory.newCountKey();
  public static final CountKey watchRewardMultiplier = factory.newCountKey();
  public static final RatioKey BOMB_BUFF_MIN_MOVES = factory.newRatioKey();
  public static final RatioKey BOMB_BUFF_MAX_MOVES = factory.newRatioKey();
  public static final RatioKey PAUSE_BONUS_BASE_RATIO = factory.newRatioKey();
  public static final RatioKey LAYOUT_CASCADE_DURATION_RATIO = factory.newRatioKey();
  
  /**
   * The body is empty, but calling this method still forces class initialization, which creates
   * every key above if that has not happened yet.
   */
  public static final void register(KeyPack pack) {}
}
