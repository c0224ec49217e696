/*
 * Switches the edit screen to the filter panel and clears isReady. It hides the main and adjust
 * panels, fills the list from the activity's filter names and attaches the item handler.
 */
package brarora.overlay;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

class OpenFilterClickListener implements View.OnClickListener {
	
	OpenFilterClickListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@Override
	public void onClick(View v) {

		
		activity.mainLayout.setVisibility(View.GONE);
		
		activity.filtersLayout.setVisibility(View.VISIBLE);
		activity.adjustLayout.setVisibility(View.GONE);

		// Each time the panel opens, a new adapter is built over a fresh copy of filterNames.
		activity.filterAdapter = new OverlayFilterAdapter(
				activity.getApplicationContext(), new ArrayList(Arrays.asList(
						activity.filterNames)));
		activity.filterList.setAdapter(activity.filterAdapter);  
		
		activity.filterList.setOnItemClickListener(new FilterItemClickListener(this));  
		activity.isReady = false;
		
	}
}
