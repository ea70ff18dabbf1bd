package cn.com.evlero.lib.myframework.imageloder;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * ImagePicker's image loader through Glide (GlideApp), plus a shortcut for loading a URL with a
 * placeholder.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideApp.with(activity).load(new File(path)).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }

    /**
     * Loads url into target, showing placeholder while it loads and when it fails.
     */
    public static void glideDisplayImage(Context context, String url, int placeholder, ImageView target) {
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).into(target);
    }
}
