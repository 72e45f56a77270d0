/*
 * Robolectric tests that draw BookCoverDrawable and ReadProgressDrawable onto solid bitmaps, then
 * check pixels and the text handed to drawText. TextCanvas keeps each drawn slice of text, so the
 * text checks compare the lines the cover wrapped its title into. Each test first starts a
 * MainBaseActivity to supply the context and resources the drawables are built with.
 */
package com.torbedor.iReader.app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.image.util.BitmapUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes pixels and text widths come from real rendering, which the pixel and
 * wrapping checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CoverDrawableTest {

    /** Keeps the lines of text drawn on it. */
    static class TextCanvas extends Canvas {
        final List<String> lines = new ArrayList<String>();

        TextCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            // Only the start-to-end slice is kept, since that is the part actually drawn.
            lines.add(text.subSequence(start, end).toString());
            super.drawText(text, start, end, x, y, paint);
        }
    }

    Activity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    List<String> drawCover(String text, int width, int height) {
        // No second bitmap is passed, and the cover bitmap matches the given width and height.
        BookCoverDrawable cover = new BookCoverDrawable(activity, solid(width, height, Color.WHITE), null,
                R.drawable.selected, width, height);
        cover.setText(text);
        TextCanvas canvas = new TextCanvas(solid(width, height, Color.WHITE));
        cover.draw(canvas);
        return canvas.lines;
    }

    @Test
    public void coverShowsImageOrTextAndStamp() {
        Bitmap bitmap = solid(100, 200, Color.WHITE);
        // A red cover, a 10x10 blue second bitmap and 0 and 0 for the last two arguments; the
        // asserts below expect blue at both opposite corners of the 100x200 canvas.
        new BookCoverDrawable(activity, solid(100, 200, Color.RED), solid(10, 10, Color.BLUE), R.drawable.selected, 0, 0)
                .draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(0, 0));
        assertEquals(Color.BLUE, bitmap.getPixel(99, 199));

        BookCoverDrawable cover = new BookCoverDrawable(activity, solid(100, 200, Color.WHITE), null, R.drawable.selected, 100, 200);
        cover.setText("书名");
        TextCanvas canvas = new TextCanvas(bitmap);
        cover.draw(canvas);
        assertEquals(List.of("书名"), canvas.lines);
        // the 48px stamp sits centred, its bottom 10px above the cover's bottom
        assertEquals(BitmapUtils.getBitmap(R.drawable.selected).getPixel(24, 24), bitmap.getPixel(50, 166));
        // This point is three pixels above the stamp's top, so the white cover shows there.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 139));

        // with no cover bitmap the given size still holds the text
        BookCoverDrawable bare = new BookCoverDrawable(activity, null, null, R.drawable.selected, 100, 200);
        bare.setText("书名");
        canvas = new TextCanvas(solid(100, 200, Color.WHITE));
        bare.draw(canvas);
        assertEquals(List.of("书名"), canvas.lines);
    }

    @Test
    public void textWrapsAtSpacesAndByWidth() {
        // 100px of line: eight 7px letters and a space fit, a second word does not
        assertEquals(List.of("aaaaaaaa ", "bbbbbbbb ", "cccccccc"), drawCover("aaaaaaaa bbbbbbbb cccccccc", 120, 200));
        // six 13px characters fit in 80px
        assertEquals(List.of("一二三四五六", "七八九十一二", "三四五六七八", "九十"), drawCover("一二三四五六七八九十一二三四五六七八九十", 100, 200));
    }

    @Test
    public void fullHeightEndsTheLastLineWithDots() {
        // At height 100 only two lines fit although more text follows, so the second line keeps
        // its six characters and gets two dots.
        assertEquals(List.of("一二三四五六", "七八九十一二.."), drawCover("一二三四五六七八九十一二三四五六七八九十", 100, 100));
    }

    /**
     * One letter per sample point, in order: red above 240 gives W, above 160 gives L, and
     * anything else D.
     */
    static String shades(Bitmap bitmap) {
        StringBuilder sb = new StringBuilder();
        int[][] points = {{91, 100}, {104, 94}, {100, 90}};
        for (int[] p : points) {
            int red = Color.red(bitmap.getPixel(p[0], p[1]));
            sb.append(red > 240 ? 'W' : red > 160 ? 'L' : 'D');
        }
        return sb.toString();
    }

    Bitmap drawProgress(float progress, int style) {
        Bitmap bitmap = solid(200, 200, Color.WHITE);
        ReadProgressDrawable drawable = new ReadProgressDrawable(activity, solid(200, 200, Color.WHITE), null, 0);
        drawable.setProgress(progress, style);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void progressBarAndIconByStyle() {
        // The expected bar colours are read from the shape drawables themselves rather than fixed
        // values.
        int front = ((GradientDrawable) activity.getDrawable(R.drawable.progress_front_shape)).getColor().getDefaultColor();
        int back = ((GradientDrawable) activity.getDrawable(R.drawable.progress_back_shape)).getColor().getDefaultColor();
        // Style 1 at 50: on row 185 the front colour reaches x 50, and the back colour holds at x
        // 150.
        Bitmap half = drawProgress(50, 1);
        assertEquals(front, half.getPixel(50, 185));
        assertEquals(back, half.getPixel(150, 185));
        assertEquals(back, drawProgress(0, 1).getPixel(10, 185));
        assertEquals(front, drawProgress(100, 1).getPixel(190, 185));

        assertEquals("DLD", shades(half));
        // Styles 5 and 1 shade the points alike, while styles 2 and 3 each give another pattern.
        assertEquals("DLD", shades(drawProgress(50, 5)));
        assertEquals("LDD", shades(drawProgress(50, 2)));
        assertEquals("DDL", shades(drawProgress(50, 3)));
        // Styles 0 and 4 draw neither an icon nor a bar: every sample point and the bar row stay
        // white.
        for (int style : new int[] {0, 4}) {
            Bitmap none = drawProgress(50, style);
            assertEquals("WWW", shades(none));
            assertEquals(Color.WHITE, none.getPixel(150, 185));
        }
    }
}
