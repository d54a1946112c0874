/*
 * Sprite that draws its region at the region's own pixel size from the sprite position; the width
 * and height given to the constructor only set the Sprite bounds.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Changegun extends Sprite {
	TextureRegion texture;

	public Changegun(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.texture = texture;
	}

	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(texture, getX(),getY());
	}
}
