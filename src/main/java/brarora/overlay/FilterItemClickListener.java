/*
 * Applies the lookup-table filter picked from the filter list. It decodes the lookup image for the
 * clicked row, installs it on the GPU image and stores it as the current filter with a new
 * controller. It then shows AppState.currentBitmap, rendered through that filter, in the sticker
 * view.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

	FilterItemClickListener(OpenFilterClickListener filterListener) {
		this.filterListener = filterListener;
	}

	final OpenFilterClickListener filterListener;

	@SuppressLint("NewApi")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		GPUImageLookupFilter filter = new GPUImageLookupFilter();
        filter.setBitmap(BitmapFactory.decodeResource(filterListener.activity.getResources(),
        		filterListener.activity.lookupIds[position]));
        filterListener.activity.gpuImage.setFilter(filter);
        filterListener.activity.gpuImage.requestRender();
        
        filterListener.activity.currentFilter = filter;
    	filterListener.activity.adjuster = new GpuFilterController(filterListener.activity.currentFilter);
    	
		if(filterListener.activity.isReady){
			
			filterListener.activity.stickerView.setImageBitmap(filterListener.activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
			filterListener.activity.stickerView.setImageBitmap(filterListener.activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
			
		} else {
			
			filterListener.activity.stickerView.setImageBitmap(filterListener.activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
			filterListener.activity.stickerView.setImageBitmap(filterListener.activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
		}
		
		// Intensity goes to the controller just built, which wraps the new filter. Calling it
		// before the reassignment would reach the previous filter's controller.
		filterListener.activity.adjuster.setIntensity(100);
	}

}
