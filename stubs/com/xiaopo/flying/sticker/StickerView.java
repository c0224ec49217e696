/*
 * Stand-in for the sticker library's view (not served): an ImageView that draws stickers over its
 * image. addSticker adds a sticker at the centre, a finger drags the newest one, and createBitmap
 * returns the image with its stickers as a new Bitmap.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {
	private final List<Drawable> stickers = new ArrayList<Drawable>();
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds the sticker at its own size, centred over the view. */
	public void addSticker(Drawable sticker) {
		int width = sticker.getIntrinsicWidth();
		int height = sticker.getIntrinsicHeight();
		int left = (getWidth() - width) / 2;
		int top = (getHeight() - height) / 2;
		sticker.setBounds(left, top, left + width, top + height);
		stickers.add(sticker);
		invalidate();
	}

	/** The view's image with its stickers, at the view's size. */
	public Bitmap createBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Drawable sticker : stickers) {
			sticker.draw(canvas);
		}
	}

	/** Drags the newest sticker with the finger. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (stickers.isEmpty()) {
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			Drawable newest = stickers.get(stickers.size() - 1);
			Rect bounds = newest.copyBounds();
			bounds.offset((int) (event.getX() - lastX), (int) (event.getY() - lastY));
			newest.setBounds(bounds);
			invalidate();
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
