package com.calmeto.huawei.plugin;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/** Loads the images that ship beside this class on the classpath. */
public class ResourceLoader {

	private static ResourceLoader instance = null;

	private ResourceLoader() {
	}

	public static ResourceLoader getInstance() {
		if (instance == null) {
			instance = new ResourceLoader();
		}
		return instance;
	}

	// Returns null when no image of that name ships with the code.
	public Drawable getDrawable(String fileName) {
		// The name is looked up relative to this class's package unless it starts with "/"; the
		// stream is closed after decoding.
		try (InputStream in = ResourceLoader.class.getResourceAsStream(fileName)) {
			return in == null ? null : Drawable.createFromStream(in, fileName);
		} catch (IOException e) {
			// Only closing the stream can throw here, and that also gives null.
			return null;
		}
	}
}
