/*
 * Loads the looping background music and the click sound from the mfx assets; a missing file
 * throws IOException out of the constructor.
 */
package com.example.roulette.manager;

import com.roulette.journey.Roulette;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;

import java.io.IOException;

public class AudioManager {
	public Music gameBgMusic;
	public Sound buttonClickSound;

	public AudioManager(Roulette roulette) throws IOException {
		gameBgMusic = new Music(roulette, "mfx/bg_music.wav");
		gameBgMusic.setLooping(true);
		buttonClickSound = new Sound(roulette, "mfx/click.wav");
	}
}
