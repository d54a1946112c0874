package com.syledor.crossfire.halflife22;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown for frameDuration seconds each, picked by the time since the animation began.
 */
public class Animation {

	final float frameDuration;
	final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * Looping wraps round to the first frame; otherwise the last frame is held once time runs past it.
	 */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frameNumber = (int) (stateTime / frameDuration);
		if (looping) {
			frameNumber = frameNumber % keyFrames.length;
		} else {
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		}
		return keyFrames[frameNumber];
	}

	/**
	 * Play mode 0 plays once and holds the last frame; any other mode loops.
	 */
	public TextureRegion getKeyFrame(float stateTime, int playMode) {
		return getKeyFrame(stateTime, playMode != 0);
	}
}
