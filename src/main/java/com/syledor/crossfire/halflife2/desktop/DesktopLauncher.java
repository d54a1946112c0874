package com.syledor.crossfire.halflife2.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.syledor.crossfire.halflife2.AbtHandler;
import com.syledor.crossfire.halflife2.GameCS;

/**
 * Runs the game in an 800x480 desktop window; with no ads here, showPopup is only logged.
 */
public class DesktopLauncher
{
	public static void main(String[] arg)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(800, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GameCS(new AbtHandler()
		{
			public void showPopup()
			{
				Gdx.app.log("DesktopLauncher", "showPopup");
			}
		}), config);
	}
}
