/*
 * Builds ImageSources that hold a file and, on each set call, start a new Picasso request for it;
 * nothing loads at build time. The request passes in order through the loader, the modifier and
 * the into step, which share one Picasso instance.
 */
package com.sydato.android.ui.picasso;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sydato.android.ui.view.ImageSource;

import java.io.File;

/**
 * Image sources that load a file with Picasso: the loader starts the request, the modifier adjusts
 * it, and Into puts it into the target.
 */
public class PicassoImageSourceFactory<T> implements ImageSource.Factory<T, File> {

    public interface Loader {
        RequestCreator load(Picasso picasso, File file);
    }

    public interface Into<T> {
        void into(RequestCreator request, T target);
    }

    public interface Modifier {
        RequestCreator modify(RequestCreator request);
    }

    /**
     * Loads the file unchanged, with no transformation of its own.
     */
    public static final Loader FILE_LOADER = new Loader() {
        @Override
        public RequestCreator load(Picasso picasso, File file) {
            return picasso.load(file);
        }
    };

    private final Picasso picasso;
    private final Loader loader;
    private final Into<T> into;
    private final Modifier modifier;

    /**
     * None may be null, since every set call uses all four.
     */
    public PicassoImageSourceFactory(Picasso picasso, Loader loader, Into<T> into, Modifier modifier) {
        this.picasso = picasso;
        this.loader = loader;
        this.into = into;
        this.modifier = modifier;
    }

    @Override
    public ImageSource<T> build(final File file) {
        return new ImageSource<T>() {
            @Override
            public void set(T target) {
                // The modifier receives the loader's request and may return a different one;
                // whatever it returns is what reaches the target.
                into.into(modifier.modify(loader.load(picasso, file)), target);
            }
        };
    }
}
