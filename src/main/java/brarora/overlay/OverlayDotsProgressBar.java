/*
 * Draws a horizontal row of filled circles centred in the view, painting the one whose index
 * equals activeDot in the active colour and every other one in the inactive colour. onMeasure
 * takes the width from the parent and sets the height to one dot diameter plus vertical padding.
 * restart clears the highlight and queues stepRunnable on the view's Handler.
 */
package brarora.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class OverlayDotsProgressBar extends View {
    private float dotRadius;
    private int viewWidth;
    private int viewHeight;
    /**
     * Gap in pixels between the edges of neighbouring dots, not between their centres.
     */
    private int dotSpacing = 7;
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int activeDot = 0, dotsCount = 6, step = 1;
    Handler handler = new Handler();

    public OverlayDotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public OverlayDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverlayDotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 8;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));

        restart();
    }

    Runnable stepRunnable = new DotsProgressRunnable(this);

    public void restart() {
        // -1 matches no loop index in onDraw, so every dot is drawn inactive until stepRunnable
        // changes activeDot.
        activeDot = -1;

        // schedule next step update
        handler.removeCallbacks(stepRunnable);
        // Removing first leaves at most one queued copy of stepRunnable, so repeated restart calls
        // do not stack.
        handler.post(stepRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Row width is dotsCount diameters plus dotsCount-1 gaps. With 6 dots, radius 8 and
        // spacing 7, that is 96 + 35 = 131, so a 331px view gives startX = 100, the row's left
        // edge; the first centre is one radius further.
        float startX = (viewWidth - (dotsCount * dotRadius * 2) - ((dotsCount - 1) * dotSpacing)) / 2;
        // Integer division rounds down, so a height of 17 gives a centre of 8.
        float posY = viewHeight / 2;

        float posX = startX + dotRadius;

        for (int i = 0; i < dotsCount; i++) {
            if (i == activeDot) {
                canvas.drawCircle(posX, posY, dotRadius, activePaint);
            } else {
                canvas.drawCircle(posX, posY, dotRadius, inactivePaint);
            }

            // Advancing by one diameter plus the gap keeps each centre one radius inside its own
            // slot.
            posX += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With radius 8 and 4px padding at top and bottom, the height is 16 + 8 = 24, whatever
        // height the parent offered.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setDotsCount(int count) {
        // Neither redraws nor remeasures, so the new count appears only on the next onDraw.
        this.dotsCount = count;
    }

}
