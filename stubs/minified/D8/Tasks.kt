// Minified hmf tasks name: D8.d_2 is com.huawei.hmf.tasks.Tasks (a stand-in, see stubs/com/huawei/hmf).
package D8

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks
import java.util.concurrent.Callable

typealias d_2 = Tasks

fun <T> Tasks.a(callable: Callable<T>): Task<T> = Tasks.callInBackground(callable)

fun <T> Task<T>.c(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)

fun <T> Task<T>.b(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)
