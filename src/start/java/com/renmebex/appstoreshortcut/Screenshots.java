/*
 * Renders an activity's window to a PNG file. The decor view draws itself onto an ARGB_8888 bitmap
 * of its current size, and the bitmap is compressed into the given file after its folders are
 * created.
 */
package com.renmebex.appstoreshortcut;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's window (decor view) onto a Bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {}

    public static File save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The view must already be laid out, because createBitmap throws when the width or height
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
