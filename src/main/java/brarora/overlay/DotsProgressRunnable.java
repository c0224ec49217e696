/*
 * Animates a row of dots by moving the active index by step, bouncing at either end. It then
 * redraws and reposts the bar's stepRunnable after 300 ms.
 */
package brarora.overlay;

class DotsProgressRunnable implements Runnable {
	
	DotsProgressRunnable(OverlayDotsProgressBar bar) {
		this.bar = bar;
	}

	final OverlayDotsProgressBar bar;

	@Override
	public void run() {
		bar.activeDot += bar.step;  
        if (bar.activeDot < 0) {  
            bar.activeDot = 1;  
            bar.step = 1;  
        } else if (bar.activeDot > bar.dotsCount - 1) {  
            // With fewer than two dots there is no room to turn back. For example, dotsCount 1
            // resets to 0 moving forward, while dotsCount 5 turns 5 into 3.
            if (bar.dotsCount - 2 >= 0) {  
                bar.activeDot = bar.dotsCount - 2;  
                bar.step = -1;  
            } else {  
                bar.activeDot = 0;  
                bar.step = 1;  
            }  
        }  
        bar.invalidate();  
        bar.handler.postDelayed(bar.stepRunnable, 300L);  
	}

}
