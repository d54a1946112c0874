package com.syledor.crossfire.halflife2.csonline;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * Stand-in for the phone's GL driver under Robolectric, which has no EGL: the device answers that
 * it supports OpenGL ES 2.0, so the libGDX view can be made.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics
{
	@Implementation
	protected boolean checkGL20()
	{
		return true;
	}
}
