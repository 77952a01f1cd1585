/*
 * Caches marker bitmaps by graphic tag and builds missing ones on a single background thread.
 * getGraphic returns the cached bitmap or null, and on the first miss for a tag it queues the
 * marker's MarkerGraphicBuilder. The pending set stops a tag being queued again while its build
 * runs. A finished build stores the bitmap, then posts EventGraphicUpdate with the tag so
 * subscribers can ask again. The cache is static and shared by every instance, while pending and
 * the executor are per instance.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import app.R;
import app.injection.ApplicationModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.sysarel.lib_logger.WunderLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds and keeps the marker graphics, one per graphic tag. A graphic is built once in the
 * background; EventGraphicUpdate tells when it is ready.
 */
public class MapMarkerGraphicProvider {

    @Inject protected EventBus eventBus;
    @Inject protected Context context;
    @Inject protected WunderLogger log;

    /**
     * Written on the executor thread and read on the caller's, hence a concurrent map.
     */
    private static final Map<String, Bitmap> graphics = new ConcurrentHashMap<>();
    /**
     * add returns false for a tag already present, so checking and claiming a tag is one atomic
     * step.
     */
    private final Set<String> pending = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public MapMarkerGraphicProvider() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Drops the built graphics (on low memory); they are built again when asked for.
     */
    public static void clearBitmaps() {
        // Pending tags are left alone, so a build already running still stores its result
        // afterwards.
        graphics.clear();
    }

    /**
     * @return the marker's graphic, or null while it is being built (or when the marker has no tag).
     */
    public Bitmap getGraphic(MapMarker marker) {
        String tag = marker.getMarkerGraphicTag();
        if (tag == null) {
            return null;
        }
        Bitmap graphic = graphics.get(tag);
        // For example, two markers tagged "x" in one draw: the first call adds "x" to pending and
        // queues a build; the second finds it pending and returns null.
        if (graphic == null && pending.add(tag)) {
            MarkerGraphicBuilder builder = marker.getMarkerGraphicBuilder();
            executor.execute(() -> {
                try {
                    // The bitmap is stored before the event is posted, so a subscriber reacting to
                    // it finds the graphic in the cache.
                    graphics.put(tag, builder.build(context));
                    eventBus.post(new EventGraphicUpdate(tag));
                } catch (RuntimeException e) {
                    log.error("Unable to build marker graphic " + tag, e);
                } finally {
                    pending.remove(tag);
                }
            });
        }
        return graphic;
    }

    public static class EventGraphicUpdate {
        public final String tag;

        EventGraphicUpdate(String tag) {
            this.tag = tag;
        }
    }

    /**
     * The parts of a graphic: image layers drawn on top of each other, a text annotation below
     * them and a counter badge on the top right.
     */
    public static class MarkerGraphicBuilder {

        private static final int SIZE_DP = 40;

        @Inject protected WunderLogger log;

        private final List<String> layers = new ArrayList<>();
        private String annotation;
        private int counter;

        public MarkerGraphicBuilder() {
            ApplicationModule.getAggregatorEntryPoint().inject(this);
        }

        /**
         * A null url adds nothing.
         */
        public void addLayer(String url) {
            if (url != null) {
                layers.add(url);
            }
        }

        public void addMapAnnotation(String text) {
            annotation = text;
        }

        public void addCounterBadge(int count) {
            counter = count;
        }

        /**
         * Loads the layers (blocking, so not on the main thread). With no layer that loads, a
         * plain dot stands in for the image.
         */
        Bitmap build(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            int size = Math.round(SIZE_DP * density);
            List<Bitmap> images = new ArrayList<>();
            List<FutureTarget<Bitmap>> targets = new ArrayList<>();
            for (String url : layers) {
                try {
                    // get blocks until Glide delivers; a layer that fails is logged and skipped
                    // while the others are still drawn.
                    FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit(size, size);
                    targets.add(target);
                    images.add(target.get());
                } catch (Exception e) {
                    log.error("Unable to load marker layer " + url, e);
                }
            }
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setTextSize(14 * density);
            text.setTextAlign(Paint.Align.CENTER);
            // Example: size 80 px, density 2.0 and a title measuring 150 px give width max(80,
            // 166) = 166 and height 120; the extra 20 dp hold the text row.
            int width = annotation == null ? size : Math.max(size, Math.round(text.measureText(annotation) + 8 * density));
            int height = annotation == null ? size : Math.round(size + 20 * density);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            float left = (width - size) / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (images.isEmpty()) {
                paint.setColor(ContextCompat.getColor(context, R.color.primary));
                canvas.drawCircle(width / 2f, size / 2f, size / 2f, paint);
            }
            for (Bitmap image : images) {
                // Layers are drawn in the order added, each scaled to the square, so later ones
                // cover earlier ones.
                canvas.drawBitmap(Bitmap.createScaledBitmap(image, size, size, true), left, 0, null);
            }
            for (FutureTarget<Bitmap> target : targets) {
                // Cleared only after drawing, since Glide may reuse a cleared target's bitmap.
                Glide.with(context).clear(target);
            }
            if (annotation != null) {
                text.setColor(ContextCompat.getColor(context, R.color.foreground_primary));
                canvas.drawText(annotation, width / 2f, height - 4 * density, text);
            }
            if (counter > 0) {
                // The badge sits in the top right corner of the image square; with size 80 its
                // centre is (left + 60, 20) and its radius 20.
                float radius = size / 4f;
                paint.setColor(ContextCompat.getColor(context, R.color.foreground_primary));
                canvas.drawCircle(left + size - radius, radius, radius, paint);
                text.setColor(Color.WHITE);
                text.setTextSize(radius);
                canvas.drawText(String.valueOf(counter), left + size - radius, radius * 1.35f, text);
            }
            return bitmap;
        }
    }
}
