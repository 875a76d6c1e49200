/*
 * Produces filtered versions of one source bitmap and shows them in image views, computing each
 * filter on a single background thread. display serves a bitmap at once from a per-filter cache of
 * weak references while it is still alive; otherwise it hands a LoadRequest to enqueue, which
 * pushes it on the TaskQueue stack. The WorkerThread pops requests newest first, calls apply,
 * stores the result in the cache and posts an ImageUpdater to the UI thread. The cache, the stack
 * and the source bitmap are shared between the calling thread and the worker.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;

/**
 * Owns the cache, the request stack and the worker thread for one source bitmap, and the queue,
 * worker and request objects all reach back to it through their owner field.
 */
public class EffectFilter {
    
    private static final String TAG = EffectFilter.class.getSimpleName();
    
    /**
     * ImageUpdater shows this resource when a filter yields no bitmap; a value of 0 means no
     * placeholder, and the view is then left as it was.
     */
    final int placeholderRes;
    
    /**
     * Maps each FilterType to a WeakReference to its last filtered bitmap. The worker thread
     * writes it and display reads it. An entry stays after the collector clears its bitmap, and
     * null results from apply are stored as well.
     */
    HashMap cache = new HashMap();
    /**
     * Stack of pending LoadRequests whose own monitor is the lock the worker waits on; enqueue
     * pushes and notifies under that same lock.
     */
    TaskQueue queue = new TaskQueue(this);
    /**
     * Single background thread for every request of this instance; it is created here but started
     * only by the first enqueue.
     */
    WorkerThread worker = new WorkerThread(this);
    private File cacheDir;
    /**
     * Every filter reads from this bitmap, and apply returns null for every type while it is null.
     */
    Bitmap source;
    int counter = 1;
    int width;
    int height;
    
    public EffectFilter(Context context, int placeholderRes, int width, int height, Bitmap src) {
        // The source bitmap is kept by reference, and filters run on it later on the worker
        // thread.
        source = src;
        this.width = width;
        this.height = height;
        // NORM_PRIORITY is 5, so the worker runs at 4, just below the UI thread's default
        // priority.
        worker.setPriority(Thread.NORM_PRIORITY - 1);
        // When external storage is mounted, the cache directory is a fixed subfolder of its root;
        // otherwise the app's private cache directory is used.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(
                    Environment.getExternalStorageDirectory(), "/Collagebrands/filters/cache");
        } else {
            cacheDir = context.getCacheDir();
        }
        // mkdirs also creates any missing parent folders.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.placeholderRes = placeholderRes;
    }

    /**
     * Shows the filtered image for type in image, either at once from the cache or later through
     * the worker; urls becomes the request's label. The caller is expected to have set the view's
     * tag to type, because the worker updates only views whose tag equals the requested type.
     */
    public void display(FilterType type, String urls,
        final Context actionActivity, ImageView image, View progressView) {
        // Cache keys are FilterType values, so each filter result is shared by every view showing
        // that filter rather than kept per view.
        WeakReference weakRef = (WeakReference) cache.get(type);
        Bitmap bitmap = null;
        if (weakRef != null) {
            bitmap = (Bitmap) weakRef.get();
        }
        // A live cached bitmap is cropped and scaled to 100 by 100 before it is shown. When the
        // reference was absent or cleared, bitmap is still null here, and ThumbnailUtils returns
        // null for a null source.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        if (bitmap == null) {
            if (progressView != null) {
                // An entry that exists but has lost its bitmap means the filter was computed
                // before, so no spinner is shown. A filter never computed shows the progress view
                // until ImageUpdater hides it.
                if (weakRef != null && cache.containsKey(type)) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                }
            }
            // A fresh request is queued even if one for the same view is still pending; enqueue
            // drops the older one first.
            enqueue(type, urls, actionActivity, image, progressView);
        } else {
            // On a cache hit the image is set at once on the calling thread and nothing is queued.
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            image.setImageBitmap(bitmap);
        }
    }
    
    // Replaces any pending request for this view and wakes the worker thread.
    private void enqueue(FilterType type, String filePath,
            Context actionActivity, ImageView image, View progressView) {
    	
        // Cancelling first keeps at most one pending request per view, so a view that switched to
        // another filter does not wait on stale work.
        queue.cancel(image);
        // filePath is stored as the request's label, and the worker later passes it to apply as
        // fileName.
        LoadRequest loadRequest = new LoadRequest(this, type, filePath, image,
                progressView);
        // Push and notify happen under the stack's monitor, matching the worker's wait, so a
        // worker blocked on an empty stack wakes and pops this request. Because it is a stack, the
        // latest request is handled first.
        synchronized (queue.tasks) {
            queue.tasks.push(loadRequest);
            queue.tasks.notifyAll();
        }
        
        // A thread can be started only once, so only the first enqueue starts the worker and later
        // calls just push. After the worker stops, its state is TERMINATED rather than NEW, so it
        // is not started again.
        if (worker.getState() == Thread.State.NEW) {
            worker.start();
        }
    }

    /**
     * Runs the filter chosen by type on source, on the worker thread. For Original it returns
     * source itself, not a copy. It returns null when source is null, when type matches no branch,
     * or when a filter throws an Exception. Errors such as OutOfMemoryError are not caught here
     * and reach the worker's handler.
     */
    public Bitmap apply(FilterType type, String fileName) {
        Bitmap bitmap = null;
        if (source != null) {
            try {
                // Types are matched one by one by identity, and each branch passes source and
                // fixed arguments to one BitmapFilters method.
                if (type == FilterType.Original) {
                    bitmap = source;
                } else if(type == FilterType.Sepia){
                    bitmap = BitmapFilters.sepia(source);
                }else if (type == FilterType.Saturate) {
                    bitmap = BitmapFilters.saturate(source, -70);
                }else if (type == FilterType.Contrast) {
                    bitmap = BitmapFilters.contrast(source, 70);
                }
                else if (type == FilterType.Sharpen) {
                    bitmap = BitmapFilters.sharpen(source);
                }
                else if (type == FilterType.Blur) {
                    bitmap = BitmapFilters.blur(source, 5);
                }
                else if (type == FilterType.Gama) {
                    bitmap = BitmapFilters.gamma(source,15);
                }
                else if (type == FilterType.Posterize) {
                    bitmap = BitmapFilters.posterize(source,8);
                }
                else if (type == FilterType.Invert) {
                    bitmap = BitmapFilters.invert(source);
                }
                else if (type == FilterType.Alpha) {
                    bitmap = BitmapFilters.alpha(source,10);
                }
                else if (type == FilterType.Brighten) {
                    bitmap = BitmapFilters.brighten(source,30);
                }
                else if (type == FilterType.BoostRed) {
                    bitmap = BitmapFilters.boostRed(source);
                }
                else if (type == FilterType.Adjust) {
                    bitmap = BitmapFilters.adjust(source);
                }
                else if (type == FilterType.Slumber) {
                    // The three tint-based types differ only in the three integers they pass.
                    bitmap = BitmapFilters.tint(source,0,0,-30);
                }
                else if (type == FilterType.Perpeta) {
                    bitmap = BitmapFilters.tint(source,28,22,-16);
                }
                else if (type == FilterType.Greenish) {
                    bitmap = BitmapFilters.tint(source,-14,24,-15);
                }
                else if (type == FilterType.Expose) {
                    bitmap = BitmapFilters.expose(source,10);
                }
                else if (type == FilterType.Lomo) {
                    bitmap = BitmapFilters.lomo(source);
                }
                else if (type == FilterType.EarlyBird) {
                    bitmap = BitmapFilters.earlyBird(source);
                }
                else if (type == FilterType.EarlyBird2) {
                    bitmap = BitmapFilters.earlyBird2(source);
                }
                else if (type == FilterType.Anna1) {
                    bitmap = BitmapFilters.anna1(source);
                }
                else if (type == FilterType.Anna2) {
                    bitmap = BitmapFilters.anna2(source);
                }
                else if (type == FilterType.Sepia2) {
                    bitmap = BitmapFilters.sepia2(source);
                }
                else if (type == FilterType.Bluegreen) {
                    bitmap = BitmapFilters.blueGreen(source);
                }
                else if (type == FilterType.Pop1) {
                    bitmap = BitmapFilters.pop1(source);
                }
                else if (type == FilterType.Pop2) {
                    bitmap = BitmapFilters.pop2(source);
                }
                else if (type == FilterType.RedScale) {
                    bitmap = BitmapFilters.redScale(source);
                }
                else if (type == FilterType.Gray) {
                    bitmap = BitmapFilters.gray(source);
                }
                else if (type == FilterType.Toster) {
                    bitmap = BitmapFilters.toaster(source);
                }
                
                else if (type == FilterType.DXeffect1) {
                    bitmap = BitmapFilters.dxEffect1(source);
                }
                else if (type == FilterType.DXeffect2) {
                    bitmap = BitmapFilters.dxEffect2(source);
                }
                else if (type == FilterType.DXeffect3) {
                    bitmap = BitmapFilters.dxEffect3(source);
                }
                else if (type == FilterType.DXeffect4) {
                    bitmap = BitmapFilters.dxEffect4(source);
                }
                else if (type == FilterType.DXeffect5) {
                    bitmap = BitmapFilters.dxEffect5(source);
                }
                else if (type == FilterType.DXeffect6) {
                    bitmap = BitmapFilters.dxEffect6(source);
                }
                else if (type == FilterType.DXeffect7) {
                    bitmap = BitmapFilters.dxEffect7(source);
                }
                else if (type == FilterType.DXeffect8) {
                    bitmap = BitmapFilters.dxEffect8(source);
                }
                else if (type == FilterType.DXeffect9) {
                    bitmap = BitmapFilters.dxEffect9(source);
                }
                else if (type == FilterType.DXeffect10) {
                    bitmap = BitmapFilters.dxEffect10(source);
                }
                else if (type == FilterType.DXeffect11) {
                    bitmap = BitmapFilters.dxEffect11(source);
                }
                else if (type == FilterType.DXeffect12) {
                    bitmap = BitmapFilters.dxEffect12(source);
                }
                else if (type == FilterType.DXeffect13) {
                    bitmap = BitmapFilters.dxEffect13(source);
                }
                else if (type == FilterType.DXeffect14) {
                    bitmap = BitmapFilters.dxEffect14(source);
                }
                else if (type == FilterType.DXeffect15) {
                    bitmap = BitmapFilters.dxEffect15(source);
                }
                else if (type == FilterType.DXeffect16) {
                    bitmap = BitmapFilters.dxEffect16(source);
                }
                else if (type == FilterType.DXeffect17) {
                    bitmap = BitmapFilters.dxEffect17(source);
                }
                else if (type == FilterType.DXeffect18) {
                    bitmap = BitmapFilters.dxEffect18(source);
                }
                else if (type == FilterType.DXeffect19) {
                    bitmap = BitmapFilters.dxEffect19(source);
                }
                else if (type == FilterType.DXeffect20) {
                    bitmap = BitmapFilters.dxEffect20(source);
                }
                else if (type == FilterType.DXeffect21) {
                    bitmap = BitmapFilters.dxEffect21(source);
                }
                else if (type == FilterType.DXeffect22) {
                    bitmap = BitmapFilters.dxEffect22(source);
                }
                else if (type == FilterType.DXeffect23) {
                    bitmap = BitmapFilters.dxEffect23(source);
                }
                else if (type == FilterType.DXeffect24) {
                    bitmap = BitmapFilters.dxEffect24(source);
                }
                else if (type == FilterType.DXeffect25) {
                    bitmap = BitmapFilters.dxEffect25(source);
                }
                else if (type == FilterType.DXeffect26) {
                    bitmap = BitmapFilters.dxEffect26(source);
                }
                else if (type == FilterType.DXeffect27) {
                    bitmap = BitmapFilters.dxEffect27(source);
                }
                else if (type == FilterType.DXeffect28) {
                    bitmap = BitmapFilters.dxEffect28(source);
                }
                else if (type == FilterType.DXeffect29) {
                    bitmap = BitmapFilters.dxEffect29(source);
                }
                else if (type == FilterType.DXeffect30) {
                    bitmap = BitmapFilters.dxEffect30(source);
                }
                else if (type == FilterType.DXeffect31) {
                    bitmap = BitmapFilters.dxEffect31(source);
                }
                else if (type == FilterType.DXeffect32) {
                    bitmap = BitmapFilters.dxEffect32(source);
                }
                else if (type == FilterType.DXeffect33) {
                    bitmap = BitmapFilters.dxEffect33(source);
                }
                else if (type == FilterType.DXeffect34) {
                    bitmap = BitmapFilters.dxEffect34(source);
                }
                else if (type == FilterType.DXeffect35) {
                    bitmap = BitmapFilters.dxEffect35(source);
                }
                else if (type == FilterType.DXeffect36) {
                    bitmap = BitmapFilters.dxEffect36(source);
                }
                else if (type == FilterType.DXeffect37) {
                    bitmap = BitmapFilters.dxEffect37(source);
                }
                else if (type == FilterType.DXeffect38) {
                    bitmap = BitmapFilters.dxEffect38(source);
                }
                else if (type == FilterType.DXeffect39) {
                    bitmap = BitmapFilters.dxEffect39(source);
                }
            } catch (Exception e2) {
                // After the stack trace is printed, bitmap stays null, so the worker caches a null
                // result and ImageUpdater falls back to the placeholder.
                e2.printStackTrace();
            }
        }
        return bitmap;
    }

}
