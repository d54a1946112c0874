/*
 * Renders an integer as a row of digit images from Asset1, scaled by k. Each draw turns the score
 * into its decimal string, maps every character to a digit region and draws them left to right
 * from the sprite position; update only moves it vertically.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife22.Asset1;

public class Number extends Sprite {

	float k = 1;
	TextureRegion texture;
	TextureRegion[] arrayTexture;
	BitmapFont font;

	/**
	 * texture only sets up the Sprite; the digits drawn come from Asset1.
	 */
	public Number(TextureRegion texture, float k, float width, float height, float positionx, float positiony) {
		super(texture);
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.texture = texture;
		this.k = k;
	}

	public void update(float positiony) {
		setY(positiony);
	}

	/**
	 * A new array is built on every call. Only the characters '0' to '9' map to a region, so a
	 * minus sign from a negative score leaves its slot null.
	 */
	public void draw(SpriteBatch spriteBatch, int score) {
		String strScore = String.valueOf(score);
		int count = strScore.length();
		arrayTexture = new TextureRegion[count];
		for (int i = 0; i < strScore.length(); i++) {
			if (strScore.charAt(i) == '0') {
				arrayTexture[i] = Asset1.number_0;
			} else if (strScore.charAt(i) == '1') {
				arrayTexture[i] = Asset1.number_1;
			} else if (strScore.charAt(i) == '2') {
				arrayTexture[i] = Asset1.number_2;
			} else if (strScore.charAt(i) == '3') {
				arrayTexture[i] = Asset1.number_3;
			} else if (strScore.charAt(i) == '4') {
				arrayTexture[i] = Asset1.number_4;
			} else if (strScore.charAt(i) == '5') {
				arrayTexture[i] = Asset1.number_5;
			} else if (strScore.charAt(i) == '6') {
				arrayTexture[i] = Asset1.number_6;
			} else if (strScore.charAt(i) == '7') {
				arrayTexture[i] = Asset1.number_7;
			} else if (strScore.charAt(i) == '8') {
				arrayTexture[i] = Asset1.number_8;
			} else if (strScore.charAt(i) == '9') {
				arrayTexture[i] = Asset1.number_9;
			}
		}

		for (int i = 0; i < count; i++) {
			// Digits step 22 px apart whatever k is, while each is scaled by k: score 305 with x
			// 390 places them at 390, 412 and 434.
			spriteBatch.draw(arrayTexture[i], i * 22 + getX(), getY(), k * arrayTexture[i].getRegionWidth(),
					k * arrayTexture[i].getRegionHeight());
		}
	}
}
