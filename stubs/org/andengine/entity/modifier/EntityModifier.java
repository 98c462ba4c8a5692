package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's single value span entity modifiers. */
public abstract class EntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);

	// True once finished.
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		// AndEngine's modifiers return the seconds they used instead of this finished flag.
		return mSecondsElapsed == mDuration;
	}
}
