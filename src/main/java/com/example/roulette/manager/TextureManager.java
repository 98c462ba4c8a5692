/*
 * Loads thirteen image regions from the gfx assets and creates the number font, all kept in public
 * fields for the scenes to read. Regions load one by one in the constructor, so the first missing
 * or unreadable file stops construction with its IOException.
 */
package com.example.roulette.manager;

import com.roulette.journey.Roulette;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;

public class TextureManager {
	public TextureRegion menuBgRegion, textBoxLblRegion, playGameBtnRegion, dialogBg, betLimitExceedLabelRegion,
			insufficientBalanceLblRegion, okBtnRegion, cancelButtonRegion, semiTransparentBgRegion,
			betConfirmationLblRegion, yourBetRegion, chipRegion, wheelRegion;
	public Font selectNumberFont;
	/**
	 * Kept for load, which opens files through the activity's assets.
	 */
	private Roulette roulette;

	public TextureManager(Roulette roulette) throws IOException {
		this.roulette = roulette;
		menuBgRegion = load("menu_bg.png");
		textBoxLblRegion = load("text_box.png");
		playGameBtnRegion = load("play_btn.png");
		dialogBg = load("dialog_bg.png");
		betLimitExceedLabelRegion = load("bet_limit_lbl.png");
		insufficientBalanceLblRegion = load("insufficient_balance_lbl.png");
		okBtnRegion = load("ok_btn.png");
		cancelButtonRegion = load("cancel_btn.png");
		semiTransparentBgRegion = load("semi_transparent_bg.png");
		betConfirmationLblRegion = load("bet_confirm_lbl.png");
		yourBetRegion = load("your_bet.png");
		chipRegion = load("chip.png");
		wheelRegion = load("wheel.png");
		// One Font object serves every number text, on the cells and on the wheel.
		selectNumberFont = new Font();
	}

	private TextureRegion load(String fileName) throws IOException {
		// Names are relative to gfx/, so "chip.png" opens gfx/chip.png in the assets.
		return new TextureRegion(roulette.getAssets(), "gfx/" + fileName);
	}
}
