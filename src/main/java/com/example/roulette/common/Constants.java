/*
 * Screen size, one chip's value, the most staked per round, and the betting time.
 */
package com.example.roulette.common;

public class Constants {
	public static final int CAMERA_WIDTH = 1024;
	public static final int CAMERA_HEIGHT = 600;
	public static final int CHIP_AMOUNT = 50;
	public static final int BET_LIMIT = 500;
	// Seconds
	public static final int BET_TIME = 10;
}
