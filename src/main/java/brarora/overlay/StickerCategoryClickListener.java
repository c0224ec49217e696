/*
 * Handles a tap on a sticker category. It takes a folder name from the tapped entry and loads that
 * folder's items and file names from Sticker1 or Sticker2, according to AppState.stickerType. It
 * then shows them in the second list, with an item listener bound to the same folder.
 */
package brarora.overlay;

import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class StickerCategoryClickListener implements AdapterView.OnItemClickListener {
	
	StickerCategoryClickListener(OverlayTextStickerActivity activity) {
		this.activity = activity;
	}

	final OverlayTextStickerActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {

		activity.secondPanel.setVisibility(View.VISIBLE);
		
		String preFolderName = parent.getItemAtPosition(position).toString();
		// Drops everything from the last dot onward, so "animals.png" becomes "animals". An entry
		// with no dot makes lastIndexOf return -1, and substring then throws.
		final String folderName = preFolderName.substring(0 , preFolderName.lastIndexOf("."));
		

		try {
			
			// Any other stickerType leaves the second panel showing with its previous adapter and
			// listener.
			if(AppState.stickerType.equals("sticker1")){
				
				activity.items = activity.loadAssetItems("Sticker1/"+folderName);
				activity.extraNames = activity.listAssets("Sticker1/"+folderName);
				activity.stickerAdapter = new StickerSubAdapter(activity.getApplicationContext(), activity.items, "Sticker1/"+folderName);
				activity.secondFilterList.setAdapter(activity.stickerAdapter);  
				
				activity.secondFilterList.setOnItemClickListener(new Sticker1ItemClickListener(this, folderName));
			} else if(AppState.stickerType.equals("sticker2")){

				activity.items = activity.loadAssetItems("Sticker2/"+folderName);
				activity.extraNames = activity.listAssets("Sticker2/"+folderName);
				activity.stickerAdapter = new StickerSubAdapter(activity.getApplicationContext(), activity.items, "Sticker2/"+folderName);
				activity.secondFilterList.setAdapter(activity.stickerAdapter);  
				
				activity.secondFilterList.setOnItemClickListener(new Sticker2ItemClickListener(this, folderName));
			}
			
			} catch (IOException e) {
			e.printStackTrace();
		}


	}
}
