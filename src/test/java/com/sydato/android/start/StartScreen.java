package com.sydato.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sydato.android.rest.RetrofitProvider;
import com.sydato.stubs.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: runs one activity of the app under Robolectric, the Android host here, with the
 * backend stand-in started in-process. It waits until the screen settles, prints the texts it
 * shows and saves a PNG of it to target/start/. Not part of the test run; README says how to call
 * it. -Dstart.activity names the activity (the launcher when absent), -Dstart.extras gives string
 * extras as key=value pairs separated by commas, -Dstart.query types a text into the screen's first
 * text field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            System.setProperty(RetrofitProvider.BASE_URL_SETTING, backend.getBaseUrl());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass());
            String extras = System.getProperty("start.extras", "");
            for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            Activity activity = Robolectric.buildActivity(activityClass(), intent).setup().get();
            View screen = activity.getWindow().getDecorView();
            String query = System.getProperty("start.query", "");
            if (!query.isEmpty()) {
                firstEditText(screen).setText(query);
            }

            // Settled: the texts stayed the same for half a second.
            String texts = "";
            for (int unchanged = 0, round = 0; unchanged < 10 && round < 300; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                String now = texts(screen, new StringBuilder()).toString();
                unchanged = now.equals(texts) ? unchanged + 1 : 0;
                texts = now;
            }
            System.out.println("== " + activity.getClass().getName() + " shows:");
            System.out.print(texts);

            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            System.clearProperty(RetrofitProvider.BASE_URL_SETTING);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass() throws ClassNotFoundException {
        String name = System.getProperty("start.activity");
        if (name == null || name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("The manifest names no launcher: give -Dstart.activity");
            }
            name = found.get(0).activityInfo.name;
        }
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Every shown TextView's text (or hint when empty), one a line, in layout order. */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
