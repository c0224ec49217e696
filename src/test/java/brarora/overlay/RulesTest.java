/*
 * Pins down smaller behaviours: the loading dots' back-and-forth stepping, the editor's panel
 * navigation, the sticker adapter's selection marking, and how the text sticker's bitmap is sized
 * by its lines.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void dotsBounceBetweenTheEnds() {
		OverlayDotsProgressBar dots = new OverlayDotsProgressBar(RuntimeEnvironment.getApplication());
		dots.setDotsCount(3);
		// Runs pending main-looper work before the first dot is read.
		TestSupport.idle();
		StringBuilder seen = new StringBuilder().append(dots.activeDot);
		for (int i = 0; i < 6; i++) {
			// Each 300 ms of idling advances the dots by one step.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			seen.append(dots.activeDot);
		}
		// With three dots the active index runs up to 2 and back down, 0121012, without wrapping
		// from 2 to 0.
		assertEquals("0121012", seen.toString());

		dots.setDotsCount(1);
		// With a single dot there is nowhere to move, so the index stays 0 after a restart.
		dots.restart();
		for (int i = 0; i < 3; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			assertEquals(0, dots.activeDot);
		}
	}

	@Test
	public void editorPanelsStepBackLikeAStack() {
		AppState.currentBitmap = TestSupport.solid(50, 50, Color.GRAY);
		OverlayEditImageActivity editor = Robolectric.buildActivity(OverlayEditImageActivity.class).setup().get();
		editor.filtersButton.performClick();
		// Next from the filters panel returns to the main panel.
		editor.nextButton.performClick();
		assertEquals(View.VISIBLE, editor.mainLayout.getVisibility());
		assertEquals(View.GONE, editor.filtersLayout.getVisibility());

		editor.optionsButton.performClick();
		editor.contrastButton.performClick();
		assertEquals(View.VISIBLE, editor.seekbarLayout.getVisibility());
		// The contrast slider shows only the primary seek bar.
		assertEquals(View.GONE, editor.secondarySeekBar.getVisibility());
		// Next steps back one panel at a time: slider to adjust, then adjust to main.
		editor.nextButton.performClick();
		assertEquals(View.GONE, editor.seekbarLayout.getVisibility());
		assertEquals(View.VISIBLE, editor.adjustLayout.getVisibility());
		editor.nextButton.performClick();
		assertEquals(View.VISIBLE, editor.mainLayout.getVisibility());
		assertEquals(View.GONE, editor.adjustLayout.getVisibility());

		editor.optionsButton.performClick();
		editor.blurButton.performClick();
		// Back from an open slider jumps straight to the main panel, skipping the adjust panel,
		// and does not close the editor; only imgback does.
		editor.onBackPressed();
		assertEquals(View.VISIBLE, editor.mainLayout.getVisibility());
		assertEquals(View.GONE, editor.seekbarLayout.getVisibility());
		assertFalse(editor.isFinishing());
		editor.findViewById(R.id.imgback).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void refreshSelectionMarksOnlyTheSelectedPath() {
		ArrayList items = new ArrayList();
		for (String path : Arrays.asList("1.png", "2.png", "3.png")) {
			ItemInfo info = new ItemInfo();
			info.path = path;
			info.selected = true;
			items.add(info);
		}
		StickerSubAdapter adapter = new StickerSubAdapter(RuntimeEnvironment.getApplication(), items, "shapemain/rings");
		AppState.selectedShape = "2.png";
		// refreshSelection marks an item only when its path equals AppState.selectedShape; a name
		// matching none clears every mark.
		adapter.refreshSelection();
		assertFalse(((ItemInfo) adapter.getItem(0)).selected);
		assertTrue(((ItemInfo) adapter.getItem(1)).selected);
		assertFalse(((ItemInfo) adapter.getItem(2)).selected);
		// The adapter holds its own list, yet that list holds the same ItemInfo objects, so marks
		// made by refreshSelection show in the caller's items too.
		assertNotSame(items, adapter.items);
		assertSame(items.get(1), adapter.getItem(1));

		AppState.selectedShape = "abc";
		adapter.refreshSelection();
		assertFalse(((ItemInfo) adapter.getItem(1)).selected);
	}

	@Test
	public void textBitmapIsAsWideAsTheLongestLineAndARowPerLine() {
		AppState.currentBitmap = TestSupport.solid(50, 50, Color.GRAY);
		OverlayTextStickerActivity screen = Robolectric.buildActivity(OverlayTextStickerActivity.class).setup().get();
		Bitmap one = screen.renderTextBitmap(screen, "abcdef", Color.RED, "fontfile/0.ttf");
		Bitmap two = screen.renderTextBitmap(screen, "ab\nabcdef", Color.RED, "fontfile/0.ttf");
		Bitmap trailing = screen.renderTextBitmap(screen, "abcdef\n", Color.RED, "fontfile/0.ttf");
		assertEquals(one.getWidth(), two.getWidth());
		assertTrue(two.getHeight() > one.getHeight());
		// A trailing newline adds no empty row, so the height matches the one-line render.
		assertEquals(one.getHeight(), trailing.getHeight());
	}
}
