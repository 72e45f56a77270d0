/*
 * Draws a book cover: the cover bitmap at the origin, then either a content image stretched over
 * the bounds or, without one, the title text wrapped into centered lines with a stamp image near
 * the bottom. All layout values are computed once in the constructor. After that, draw() only
 * reads them, together with the image and text supplied later through setImage and setText. The
 * color filter reaches the cover paint and the content image, but not the text or the stamp.
 */
package com.torbedor.iReader.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.torbedor.iReader.image.util.BitmapUtils;
import com.torbedor.iReader.util.ScreenUtil;

public final class BookCoverDrawable extends BitmapDrawable {
    
    private Bitmap coverBitmap;
    private Bitmap stampBitmap;
    private Context context;
    private BitmapDrawable imageDrawable;
    private Paint paint;
    private Rect bounds;
    private ColorFilter colorFilter;
    private int width;
    
    private int height;
    private int stampResId;
    private int centerX;
    
    private Rect stampSrcRect;
    private Rect stampDstRect;
    private String text;
    private int textTop;
    private int textSize;
    private TextPaint textPaint;
    private int textWidth;
    private int padding;
    
    public BookCoverDrawable(Context ctx, Bitmap coverBitmap, Bitmap contentBitmap, int stampResId, int width, int height) {
        this.coverBitmap = coverBitmap;
        this.context = ctx;
        this.stampResId = stampResId;
        this.width = width;
        this.height = height;
        if(contentBitmap != null && !contentBitmap.isRecycled()){
            this.imageDrawable = new BitmapDrawable(contentBitmap);
        }
        paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // A width or height of 0 means the cover bitmap's own dimension is used, which requires a
        // non-null coverBitmap; e.g. width 0 with a 120px-wide cover gives right = 120 and centerX
        // = 60.
        bounds = new Rect(0, 0, this.width == 0 ? this.coverBitmap.getWidth() : this.width, this.height == 0 ? this.coverBitmap.getHeight() : this.height);
        this.centerX = bounds.right >> 1;
        // 印章封面
        stampBitmap = BitmapUtils.getBitmap(this.stampResId);
        if(!BitmapUtils.isInvalid(stampBitmap)){
            stampSrcRect = new Rect(0, 0, stampBitmap.getWidth(), stampBitmap.getHeight());
            // The stamp is horizontally centered, with its bottom 10dp above the bottom of the
            // bounds; e.g. bounds 120 wide and a stamp 40 wide give left = 60 - 20 = 40.
            int left = centerX - (stampSrcRect.right >> 1);
            int top = bounds.bottom - stampSrcRect.bottom - ScreenUtil.dipToPixel(this.context, 10);
            stampDstRect = new Rect(left, top, left + stampSrcRect.right, top + stampSrcRect.bottom);
        }
        this.textSize = ScreenUtil.scaleSize(this.context, 13);
        this.padding = ScreenUtil.scaleSize(this.context, 10);
        this.textTop = ScreenUtil.scaleSize(this.context, 24);
        // Each text line may use the full width minus the padding on both sides.
        this.textWidth = bounds.right - (padding << 1);
        
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF743E23);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    
    /**
     * An invalid bitmap clears the image, which switches draw() back to the text-and-stamp branch.
     */
    public void setImage(Bitmap bitmap){
        if(!BitmapUtils.isInvalid(bitmap)){
            imageDrawable = new BitmapDrawable(bitmap);
        }else{
            imageDrawable = null;
        }
    }
    
    public void setText(String text){
        this.text = text;
    }
    
    @Override
    public void setAlpha(int alpha) {
    }
    
    @Override
    public void setColorFilter(ColorFilter cf) {
        // The filter is kept so that draw() can also hand it to the content image on every draw,
        // since setImage may have replaced that drawable.
        this.colorFilter = cf;
        paint.setColorFilter(colorFilter);
    }
    
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // 封面
        if(coverBitmap != null){
            canvas.drawBitmap(coverBitmap, 0, 0, paint);
        }
        if(imageDrawable != null){
            imageDrawable.setColorFilter(this.colorFilter);
            imageDrawable.setBounds(bounds);
            imageDrawable.draw(canvas);
        }else{
            // 居中逐行绘制文字
            if(imageDrawable == null && !TextUtils.isEmpty(text)){
                StringBuilder strB = new StringBuilder(text);
                int totalLen = strB.length();
                int start = 0;
                float textLen = 0;
                float[] charWidths = new float[totalLen];
                textPaint.getTextWidths(text, charWidths);
                Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
                int textHeight = fontMetrics.bottom - fontMetrics.top;
                // space2Break holds the index just after the last space seen on the current line,
                // or -1 when the line has no usable break point.
                int space2Break = -1;
                int x = this.centerX;
                int y = this.textTop;
                // Lines are drawn only while the baseline y is below max; e.g. bottom 200, textTop
                // 24 and textHeight 18 give max 158, so baselines 24, 42 and so on fit, up to 150.
                int max = bounds.bottom - textTop - textHeight;
                int i = 0;
                
                for(; i < charWidths.length && y < max; i++){
                    char c = strB.charAt(i);
                    textLen += charWidths[i];
                    // Character i is the first one that does not fit on the current line.
                    if(textLen > this.textWidth){
                        // 超过一行宽度
                        if(y + textHeight > max){
                            // 高度已经绘满
                            // 将行尾字符替换为'.', 长度不足时追加一个'.'
                            int idx = i + 1;
                            // The last line that fits gets dots at i and i+1, with one appended
                            // when i is the final character, and is drawn through them; y then
                            // passes max and the loop stops.
                            strB.setCharAt(i, '.');
                            if(totalLen < idx + 1){
                                strB.append('.');
                            }else{
                                strB.setCharAt(idx, '.');
                            }
                            canvas.drawText(strB, start, idx + 1, x, y, textPaint);
                            start = idx;
                        }else{
                            // 未超过最大高度
                            if(c == ' ' || space2Break < 0){
                                // 在当前位置换行
                                canvas.drawText(strB, start, i, x, y, textPaint);
                                start = i;
                            }else{
                                // 回退到上一个空格之后换行, 避免拆开单词
                                if(space2Break <= start){
                                    // 断点不在当前行内, 从行首重新计算
                                    c = strB.charAt(start);
                                }else{
                                    // Rewinding i to the space break moves the partly scanned word
                                    // to the next line.
                                    i = space2Break;
                                    canvas.drawText(strB, start, i, x, y, textPaint);
                                    start = i;
                                }
                            }
                        }
                        y += textHeight;
                        space2Break = -1;
                        textLen = 0;
                        // After a break, scanning resumes from the start of the new line with a
                        // fresh width count; the loop's i++ brings i back to start.
                        i = start - 1;
                    }
                    // A space records a break point just after itself; a character above 0xFF
                    // clears it, so text made of such characters breaks right at the character
                    // that overflows.
                    if(c == ' '){
                        space2Break = i + 1;
                    }else if(c > 0xFF){
                        space2Break = -1;
                    }
                }
                // Draws the unfinished last line when the loop ran out of characters rather than
                // out of height.
                if(start < i && y < max){
                    canvas.drawText(strB, start, i, x, y, textPaint);
                }
            }
            // 印章
            if(!BitmapUtils.isInvalid(stampBitmap)){
                // The stamp is drawn only in the no-image branch and with a null paint, so the
                // color filter does not reach it.
                canvas.drawBitmap(stampBitmap, stampSrcRect, stampDstRect, null);
            }
        }
    }
    
    /**
     * Intrinsic and minimum sizes come from the cover bitmap, not from the width and height given
     * to the constructor; they are 0 when there is no cover.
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
