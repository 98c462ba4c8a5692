package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** Stand-in for AndEngine's SpriteBackground; nothing is drawn. */
public class SpriteBackground {
	public SpriteBackground(Sprite pSprite) {}
}
