package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;

/**
 * Sole consumer of owner.queue.tasks. It applies each request's filter, caches the result weakly
 * and posts it to the UI thread.
 */
class WorkerThread extends Thread {
    
    final EffectFilter owner;
    
    WorkerThread(EffectFilter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoadRequest loadRequest;
        while (true) {
            try {
                loadRequest = null;
                // The stack is checked, waited on and popped under its lock, so a push cannot slip
                // in before the wait and a cancel cannot empty it before the pop.
                synchronized (owner.queue.tasks) {
                    if (owner.queue.tasks.size() == 0) {
                        owner.queue.tasks.wait();
                    }
                    if (owner.queue.tasks.size() != 0) {
                        loadRequest = (LoadRequest) owner.queue.tasks.pop();
                    }
                }
                if (loadRequest != null) {
                    Bitmap bmp = owner.apply(loadRequest.type,loadRequest.label);
                    // Caches even a null result, which display then treats as a type already seen.
                    owner.cache.put(loadRequest.type, new WeakReference(bmp));
                    // Only update the view if it still shows the requested filter
                    FilterType tag = (FilterType) loadRequest.imageView
                            .getTag();
                    if (tag.equals(loadRequest.type)) {
                        // The view's context must be an Activity, since the update is posted
                        // through runOnUiThread.
                        Activity activity = (Activity) loadRequest.imageView
                                .getContext();
                        activity.runOnUiThread(new ImageUpdater(owner, 
                                bmp, loadRequest.imageView, loadRequest.progressView));
                    }
                }
                if (Thread.interrupted()) {
                    break;
                }
            } catch (OutOfMemoryError e) {
                // Only this request is lost; the worker goes on with the next one.
                e.printStackTrace();
                System.gc();
            } catch (InterruptedException e) {
                // Thread stops when interrupted while waiting
                break;
            }
        }
    }

}
