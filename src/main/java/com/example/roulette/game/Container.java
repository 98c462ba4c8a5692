/*
 * Lays out the table for one betting round and runs it. The cells become children, and so does a
 * wheel placed one screen to their right. Released touches on the scene's registered areas come to
 * onAreaTouched, which places chips while the round's stake stays within BET_LIMIT and the stored
 * total. After BET_TIME seconds the timer opens the spin confirmation, which is given this
 * container. moveLeftModifier slides the table out, spins, slides it back and restarts the timer;
 * spin pays out through DataManager and empties betAmount and chipsList, the state onAreaTouched
 * builds up.
 */
package com.example.roulette.game;

import com.example.roulette.common.Constants;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.manager.DataManager;
import com.example.roulette.manager.TextureManager;
import com.example.roulette.scenes.BetLimitExceedsDialogBox;
import com.example.roulette.scenes.ConfirmSpinDialogBox;
import com.example.roulette.scenes.GameScene;
import com.example.roulette.scenes.InsufficeintBalanceDialog;
import com.roulette.journey.Roulette;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.Random;

/** The table, its chips and, a screen to its right, the wheel. */
public class Container extends Entity implements IOnAreaTouchListener {
	// Seconds the table takes to slide out or back.
	private static final float SLIDE_TIME = 1f;
	/**
	 * Sum staked this round, CHIP_AMOUNT per chip placed; the stored total is charged with it only
	 * in spin, which sets it back to 0.
	 */
	public int betAmount;
	/**
	 * Chips in placing order; each carries its Cell as user data, which spin reads to pay it.
	 */
	private ArrayList<Sprite> chipsList = new ArrayList<Sprite>();
	private TextureManager mTextureManager;
	private DataManager mDataManager;
	private Roulette roulette;
	private GameScene mGameScene;
	private Text winningNumberText;
	private TimerHandler betTimer;

	public Container(ArrayList<Cell> cellList, final TextureManager mTextureManager, AudioManager mAudioManager,
			DataManager mDataManager, final Roulette roulette, final GameScene mGameScene) {
		this.mTextureManager = mTextureManager;
		this.mDataManager = mDataManager;
		this.roulette = roulette;
		this.mGameScene = mGameScene;
		for (Cell cell : cellList) {
			attachChild(cell);
			cell.attachChild(new Text(cell.getWidth() * 0.5f, cell.getHeight() * 0.5f, mTextureManager.selectNumberFont,
					String.valueOf(cell.getNumber()), roulette.getVertexBufferObjectManager()));
		}
		// x = 1.5 × 1024 = 1536 puts the wheel's centre one screen to the right, so it is centred
		// on screen once the container sits at x = -1024.
		Sprite wheel = new Sprite(Constants.CAMERA_WIDTH * 1.5f, Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.wheelRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(wheel);
		// Room for 2 characters fits every result of spin, 0 to 36; the text starts empty.
		winningNumberText = new Text(wheel.getWidth() * 0.5f, wheel.getHeight() * 0.5f, mTextureManager.selectNumberFont, "",
				2, roulette.getVertexBufferObjectManager());
		wheel.attachChild(winningNumberText);
		mGameScene.setOnAreaTouchListener(this);
		// Without auto reset it fires once, BET_TIME seconds after creation or the last reset, and
		// each firing opens the spin confirmation as a child scene.
		betTimer = new TimerHandler(Constants.BET_TIME, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mGameScene.setChildScene(new ConfirmSpinDialogBox(mTextureManager, mGameScene, roulette, Container.this), false,
						true, true);
			}
		});
		// The dialogs are set with modal update, so the container is not updated and this timer
		// does not count while one is open.
		registerUpdateHandler(betTimer);
	}

	public ArrayList<Sprite> getChipsList() {
		return chipsList;
	}

	/**
	 * Starts the BET_TIME countdown again from zero; without a reset the timer stays spent after
	 * its first firing.
	 */
	public void enableTimer() {
		betTimer.reset();
	}

	/** Slides the table out for the wheel, spins, and slides it back for the next bets. */
	public void moveLeftModifier() {
		registerEntityModifier(new MoveXModifier(SLIDE_TIME, 0, -Constants.CAMERA_WIDTH));
		// A one-shot timer of the same length as the slide runs the spin just as the slide ends.
		registerUpdateHandler(new TimerHandler(SLIDE_TIME, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removes this spent timer so that handlers don't pile up over rounds.
				unregisterUpdateHandler(pTimerHandler);
				spin();
				// spin has already removed the chips, so the table comes back empty.
				registerEntityModifier(new MoveXModifier(SLIDE_TIME, -Constants.CAMERA_WIDTH, 0));
				enableTimer();
			}
		}));
	}

	/** Each chip on the winning number pays 35 to 1 and its stake. */
	private void spin() {
		// nextInt(37) gives 0 to 36, one value per cell.
		int winningNumber = new Random().nextInt(37);
		winningNumberText.setText(String.valueOf(winningNumber));
		int winAmount = 0;
		for (Sprite chip : chipsList) {
			if (((Cell) chip.getUserData()).getNumber() == winningNumber) {
				// 36 chips' worth is the 35 to 1 win plus the stake, since the whole stake is
				// taken off below: 10 chips with one on the winner and a total of 1000 give 1000 -
				// 500 + 1800 = 2300.
				winAmount += Constants.CHIP_AMOUNT * 36;
			}
			chip.detachSelf();
		}
		mDataManager.setTotalAmount(mDataManager.getTotalAmount() - betAmount + winAmount);
		chipsList.clear();
		betAmount = 0;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only releases place chips; false for down and move lets the scene try the next area.
		if (!pSceneTouchEvent.isActionUp()) {
			return false;
		}
		// The limit is checked first: 10 chips make 500, so an 11th would make 550 and opens this
		// dialog with no chip placed.
		if (betAmount + Constants.CHIP_AMOUNT > Constants.BET_LIMIT) {
			mGameScene.setChildScene(new BetLimitExceedsDialogBox(mTextureManager, mGameScene, roulette), false, true, true);
		} else if (betAmount + Constants.CHIP_AMOUNT > mDataManager.getTotalAmount()) {
			mGameScene.setChildScene(new InsufficeintBalanceDialog(mTextureManager, mGameScene, roulette), false, true, true);
		} else {
			Cell cell = (Cell) pTouchArea;
			// The chip takes the cell's own position; both are children of the container, so they
			// share coordinates.
			Sprite chip = new Sprite(cell.getX(), cell.getY(), mTextureManager.chipRegion.deepCopy(),
					roulette.getVertexBufferObjectManager());
			chip.setUserData(cell);
			attachChild(chip);
			chipsList.add(chip);
			betAmount += Constants.CHIP_AMOUNT;
		}
		// A release is consumed even when refused, so no later area gets it.
		return true;
	}
}
