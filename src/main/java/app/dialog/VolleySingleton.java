/*
 * Lazily creates one process-wide holder for a Volley RequestQueue. getInstance builds the holder
 * on its first call, the constructor builds the queue through getRequestQueue, and the request
 * classes here enqueue through addToRequestQueue.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton
{
    @SuppressLint("StaticFieldLeak")
    public static VolleySingleton instance;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public RequestQueue requestQueue;

    public VolleySingleton(Context context)
    {
        appContext = context;
        requestQueue = getRequestQueue();
    }

    public <T> void addToRequestQueue(Request<T> req)
    {
        getRequestQueue().add(req);
    }

    public static synchronized VolleySingleton getInstance(Context context)
    {
        // Only the first caller's context is stored, and later context arguments are ignored. The
        // synchronized modifier stops two threads from each creating an instance.
        if(instance == null)
        {
            instance=new VolleySingleton(context);
        }

        return instance;

    }

    public RequestQueue getRequestQueue()
    {
        // This branch runs during the first call from the constructor; every later call returns
        // the same queue.
        if(requestQueue == null)
        {
            // The queue is built on the application context so it does not hold on to an activity.
            Context applicationContext = appContext.getApplicationContext();
            requestQueue = Volley.newRequestQueue(applicationContext);
        }
        return requestQueue;
    }

}
