/*
 * Holds the app, CP and key strings that AdManager's login passes to the sign check.
 */
package com.tortaza.mylibrary;

public final class Constants {

	public static String appId = "YOUR_APP_ID";
	public static String cpId = "YOUR_CP_ID";
	public static String game_priv_key = "YOUR_GAME_PRIVATE_KEY";
	public static String game_public_key = "YOUR_GAME_PUBLIC_KEY";

}
