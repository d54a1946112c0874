package com.syledor.crossfire.halflife2;

/**
 * Fields are static but not final, so any class can change these values while the game runs.
 */
public class Constant 
{

	
	   public static  int COINS = 200;			// total coins
	   public static  int CHOICE = 0;
	   
	   public static  long timeZoombie_Exits = 1000;	// time each zombie exists
	   
			public static float vx0 = -.15f;
			public static float vx1 = -.15f;
			public static float vx2 = -.15f;
			
			public static float eat0 = 0.1f;
			public static float eat1 = 0.2f;
			public static float eat2 = 0.3f;
			public static float eat3 = 0.4f;
			
			public static float vy   = -0.09f;
			
			
			public static long timeGenerationZoombie = 4000;    // time zoombie b/t two generation
			
			public static int blood_z0 =50;
			public static int blood_z1 =100;
			public static int blood_z2 =150;
			
			public static int[] damage = {10, 20, 35, 50, 100};	// damage of guns 1-5 (CHOICE 0-4)
			public static int bullets = 20;			// bullets added when gun 2-5 is bought

}
