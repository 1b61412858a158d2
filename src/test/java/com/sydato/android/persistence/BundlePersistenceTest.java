/*
 * Tests how BundlePersistence finds a guide's images through the "files" object of the
 * manifest.json in its bundle location. getImage first looks for an app drawable of the given name
 * and passes its resource id through the SetResource callback. If there is none, it loads the
 * listed bundle file with Picasso, applying the Modifier and the Into step to the Target.
 * getImageAsFile matches manifest keys with or without extension and an @2x style qualifier. A
 * manifest that is missing or broken is read again on a later lookup.
 */
package com.sydato.android.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.sydato.android.R;
import com.sydato.android.ui.picasso.PicassoImageSourceFactory;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Images of a guide bundle, found through its manifest.json. Each test uses its own guide id. */
@RunWith(RobolectricTestRunner.class)
public class BundlePersistenceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BundleLocationPersistence locations = new BundleLocationPersistence(context);
    /**
     * Shares the locations instance, so manifests written by writeManifest sit where this
     * persistence reads them.
     */
    private final BundlePersistence bundles = new BundlePersistence(locations, context.getResources());

    /**
     * Returns the bundle directory so a test can place the listed files beside the manifest.
     */
    private File writeManifest(String guideId, String json) throws IOException {
        File bundle = locations.getBundleLocation(guideId);
        FileUtils.writeStringToFile(new File(bundle, "manifest.json"), json, StandardCharsets.UTF_8);
        return bundle;
    }

    /** Records what it is given. */
    static class Recorder implements Target, BundlePersistence.SetResource<Recorder> {
        final List<Object> got = new ArrayList<>();

        /**
         * The resource id is boxed as an Integer, which is what the assertEquals on R.drawable
         * compares against.
         */
        @Override public void setResource(Recorder target, int resId) { got.add(resId); }
        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) { got.add(bitmap); }
        @Override public void onBitmapFailed(Drawable errorDrawable) { got.add("failed"); }
        @Override public void onPrepareLoad(Drawable placeHolderDrawable) { }
    }

    @Test
    public void anAppDrawableComesFirstElseTheListedFileIsLoadedIntoTheTarget() throws Exception {
        // The second key shares its name with an app drawable, but no such file is written, so
        // that lookup can only succeed through the app's resources.
        File bundle = writeManifest("31", "{\"files\": {\"img/logo@2x.png\": 1, \"abc_ic_ab_back_material.png\": 2}}");
        File logo = new File(bundle, "img/logo@2x.png");
        // The manifest key contains a folder, which must exist before the PNG is written.
        logo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(logo)) {
            // A 4x4 PNG: the modifier resizes to 2x2, so a loaded width of 2 proves the modifier
            // was applied.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Picasso picasso = new Picasso.Builder(context).build();
        PicassoImageSourceFactory.Into<Recorder> into = new PicassoImageSourceFactory.Into<Recorder>() {
            @Override public void into(RequestCreator request, Recorder target) { request.into(target); }
        };
        PicassoImageSourceFactory.Modifier modifier = new PicassoImageSourceFactory.Modifier() {
            @Override public RequestCreator modify(RequestCreator request) { return request.resize(2, 2); }
        };

        Recorder drawable = new Recorder();
        // The drawable path finishes synchronously, so the recorded id can be checked straight
        // away.
        bundles.getImage(picasso, drawable, into, modifier, "31", "abc_ic_ab_back_material").set(drawable);
        assertEquals(R.drawable.abc_ic_ab_back_material, drawable.got.get(0));

        Recorder file = new Recorder();
        bundles.getImage(picasso, file, into, modifier, "31", "img/logo").set(file);
        // Picasso decodes on its own threads and delivers in batches: let the clock run.
        for (int i = 0; i < 500 && file.got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Shutting down stops Picasso's threads before the assertion, so none outlive the test.
        picasso.shutdown();
        // Width 2 rather than 4 shows the resize ran; a failed load would record "failed", and the
        // cast would throw.
        assertEquals(2, ((Bitmap) file.got.get(0)).getWidth());
    }

    @Test
    public void aListedFileIsFoundWithOrWithoutItsExtensionAndQualifier() throws IOException {
        File bundle = writeManifest("32", "{\"files\": {\"img/logo@2x.png\": 1, \"map.jpeg\": 2, \"doc.pdf\": 3}}");
        File logo = new File(bundle, "img/logo@2x.png");
        assertEquals(logo, bundles.getImageAsFile("32", "img/logo@2x.png"));
        assertEquals(logo, bundles.getImageAsFile("32", "img/logo@2x"));
        assertEquals(logo, bundles.getImageAsFile("32", "img/logo"));
        assertNull(bundles.getImageAsFile("32", "img/logo.png"));
        // Dropping the extension still finds map.jpeg.
        assertEquals(new File(bundle, "map.jpeg"), bundles.getImageAsFile("32", "map"));
        assertEquals(new File(bundle, "doc.pdf"), bundles.getImageAsFile("32", "doc.pdf"));
        // doc.pdf is found only by its full name.
        assertNull(bundles.getImageAsFile("32", "doc"));
    }

    @Test
    public void aMissingOrBrokenManifestFindsNothingAndIsReadAgainLater() throws IOException {
        // There is no manifest for guide 33 yet.
        assertNull(bundles.getImageAsFile("33", "logo"));
        // A top-level array is not an object with files.
        writeManifest("33", "[1]");
        assertNull(bundles.getImageAsFile("33", "logo"));
        // An object without a "files" key finds nothing.
        writeManifest("33", "{\"images\": {\"logo.png\": 1}}");
        assertNull(bundles.getImageAsFile("33", "logo"));
        writeManifest("33", "{\"files\": {\"logo.png\": 1}}");
        // Found now, so the earlier failures were not kept and blocked this read.
        assertNotNull(bundles.getImageAsFile("33", "logo"));
    }
}
