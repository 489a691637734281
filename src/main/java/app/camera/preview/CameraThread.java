/*
 * Runs posted tasks on one background looper thread, started lazily on first use and reused after,
 * with lock guarding its fields.
 */
package app.camera.preview;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;

    public HandlerThread thread;

    public Handler handler;

    public int openCount = 0;
    public final Object lock = new Object();

    public final void ensureHandler() {
        synchronized (lock) {
            if (handler == null) {
                // The count is checked only before the handler exists; later posts reuse it
                // whatever openCount holds.
                if (openCount <= 0) throw new IllegalStateException("CameraThread is not open");
                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    public void post(Runnable runnable) {
        synchronized (lock) {
            ensureHandler();
            handler.post(runnable);
        }
    }
}
