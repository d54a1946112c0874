/*
 * Pause overlay that shows the stored high score while check is true. The score is read once from
 * the "highscore" preference, 0 if absent, when the object is built, so later saves do not show in
 * this instance.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife2.GameCS;
import com.syledor.crossfire.halflife22.Asset1;

public class PauseBG extends Sprite {
	TextureRegion texture;
	public boolean check = false;
	Number highScore;
	int score;

	public PauseBG(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		this.texture = texture;
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		highScore = new Number(Asset1.number_1, 0.5f, 20, 20, 390, 200);
		score = GameCS.prefs.getInteger("highscore", 0);
	}

	/**
	 * Parks the sprite off screen at (-1000, -1000) while hidden and puts it at (40, 10) when
	 * shown.
	 */
	public void update() {
		if (check == false) {
			setPosition(-1000, -1000);
		} else {
			setPosition(40, 10);
		}
	}

	/**
	 * Only the high-score digits are drawn here, at half scale from (390, 200); the sprite's own
	 * region is not drawn.
	 */
	public void draw(SpriteBatch spriteBatch) {
		if (check == true) {
			highScore.draw(spriteBatch, score);
		}
	}
}
