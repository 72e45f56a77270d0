/*
 * Draws a book cover with reading-state decoration: the cover bitmap, an optional content image
 * stretched over it, and, for styles other than 0 and 4, a progress bar along the bottom with a
 * round icon in the center. All geometry is fixed in the constructor from the cover's size.
 * setProgress and setImage only change what the next draw() shows.
 */
package com.torbedor.iReader.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.image.util.BitmapUtils;
import com.torbedor.iReader.util.ScreenUtil;

public final class ReadProgressDrawable extends BitmapDrawable {
    
    private Bitmap coverBitmap;
    private Context context;
    private BitmapDrawable imageDrawable;
    private Paint paint;
    private Rect bounds;
    private ColorFilter colorFilter;
    // 进度, 0~100
    private float progress;
    private int style;
    
    private GradientDrawable frontDrawable, backDrawable;
    private int centerX, centerY, barLeft, barTop, barHeight, barWidth, iconRadius, inset;
    private Paint barPaint;
    private Path path;
    
    public ReadProgressDrawable(Context ctx, Bitmap coverBitmap, Bitmap contentBitmap, int style) {
        this.coverBitmap = coverBitmap;
        this.progress = 0;
        this.style = style;
        this.context = ctx;
        if(contentBitmap != null && !contentBitmap.isRecycled()){
            this.imageDrawable = new BitmapDrawable(contentBitmap);
        }
        paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // coverBitmap must be non-null: the bounds, and so every layout value, come from its size,
        // and draw() paints it without a check.
        bounds = new Rect(0, 0, this.coverBitmap.getWidth(), this.coverBitmap.getHeight());
        
        frontDrawable = (GradientDrawable) this.context.getResources().getDrawable(R.drawable.progress_front_shape);
        backDrawable = (GradientDrawable) this.context.getResources().getDrawable(R.drawable.progress_back_shape);
        
        this.centerX = bounds.right >> 1;
        this.centerY = bounds.bottom >> 1;
        this.barLeft = ScreenUtil.scaleSize(this.context, 6);
        // The bar keeps barLeft free on each side; e.g. a 120px-wide cover with barLeft 6 gives
        // barWidth 108.
        this.barWidth = bounds.right - (barLeft << 1);
        this.barHeight = ScreenUtil.scaleSize(this.context, 10);
        this.path = new Path();
        this.iconRadius = ScreenUtil.scaleSize(this.context, 17);
        this.inset = ScreenUtil.scaleSize(this.context, 1);
        // The bar's top sits two bar heights above the bottom, leaving one bar height of margin
        // beneath it.
        this.barTop = bounds.bottom - (barHeight << 1);
        
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        
    }
    
    /**
     * Both values are only stored; nothing here invalidates the drawable, so the caller must
     * trigger a redraw.
     */
    public void setProgress(float progress, int style){
        this.progress = progress;
        this.style = style;
    }
    
    public void setImage(Bitmap bitmap){
        if(!BitmapUtils.isInvalid(bitmap)){
            imageDrawable = new BitmapDrawable(bitmap);
        }else{
            imageDrawable = null;
        }
    }
    
    @Override
    public void setAlpha(int alpha) {
    }
    
    /**
     * The filter applies to the cover paint and is handed to the content image on each draw, but
     * not to the bar or the icon.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        this.colorFilter = cf;
        paint.setColorFilter(colorFilter);
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawBitmap(coverBitmap, 0, 0, paint);
        
        if(imageDrawable != null){
            imageDrawable.setColorFilter(this.colorFilter);
            imageDrawable.setBounds(bounds);
            imageDrawable.draw(canvas);
        } 
        // 状态为0和4时不绘制进度条和图标
        if(style != 4 && style != 0){
            // The paint is reset on every draw because the icon branches change its stroke width
            // and color.
            barPaint.reset();
            barPaint.setAntiAlias(true);
            barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            barPaint.setStrokeJoin(Paint.Join.ROUND);
            barPaint.setStrokeCap(Paint.Cap.ROUND);
            barPaint.setStrokeWidth(barHeight);
            // 进度条右边界
            int barRight = (int)(barLeft + barWidth * (progress/100) - inset);
            barRight = (barRight <= 0 ? 0 : barRight);
            backDrawable.setBounds(new Rect(barLeft, barTop, barLeft + barWidth, barTop + barHeight));
            // The front shape sits inset pixels inside the back shape at the top and bottom, and
            // starts inset pixels to the right of its left edge.
            frontDrawable.setBounds(new Rect(barLeft + inset, barTop + inset, barRight, barTop + barHeight - inset));
            backDrawable.draw(canvas);
            frontDrawable.draw(canvas);
            barPaint.setShader(null);
            barPaint.setMaskFilter(null);
            barPaint.setColor(0x99009900);
            // Style 3 draws two hands from the center, pointing up and right; style 2 draws a
            // right-pointing triangle; styles 1 and 5 draw two vertical bars; any other drawn
            // style shows the bar with no icon.
            switch(style){
            case 3:
                barPaint.setColor(0x88000000);
                // Each icon sits on a translucent dark disc of radius iconRadius, with its strokes
                // in translucent white.
                canvas.drawCircle(centerX, centerY, iconRadius, barPaint);
                barPaint.setStrokeWidth(barHeight/3);
                barPaint.setColor(0x88FFFFFF);
                canvas.drawLine(centerX, centerY, centerX, centerY - (iconRadius*5/6), barPaint);
                canvas.drawLine(centerX, centerY, centerX + (iconRadius*5/6), centerY, barPaint);
                break;
            case 2:
                barPaint.setColor(0x88000000);
                canvas.drawCircle(centerX, centerY, iconRadius, barPaint);
                barPaint.setStrokeWidth(barHeight/2);
                path.reset();
                path.moveTo(centerX - iconRadius/2, centerY - iconRadius/2);
                path.lineTo(centerX + iconRadius/2, centerY);
                path.lineTo(centerX - iconRadius/2, centerY + iconRadius/2);
                path.close();
                barPaint.setColor(0x88FFFFFF);
                canvas.drawPath(path, barPaint);
                break;
            case 1:
            case 5:
                barPaint.setColor(0x88000000);
                canvas.drawCircle(centerX, centerY, iconRadius, barPaint);
                barPaint.setStrokeWidth(barHeight/2);
                barPaint.setColor(0x88FFFFFF);
                canvas.drawLine(centerX - iconRadius/4, centerY + iconRadius/2, centerX - iconRadius/4, centerY - iconRadius/2, barPaint);
                canvas.drawLine(centerX + iconRadius/4, centerY + iconRadius/2, centerX + iconRadius/4, centerY - iconRadius/2, barPaint);
                break;
            }
        }
    }
    
    /**
     * Sizes come from the cover bitmap, and are 0 when it is null.
     */
    @Override
    public int getIntrinsicHeight() {
        return coverBitmap == null ? 0 : coverBitmap.getHeight();
    }
    
    @Override
    public int getIntrinsicWidth() {
        return coverBitmap == null ? 0 : coverBitmap.getWidth();
    }
    
    @Override
    public int getMinimumHeight() {
        return coverBitmap == null ? 0 : coverBitmap.getHeight();
    }
    
    @Override
    public int getMinimumWidth() {
        return coverBitmap == null ? 0 : coverBitmap.getWidth();
    }
}
