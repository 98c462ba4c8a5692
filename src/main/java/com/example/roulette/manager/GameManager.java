/*
 * A shared sound flag, and money text: 50 gives "$ 50".
 */
package com.example.roulette.manager;

public class GameManager {
	public static boolean isSoundEnable;

	public static String getStringAmount(int amount) {
		return "$ " + amount;
	}
}
