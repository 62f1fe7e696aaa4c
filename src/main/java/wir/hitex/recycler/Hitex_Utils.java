package wir.hitex.recycler;

import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

/**
 * Turns B4A file locations into the paths and URIs that Glide and Picasso load from.
 */
public class Hitex_Utils {

    /**
     * A file in a B4A folder: a file of the assets folder becomes file:///android_asset/name (or
     * its unpacked copy), any other file a file:// URI.
     */
    public static String getRealPath(String Dir, String FileName) {
        // Combine joins Dir and FileName, so the overload below sees the full path.
        String path = (String) getRealPath(File.Combine(Dir, FileName));
        return path.startsWith("/") ? Uri.fromFile(new java.io.File(path)).toString() : path;
    }

    /**
     * Only String paths under the assets dir are rewritten, as in Movie; other objects and other
     * paths are returned unchanged.
     */
    public static Object getRealPath(Object image) {
        if (image instanceof String && ((String) image).startsWith(File.getDirAssets())) {
            String relativePath = ((String) image).replace(File.getDirAssets(), "");
            // With no virtual assets folder, the file is read through the asset URI from the
            // package's assets.
            if (File.virtualAssetsFolder == null)
                return "file:///android_asset" + relativePath;
            try {
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(relativePath));
            } catch (IOException e) {
                // the assets path is kept, as Movie does
                BA.LogError(e.getMessage());
            }
        }
        return image;
    }
}
