/*
 * Robolectric tests that drive the real activity. Before each test the activity starts, a tap at
 * (844, 76) presses play, and the game scene's first child is taken as the table. Touches go in as
 * a down then an up event at the same point; time passes by idling the main looper, on which the
 * engine updates the scene every 16 ms. Money and the sound flag are set and read straight in the
 * "roulette" preferences.
 */
package com.roulette.journey;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.example.roulette.game.Container;
import com.example.roulette.manager.AudioManager;
import com.example.roulette.scenes.BetLimitExceedsDialogBox;
import com.example.roulette.scenes.GameScene;
import com.example.roulette.scenes.InsufficeintBalanceDialog;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RouletteTest {
	private Roulette roulette;
	private Container table;

	private SharedPreferences stored() {
		// Same file DataManager uses; mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("roulette", 0);
	}

	private Scene scene() {
		return roulette.getEngine().getScene();
	}

	private Scene start() {
		// setup runs create, start and resume, so resources and the first scene exist on return.
		roulette = Robolectric.buildActivity(Roulette.class).setup().get();
		return scene();
	}

	@Before
	public void play() {
		start();
		tap(844, 76);
		table = (Container) scene().getChildByIndex(0);
	}

	private void tap(float x, float y) {
		roulette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		roulette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	// Cells 1 to 36 as cells.xml lays them out.
	private void tapCell(int number, int times) {
		for (int i = 0; i < times; i++) {
			// Three rows per column, 60 apart in x and 100 in y: cell 17 gives index 16, column 5,
			// row 1, so (420, 300).
			tap(120 + 60 * ((number - 1) / 3), 200 + 100 * ((number - 1) % 3));
		}
	}

	private void idle(double seconds) {
		// Runs every task due within that time, the engine's updates included.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	private static String texts(Entity entity) {
		// Depth first in child order, each Text's string plus ";", so the menu gives "TOTAL
		// MONEY;$ 1000;".
		String texts = entity instanceof Text ? ((Text) entity).getText() + ";" : "";
		for (int i = 0; i < entity.getChildCount(); i++) {
			texts += texts(entity.getChildByIndex(i));
		}
		return texts;
	}

	private boolean musicPlaying() {
		// Reads the activity's private AudioManager by reflection.
		return ReflectionHelpers.<AudioManager>getField(roulette, "mAudioManager").gameBgMusic.isPlaying();
	}

	@Test
	public void startShowsMenuWithStoredTotalAndMusicWhenSoundIsOn() {
		// 1000 is DataManager's default when nothing is stored.
		assertEquals("TOTAL MONEY;$ 1000;", texts(start()));
		assertEquals(1, scene().getUserData());
		assertTrue(musicPlaying());
		stored().edit().putInt("totalAmount", 2500).putBoolean("soundEnable", false).apply();
		assertEquals("TOTAL MONEY;$ 2500;", texts(start()));
		assertFalse(musicPlaying());
	}

	@Test
	public void playButtonOpensGameAndClearsMenu() {
		Scene menu = start();
		tap(844, 76);
		assertEquals(3, scene().getUserData());
		// 20 ms lets at least one 16 ms update run before the old menu is checked.
		idle(0.02);
		assertEquals(0, menu.getChildCount());
	}

	@Test
	public void tableHoldsTheNumberedCellsOfCellsXml() {
		for (int number = 0; number <= 36; number++) {
			// Cells come first as children, 0 to 36 in order, each holding its number text.
			assertEquals(number + ";", texts(table.getChildByIndex(number)));
		}
		tap(60, 300);
		assertEquals(50, table.betAmount);
	}

	@Test
	public void backKeyReturnsFromGameToNewMenuAndLeavesFromMenu() {
		stored().edit().putInt("totalAmount", 750).apply();
		// From the game, back shows a new menu, which reads the newly stored 750.
		roulette.onBackPressed();
		assertEquals("TOTAL MONEY;$ 750;", texts(scene()));
		roulette.onBackPressed();
		assertTrue(roulette.isFinishing());
	}

	@Test
	public void showDialogboxShowsInsufficientBalanceUntilOk() {
		((GameScene) scene()).showDialogbox();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Insufficient Balance", Shadows.shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the dismissal posted by the click run.
		idle(0);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void releasedTouchesOnCellsPlaceChips() {
		tapCell(17, 2);
		tapCell(1, 1);
		// A tap off the cells places nothing, so three chips make 150.
		tap(10, 10);
		assertEquals(150, table.betAmount);
		// The third chip lies on cell 1, the table's second child.
		assertEquals(table.getChildByIndex(1).getX(), table.getChipsList().get(2).getX(), 0);
	}

	@Test
	public void chipOverBetLimitOpensItsDialogUntilOk() {
		// Ten chips reach 500; the eleventh would make 550.
		tapCell(5, 11);
		assertTrue(scene().getChildScene() instanceof BetLimitExceedsDialogBox);
		assertEquals(500, table.betAmount);
		tap(512, 275);
		assertNull(scene().getChildScene());
	}

	@Test
	public void chipOverStoredTotalOpensItsDialogUntilOk() {
		stored().edit().putInt("totalAmount", 100).apply();
		// Two chips make 100; the third would need 150 against a total of 100.
		tapCell(8, 3);
		assertTrue(scene().getChildScene() instanceof InsufficeintBalanceDialog);
		assertEquals(100, table.betAmount);
		tap(512, 275);
		assertNull(scene().getChildScene());
	}

	@Test
	public void cancelOnSpinDialogLetsBettingGoOn() {
		// Just past BET_TIME the confirmation opens, showing a stake of 0.
		idle(10.1);
		assertEquals("$ 0;", texts(scene().getChildScene()));
		tap(612, 250);
		tapCell(2, 1);
		// The countdown restarted, so 9.5 s later no dialog is open yet, and 0.6 s more opens it
		// with the new chip's $ 50.
		idle(9.5);
		assertNull(scene().getChildScene());
		idle(0.6);
		assertEquals("$ 50;", texts(scene().getChildScene()));
	}

	@Test
	public void spinsPayChipsOnTheWheelsNumberAndOpenBetting() {
		// Spins until a chip wins; each spin pays as the rule says.
		int number, spins = 0;
		do {
			// Each round starts from 1000, so a win on 10 chips gives 1000 - 500 + 36 × 50 = 2300
			// and a loss 500.
			stored().edit().putInt("totalAmount", 1000).apply();
			for (int cell = 1; cell <= 10; cell++) {
				tapCell(cell, 1);
			}
			idle(10.1);
			tap(412, 250);
			idle(1.1);
			// 0.1 s into the slide back the table is near -922, inside 150 of -1024.
			assertEquals(-1024, table.getX(), 150);
			// Child 37 is the wheel, after the 37 cells; its text holds the winning number.
			number = Integer.parseInt(texts(table.getChildByIndex(37)).replace(";", ""));
			assertEquals(number >= 1 && number <= 10 ? 2300 : 500, stored().getInt("totalAmount", 0));
			// 38 is the 37 cells plus the wheel.
			assertEquals(38, table.getChildCount()); // The chips are gone.
			idle(1);
			// The second 1 s slide has ended, clamped exactly at 0.
			assertEquals(0, table.getX(), 0);
		} while ((number < 1 || number > 10) && ++spins < 50);
		assertTrue(spins < 50);
		// spin restarted the countdown, so a fresh confirmation shows a stake of 0.
		idle(10);
		assertEquals("$ 0;", texts(scene().getChildScene()));
	}
}
