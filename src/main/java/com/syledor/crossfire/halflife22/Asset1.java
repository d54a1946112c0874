/*
 * Holds the game's shared images and sounds in static fields that the sprite classes read
 * directly. loadTA must run first: it builds the six texture atlases from internal pack files, and
 * anhNen, item and loadAnimationZombie then look up regions in those atlases, so calling them
 * earlier throws a NullPointerException on a null atlas. loadSound does not depend on the atlases
 * and creates one Music per field. The region fields hold the atlas's own region objects, so code
 * that changes a region's width, as Gun and LoadingBarMenu do, changes it for every user of that
 * field.
 */
package com.syledor.crossfire.halflife22;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Asset1 {

	/**
	 * Each field is its own Music instance even where two load the same file, such as sound_ga1
	 * and sound_ga2, so each can be played and stopped separately.
	 */
	public static Music sound_ga1, sound_ga2, sound_ga3, sound_ga4, sound_ga5;
	public static Music sound_zombiedie, sound_lose, sound_g2345hetdan, sound_bg, sound_buygun;

	/* bien Texture Region */
	public static TextureRegion tr_retry, tr_map1, tr_gameover, tr_ovuong, tr_cancel;
	public static Animation animation_z1_walk_left, animation_z1_eat_left, animation_z1_die_left, animation_z2_walk_left,
			animation_z2_eat_left, animation_z2_die_left, animation_z3_walk_left, animation_z3_eat_left,
			animation_z3_die_left;
	public static TextureRegion menuBgBar, menuBar, menuPlay, number_1, number_0, number_2, number_3, number_4, number_5,
			number_6, number_7, number_8, number_9;
	public static TextureRegion tr_bloodGE, tr_bloodGF;
	public static TextureRegion tr_bloodME, tr_bloodMF, tr_pause, tr_pause2;
	public static Animation animation_rocket, animation_fire_gun;
	public static TextureRegion gun1, gun2, gun3, gun4, gun5, tr_item_1, tr_item_2, tr_item_3, tr_item_4, tr_item_5,
			tr_item_11, tr_item_21, tr_item_31, tr_item_41, tr_item_51, changegun;
	public static TextureRegion tr_mattroi;

	/* bien Texture Atlas */
	public static TextureAtlas bgTA, d1TA, d2TA, d3TA, dataTA, fgTA;

	/**
	 * Paths resolve as internal files; each TextureAtlas also loads its page textures, which stay
	 * in GPU memory until the atlas is disposed.
	 */
	public static void loadTA() {
		bgTA = new TextureAtlas("data/pa/bg.pack");
		d1TA = new TextureAtlas("data/pa/d1.pack");
		d2TA = new TextureAtlas("data/pa/d2.pack");
		d3TA = new TextureAtlas("data/pa/d3.pack");
		dataTA = new TextureAtlas("data/pa/data.pack");
		fgTA = new TextureAtlas("data/pa/fg.pack");
	}

	public static void anhNen() {
		// findRegion returns null for a name the atlas does not contain, so a wrong name only
		// shows up later, when the null field is drawn.
		menuBar = dataTA.findRegion("load");
		menuBgBar = dataTA.findRegion("m1");
		menuPlay = bgTA.findRegion("play");
		tr_retry = bgTA.findRegion("restart");
		tr_map1 = bgTA.findRegion("m2");
		tr_gameover = bgTA.findRegion("go");
		tr_ovuong = bgTA.findRegion("choice");
		tr_mattroi = bgTA.findRegion("coin");
		tr_cancel = bgTA.findRegion("continue");
		number_1 = bgTA.findRegion("n1");
		number_0 = bgTA.findRegion("n0");
		number_2 = bgTA.findRegion("n2");
		number_3 = bgTA.findRegion("n3");
		number_4 = bgTA.findRegion("n4");
		number_5 = bgTA.findRegion("n5");
		number_6 = bgTA.findRegion("n6");
		number_7 = bgTA.findRegion("n7");
		number_8 = bgTA.findRegion("n8");
		number_9 = bgTA.findRegion("n9");
		// The gun regions come from fgTA, so the names "1" to "5" do not clash with the item
		// regions of the same names in dataTA.
		gun1 = fgTA.findRegion("1");
		gun2 = fgTA.findRegion("2");
		gun3 = fgTA.findRegion("3");
		gun4 = fgTA.findRegion("4");
		gun5 = fgTA.findRegion("5");

	}

	public static void item() {
		tr_item_1 = dataTA.findRegion("1");
		tr_item_11 = dataTA.findRegion("11");

		tr_item_2 = dataTA.findRegion("2");
		tr_item_21 = dataTA.findRegion("21");

		tr_item_3 = dataTA.findRegion("3");
		tr_item_31 = dataTA.findRegion("31");

		tr_item_4 = dataTA.findRegion("4");
		tr_item_41 = dataTA.findRegion("41");

		tr_item_5 = dataTA.findRegion("5");
		tr_item_51 = dataTA.findRegion("51");

		tr_bloodME = dataTA.findRegion("bloodempty");
		tr_bloodMF = dataTA.findRegion("bloodfull");
		tr_bloodGE = dataTA.findRegion("gunbloodempty");
		tr_bloodGF = dataTA.findRegion("gunbloodfull");

		// Both fields get the same atlas region object, so a change to one's bounds shows in the
		// other.
		tr_pause = dataTA.findRegion("btpause");
		tr_pause2 = dataTA.findRegion("btpause");

		changegun = dataTA.findRegion("choicegun");
	}

	public static void loadAnimationZombie() {
		// With check true, load1Texture asks for indices 0 to n-1, so this takes "move" frames 0
		// to 5 from d1TA; a count larger than the atlas holds leaves trailing null frames.
		animation_z1_walk_left = new Animation(0.1f, load1Texture(d1TA, "move", 6, true));
		animation_z1_eat_left = new Animation(0.1f, load1Texture(d1TA, "attack1", 17, true));
		animation_z1_die_left = new Animation(0.1f, load1Texture(d1TA, "die1", 17, true));

		animation_z2_walk_left = new Animation(0.1f, load1Texture(d2TA, "move", 4, true));
		animation_z2_eat_left = new Animation(0.1f, load1Texture(d2TA, "attack2", 16, true));
		animation_z2_die_left = new Animation(0.1f, load1Texture(d2TA, "die1", 19, true));

		animation_z3_walk_left = new Animation(0.1f, load1Texture(d3TA, "move", 8, true));
		animation_z3_eat_left = new Animation(0.1f, load1Texture(d3TA, "attack1", 13, true));
		animation_z3_die_left = new Animation(0.1f, load1Texture(d3TA, "die1", 10, true));

		// Eight frames, indices 0 to 7; Gun.draw ends the rocket once time divided by 0.1 reaches
		// 7.
		animation_rocket = new Animation(0.1f, load1Texture(fgTA, "attack3.info.hit", 8, true));
	}

	public static void loadSound() {
		sound_ga1 = lSound("m/b12.mp3");
		sound_ga2 = lSound("m/b12.mp3");
		sound_ga3 = lSound("m/b3.mp3");
		sound_ga4 = lSound("m/b4.mp3");
		sound_ga5 = lSound("m/b5.mp3");
		sound_buygun = lSound("m/buygun.mp3");
		sound_g2345hetdan = lSound("m/bemty.mp3");
		sound_lose = lSound("m/bg.mp3");
		sound_bg = lSound("m/bg.mp3");

		sound_zombiedie = lSound("m/die.mp3");
	}

	/**
	 * Collects n regions that share one name and differ by atlas index: check true reads indices 0
	 * to n-1, false reads 1 to n. Example: (d2TA, "move", 4, true) yields indices 0, 1, 2, 3. A
	 * missing index leaves null in its slot.
	 */
	public static TextureRegion[] load1Texture(TextureAtlas tA, String str, int n, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[n];
		if (check) {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = tA.findRegion(str, i);
			}
		} else {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = tA.findRegion(str, (i + 1));
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Same lookup as load1Texture.
	 */
	public static TextureRegion[] load1Texture1(TextureAtlas atlas, String str, int n, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[n];
		if (check) {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = atlas.findRegion(str, i);
			}
		} else {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = atlas.findRegion(str, (i + 1));
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Ignores str and looks up regions whose names are the numbers themselves: check true gives
	 * "0" to "n-1", false gives "1" to "n", so n 3 with false looks up "1", "2" and "3".
	 */
	public static TextureRegion[] load1Texture2(TextureAtlas atlas, String str, int n, boolean check) {
		TextureRegion[] arrayTextureRegion = new TextureRegion[n];
		if (check) {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = atlas.findRegion("" + i);
			}
		} else {
			for (int i = 0; i < n; i++) {
				arrayTextureRegion[i] = atlas.findRegion("" + (i + 1));
			}
		}
		return arrayTextureRegion;
	}

	/**
	 * Music streams from the file instead of loading it fully; each call makes a new instance that
	 * holds native resources until it is disposed.
	 */
	public static Music lSound(String str) {
		return Gdx.audio.newMusic(Gdx.files.internal(str));
	}
}
