/*
 * Loading bar whose fill grows across the menu background bar over time and sets checkLoadSource
 * once the fill reaches half the background's width.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife22.Asset1;

public class LoadingBarMenu extends Sprite {

	TextureRegion texture, texture2;
	public float barWidth = 260;
	public boolean checkLoadSource = false;

	/**
	 * The region passed in only sets up the Sprite; both drawn regions come from Asset1.
	 */
	public LoadingBarMenu(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.texture = Asset1.menuBgBar;
		texture2 = Asset1.menuBar;

	}

	/**
	 * Grows 40 px per second from 260 until it reaches menuBgBar's width, then clamps to it.
	 * Example: a 600 px background has half 300, reached after one second; checkLoadSource stays
	 * true once set.
	 */
	public void update() {

		if (barWidth < texture.getRegionWidth()) {
			barWidth += 40 * Gdx.graphics.getDeltaTime();
			if (barWidth >= texture.getRegionWidth() / 2) {
				if (checkLoadSource == false) {
					checkLoadSource = true;
				}
			}

		} else {
			barWidth = texture.getRegionWidth();
		}
	}

	public void draw(SpriteBatch spriteBatch) {
		// menuBar is the shared atlas region, so cropping its width here changes it for any other
		// code that draws it; nothing is drawn once barWidth reaches 551.
		if (barWidth < 551) {
			texture2.setRegionWidth((int) barWidth);
			spriteBatch.draw(texture2, getX(), getY() + 2);
		}
	}
}
