/*
 * Callback interface a platform launcher implements to show a popup.
 */
package com.syledor.crossfire.halflife2;

public interface AbtHandler 
{
	
	public void showPopup();
}
