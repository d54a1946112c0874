/*
 * Shop item sprite whose type, 0 to 4, sets both its price in coins and the region it draws. The
 * region passed to the constructor only sets up the Sprite; draw always uses the region chosen by
 * type, at 90×90.
 */
package com.syledor.crossfire.halflife23;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syledor.crossfire.halflife22.Asset1;

public class Item extends Sprite {

	public int type = 1;
	public int coin_to_buy;
	float x, y, width, height;
	TextureRegion texture;

	public Item(TextureRegion texture, int type, float width, float height, float positionx, float positiony) {
		super(texture);
		// These copies of the constructor arguments are kept apart from the Sprite's own bounds.
		this.x = positionx;
		this.y = positiony;
		this.width = width;
		this.height = height;
		setPosition(positionx, positiony);
		setBounds(positionx, positiony, width, height);
		this.type = type;
		// Example: type 2 gives coin_to_buy 300 and draws tr_item_31.
		switch (type) {
		case 0:
			coin_to_buy = 0;
			this.texture = Asset1.tr_item_11;
			break;
		case 1:
			coin_to_buy = 200;
			this.texture = Asset1.tr_item_21;
			break;
		case 2:
			coin_to_buy = 300;
			this.texture = Asset1.tr_item_31;
			break;
		case 3:
			coin_to_buy = 400;
			this.texture = Asset1.tr_item_41;
			break;
		case 4:
			coin_to_buy = 500;
			this.texture = Asset1.tr_item_51;
			break;
		// Any other type draws like type 0 and leaves coin_to_buy at its default of 0.
		default:
			this.texture = Asset1.tr_item_11;
			break;
		}
	}

	public void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(texture, getX(), getY(), 90, 90);
	}
}
