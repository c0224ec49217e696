/*
 * Adds the tapped sticker from the chosen Sticker2 category folder to the sticker view. The file
 * name is read from extraNames at the tapped position, so extraNames must list the folder in the
 * same order as the list's items.
 */
package brarora.overlay;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

class Sticker2ItemClickListener implements AdapterView.OnItemClickListener {
	
	Sticker2ItemClickListener(StickerCategoryClickListener parent, String folderName) {
		this.parent = parent;
		this.folder = folderName;
	}

	final StickerCategoryClickListener parent;
	private final String folder;

	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		
		try (InputStream in = parent.activity.getAssets().open("Sticker2/"+folder+"/"+parent.activity.extraNames[position])) {
			parent.activity.overlayDrawable = new BitmapDrawable(
					BitmapFactory.decodeStream( in ));
			} catch (IOException e) {
			e.printStackTrace();
		}
		
		parent.activity.stickerView.addSticker(parent.activity.overlayDrawable);
		
	}

}
