package app.consent

import android.app.Activity
import android.content.Intent
import com.fenmelio.appconsentv3.ui.AppConsentActivity
import com.norrelor.android.norrelor.clickView
import com.norrelor.android.norrelor.viewTexts
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import testing.waitFor

/** Calls an SDK member that answers through callbacks (on its own thread) and waits for the answer. */
fun <T> answerOf(call: (success: (T) -> Unit, error: (Throwable) -> Unit) -> Unit): T {
    val answer = CompletableFuture<T>()
    call({ answer.complete(it) }, { answer.completeExceptionally(it) })
    waitFor { answer.isDone }
    return try {
        answer.get(1, TimeUnit.SECONDS)
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
}

/** The same for members whose success callback takes nothing. */
fun done(call: (success: () -> Unit, error: (Throwable) -> Unit) -> Unit) = answerOf<Unit> { ok, error -> call({ ok(Unit) }, error) }

/** The error an SDK member reports through its error callback. */
fun failure(call: (success: () -> Unit, error: (Throwable) -> Unit) -> Unit): Throwable =
    runCatching { done(call) }.exceptionOrNull() ?: throw AssertionError("no error reported")

/** Opens the notice that [opened] starts and answers it with its [button]; waits until it closes. */
fun answerNotice(opened: Intent, button: String): Activity {
    val notice = Robolectric.buildActivity(AppConsentActivity::class.java, opened).setup().get()
    waitFor { "Measure content performance" in viewTexts(notice) && button in viewTexts(notice) }
    clickView(notice, button)
    waitFor { notice.isFinishing }
    return notice
}
