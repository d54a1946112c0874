/*
 * Sprite drawn at a fixed 90×90 from its position whatever width and height it was built with; its
 * update method does nothing.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Choice extends Sprite {

	TextureRegion texture;

	public Choice(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.texture = texture;
	}

	public void update() {

	}

	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(texture, getX(), getY(), 90, 90);
	}
}
