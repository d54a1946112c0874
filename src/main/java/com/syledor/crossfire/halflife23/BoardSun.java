/*
 * Sprite that always draws Asset1.tr_mattroi at 50×48 from its position, ignoring the region it
 * was built with; its width and height only set the Sprite bounds.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife22.Asset1;

public class BoardSun extends Sprite {

	TextureRegion texture;

	public BoardSun(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.texture = texture;
	}

	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(Asset1.tr_mattroi, getX(), getY(), 50, 48);
	}
}
