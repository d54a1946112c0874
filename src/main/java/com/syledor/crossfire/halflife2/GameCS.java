/*
 * Runs the game as a libGDX listener whose screen is held in one int: loading, round or game over.
 * Each frame, render does one of two things: on the loading screen it advances the bar and loads
 * the remaining assets once the bar asks for them; in a round that isn't paused it calls
 * updateRound. It then draws. touchDown, the input processor set in create, sends each tap by
 * screen: play or retry start a round, the pause overlay takes cancel or retry, and otherwise a
 * tap hits the pause button, the shop toggle, a shop item or a zombie. Coins and the chosen gun
 * live in static Constant fields that startRound leaves alone, so they carry over between rounds.
 */
package com.syledor.crossfire.halflife2;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.syledor.crossfire.halflife22.Animation;
import com.syledor.crossfire.halflife22.Asset1;
import com.syledor.crossfire.halflife23.BoardSun;
import com.syledor.crossfire.halflife23.Changegun;
import com.syledor.crossfire.halflife23.Choice;
import com.syledor.crossfire.halflife23.Gun;
import com.syledor.crossfire.halflife23.Item;
import com.syledor.crossfire.halflife23.LoadingBarMenu;
import com.syledor.crossfire.halflife23.Number;
import com.syledor.crossfire.halflife23.PauseBG;
import com.syledor.crossfire.halflife23.Zoombie;

/**
 * The game on an 800x480 world: the loading screen with its play button, then rounds in which
 * zombies come from the far end and eat the gun's health unless they are shot first.
 */
public class GameCS extends InputAdapter implements ApplicationListener
{
	public static Preferences prefs;

	/**
	 * These are the values of screen; GAME_OVER still draws the frozen round underneath, as render
	 * sends every screen but LOADING to drawRound.
	 */
	static final int LOADING = 0, ROUND = 1, GAME_OVER = 2;

	AbtHandler handler;
	OrthographicCamera camera;
	SpriteBatch batch;
	/**
	 * This vector is reused by every touchDown to hold the tap in world units, with y measured up
	 * from the bottom.
	 */
	Vector3 touch = new Vector3();
	int screen = LOADING;
	LoadingBarMenu loadingBar;
	/**
	 * This flag keeps loadSources to one run, so later frames that still see checkLoadSource don't
	 * load again.
	 */
	boolean sourcesLoaded = false;

	Gun gun;
	Array<Zoombie> zoombies = new Array<Zoombie>();
	/**
	 * timeGeneration is when the last zombie spawned; timePause is when the pause began, used on
	 * resume to push timeGeneration forward.
	 */
	long timeGeneration, timePause;
	int score;
	Number number, numberCoins;
	BoardSun boardSun;
	Changegun changegun;
	/**
	 * Item i has type i and sits at x 155+100i; drawRound indexes this array with Constant.CHOICE,
	 * so CHOICE must stay in 0..4.
	 */
	Item[] items;
	Choice choice;
	boolean shop;
	PauseBG pauseBG;
	// The zombie that the rocket in flight will hit.
	Zoombie target;
	/**
	 * These sounds are indexed by Constant.CHOICE, so index 0 is the starting gun.
	 */
	Music[] shots;

	public GameCS(AbtHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void create()
	{
		prefs = Gdx.app.getPreferences("halflife2");
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 800, 480);
		batch = new SpriteBatch();
		Asset1.loadTA();
		Asset1.anhNen();
		loadingBar = new LoadingBarMenu(Asset1.menuBgBar, 550, 30, 125, 100);
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * Runs once, when the loading bar reaches half way.
	 */
	void loadSources()
	{
		Asset1.item();
		Asset1.loadAnimationZombie();
		Asset1.loadSound();
		sourcesLoaded = true;
		// These arrays read Asset1 fields, so they must come after the load calls above.
		shots = new Music[] {Asset1.sound_ga1, Asset1.sound_ga2, Asset1.sound_ga3, Asset1.sound_ga4, Asset1.sound_ga5};
		number = new Number(Asset1.number_0, 1, 20, 30, 390, 440);
		numberCoins = new Number(Asset1.number_0, 1, 20, 30, 65, 431);
		boardSun = new BoardSun(Asset1.tr_mattroi, 50, 48, 10, 422);
		changegun = new Changegun(Asset1.changegun, 100, 50, 600, 420);
		TextureRegion[] regions = {Asset1.tr_item_1, Asset1.tr_item_2, Asset1.tr_item_3, Asset1.tr_item_4, Asset1.tr_item_5};
		items = new Item[5];
		for (int i = 0; i < 5; i++)
		{
			// Each item is 90 wide and 100 apart, so item 1 covers x 255..345 and y 300..390.
			items[i] = new Item(regions[i], i, 90, 90, 155 + i * 100, 300);
		}
		choice = new Choice(Asset1.tr_ovuong, 90, 90, 155, 300);
	}

	boolean barFull()
	{
		// Until this holds, taps on play are ignored and the button isn't drawn.
		return loadingBar.barWidth >= Asset1.menuBgBar.getRegionWidth();
	}

	void startRound()
	{
		screen = ROUND;
		// A fresh Gun resets health and bullet counts each round.
		gun = new Gun(Asset1.gun1, 140, 90, 330, 0);
		zoombies.clear();
		score = 0;
		shop = false;
		target = null;
		// Restarting the clock makes the first zombie come one full interval after the round
		// starts.
		timeGeneration = TimeUtils.millis();
		// Made anew each round, so that a high score saved at the last game over shows.
		pauseBG = new PauseBG(Asset1.tr_cancel, 140, 60, 40, 10);
		Asset1.sound_lose.stop();
		Asset1.sound_bg.setLooping(true);
		Asset1.sound_bg.play();
	}

	void updateRound()
	{
		if (gun.subBlood)
		{
			hit(target, Constant.damage[4]);
			gun.subBlood = false;
		}
		// At most one zombie spawns per frame, and the clock is set to now: if 2.5 intervals have
		// passed, one zombie comes and the remaining 1.5 intervals are dropped.
		if (TimeUtils.millis() - timeGeneration >= Constant.timeGenerationZoombie)
		{
			timeGeneration = TimeUtils.millis();
			// MathUtils.random(2) includes 2, so types 0, 1 and 2 are all possible.
			int type = MathUtils.random(2);
			Animation walk = type == 0 ? Asset1.animation_z1_walk_left
					: type == 1 ? Asset1.animation_z2_walk_left : Asset1.animation_z3_walk_left;
			TextureRegion region = walk.getKeyFrame(0, false);
			// The size comes from the first walk frame, and x is limited so the whole sprite stays
			// on the 800-wide screen.
			Zoombie zoombie = new Zoombie(region, type, region.getRegionWidth(), region.getRegionHeight(),
					MathUtils.random(0f, 800 - region.getRegionWidth()), 400, MathUtils.randomBoolean());
			zoombie.state = zoombie.walk;
			zoombies.add(zoombie);
		}
		gun.update();
		// The loop walks backwards so that removeIndex doesn't skip the zombie after a removed
		// one.
		for (int i = zoombies.size - 1; i >= 0; i--)
		{
			Zoombie zoombie = zoombies.get(i);
			zoombie.update();
			if (zoombie.state == zoombie.eat)
			{
				// The loss is taken once per frame per eating zombie, so health drops with the
				// frame rate, not with time.
				gun.Blood -= zoombie.eatBlood;
			}
			// Zoombie.update parks a dead zombie at -100,-100 once it has lain for timeZoombie_Exits.
			if (zoombie.getY() <= -100)
			{
				zoombies.removeIndex(i);
			}
		}
		// This check comes after the loop, so every zombie's bite in this frame counts before the
		// game ends.
		if (gun.Blood <= 0)
		{
			gameOver();
		}
	}

	void gameOver()
	{
		screen = GAME_OVER;
		Asset1.sound_bg.stop();
		Asset1.sound_lose.play();
		// Only a higher score is saved, and flush writes it at once.
		if (score > prefs.getInteger("highscore", 0))
		{
			prefs.putInteger("highscore", score);
			prefs.flush();
		}
		handler.showPopup();
	}

	/**
	 * Counts a kill once, on the damage that takes the zombie's blood to 0.
	 */
	void hit(Zoombie zoombie, float damage)
	{
		// A zombie already at or below 0 takes no further damage, so a dead zombie can't be
		// counted twice.
		if (zoombie.bloodZoombie > 0)
		{
			zoombie.bloodZoombie -= damage;
			if (zoombie.bloodZoombie <= 0)
			{
				score++;
			}
		}
	}

	void shoot(float x, float y)
	{
		Zoombie zoombie = null;
		// The search runs from the newest zombie, which is drawn last and so lies on top where
		// sprites overlap; dead zombies are passed over.
		for (int i = zoombies.size - 1; i >= 0 && zoombie == null; i--)
		{
			if (zoombies.get(i).bloodZoombie > 0 && zoombies.get(i).getBoundingRectangle().contains(x, y))
			{
				zoombie = zoombies.get(i);
			}
		}
		if (zoombie == null)
		{
			return;
		}
		// CHOICE 0 is the starting gun with unlimited shots, while guns 1..4 spend
		// bulletNumber[CHOICE-1].
		if (Constant.CHOICE == 0)
		{
			play(shots[0]);
			hit(zoombie, Constant.damage[0]);
		} else if (gun.bulletNumber[Constant.CHOICE - 1] > 0)
		{
			gun.bulletNumber[Constant.CHOICE - 1]--;
			play(shots[Constant.CHOICE]);
			if (Constant.CHOICE == 4)
			{
				// Gun.draw plays the hit and sets subBlood when it ends; updateRound lands the damage.
				gun.begin_rocket = true;
				gun.time = 0;
				// target stays set until the next rocket or round, and drawRound passes its
				// position to Gun.draw.
				target = zoombie;
			} else
			{
				hit(zoombie, Constant.damage[Constant.CHOICE]);
			}
		} else
		{
			play(Asset1.sound_g2345hetdan);
		}
	}

	void buy(Item item)
	{
		// A purchase also selects that gun; type 0 has no bullet count, so nothing is added for
		// it.
		if (Constant.COINS >= item.coin_to_buy)
		{
			Constant.COINS -= item.coin_to_buy;
			play(Asset1.sound_buygun);
			Constant.CHOICE = item.type;
			if (item.type > 0)
			{
				gun.bulletNumber[item.type - 1] += Constant.bullets;
			}
		}
	}

	void play(Music music)
	{
		// Stopping first makes a sound that is already playing restart on each shot.
		music.stop();
		music.play();
	}

	static boolean inside(TextureRegion region, float x, float y, Vector3 touch)
	{
		// Edges count as inside, and x,y is the region's bottom-left corner.
		return touch.x >= x && touch.x <= x + region.getRegionWidth() && touch.y >= y
				&& touch.y <= y + region.getRegionHeight();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// The tap is flipped to y-up world units: in a 480-high window, screenY 40 becomes world y
		// 440.
		camera.unproject(touch.set(screenX, screenY, 0));
		if (screen == LOADING)
		{
			if (barFull() && inside(Asset1.menuPlay, 300, 200, touch))
			{
				startRound();
			}
		} else if (screen == GAME_OVER)
		{
			if (inside(Asset1.tr_retry, 330, 180, touch))
			{
				startRound();
			}
		} else if (pauseBG.check)
		{
			if (inside(Asset1.tr_cancel, 250, 250, touch))
			{
				pauseBG.check = false;
				// The paused span is added back, so a spawn that was 1 s away at pause time is
				// still 1 s away.
				timeGeneration += TimeUtils.millis() - timePause;
			} else if (inside(Asset1.tr_retry, 410, 250, touch))
			{
				startRound();
			}
		} else if (inside(Asset1.tr_pause, 710, 420, touch))
		{
			pauseBG.check = true;
			timePause = TimeUtils.millis();
		} else if (changegun.getBoundingRectangle().contains(touch.x, touch.y))
		{
			// The toggle is tested before items and shooting, so tapping it never fires a shot.
			shop = !shop;
		} else
		{
			for (Item item : items)
			{
				// Items only take taps while the shop is open, and a tap that buys doesn't also
				// shoot.
				if (shop && item.getBoundingRectangle().contains(touch.x, touch.y))
				{
					buy(item);
					return true;
				}
			}
			shoot(touch.x, touch.y);
		}
		return true;
	}

	@Override
	public void render()
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (screen == LOADING)
		{
			loadingBar.update();
			if (loadingBar.checkLoadSource && !sourcesLoaded)
			{
				loadSources();
			}
		} else if (screen == ROUND && !pauseBG.check)
		{
			updateRound();
		}
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		if (screen == LOADING)
		{
			batch.draw(Asset1.menuBgBar, 125, 100);
			loadingBar.draw(batch);
			if (barFull())
			{
				batch.draw(Asset1.menuPlay, 300, 200);
			}
		} else
		{
			drawRound();
		}
		batch.end();
	}

	void drawRound()
	{
		batch.draw(Asset1.tr_map1, 0, 0);
		for (Zoombie zoombie : zoombies)
		{
			zoombie.draw(batch);
		}
		// Before the first rocket there is no target, so 0,0 is passed.
		gun.draw(batch, target == null ? 0 : target.getX(), target == null ? 0 : target.getY());
		batch.draw(Asset1.tr_pause, 710, 420);
		changegun.draw(batch);
		boardSun.draw(batch);
		numberCoins.draw(batch, Constant.COINS);
		number.draw(batch, score);
		if (shop)
		{
			for (Item item : items)
			{
				item.draw(batch);
			}
			// Because CHOICE indexes items directly, the frame sits on the gun in use.
			choice.setPosition(items[Constant.CHOICE].getX(), items[Constant.CHOICE].getY());
			choice.draw(batch);
		}
		pauseBG.update();
		pauseBG.draw(batch);
		if (pauseBG.check)
		{
			batch.draw(Asset1.tr_cancel, 250, 250);
			batch.draw(Asset1.tr_retry, 410, 250);
		}
		if (screen == GAME_OVER)
		{
			batch.draw(Asset1.tr_gameover, 250, 280);
			batch.draw(Asset1.tr_retry, 330, 180);
		}
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		batch.dispose();
	}
}
