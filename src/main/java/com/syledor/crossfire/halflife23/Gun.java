/*
 * Draws the gun picked by Constant.CHOICE and a health bar for its Blood value, and runs a rocket
 * effect for the fifth gun. A caller sets begin_rocket; update must then run each frame so time
 * grows, and draw plays the rocket frames at the given zombie coordinates until time reaches 0.7
 * s, when it sets subBlood and clears begin_rocket. time is never reset here, so if it is left
 * above 0.7 s the next rocket ends on its first draw.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife2.Constant;
import com.syledor.crossfire.halflife22.Asset1;

public class Gun extends Sprite {
	TextureRegion texture_rocket;
	public boolean shoottrung = false;
	
	TextureRegion texture;
	public float Blood;
	public float time;
	public boolean begin_rocket;
	public boolean subBlood;
	TextureRegion texture_bloodE, texture_bloodF;
	float heso;
	public int[] bulletNumber;
	public Gun(TextureRegion texture, float width, float height, float positionx, float positiony) {
		super(texture);
		this.texture = texture;
		setPosition(positionx, positiony);
		Blood = 1000;
		time = 0;
		begin_rocket = false;
		subBlood = false;
		setBounds(positionx, positiony, width, height);
		texture_bloodE = Asset1.tr_bloodGE;
		texture_bloodF = Asset1.tr_bloodGF;
		// texture_bloodF is the shared atlas region, so its width is first restored to the full
		// empty-bar width in case an earlier Gun shrank it.
		texture_bloodF.setRegionWidth(texture_bloodE.getRegionWidth());
		// Pixels per health point: an empty bar 200 px wide gives 0.2, so Blood 500 later draws a
		// 100 px fill.
		heso = texture_bloodF.getRegionWidth() / Blood;
		// Java already zeroes a new int array; the loop sets the four counts to 0 explicitly.
		bulletNumber = new int[4];
		for (int i = 0; i < 4; i++) {
			bulletNumber[i] = 0;
		}

	}

	public void update() {
		// time only advances while a rocket runs, and only when update is called each frame.
		if (begin_rocket) {
			time += Gdx.graphics.getDeltaTime();
		}
	}

	public void draw(SpriteBatch spriteBatch, float CoorXZombie, float CoorYZombie) {
		if (Constant.CHOICE == 0) {
			texture = Asset1.gun1;
		} else if (Constant.CHOICE == 1) {
			texture = Asset1.gun2;
		} else if (Constant.CHOICE == 2) {
			texture = Asset1.gun3;
		} else if (Constant.CHOICE == 3) {
			texture = Asset1.gun4;
		} else if (Constant.CHOICE == 4) {
			texture = Asset1.gun5;
			if (begin_rocket) {
				// At 0.1 s per frame, frame 7 is the last of eight, so this fires at 0.7 s; that
				// frame is still drawn below in the same call.
				if (time / 0.1f >= 7) {
					subBlood = true;
					begin_rocket = false;
				}
				texture_rocket = Asset1.animation_rocket.getKeyFrame(time, 0);
				// The rocket frame is drawn 50 px left of and below the zombie coordinates.
				spriteBatch.draw(texture_rocket, CoorXZombie - 50, CoorYZombie - 50);
			}
		} else {
			// Any CHOICE outside 0 to 4 falls back to the first gun.
			texture = Asset1.gun1;
		}

		// At exactly 1000 the width set in the constructor is kept; at 0 or below the width is
		// left as it was and the fill is skipped below.
		if(Blood != 1000f && Blood > 0){
			texture_bloodF.setRegionWidth((int)(Blood * heso));
		}
		
		spriteBatch.draw(texture, getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());

		// The bar sits at fixed screen coordinates (80, 10), with the fill drawn over the empty
		// frame.
		spriteBatch.draw(texture_bloodE, 80, 10);
		if(Blood > 0){
			spriteBatch.draw(texture_bloodF, 80, 10);
		}
	}
}
