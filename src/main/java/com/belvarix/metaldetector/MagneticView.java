/*
 * Draws count concentric rings around the centre of the view, each a wide blurred stroke in a dim
 * colour under a thin sharp stroke. Ring i has radius minRadius plus i*8 pixels and takes colour
 * index i*1.5, clamped to the last entry. Rings whose radius reaches half the shorter side are
 * skipped. updateData sets count and invalidates, which triggers a redraw.
 */
package com.belvarix.metaldetector;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MagneticView extends View {

	private Paint paint;
	private Paint blurPaint;
	
	private float scale;
	private float minRadius;
	private float multipleValue;

	private List<Integer> colors;
	private List<Integer> dimColors;

	float position = 0;

	private int count = 0;
	public MagneticView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void init() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);

		blurPaint = new Paint();
		blurPaint.setAntiAlias(true);
		blurPaint.setStyle(Paint.Style.STROKE);
		blurPaint.setStrokeWidth(8f);

		// The blur filter softens the 8px stroke so it reads as a halo around the 2px outline.
		blurPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

		colors = Colors.getColors();
		dimColors = Colors.getDimColors();
		
		// Converts dp to pixels: at density 2, minRadius becomes 70 * 2 = 140 px.
		scale = getResources().getDisplayMetrics().density;
		minRadius = 70f * scale;
		multipleValue = 1.5f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int xCenter = getMeasuredWidth() / 2;
		int yCenter = getMeasuredHeight() / 2;

		//min from width and height
		int minScreenSize = Math.min(xCenter, yCenter);

		for (int i = 0; i < count; i++) {
			// The 8px step is not scaled by density; at density 2, ring 3 has radius 140 + 24 =
			// 164 px.
			float radius = minRadius + (i * 8);

			if (radius < minScreenSize) {
				// clamp to the last available color
				int index = (int) (i * multipleValue);
				
				if(index >= colors.size()){
					index = colors.size() - 1;
				}
				
				paint.setColor(colors.get(index));
				applyMask(dimColors.get(index));

				// The blurred halo is drawn first so the sharp outline lands on top of it.
				canvas.drawCircle(xCenter, yCenter, radius, blurPaint);

				canvas.drawCircle(xCenter, yCenter, radius, paint);
			}
		}
	}

	public void applyMask(int paintBlurColor) {
		blurPaint.setColor(paintBlurColor);
	}

	/**
	 * A count of zero or less draws no rings.
	 */
	public void updateData(int count) {
		this.count = count;
		invalidate();
	}
}
