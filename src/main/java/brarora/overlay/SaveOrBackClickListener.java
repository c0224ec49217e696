package brarora.overlay;

import android.content.Intent;
import android.view.View;

// Save or Back Click
class SaveOrBackClickListener implements View.OnClickListener {
	
	SaveOrBackClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;	

	@Override
	public void onClick(View v) {
	
	// Works as a panel stack. Main saves and closes, filter or adjust return to main, and the seek
	// bar returns to adjust.
	if (activity.mainLayout.getVisibility() == View.VISIBLE) {
		// mainlayout is visible means current panel is main panel
		AppState.savedBitmap = activity.stickerView.createBitmap();
		
		// savedBitmap is assigned above, before the save screen starts.
		Intent save = new Intent(
				activity.getApplicationContext(), OverlaySaveImageActivity.class);
		activity.startActivity(save);
		
		// Any exception from the ad calls is ignored, so finish still runs.
		try{
			if(activity.interstitialAd.isLoaded()){
				activity.interstitialAd.show();
			}
		}
		catch ( Exception e) {
			
		}
		
		// Finishing keeps this editor off the back stack behind the save screen.
		activity.finish();
		
	} else if(activity.filtersLayout.getVisibility() == View.VISIBLE){
		// filter panel is visible 
		// switch visibility from filter to main panels
		activity.filtersLayout.setVisibility(View.GONE);
		activity.adjustLayout.setVisibility(View.GONE);
		activity.mainLayout.setVisibility(View.VISIBLE);

	} else if(activity.seekbarLayout.getVisibility() == View.VISIBLE){
		// switch panel visibility from seekbar to adjust panel
		activity.seekbarLayout.setVisibility(View.GONE);
		activity.adjustLayout.setVisibility(View.VISIBLE);
		activity.filtersLayout.setVisibility(View.GONE);
		activity.mainLayout.setVisibility(View.GONE);

	} else {
		// switch visibility from adjust to main panels
		activity.adjustLayout.setVisibility(View.GONE);
		activity.filtersLayout.setVisibility(View.GONE);
		activity.mainLayout.setVisibility(View.VISIBLE);
	}
}
	
}
