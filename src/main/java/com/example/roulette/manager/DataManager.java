/*
 * Reads and writes the sound flag and money in the private "roulette" preferences; with nothing
 * stored, sound is on and money is 1000.
 */
package com.example.roulette.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class DataManager {
	private SharedPreferences mPreferences;

	public DataManager(Context context) {
		mPreferences = context.getSharedPreferences("roulette", Context.MODE_PRIVATE);
	}

	public boolean isSoundEnable() {
		return mPreferences.getBoolean("soundEnable", true);
	}

	public int getTotalAmount() {
		return mPreferences.getInt("totalAmount", 1000);
	}

	public void setTotalAmount(int totalAmount) {
		// apply saves in the background, but later reads see the new value at once.
		mPreferences.edit().putInt("totalAmount", totalAmount).apply();
	}
}
