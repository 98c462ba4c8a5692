package com.example.roulette.game;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.Arrays;
import java.util.List;

/** One number of the table: 0 is green, the others red or black as on the wheel. */
public class Cell extends Rectangle {
	private static final List<Integer> RED_NUMBERS = Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32,
			34, 36);
	private int number;

	public Cell(int number, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager vbom) {
		super(pX, pY, pWidth, pHeight, vbom);
		this.number = number;
		setColor(RED_NUMBERS.contains(number) ? 0.75f : 0, number == 0 ? 0.5f : 0, 0);
	}

	public int getNumber() {
		return number;
	}
}
