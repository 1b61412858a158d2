/*
 * Resolves image names to either an app drawable resource or a file inside a downloaded guide
 * bundle. Each guide gets a Manifest, cached statically and parsed lazily from the bundle's
 * manifest.json "files" object. Parsing maps each listed path, plus aliases with the extension and
 * density qualifier stripped, to its file and records its timestamp. getImage tries a resource
 * first, then the manifest, and wraps the result with the caller's factories. All access to the
 * cache is synchronized on MANIFESTS.
 */
package com.sydato.android.persistence;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydato.android.render.lazy.ScopedLazy;
import com.sydato.android.ui.picasso.PicassoImageSourceFactory;
import com.sydato.android.ui.view.ImageSource;
import com.sydato.android.util.ResourceUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;

public class BundlePersistence {

    /**
     * One Manifest per guide id, created empty on first request and kept for later calls.
     */
    private static final ScopedLazy<Manifest, String> MANIFESTS = new ScopedLazy<Manifest, String>() {
        @Override
        protected Manifest create(String s) {
            return new Manifest();
        }
    };

    public static void clearManifestCache(String guideId) {
        synchronized (MANIFESTS) {
            // Empties the cached Manifest in place, so the next getManifest for this guide parses
            // manifest.json again.
            MANIFESTS.get(guideId).clear();
        }
    }

    /**
     * The first matching ending wins, so array order matters. Because both arrays end with "", a
     * string with no listed ending is returned unchanged. For example, "map@2x" with QUALIFIERS
     * gives "map".
     */
    public static String stripEnding(String str, String[] endings) {
        for (String ending : endings) {
            if (str.endsWith(ending)) {
                return str.substring(0, str.length() - ending.length());
            }
        }

        return str;
    }

    private final BundleLocationPersistence locationPersistence;
    private final Resources resources;

    public BundlePersistence(BundleLocationPersistence locationPersistence, Resources resources) {
        this.locationPersistence = locationPersistence;
        this.resources = resources;
    }

    public <T> ImageSource<T> getImage(
            final Picasso picasso,
            final SetResource<T> setResource,
            PicassoImageSourceFactory.Into<T> into,
            PicassoImageSourceFactory.Modifier modifier,
            String guideId,
            String name
    ) {
        // Adapts SetResource into a resource factory; the drawable id is handed to setResource
        // when the source is set on a target.
        return getImage(
                new ImageSource.Factory<T, Integer>() {
                    @Override
                    public ImageSource<T> build(final Integer data) {
                        return new ImageSource<T>() {
                            @Override
                            public void set(T t) {
                                setResource.setResource(t, data);
                            }
                        };
                    }
                },
                new PicassoImageSourceFactory(picasso, PicassoImageSourceFactory.FILE_LOADER, into, modifier),
                guideId,
                name
        );
    }

    public <T> ImageSource<T> getImage(
            ImageSource.Factory<T, Integer> resourceImageLoader,
            ImageSource.Factory<T, File> fileImageLoader,
            String guideId,
            String name
            ) {
        // A null name returns null without any lookup.
        if (name == null) {
            return null;
        }
        else {
            int resource = getImageAsResource(name);
            // A drawable id of 0 means the app has no such resource, so the guide bundle's
            // manifest is consulted next.
            if (resource != 0) {
                return resourceImageLoader.build(resource);
            }
            else {
                File file = getImageAsFile(guideId, name);
                if (file != null) {
                    return fileImageLoader.build(file);
                }
            }
        }

        return null;
    }

    public File getImageAsFile(String guideId, String relativePath) {
        Manifest manifest = getManifest(guideId);
        // Returns null when neither the path nor any of its aliases is listed, including when the
        // manifest could not be parsed.
        return manifest.imageFiles.get(relativePath);
    }

    public BitmapFactory.Options getImageOptions(String absolutePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image's bounds and type into options, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, options);
        return options;
    }

    private Manifest getManifest(String guideId) {
        synchronized (MANIFESTS) {
            Manifest manifest = MANIFESTS.get(guideId);
            // isParsed means the timestamps are non-empty. A failed parse, or an empty "files"
            // object, leaves the manifest unparsed, so it is retried on each call.
            if (!manifest.isParsed()) {
                parseManifest(guideId, manifest);
            }
            return manifest;
        }
    }

    private Manifest parseManifest(String guideId, Manifest toUpdate) {
        // The path follows the current internal or external choice, so it can change if that
        // setting changes.
        File bundle = locationPersistence.getBundleLocation(guideId);
        File manifest = new File(bundle, "manifest.json");
        try {
            return Manifest.parse(
                    bundle,
                    JSON_PARSER
                            .parse(FileUtils.readFileToString(manifest))
                            .getAsJsonObject()
                            .get("files")
                            .getAsJsonObject(),
                    toUpdate
            );
        }
        catch (IOException | NullPointerException | IllegalStateException e) {
            // A missing file, a missing "files" key, or a non-object value lands here. getManifest
            // ignores this return value and keeps using toUpdate.
            return null;
        }
    }

    private int getImageAsResource(String name) {
        return ResourceUtil.getDrawableId(name, resources);
    }

    private static class Manifest {
        public static Manifest parse(File bundle, JsonObject manifest, Manifest toUpdate) {
            for (Map.Entry<String, JsonElement> next : manifest.entrySet()) {
                String file = next.getKey();
                File realFile = new File(bundle, file);
                // Each value in "files" is read as a long timestamp for that file.
                Long timestamp = next.getValue().getAsLong();
                Collection<String> images = getImageNames(file);
                for (String image : images) {
                    // If two files share an alias, the one iterated last overwrites the earlier
                    // mapping.
                    toUpdate.imageFiles.put(image, realFile);
                }
                toUpdate.timestamps.put(realFile, timestamp);
            }

            return toUpdate;
        }

        /**
         * The set removes duplicates, so a name with no extension or qualifier yields only itself.
         */
        private static Collection<String> getImageNames(String filename) {
            Set<String> out = new HashSet<>();
            out.add(filename);
            String noExtension = BundlePersistence.stripEnding(filename, EXTENSIONS);
            if (!out.contains(noExtension)) {
                out.add(noExtension);
            }
            String noExtAndQual = BundlePersistence.stripEnding(noExtension, QUALIFIERS);
            if (!out.contains(noExtAndQual)) {
                out.add(noExtAndQual);
            }
            return out;
        }

        private final Map<File, Long> timestamps = new HashMap<>();
        private final Map<String, File> imageFiles = new HashMap<>();

        public void clear() {
            timestamps.clear();
            imageFiles.clear();
        }

        public boolean isParsed() {
            return !timestamps.isEmpty();
        }
    }

    /**
     * Callback that applies a drawable resource id to a target of type T.
     */
    public static interface SetResource<T> {
        public void setResource(T t, int resId);
    }


    private static final JsonParser JSON_PARSER = new JsonParser();

    /**
     * The order is checked from first to last, and "" at the end is the no-match case.
     */
    private static final String[] QUALIFIERS = new String[] {
            "@4x", "@3x", "@xxhdpi", "@2x", "@xhdpi", "@hdpi", "@mdpi", "@ldpi", ""
    };

    private static final String[] EXTENSIONS = new String[] {
            ".jpeg", ".jpg", ".png", ".gif", ""
    };
}
