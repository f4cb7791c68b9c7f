package au.com.sollatra.basemodule.util.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask's steps on coroutines: execute runs onPreExecute on the main thread, doInBackground on the IO
 * dispatcher, then onPostExecute with its result back on the main thread.
 */
abstract class CoroutineAsyncTask<Params, Progress, Result> {

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params): Job = CoroutineScope(Dispatchers.Main).launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) { doInBackground(*params) }
        onPostExecute(result)
    }
}
