/*
 * Wraps the stack of pending LoadRequests, which EffectFilter.enqueue pushes and the worker pops,
 * and drops older requests for a view that receives a newer one.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.widget.ImageView;

import java.util.Stack;

class TaskQueue {
    
    final EffectFilter owner;
    Stack tasks;

    TaskQueue(EffectFilter owner) {
        this.owner = owner;
        tasks = new Stack();
    }
    
    // Removes every pending request that targets the given view
    public void cancel(ImageView imageView) {
        int n = 0;
        while (n < tasks.size()) {
            try {
                if (((LoadRequest) tasks.get(n)).imageView == imageView) {
                    // Removing an item shifts later items down, so n advances only past a kept
                    // item. For example, cancelling v1 on [A:v1, B:v1, C:v2] removes A and then B
                    // at index 0, keeps C and stops.
                    tasks.remove(n);
                } else {
                    n++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

}
