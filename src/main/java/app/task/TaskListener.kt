/*
 * Callback contract covering a task's start, progress, error and completion.
 */
package app.task

interface TaskListener {
    fun start()
    fun progress(progress:Int)
    fun onError(e:Throwable?)
    fun onComplete()
}
