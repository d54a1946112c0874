/*
 * Checks frame choice on three frames of 0.1 s each: 0.45 s is frame 4, which wraps to index 1
 * when looping and is held at the last, index 2, otherwise.
 */
package com.syledor.crossfire.halflife22;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationTest {

	@Test
	public void framesWrapWhenLoopingAndHoldTheLastOtherwise() {
		TextureRegion[] frames = { new TextureRegion(), new TextureRegion(), new TextureRegion() };
		Animation animation = new Animation(0.1f, frames);
		assertSame(frames[0], animation.getKeyFrame(0.05f, false));
		assertSame(frames[1], animation.getKeyFrame(0.15f, true));
		assertSame(frames[1], animation.getKeyFrame(0.45f, true));
		assertSame(frames[2], animation.getKeyFrame(0.45f, false));
		assertSame(frames[2], animation.getKeyFrame(5f, 0));
	}
}
