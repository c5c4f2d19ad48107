package com.altero.pugpigbolt.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's bundle: the files under one folder of the app's assets. Paths are relative to that
 * folder. A path that is empty or names no file gives false or null, never an exception, so the
 * theme can report the key that named it.
 */
public class BoltBundle {

    private final Context context;

    private final String root;

    public BoltBundle(final Context context, final String root) {
        this.context = context;
        this.root = root;
    }

    private String assetPath(final String path) {
        return this.root + "/" + path;
    }

    private InputStream open(final String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new FileNotFoundException("No path");
        }
        return this.context.getAssets().open(assetPath(path));
    }

    public boolean fileExists(final String path) {
        try (InputStream stream = open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public String getFileAsString(final String path) {
        try (InputStream stream = open(path)) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * name is the path of a font file in the bundle.
     */
    public Typeface createTypeface(final String name) {
        if (!fileExists(name)) {
            return null;
        }
        return Typeface.createFromAsset(this.context.getAssets(), assetPath(name));
    }

    public BitmapDrawable getImageDrawable(final String path) {
        try (InputStream stream = open(path)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // A file that is not an image decodes to null.
            return (bitmap != null ? new BitmapDrawable(this.context.getResources(), bitmap) : null);
        } catch (IOException e) {
            return null;
        }
    }
}
