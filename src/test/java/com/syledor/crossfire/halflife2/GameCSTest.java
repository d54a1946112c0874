/*
 * Tests GameCS on libGDX's headless backend, through a GL proxy that answers every call and a
 * Graphics that reports a fixed delta and an 800x480 size. Each test makes a fresh game, resets
 * the static coins and choice, and clears saved preferences. It then calls render and touchDown
 * directly. play() fills the loading bar in one long frame and taps play; spawn() backdates the
 * spawn clock so the next render adds a zombie. Taps take world coordinates and are flipped for
 * touchDown.
 */
package com.syledor.crossfire.halflife2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.TimeUtils;
import com.syledor.crossfire.halflife22.Animation;
import com.syledor.crossfire.halflife22.Asset1;
import com.syledor.crossfire.halflife23.Zoombie;

/**
 * Drives GameCS frame by frame on libGDX's headless backend, with a GL that draws nothing.
 */
public class GameCSTest
{
	/**
	 * The mocked getDeltaTime returns this, so each render advances the bar and animations by this
	 * amount.
	 */
	static float delta;
	static int popups;
	GameCS game;

	@BeforeClass
	public static void startGdx()
	{
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/";
		new HeadlessApplication(new ApplicationAdapter()
		{
		}, config);
		// The proxy makes shader checks report success and glCreate* return 1, so SpriteBatch can
		// build its shader; other calls return 0, false or null.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
				(proxy, method, args) ->
				{
					if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv"))
					{
						// Only the compile and link status queries are told 1; any other pname
						// gets 0.
						boolean status = args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS);
						((IntBuffer) args[2]).put(0, status ? 1 : 0);
					}
					Class<?> type = method.getReturnType();
					if (type == int.class)
					{
						return method.getName().startsWith("glCreate") ? 1 : 0;
					}
					return type == boolean.class ? false : type == float.class ? 0f : null;
				});
		// The fixed 800x480 size makes camera.unproject map taps one to one onto the world.
		Gdx.graphics = new MockGraphics()
		{
			@Override
			public float getDeltaTime()
			{
				return delta;
			}

			@Override
			public int getWidth()
			{
				return 800;
			}

			@Override
			public int getHeight()
			{
				return 480;
			}
		};
	}

	@Before
	public void newGame()
	{
		// Constant is static, so without this a previous test's coins and gun would leak in.
		Constant.COINS = 200;
		Constant.CHOICE = 0;
		popups = 0;
		delta = 0.1f;
		game = new GameCS(() -> popups++);
		game.create();
		// Preferences are cleared after create, because create is what assigns GameCS.prefs.
		GameCS.prefs.clear();
		GameCS.prefs.flush();
	}

	void tap(float x, float y)
	{
		// World y points up and screen y points down, so world y 345 becomes screenY 135.
		game.touchDown((int) x, (int) (480 - y), 0, 0);
	}

	void play()
	{
		// One 10 s frame fills the bar, and the tap at the centre lands on the play button.
		delta = 10;
		game.render();
		tap(400, 240);
		delta = 0.1f;
	}

	Zoombie spawn()
	{
		// Backdating by one interval makes the next render's spawn check pass at once.
		game.timeGeneration -= Constant.timeGenerationZoombie;
		game.render();
		return game.zoombies.peek();
	}

	void shoot(Zoombie zoombie)
	{
		tap(zoombie.getX() + zoombie.getWidth() / 2, zoombie.getY() + zoombie.getHeight() / 2);
	}

	@Test
	public void loadingBarLoadsTheSourcesOnceAndPlayOpensTheRoundWhenFull()
	{
		game.render();
		assertEquals(264, game.loadingBar.barWidth, 0.01);
		for (int i = 0; i < 2; i++)
		{
			game.render();
		}
		// Three frames in, the bar hasn't reached the point where it asks for the assets; the
		// fifth frame triggers loadSources.
		assertFalse(game.sourcesLoaded);
		game.render();
		game.render();
		assertTrue(game.sourcesLoaded);
		Music bg = Asset1.sound_bg;
		game.render();
		// A later frame must not load again, so the same sound object is still in place.
		assertSame(bg, Asset1.sound_bg);
		tap(400, 240);
		// The bar isn't full yet, so the play tap is ignored.
		assertEquals(GameCS.LOADING, game.screen);
		delta = 10;
		game.render();
		tap(400, 240);
		assertEquals(GameCS.ROUND, game.screen);
	}

	@Test
	public void zombiesComeAtTheIntervalWalkAndEatTheGunAtTheFront() throws InterruptedException
	{
		play();
		game.render();
		assertEquals(0, game.zoombies.size);
		Zoombie zoombie = spawn();
		assertEquals(1, game.zoombies.size);
		assertEquals(zoombie.walk, zoombie.state);
		Thread.sleep(10);
		game.render();
		float y = zoombie.getY();
		game.render();
		assertTrue(zoombie.getY() < y);
		// The zombie is moved near the bottom so that it reaches the gun and starts eating within
		// two frames.
		zoombie.setY(10);
		game.render();
		game.render();
		assertEquals(zoombie.eat, zoombie.state);
		float blood = game.gun.Blood;
		game.render();
		// The gun loses exactly one eatBlood per frame while the zombie eats.
		assertEquals(blood - zoombie.eatBlood, game.gun.Blood, 0.001);
	}

	@Test
	public void shotsKillAZombieForCoinsAndOneScoreAndMissesHurtNone()
	{
		play();
		Zoombie zoombie = spawn();
		delta = 10;
		game.render();
		delta = 0.1f;
		float blood = zoombie.bloodZoombie;
		// Tapping the side of the screen away from the zombie misses, so it loses no blood.
		tap(zoombie.getX() < 400 ? 780 : 20, 100);
		assertEquals(blood, zoombie.bloodZoombie, 0);
		for (int i = 0; i < 20 && zoombie.bloodZoombie > 0; i++)
		{
			shoot(zoombie);
		}
		// One more shot after death must not add a second point of score.
		shoot(zoombie);
		game.render();
		assertEquals(200 + new int[] {20, 30, 40}[zoombie.type], Constant.COINS);
		assertEquals(1, game.score);
		assertEquals(zoombie.die, zoombie.state);
		Animation die = new Animation[] {Asset1.animation_z1_die_left, Asset1.animation_z2_die_left,
				Asset1.animation_z3_die_left}[zoombie.type];
		assertSame(die.getKeyFrame(0, false), zoombie.texture);
	}

	@Test
	public void gameOverSavesABeatenHighScoreOncePopsUpAndRetryStartsAfresh()
	{
		GameCS.prefs.putInteger("highscore", 5);
		play();
		Zoombie zoombie = spawn();
		game.score = 3;
		// A score of 3 is below the saved 5, so the game ends but the high score stays at 5.
		game.gun.Blood = 0;
		game.render();
		assertEquals(GameCS.GAME_OVER, game.screen);
		float y = zoombie.getY();
		// After game over no update runs, so the zombie stays where it was.
		game.render();
		assertEquals(y, zoombie.getY(), 0);
		assertEquals(1, popups);
		assertEquals(5, GameCS.prefs.getInteger("highscore"));
		tap(400, 210);
		assertEquals(GameCS.ROUND, game.screen);
		assertEquals(0, game.zoombies.size);
		assertEquals(1000, game.gun.Blood, 0);
		game.score = 7;
		game.gun.Blood = 0;
		game.render();
		assertEquals(7, GameCS.prefs.getInteger("highscore"));
		assertEquals(2, popups);
	}

	@Test
	public void theShopSellsAGunOnlyForEnoughCoins()
	{
		play();
		// This lands on the change-gun button at 600,420 and opens the shop.
		tap(650, 445);
		Constant.COINS = 250;
		// This lands on item 1 (x 255..345), which costs 200 of the 250 coins; the later tap at
		// 400 hits item 2, which the 50 left can't buy.
		tap(300, 345);
		assertEquals(50, Constant.COINS);
		assertEquals(1, Constant.CHOICE);
		assertEquals(Constant.bullets, game.gun.bulletNumber[0]);
		tap(400, 345);
		assertEquals(50, Constant.COINS);
		assertEquals(1, Constant.CHOICE);
		assertEquals(0, game.gun.bulletNumber[1]);
	}

	@Test
	public void shotsSpendBulletsAnEmptyGunMissesAndTheRocketHitsAfterItsAnimation()
	{
		play();
		Zoombie zoombie = spawn();
		zoombie.bloodZoombie = 1000;
		Constant.CHOICE = 1;
		game.gun.bulletNumber[0] = 1;
		shoot(zoombie);
		// The second shot finds the gun empty, so damage is counted only once.
		shoot(zoombie);
		assertEquals(0, game.gun.bulletNumber[0]);
		assertEquals(1000 - Constant.damage[1], zoombie.bloodZoombie, 0);
		Constant.CHOICE = 4;
		game.gun.bulletNumber[3] = 1;
		shoot(zoombie);
		// Rocket damage waits for the animation, so after one frame the blood is unchanged.
		game.render();
		assertEquals(1000 - Constant.damage[1], zoombie.bloodZoombie, 0);
		// Ten 0.1 s frames let the rocket finish, and then updateRound applies damage[4].
		for (int i = 0; i < 10; i++)
		{
			game.render();
		}
		assertEquals(1000 - Constant.damage[1] - Constant.damage[4], zoombie.bloodZoombie, 0);
		assertFalse(game.gun.subBlood);
	}

	@Test
	public void pauseFreezesTheRoundShowsTheHighScoreAndContinueResumes() throws Exception
	{
		GameCS.prefs.putInteger("highscore", 9);
		play();
		Zoombie zoombie = spawn();
		zoombie.setY(5);
		game.render();
		// This lands on the pause button at 710,420.
		tap(750, 445);
		// Both clocks go back 10 s; on resume the same 10 s is added to timeGeneration, so no
		// spawn falls due.
		game.timePause -= 10000;
		game.timeGeneration -= 10000;
		float blood = game.gun.Blood;
		float y = zoombie.getY();
		game.render();
		assertEquals(blood, game.gun.Blood, 0);
		assertEquals(y, zoombie.getY(), 0);
		assertEquals(1, game.zoombies.size);
		java.lang.reflect.Field score = game.pauseBG.getClass().getDeclaredField("score");
		score.setAccessible(true);
		// The value is 9 because startRound builds PauseBG anew after the high score was saved.
		assertEquals(9, score.get(game.pauseBG));
		// This lands on cancel at 250,250 and resumes the round.
		tap(320, 280);
		game.render();
		assertEquals(1, game.zoombies.size);
		assertTrue(game.gun.Blood < blood);
	}
}
