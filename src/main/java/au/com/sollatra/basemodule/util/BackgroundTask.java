/*
 * Runs runInBackground on an AsyncTask worker thread, then back on the main thread calls onSuccess
 * with its result, or onError if it threw. The caught exception waits in a field between the two
 * phases and is not passed to onError.
 */
package au.com.sollatra.basemodule.util;

import android.os.AsyncTask;

public abstract class BackgroundTask<T> extends AsyncTask<Object, Void, T> {

    private Exception error;

    @Override
    protected T doInBackground(Object... objects) {
        try {
            // The arguments are passed on as they were given to execute.
            return runInBackground(objects);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(T t) {
        super.onPostExecute(t);
        if (error == null) {
            onSuccess(t);
        } else {
            onError();
        }
    }

    public abstract T runInBackground(Object... objects);

    public abstract void onError();

    public abstract void onSuccess(T item);
}
