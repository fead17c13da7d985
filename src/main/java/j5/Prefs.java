/*
 * Static helpers around one private SharedPreferences file named after the app package. The class
 * also starts intents without crashing when nothing can handle them, and loads images from the
 * asset folder.
 */
package j5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class Prefs
{
    /**
     * Type codes for put; any other code writes nothing, though apply still runs.
     */
    public static final int BOOLEAN = 1;
    public static final int INT = 3;
    private static SharedPreferences preferences(Context context)
    {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
    public static void put(Context context, String key, int type, Object value)
    {
        SharedPreferences.Editor editor = preferences(context).edit();
        // The value must match its code, an Integer for INT or a Boolean for BOOLEAN, or the cast
        // throws; a null value throws on unboxing.
        if (type == INT)
            editor.putInt(key, (Integer) value);
        else if (type == BOOLEAN)
            editor.putBoolean(key, (Boolean) value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get that follows already sees the value.
        editor.apply();
    }
    public static int getInt(Context context, String key, int defaultValue)
    {
        return preferences(context).getInt(key, defaultValue);
    }
    public static boolean getBoolean(Context context, String key, boolean defaultValue)
    {
        return preferences(context).getBoolean(key, defaultValue);
    }
    public static void launch(Context context, Intent intent)
    {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // activity starts it in its own task.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try
        {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Log.w("Prefs", "no app for " + intent);
        }
    }
    public static void loadImage(String url, ImageView view)
    {
        // Strips the android_asset URL prefix to get an asset path, so that prefix plus bg.png
        // opens bg.png; other strings are opened as given, and a missing asset only logs.
        try (InputStream in = view.getContext().getAssets().open(url.replace("file:///android_asset/", "")))
        {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        }
        catch (IOException e)
        {
            Log.w("Prefs", "no image " + url, e);
        }
    }
}
